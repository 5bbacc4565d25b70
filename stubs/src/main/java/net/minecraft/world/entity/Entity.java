// Stand-in: Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public abstract class Entity {
  private static int lastId;
  public Level f_19853_;
  protected final RandomSource f_19796_ = RandomSource.m_216327_();
  protected boolean f_19861_;
  public int f_19797_;
  public double f_19854_, f_19856_;
  private final int id = ++lastId;
  private final EntityType<?> type;
  private double x, y, z, walked;
  private float yRot, xRot;
  private Vec3 motion = Vec3.f_82478_;
  private boolean removed;
  protected Entity(EntityType<?> type, Level level) { this.type = type; this.f_19853_ = level; }
  public EntityType<?> m_6095_() { return type; }
  public int m_19879_() { return id; }
  public final double m_20185_() { return x; }
  public final double m_20186_() { return y; }
  public final double m_20189_() { return z; }
  public double m_20227_(double fraction) { return y + type.m_20679_() * fraction; }
  public double m_20188_() { return m_20227_(0.85D); }
  public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
  public final AABB m_20191_() { return new AABB(x, y, z, x, y + type.m_20679_(), z).m_82377_(type.m_20678_() / 2, 0, type.m_20678_() / 2); }
  public final float m_20205_() { return type.m_20678_(); }
  public double m_20275_(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
  public double m_20280_(Entity other) { return m_20275_(other.x, other.y, other.z); }
  public float m_146908_() { return yRot; }
  public void m_146922_(float yRot) { this.yRot = yRot; }
  public void m_146926_(float xRot) { this.xRot = xRot; }
  // Yaw 0 faces +z and yaw 90 faces -x; positive pitch looks down.
  public final Vec3 m_20252_(float partialTick) {
    // partialTick is ignored; Minecraft interpolates between the previous and current rotation by
    // it.
    double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
    return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
  }
  public Vec3 m_20184_() { return motion; }
  public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
  public void m_6853_(boolean onGround) { f_19861_ = onGround; }
  /**
   * Motion, gravity and friction run here for every entity; in Minecraft plain Entity.tick moves
   * nothing, living entities move in their travel step, and ground friction follows the block's
   * slipperiness instead of a fixed 0.546.
   */
  public void m_8119_() {
    f_19797_++;
    f_19854_ = x;
    f_19856_ = z;
    double nx = x + motion.f_82479_, ny = y + motion.f_82480_, nz = z + motion.f_82481_;
    BlockPos below = new BlockPos(Mth.m_14107_(nx), Mth.m_14107_(ny - 1.0E-3D), Mth.m_14107_(nz));
    f_19861_ = motion.f_82480_ <= 0 && !f_19853_.m_8055_(below).m_60795_();
    if (f_19861_) {
      ny = below.m_123342_() + 1;
      walked += Math.hypot(nx - x, nz - z);
      if (walked >= 1.0D) { walked = 0; m_7355_(below, f_19853_.m_8055_(below)); }
    }
    m_6034_(nx, ny, nz);
    double friction = f_19861_ ? 0.546D : 0.91D;
    m_20334_(motion.f_82479_ * friction, f_19861_ ? 0 : (motion.f_82480_ - 0.08D) * 0.98D, motion.f_82481_ * friction);
  }
  protected void m_7355_(BlockPos pos, BlockState state) {
  }
  public void m_5496_(SoundEvent sound, float volume, float pitch) { f_19853_.sounds.add(new Level.PlayedSound(this, sound, volume, pitch)); }
  public boolean m_6469_(DamageSource source, float amount) { return false; }
  public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
  public final void m_146870_() { removed = true; }
  public final boolean m_213877_() { return removed; }
  public boolean m_6084_() { return !removed; }
}
