// Stand-in: Minecraft's AABB.
package net.minecraft.world.phys;

/**
 * Corners stay as given; Minecraft orders each axis min-first.
 */
public record AABB(double f_82288_, double f_82289_, double f_82290_, double f_82291_, double f_82292_, double f_82293_) {
  public AABB m_82377_(double x, double y, double z) { return new AABB(f_82288_ - x, f_82289_ - y, f_82290_ - z, f_82291_ + x, f_82292_ + y, f_82293_ + z); }
  public AABB m_82400_(double value) { return m_82377_(value, value, value); }
  public boolean m_82381_(AABB o) {
    return f_82288_ < o.f_82291_ && o.f_82288_ < f_82291_ && f_82289_ < o.f_82292_ && o.f_82289_ < f_82292_ && f_82290_ < o.f_82293_ && o.f_82290_ < f_82293_;
  }
}
