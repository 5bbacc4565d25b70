/*
 * Moves a pathfinding mob toward its current target at a set speed while that target is alive and
 * more than 3 blocks off, aiming its head at it every tick. The start check reads the target
 * afresh each time, and ending the goal stops the navigation so the mob halts where it is.
 */
package net.garvafen.ggmod.goals;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Walks after the mob's target, the player who fed it, to within 3 blocks. It never attacks.
 */
public class FollowPlayerGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private final boolean followEvenIfNotSeen;

    public FollowPlayerGoal(PathfinderMob mob, double speed, boolean followEvenIfNotSeen) {
        this.mob = mob;
        this.speedModifier = speed;
        this.followEvenIfNotSeen = followEvenIfNotSeen;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.mob.m_5448_();
        // 9.0 is 3 squared, so the goal only starts while the target is beyond 3 blocks; an unseen
        // target counts only with followEvenIfNotSeen.
        return target != null && target.m_6084_() && this.mob.m_20280_(target) > 9.0
                && (this.followEvenIfNotSeen || this.mob.m_21574_().m_148306_(target));
    }

    @Override
    public void m_8041_() {
        this.mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        this.mob.m_21563_().m_24960_(this.mob.m_5448_(), 30.0F, 30.0F);
        this.mob.m_21573_().m_5624_(this.mob.m_5448_(), this.speedModifier);
    }
}
