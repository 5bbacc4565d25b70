// Stand-in: Minecraft's DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;

public class DefaultAttributes {
  /**
   * All three types get the plain mob defaults; Minecraft gives each its own set.
   */
  private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(EntityType.f_20532_, Mob.m_21552_().m_22265_(),
      EntityType.f_20501_, Mob.m_21552_().m_22265_(), EntityType.f_20558_, Mob.m_21552_().m_22265_()));
  public static AttributeSupplier m_22297_(EntityType<?> type) { return SUPPLIERS.get(type); }
  public static void put(EntityType<?> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
