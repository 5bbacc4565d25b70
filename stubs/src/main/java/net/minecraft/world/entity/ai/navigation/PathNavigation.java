// Stand-in: Minecraft's PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PathNavigation {
  private final Mob mob;
  private Entity destination;
  private double speedModifier;
  public PathNavigation(Mob mob) { this.mob = mob; }
  /**
   * Always reports success and then steers straight at the entity; Minecraft builds a block path
   * and returns false when none is found.
   */
  public boolean m_5624_(Entity entity, double speed) { destination = entity; speedModifier = speed; return true; }
  public boolean m_26571_() { return destination == null; }
  public void m_26573_() { destination = null; }
  public void m_7638_() {
    if (destination == null) return;
    double dx = destination.m_20185_() - mob.m_20185_(), dz = destination.m_20189_() - mob.m_20189_(), distance = Math.hypot(dx, dz);
    if (distance < 0.5D) { destination = null; return; }
    double speed = Math.min(distance, speedModifier * mob.m_21133_(Attributes.f_22279_));
    mob.m_20334_(dx / distance * speed, mob.m_20184_().f_82480_, dz / distance * speed);
    mob.m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
    mob.f_20883_ = mob.m_146908_();
  }
}
