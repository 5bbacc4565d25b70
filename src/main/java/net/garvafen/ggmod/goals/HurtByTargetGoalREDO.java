/*
 * Makes a pathfinding mob turn on whatever last hurt it, and can pass that target to idle mobs of
 * the same class within 10 blocks. The start records the hurt timestamp so that one hit starts the
 * goal only once; the goal lasts while the target lives and clears the target when it ends.
 */
package net.garvafen.ggmod.goals;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Targets what last hurt the mob; with setAlertOthers, mobs of its class nearby without a target too.
 */
public class HurtByTargetGoalREDO extends Goal {
    private final PathfinderMob mob;
    private boolean alertSameType;
    /**
     * The m_21213_() value seen at the last start; 0 until the first start.
     */
    private int timestamp;

    public HurtByTargetGoalREDO(PathfinderMob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    public HurtByTargetGoalREDO setAlertOthers() {
        this.alertSameType = true;
        return this;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity attacker = this.mob.m_21188_();
        return this.mob.m_21213_() != this.timestamp && attacker != null && attacker.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        return this.mob.m_5448_() != null && this.mob.m_5448_().m_6084_();
    }

    @Override
    public void m_8056_() {
        LivingEntity attacker = this.mob.m_21188_();
        this.mob.m_6710_(attacker);
        this.timestamp = this.mob.m_21213_();
        if (this.alertSameType) {
            // getClass() matches the exact class only, and mobs that already have a target keep
            // it.
            this.mob.f_19853_.m_6443_(this.mob.getClass(), this.mob.m_20191_().m_82400_(10.0), other -> other.m_5448_() == null)
                    .forEach(other -> other.m_6710_(attacker));
        }
    }

    @Override
    public void m_8041_() {
        this.mob.m_6710_(null);
    }
}
