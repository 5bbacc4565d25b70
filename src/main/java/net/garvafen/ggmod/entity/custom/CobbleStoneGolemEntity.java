/*
 * A melee golem driven by vanilla and project goals and animated by GeckoLib through two
 * controllers. One controller loops walk or idle depending on movement. The other plays a one-shot
 * attack when f_20911_ is set and, once f_19861_ is true afterwards, throws out a ring of smoke
 * particles. The attacking field carries that state between predicate calls. m_6071_ reacts only
 * to Items.f_42594_: it calls m_5634_(20f) and consumes one item only when m_21223_ changed and
 * the player's f_35937_ flag is false.
 */
package net.garvafen.ggmod.entity.custom;

import net.garvafen.ggmod.goals.HurtByTargetGoalREDO;
import net.garvafen.ggmod.goals.LookAtEnemyGoal;
import net.garvafen.ggmod.goals.MeleeAttackGoalREDO;
import net.garvafen.ggmod.goals.NearestAttackableTargetGoalREDO;
import net.garvafen.ggmod.particle.ModParticles;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class CobbleStoneGolemEntity extends AbstractGolem implements IAnimatable {
    /**
     * Set when the attack animation is queued and cleared after the smoke ring spawns, so each
     * attack produces at most one ring.
     */
    private boolean attacking = false;
    /**
     * Handed to GeckoLib through getFactory(); it holds this entity's animation data.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public CobbleStoneGolemEntity(EntityType<? extends AbstractGolem> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Builds a fresh AttributeSupplier on each call by extending the AbstractGolem base builder;
     * f_22283_ is set to 1.0 and f_22282_ to 15.0.
     */
    public static AttributeSupplier setAttributes() {
        return AbstractGolem.m_21552_()
                .m_22268_(Attributes.f_22276_, 50.0D) // Sets max health
                .m_22268_(Attributes.f_22281_, 10.0D) // Sets attack damage
                .m_22268_(Attributes.f_22283_,1.0D)
                .m_22268_(Attributes.f_22279_, 0.15F) // Sets movement speed
                .m_22268_(Attributes.f_22282_, 15.0D)
                .m_22265_();
    }

    @Override
    protected void m_8099_(){
        // The first argument of each entry is a priority, and lower numbers are preferred. Melee
        // at 1 and LookAtEnemyGoal at 2 rank above floating at 3, strolling at 7 and the two look
        // goals at 8.
        this.f_21345_.m_25352_(3, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoalREDO(this, 1.2, true, 0.4f));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 6f));
        // this.m_5448_() is evaluated once, here at goal creation, so the goal receives whatever
        // it returns at this moment, not a later value.
        this.f_21345_.m_25352_(2, new LookAtEnemyGoal(this, this.m_5448_(), 6.0f, 1.0f, false));
        // f_21346_ gets two entries: HurtByTargetGoalREDO with setAlertOthers() at 3, then
        // NearestAttackableTargetGoalREDO at 4.
        this.f_21346_.m_25352_(3, new HurtByTargetGoalREDO(this).setAlertOthers());
        // The filter keeps any Enemy except a Creeper; e.g. a zombie passes while a creeper is
        // rejected.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoalREDO<Monster>(this, Monster.class, 20, false,
                false, (livingEntity) -> livingEntity instanceof Enemy && !(livingEntity instanceof Creeper)));
    }

    /**
     * Drives "controller": it picks the looping walk animation while event.isMoving() is true and
     * otherwise the looping idle animation. It always returns CONTINUE, so this controller never
     * stops.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if(event.isMoving()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.cobblestonegolem.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.cobblestonegolem.idle", true));
        return PlayState.CONTINUE;
    }

    private PlayState attackPredicate(AnimationEvent event) {
        // f_20911_ is consumed here and cleared as soon as the attack is queued, so one setting of
        // the flag plays the attack once. markNeedsReload() makes the non-looping animation start
        // over even if it was the last one played.
        if (f_20911_) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.cobblestonegolem.attack", false));
            attacking = true;
            f_20911_ = false;
            m_6853_(false);
        }
        // Landing after an attack spawns the smoke ring
        if (this.f_19861_ && attacking) {
            spawnFoundParticles();
            // Clearing the flag here keeps f_19861_ from triggering more rings on later calls.
            attacking = false;
        }
        return PlayState.CONTINUE;
    }

    /**
     * Emits 18 particles, because i runs from 0 to 359 and only the multiples of 20 pass (0, 20,
     * ..., 340). Each starts at m_20185_, m_20186_ − 0.9 and m_20189_, with the last three
     * arguments cos(i)·0.25, 0.15 and sin(i)·0.25. For example, i = 90 gives about (0, 0.15,
     * 0.25).
     */
    private void spawnFoundParticles() {
        for (int i = 0; i < 360; i++) {
            if (i%20 == 0) {
                f_19853_.m_7106_(ModParticles.SMOKE_PARTICLES.get(), this.m_20185_(),
                        this.m_20186_() - 0.9, this.m_20189_(), Math.cos(Math.toRadians(i)) * 0.25, 0.15, Math.sin(Math.toRadians(i)) * 0.25);
            }
        }
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Both controllers use a transition length of 0, so GeckoLib switches animations without
        // blending.
        data.addAnimationController(new AnimationController(this, "controller", 0,this::predicate));
        data.addAnimationController(new AnimationController(this, "attackController",
                0, this::attackPredicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(SoundEvents.f_12010_, 0.15F, 1.0F);
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12476_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_12008_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12059_;
    }

    @Override
    protected float m_6121_() {
        return 0.2F;
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand interactionHand) {
        ItemStack itemstack = player.m_21120_(interactionHand);

        if (!itemstack.m_150930_(Items.f_42594_)) {
            return InteractionResult.PASS;
        } else {
            float previousHealth = this.m_21223_();
            this.m_5634_(20f);

            if (this.m_21223_() == previousHealth) {
                return InteractionResult.PASS;
            } else {
                // The pitch is 1.0 plus 0.2 times the difference of two m_188501_ draws. If each
                // draw lies in [0, 1), the pitch falls strictly between 0.8 and 1.2.
                float pitch = 1.0F + (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F;
                this.m_5496_(SoundEvents.f_12009_, 1.0F, pitch);

                if (!player.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }

                return InteractionResult.m_19078_(this.f_19853_.f_46443_);
            }
        }
    }
}
