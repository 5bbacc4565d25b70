// Stand-in: Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Arrow;

public record DamageSource(Entity m_7639_) {
  public static final DamageSource f_19318_ = new DamageSource(null);
  public static DamageSource m_19370_(LivingEntity mob) { return new DamageSource(mob); }
  /**
   * Keeps only the owner; Minecraft also records the arrow as the direct entity.
   */
  public static DamageSource m_19346_(Arrow arrow, Entity owner) { return new DamageSource(owner); }
}
