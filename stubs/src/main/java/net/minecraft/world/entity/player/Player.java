// Stand-in: Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
  private final Abilities abilities = new Abilities();
  public Player(Level level) { super(EntityType.f_20532_, level); }
  public Abilities m_150110_() { return abilities; }
  /**
   * Only asks the entity; Minecraft also tries the held item on a living target.
   */
  public InteractionResult m_36157_(Entity entity, InteractionHand hand) { return entity.m_6096_(this, hand); }
}
