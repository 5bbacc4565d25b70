/*
 * Turns a mob's head toward its current target while the target is alive and within lookDistance;
 * starting also needs a random roll under probability. The target is reread into lookAt on every
 * check, so the tick always aims at the latest one.
 */
package net.garvafen.ggmod.goals;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Looks at the mob's current target within the look distance; m_5448_() is read at each check.
 */
public class LookAtEnemyGoal extends Goal {
    private final Mob mob;
    private LivingEntity lookAt;
    private final float lookDistance;
    private final float probability;
    private final boolean onlyHorizontal;

    /**
     * The lookAt argument only matters until the first check replaces it.
     */
    public LookAtEnemyGoal(Mob mob, LivingEntity lookAt, float lookDistance, float probability, boolean onlyHorizontal) {
        this.mob = mob;
        this.lookAt = lookAt;
        this.lookDistance = lookDistance;
        this.probability = probability;
        this.onlyHorizontal = onlyHorizontal;
        this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return this.mob.m_217043_().m_188501_() < this.probability && m_8045_();
    }

    @Override
    public boolean m_8045_() {
        this.lookAt = this.mob.m_5448_();
        // Compared squared: a lookDistance of 8 admits squared distances up to 64.
        return this.lookAt != null && this.lookAt.m_6084_() && this.mob.m_20280_(this.lookAt) <= this.lookDistance * this.lookDistance;
    }

    @Override
    public void m_8037_() {
        double y = this.onlyHorizontal ? this.mob.m_20188_() : this.lookAt.m_20188_();
        this.mob.m_21563_().m_24946_(this.lookAt.m_20185_(), y, this.lookAt.m_20189_());
    }
}
