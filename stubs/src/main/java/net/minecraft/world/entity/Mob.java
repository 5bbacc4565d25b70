// Stand-in: Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
  public final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
  private final LookControl lookControl = new LookControl(this);
  private final PathNavigation navigation = new PathNavigation(this);
  private final Sensing sensing = new Sensing(this);
  private LivingEntity target;
  private int ambientSoundTime;
  protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); m_8099_(); }
  /**
   * Only max health and movement speed; Minecraft's mob defaults also add follow range, knockback
   * resistance, armor and armor toughness.
   */
  public static AttributeSupplier.Builder m_21552_() { return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_); }
  protected void m_8099_() {
  }
  public LivingEntity m_5448_() { return target; }
  public void m_6710_(LivingEntity target) { this.target = target; }
  public LookControl m_21563_() { return lookControl; }
  public PathNavigation m_21573_() { return navigation; }
  public Sensing m_21574_() { return sensing; }
  /**
   * Deals only the attack-damage attribute; Minecraft also adds the enchantment bonus, knockback
   * and fire aspect.
   */
  public boolean m_7327_(Entity target) { return target.m_6469_(DamageSource.m_19370_(this), (float) m_21133_(Attributes.f_22281_)); }
  public final InteractionResult m_6096_(Player player, InteractionHand hand) { return m_6071_(player, hand); }
  protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
  protected SoundEvent m_7515_() { return null; }
  public void m_8119_() {
    f_21346_.m_25373_();
    f_21345_.m_25373_();
    navigation.m_7638_();
    lookControl.m_8128_();
    if (f_19796_.m_188503_(1000) < ambientSoundTime++ && m_7515_() != null) {
      ambientSoundTime = -80;
      m_5496_(m_7515_(), m_6121_(), 1.0F);
    }
    super.m_8119_();
  }
}
