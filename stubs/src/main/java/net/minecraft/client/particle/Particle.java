// Stand-in: Minecraft's Particle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
  protected double f_107212_, f_107213_, f_107214_, f_107215_, f_107216_, f_107217_;
  protected boolean f_107220_;
  /**
   * Lifetime is fixed at 20 here, while Minecraft draws it at random.
   */
  protected int f_107224_, f_107225_ = 20;
  protected float f_107226_, f_107230_ = 1.0F, f_172258_ = 0.98F;
  protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
    f_107212_ = x; f_107213_ = y; f_107214_ = z; f_107215_ = xd; f_107216_ = yd; f_107217_ = zd;
  }
  public void m_5989_() {
    if (f_107224_++ >= f_107225_) { f_107220_ = true; return; }
    f_107216_ -= 0.04D * f_107226_;
    f_107212_ += f_107215_; f_107213_ += f_107216_; f_107214_ += f_107217_;
    f_107215_ *= f_172258_; f_107216_ *= f_172258_; f_107217_ *= f_172258_;
  }
  public boolean m_107276_() { return !f_107220_; }
  public abstract ParticleRenderType m_7556_();
}
