/*
 * Picks the closest valid entity of the given class around the mob and makes it the mob's target.
 * The start check both searches and stores the pick, the start hands it to the mob, and the goal
 * continues only while the mob still targets that same entity and it stays valid; ending clears
 * the target.
 */
package net.garvafen.ggmod.goals;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Targets the nearest living entity of the class that passes the predicate within the range the
 * int gives. mustReach is kept for the vanilla signature; every target in range counts as reachable.
 */
public class NearestAttackableTargetGoalREDO<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final int range;
    private final boolean mustSee;
    private final Predicate<LivingEntity> targetConditions;
    private LivingEntity target;

    public NearestAttackableTargetGoalREDO(Mob mob, Class<T> targetType, int range, boolean mustSee, boolean mustReach,
                                           Predicate<LivingEntity> targetConditions) {
        this.mob = mob;
        this.targetType = targetType;
        this.range = range;
        this.mustSee = mustSee;
        this.targetConditions = targetConditions;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        // The box reaches range sideways but only 4 up and down, and isValid then cuts it to a
        // sphere: with range 16, an entity 12 blocks off on both axes is in the box, but 288 > 256
        // rejects it.
        this.target = this.mob.f_19853_.m_6443_(this.targetType, this.mob.m_20191_().m_82377_(this.range, 4.0, this.range), this::isValid)
                .stream().min(Comparator.comparingDouble(this.mob::m_20280_)).orElse(null);
        return this.target != null;
    }

    @Override
    public boolean m_8045_() {
        return this.mob.m_5448_() == this.target && isValid(this.target);
    }

    @Override
    public void m_8056_() {
        this.mob.m_6710_(this.target);
    }

    @Override
    public void m_8041_() {
        this.mob.m_6710_(null);
    }

    private boolean isValid(LivingEntity entity) {
        // Also excludes the mob itself, which the search can return when targetType matches its
        // own class.
        return entity != this.mob && entity.m_6084_() && this.mob.m_20280_(entity) <= this.range * this.range
                && this.targetConditions.test(entity) && (!this.mustSee || this.mob.m_21574_().m_148306_(entity));
    }
}
