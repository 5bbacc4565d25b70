// Stand-in: Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
  public boolean f_20911_;
  public float f_20883_;
  private final AttributeSupplier attributes;
  private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
  private float health;
  private LivingEntity lastHurtByMob;
  private int lastHurtByMobTimestamp;
  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
    super(type, level);
    attributes = DefaultAttributes.m_22297_(type);
    health = m_21233_();
  }
  public double m_21133_(Attribute attribute) { return attributes.m_22245_(attribute); }
  public RandomSource m_217043_() { return f_19796_; }
  public float m_21223_() { return health; }
  public final float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
  public void m_5634_(float amount) { if (health > 0) health = Math.min(health + amount, m_21233_()); }
  public boolean m_6084_() { return super.m_6084_() && health > 0; }
  /**
   * Each call applies the full amount at once; Minecraft also ignores hits during the
   * invulnerability ticks after a hit and applies armor and knockback.
   */
  public boolean m_6469_(DamageSource source, float amount) {
    if (!m_6084_()) return false;
    if (source.m_7639_() instanceof LivingEntity attacker) m_6703_(attacker);
    health = Math.max(health - amount, 0);
    SoundEvent sound = health > 0 ? m_7975_(source) : m_5592_();
    if (sound != null) m_5496_(sound, m_6121_(), 1.0F);
    // Removed as soon as health reaches zero; Minecraft keeps the body for a death animation
    // first.
    if (health == 0) m_146870_();
    return true;
  }
  public LivingEntity m_21188_() { return lastHurtByMob; }
  public int m_21213_() { return lastHurtByMobTimestamp; }
  public void m_6703_(LivingEntity attacker) { lastHurtByMob = attacker; lastHurtByMobTimestamp = f_19797_; }
  public void m_6674_(InteractionHand hand) { f_20911_ = true; }
  public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }
  public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
  public boolean m_142582_(Entity other) {
    // Samples fifteen points on the eye-to-eye line instead of Minecraft's block ray trace.
    for (double t = 0.0625D; t < 1; t += 0.0625D) {
      if (!f_19853_.m_8055_(new BlockPos(Mth.m_14107_(Mth.m_14139_(t, m_20185_(), other.m_20185_())),
          Mth.m_14107_(Mth.m_14139_(t, m_20188_(), other.m_20188_())), Mth.m_14107_(Mth.m_14139_(t, m_20189_(), other.m_20189_())))).m_60795_()) return false;
    }
    return true;
  }
  protected SoundEvent m_7975_(DamageSource source) { return null; }
  protected SoundEvent m_5592_() { return null; }
  protected float m_6121_() { return 1.0F; }
}
