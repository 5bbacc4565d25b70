/*
 * An animated golem mob that picks hostile mobs as targets and shoots arrows at them, and that a
 * player can feed one of six items to restore health. Goal registration puts the ranged attack,
 * wandering and looking into one selector and the target-choosing goals into the other; the ranged
 * goal ends in m_6504_, which spawns the arrow. Two GeckoLib controllers run side by side: one
 * loops walk or idle, the other plays a one-shot shoot clip whenever the inherited f_20911_ flag
 * is set, then clears it.
 */
package net.garvafen.ggmod.entity.custom;

import net.garvafen.ggmod.goals.HurtByTargetGoalREDO;
import net.garvafen.ggmod.goals.LookAtEnemyGoal;
import net.garvafen.ggmod.goals.NearestAttackableTargetGoalREDO;
import net.garvafen.ggmod.goals.RangedAttackGoalREDO;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class PlankGolemEntity extends AbstractGolem implements IAnimatable, RangedAttackMob {
    /**
     * Handed to GeckoLib through getFactory to hold this instance's animation state; it is a
     * per-entity field, not shared between golems.
     */
    private AnimationFactory factory = new AnimationFactory(this);


    public PlankGolemEntity(EntityType<? extends AbstractGolem> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }
    public static AttributeSupplier setAttributes()
    {
        // Starts from the golem base attribute set and overrides five attributes with 20, 6, 1,
        // 0.15 and 1 in the order listed; ModEvents registers the result for PLANKGOLEM.
        return AbstractGolem.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22281_, 6.0D)
                .m_22268_(Attributes.f_22283_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.15F)
                .m_22268_(Attributes.f_22282_, 1.D)
                .m_22265_();
    }

    protected void m_8099_() {//goals
            // Lower numbers win when goals compete, so the ranged attack at priority 1 pre-empts
            // floating, strolling and idle looking; f_21346_ below holds the goals that choose
            // what this attack aims at.
            this.f_21345_.m_25352_(1, new RangedAttackGoalREDO(this,1.2, 7,10,10F));
            this.f_21345_.m_25352_(3, new FloatGoal(this));//flotation
            this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));//default move goal
            this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));//idle look
            this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 6.0F));//look at player
            this.f_21345_.m_25352_(2, new LookAtEnemyGoal(this, this.m_5448_(), 6F, 1.0F,false));//look at enemy
            this.f_21346_.m_25352_(3, new HurtByTargetGoalREDO(this).setAlertOthers());//target
            // Only mobs implementing Enemy pass this filter, and creepers are rejected even though
            // they match, so this goal never selects a creeper.
            this.f_21346_.m_25352_(4, new NearestAttackableTargetGoalREDO<>(this, Mob.class, 20, false, false, (livingEntity) -> {
                return livingEntity instanceof Enemy && !(livingEntity instanceof Creeper);
            }));
    }

    /**
     * Walk loops while the event reports movement and idle loops otherwise; both paths return
     * CONTINUE, so this controller never stops.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.plankgolem.walk", true));//walking
                return PlayState.CONTINUE;
            }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.plankgolem.idle", true));//idle
        return PlayState.CONTINUE;
    }
    private PlayState attackPredicate(AnimationEvent event) {
        // Clearing the flag right after queuing the clip means one raised flag starts exactly one
        // non-looping shoot clip; markNeedsReload restarts it so back-to-back shots each replay
        // from the beginning.
        if(this.f_20911_) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.plankgolem.shoot", false));//throw
            this.f_20911_ = false;
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Both controllers use a zero-tick transition and run in parallel, so the shoot clip plays
        // alongside whatever walk or idle clip the first controller shows.
        data.addAnimationController(new AnimationController(this, "controller",
                0, this::predicate));

        data.addAnimationController(new AnimationController(this, "attackController",
                0, this::attackPredicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    protected void m_7355_(BlockPos pPos, BlockState pState) {
        // Plays one fixed sound at volume 0.15 and pitch 1.0 for every step; pPos and pState are
        // ignored.
        this.m_5496_(SoundEvents.f_12010_, 0.15F, 1.0F);
    }
    protected SoundEvent getStepSound(){
        return null;
    }
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12476_;
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_12008_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12059_;
    }

    @Override
    protected float m_6121_() {
        return 0.2F;
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        // Only these six items are accepted; anything else returns PASS so the interaction falls
        // through.
        if (itemStack.m_150930_(Items.f_42647_) || itemStack.m_150930_(Items.f_42753_) || itemStack.m_150930_(Items.f_42794_) || itemStack.m_150930_(Items.f_42795_) || itemStack.m_150930_(Items.f_42700_) || itemStack.m_150930_(Items.f_42796_)) {
            float previousHealth = this.m_21223_();
            // Health is read before and after the 20-point call, so an item is used up only when
            // the value actually changed.
            this.m_5634_(20F);
            if (this.m_21223_() == previousHealth) {
                return InteractionResult.PASS;
            } else {
                // Randomises the pitch around 1.0 by the difference of two m_188501_ draws scaled
                // by 0.2; draws of 0.7 and 0.2 give 1 + 0.5 × 0.2 = 1.1.
                float pitch = 1.0F + (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F;
                this.m_5496_(SoundEvents.f_12009_, 1.0F, pitch);
                // When the player's m_150110_().f_35937_ flag is set the stack is left untouched;
                // otherwise exactly one item is removed.
                if (!player.m_150110_().f_35937_) {
                    itemStack.m_41774_(1);
                }
                return InteractionResult.m_19078_(this.f_19853_.f_46443_);
            }
        } else {
            return InteractionResult.PASS;
        }
    }

    //helpers
    private double getHeadX(int pmodel) {
        if (pmodel <= 0) {
            return this.m_20185_();
        }
        else {
            float angle = (this.f_20883_ + 180*(pmodel-1)) * ((float) Math.PI / 180F);
            float cos = Mth.m_14089_(angle);
            return this.m_20185_() + cos * 1.3D;
        }
    }
    private double getHeadY(int pmodel) {
        return pmodel <= 0 ? this.m_20186_() + 3.D : this.m_20186_() + 2.2D;
    }
    private double getHeadZ(int pmodel) {
        if (pmodel <= 0) {
            return this.m_20189_();
        }
        else {
            float angle = (this.f_20883_ + 180*(pmodel-1)) * ((float) Math.PI / 180F);
            float sin = Mth.m_14031_(angle);
            return this.m_20189_() + sin * 1.3D;
        }
    }


    @Override
    public void m_6504_(LivingEntity pTarget, float pVelocity) {//attack
        // Start point and velocity come from the m_20252_(1.0F) direction: the arrow is placed 1.8
        // times that direction's x and z components out and half a block above the m_20227_(0.5)
        // height, then launched at 2.5 times that vector.
        Vec3 vector3d = this.m_20252_(1.0F);
        double x = pTarget.m_20185_() - (this.m_20185_() + vector3d.f_82479_ * 4.0D);
        double y = pTarget.m_20227_(0.5D) - (0.5D + this.m_20227_(0.5D));
        double z = pTarget.m_20189_() - (this.m_20189_() + vector3d.f_82481_ * 4.0D);
        Arrow projectileArrow = new Arrow(this.f_19853_, this);
        projectileArrow.m_6034_(this.m_20185_() + vector3d.f_82479_ * 1.8D, this.m_20227_(0.5) + 0.5D, projectileArrow.m_20189_() + vector3d.f_82481_ * 1.8D);
        projectileArrow.m_20334_(vector3d.f_82479_*2.5D, vector3d.f_82480_*2.5D, vector3d.f_82481_*2.5D);
        this.f_19853_.m_7967_(projectileArrow);
    }
}
