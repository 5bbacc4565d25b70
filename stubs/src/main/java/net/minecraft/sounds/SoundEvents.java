// Stand-in: Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
  public static final SoundEvent f_12008_ = of("entity.iron_golem.hurt");
  public static final SoundEvent f_12009_ = of("entity.iron_golem.repair");
  public static final SoundEvent f_12010_ = of("entity.iron_golem.step");
  public static final SoundEvent f_12059_ = of("entity.iron_golem.death");
  public static final SoundEvent f_12476_ = of("entity.snow_golem.ambient");
  /**
   * Minecraft registers each of these; here none are registered.
   */
  private static SoundEvent of(String name) { return new SoundEvent(new ResourceLocation(name)); }
}
