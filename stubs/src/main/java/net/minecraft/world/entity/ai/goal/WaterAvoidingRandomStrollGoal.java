// Stand-in: Minecraft's WaterAvoidingRandomStrollGoal, inert.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends Goal {
  public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {
  }
  /**
   * Never starts here; Minecraft's goal walks the mob to random spots away from water.
   */
  public boolean m_8036_() { return false; }
}
