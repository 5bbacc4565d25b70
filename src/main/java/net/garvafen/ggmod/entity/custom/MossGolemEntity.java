/*
 * A support golem with no melee goal and no target goals: its goals follow a player and run
 * HealNearbyEntities. GeckoLib animates it with a movement controller for walk or idle. A second
 * controller plays a one-shot spray when f_20911_ is set and that controller is stopped, and it
 * adds a ring of splash particles on every call until the controller stops again. m_6071_ reacts
 * to Items.f_151016_ by calling m_5634_(10F), and may pass the player to m_6710_ and consume one
 * item.
 */
package net.garvafen.ggmod.entity.custom;

import net.garvafen.ggmod.goals.FollowPlayerGoal;
import net.garvafen.ggmod.goals.HealNearbyEntities;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class MossGolemEntity extends AbstractGolem implements IAnimatable {
    /**
     * Handed to GeckoLib through getFactory(); it holds this entity's animation data.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public MossGolemEntity(EntityType<? extends AbstractGolem> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Compared with the cobblestone golem, f_22276_ is 35, f_22281_ is 5 and f_22282_ is 0.0.
     */
    public static AttributeSupplier setAttributes() {
        return AbstractGolem.m_21552_()
                .m_22268_(Attributes.f_22276_, 35.00D)
                .m_22268_(Attributes.f_22281_, 5).m_22268_(Attributes.f_22283_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.15F)
                .m_22268_(Attributes.f_22282_, 0.0D).m_22265_();
    }

    @Override
    protected void m_8099_(){
        // FollowPlayerGoal and HealNearbyEntities share priority 1, above floating at 3, strolling
        // at 5, looking at players at 7 and looking around at 8.
        this.f_21345_.m_25352_(1, new FollowPlayerGoal(this, 1.2, true));
        this.f_21345_.m_25352_(1, new HealNearbyEntities(this));
        this.f_21345_.m_25352_(3, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6f));
    }

    /**
     * Picks the looping walk animation while event.isMoving() is true, otherwise the looping idle
     * one; the controller always continues.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if(event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.mossgolem.walk", true));
            return PlayState.CONTINUE;
        }

        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.mossgolem.idle", true));
        return PlayState.CONTINUE;
    }

    private PlayState attackPredicate(AnimationEvent event) {
        // The spray starts only when f_20911_ is set and the controller is Stopped. A flag set
        // mid-spray is therefore not cleared, and it starts the next spray once the current one
        // ends.
        if (this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.mossgolem.spray", false));
            this.f_20911_ = false;
        }

        // Particles keep spawning while the spray animation runs
        if (!event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            // Each call adds a full ring of 18 particles, so the total grows with the number of
            // predicate calls during one spray.
            spawnFoundParticles();
        }

        return PlayState.CONTINUE;
    }

    /**
     * Same 20-degree stepping as the cobblestone ring, giving 18 particles, but from m_20186_ +
     * 0.5 with cos(i)·0.8, 0.45 and sin(i)·0.8. For example, i = 0 gives (0.8, 0.45, 0).
     */
    private void spawnFoundParticles() {
        for (int i = 0; i < 360; i++) {
            if (i%20 == 0) {
                f_19853_.m_7106_(ModParticles.SPLASH_PARTICLES.get(), this.m_20185_(),
                        this.m_20186_() + 0.5, this.m_20189_(), Math.cos(Math.toRadians(i)) * 0.8, 0.45,
                        Math.sin(Math.toRadians(i)) * 0.8);
            }
        }
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A transition length of 0 on both controllers means animations switch without blending.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
        data.addAnimationController(new AnimationController(this, "attackController", 0, this::attackPredicate));
    }

    @Override
    public AnimationFactory getFactory()
    {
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

        if (!itemstack.m_150930_(Items.f_151016_)) {
            return InteractionResult.PASS;
        } else {
            float previousHealth = this.m_21223_();
            this.m_5634_(10F);

            // When nothing changed, the item is used only if m_5448_() is null, and then the
            // player is passed to m_6710_. PASS is returned either way.
            if (this.m_21223_() == previousHealth) {
                if (this.m_5448_() == null) {
                    this.m_6710_(player);
                    if (!player.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }
                }
                return InteractionResult.PASS;
            } else {
                // The pitch is 1.0 plus 0.2 times the difference of two m_188501_ draws, giving a
                // range of 0.8 to 1.2 when each draw lies in [0, 1).
                float pitch = 1.0F + (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F;

                // After a heal that changed m_21223_, the player goes to m_6710_ even when
                // m_5448_() already returned a value.
                this.m_6710_(player);
                this.m_5496_(SoundEvents.f_12009_, 1.0F, pitch);

                if (!player.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }

                return InteractionResult.m_19078_(this.f_19853_.f_46443_);
            }
        }
    }
}
