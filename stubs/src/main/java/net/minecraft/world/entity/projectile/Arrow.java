// Stand-in: Minecraft's Arrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Arrow extends Entity {
  private Entity owner;
  public Arrow(EntityType<? extends Arrow> type, Level level) { super(type, level); }
  public Arrow(Level level, LivingEntity shooter) {
    this(EntityType.f_20548_, level);
    this.owner = shooter;
    m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_());
  }
  public void m_8119_() {
    Vec3 motion = m_20184_();
    for (int i = 1; i <= 4 && !m_213877_(); i++) {
      double x = m_20185_() + motion.f_82479_ * i / 4, y = m_20186_() + motion.f_82480_ * i / 4, z = m_20189_() + motion.f_82481_ * i / 4;
      f_19853_.m_6443_(LivingEntity.class, new AABB(x, y, z, x, y, z).m_82400_(0.3D), e -> e != owner && e.m_6084_()).stream().findFirst().ifPresent(target -> {
        // Damage is the ceiling of twice the speed with no critical bonus, and a block hit removes
        // the arrow; Minecraft's arrow sticks in the block.
        target.m_6469_(DamageSource.m_19346_(this, owner), (float) Math.ceil(motion.m_82553_() * 2));
        m_146870_();
      });
      if (!f_19853_.m_8055_(new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z))).m_60795_()) m_146870_();
    }
    m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
    m_20334_(motion.f_82479_ * 0.99D, motion.f_82480_ * 0.99D - 0.05D, motion.f_82481_ * 0.99D);
  }
}
