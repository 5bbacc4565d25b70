/*
 * Drives a mob that shoots at its target. While the mob has a live target, each tick counts how
 * long the target has stayed in sight and moves toward it until it is both within range and seen
 * for five ticks. It also counts down a delay before each shot. Shot power and the next delay both
 * scale with distance divided by the attack radius. Stopping clears the cached target, the sight
 * counter and the delay.
 */
package net.garvafen.ggmod.goals;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoalREDO extends Goal {
    private final Mob mob;
    private final RangedAttackMob rangedAttackMob;
    @Nullable
    private LivingEntity target;
    /**
     * Ticks left until the next shot; -1 means no shot is scheduled, so the first tick after a
     * start or stop computes a fresh delay.
     */
    private int attackTime = -1;
    private final double speedModifier;
    private int seeTime;
    private final int attackIntervalMin;
    private final int attackIntervalMax;
    private final float attackRadius;
    /**
     * Cached so the range check each tick compares squared distances without a square root.
     */
    private final float attackRadiusSqr;

    public RangedAttackGoalREDO(RangedAttackMob attacker, double speed, int interval, float radius) {
        this(attacker, speed, interval, interval, radius);
    }

    public RangedAttackGoalREDO(RangedAttackMob attacker, double speed, int intervalMin, int intervalMax, float radius) {
        if (!(attacker instanceof LivingEntity)) {
            throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
        }
        this.rangedAttackMob = attacker;
        this.mob = (Mob) attacker;
        this.speedModifier = speed;
        this.attackIntervalMin = intervalMin;
        this.attackIntervalMax = intervalMax;
        this.attackRadius = radius;
        this.attackRadiusSqr = radius * radius;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity entity = this.mob.m_5448_();
        if (entity == null || !entity.m_6084_())
            return false;
        this.target = entity;
        return true;
    }

    @Override
    public boolean m_8045_() {
        // Keeps running while a live target exists, or while the cached one is alive and the mob
        // is still following a path.
        return m_8036_() || this.target.m_6084_() && !this.mob.m_21573_().m_26571_();
    }

    @Override
    public void m_8041_() {
        this.target = null;
        this.seeTime = 0;
        this.attackTime = -1;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        assert this.target != null;
        double distanceSqr = this.mob.m_20275_(this.target.m_20185_(), this.target.m_20186_(), this.target.m_20189_());
        boolean canSee = this.mob.m_21574_().m_148306_(this.target);
        if (canSee) {
            ++this.seeTime;
        } else {
            this.seeTime = 0;
        }
        // Keeps chasing when out of range or when the target has been visible for fewer than five
        // ticks in a row; otherwise it halts and shoots from where it stands.
        if (distanceSqr > this.attackRadiusSqr || this.seeTime < 5) {
            this.mob.m_21573_().m_5624_(this.target, this.speedModifier);
        } else {
            this.mob.m_21573_().m_26573_();
        }
        this.mob.m_21563_().m_24960_(this.target, 30.0f, 30.0f);
        // If the countdown hits zero while the target is hidden, no shot fires. The next tick
        // drops the delay to -1, so the branch below reschedules it.
        if (--this.attackTime == 0) {
            if (!canSee) {
                return;
            }
            float distanceFactor = (float) Math.sqrt(distanceSqr) / this.attackRadius;
            float power = Mth.m_14036_(distanceFactor, 0.1f, 1.0f);
            this.rangedAttackMob.m_6504_(this.target, power);
            this.mob.m_6674_(InteractionHand.MAIN_HAND);
            // With radius 10, distance 5, and intervals 20 to 60, the factor is 0.5, giving
            // 0.5*(60-20)+20 = 40 ticks.
            this.attackTime = Mth.m_14143_(distanceFactor * (this.attackIntervalMax - this.attackIntervalMin) + this.attackIntervalMin);
        } else if (this.attackTime < 0) {
            this.attackTime = Mth.m_14107_(Mth.m_14139_(Math.sqrt(distanceSqr) / this.attackRadius, this.attackIntervalMin, this.attackIntervalMax));
        }
    }
}
