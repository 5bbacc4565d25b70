/*
 * Chases a pathfinding mob's living target and strikes it on a cooldown, adding a leap toward it
 * after each hit. Continuing also needs sight unless followingTargetEvenIfNotSeen is set; ending
 * stops navigation, and each tick aims, repaths and counts down.
 */
package net.garvafen.ggmod.goals;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Walks to the target and, in reach, hits it every 20 ticks: a swing, then a leap at it.
 */
public class MeleeAttackGoalREDO extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private final float leapSpeed;
    /**
     * Starts at 0 and keeps counting down while out of reach, so a hit lands on the first tick in
     * reach once 20 ticks have passed since the last one.
     */
    private int ticksUntilNextAttack;

    public MeleeAttackGoalREDO(PathfinderMob mob, double speed, boolean followingTargetEvenIfNotSeen, float leapSpeed) {
        this.mob = mob;
        this.speedModifier = speed;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
        this.leapSpeed = leapSpeed;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return this.mob.m_5448_() != null && this.mob.m_5448_().m_6084_();
    }

    @Override
    public boolean m_8045_() {
        return m_8036_() && (this.followingTargetEvenIfNotSeen || this.mob.m_21574_().m_148306_(this.mob.m_5448_()));
    }

    @Override
    public void m_8041_() {
        this.mob.m_21573_().m_26573_();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        this.mob.m_21573_().m_5624_(target, this.speedModifier);
        // Reach as in vanilla: twice the mob's width, squared, plus the target's width.
        double reachSqr = Math.pow(this.mob.m_20205_() * 2.0F, 2) + target.m_20205_();
        // With a mob width of 1.0 and a target width of 0.6 the limit is 4 + 0.6 = 4.6, about 2.1
        // blocks.
        if (--this.ticksUntilNextAttack <= 0 && this.mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) <= reachSqr) {
            this.ticksUntilNextAttack = 20;
            this.mob.m_6674_(InteractionHand.MAIN_HAND);
            this.mob.m_7327_(target);
            double dx = target.m_20185_() - this.mob.m_20185_();
            double dz = target.m_20189_() - this.mob.m_20189_();
            // Scales the horizontal offset to length leapSpeed: dx 3, dz 4 and leapSpeed 0.5 give
            // scale 0.1 and motion (0.3, 0.5, 0.4); the 1.0E-4 floor avoids dividing by zero when
            // both offsets are 0.
            double scale = this.leapSpeed / Math.max(Math.hypot(dx, dz), 1.0E-4);
            this.mob.m_20334_(dx * scale, this.leapSpeed, dz * scale);
        }
    }
}
