/*
 * Lets a mob heal its neighbours on a timer: the start check counts the cooldown down and scans
 * for hurt living entities, then the start heals all of them at once, swings and resets the
 * cooldown. Because it never continues, each heal is a single start.
 */
package net.garvafen.ggmod.goals;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Enemy;

/**
 * Every 60 ticks, heals the hurt non-monsters within 6 blocks by the mob's attack damage and swings.
 * It holds no flags, so it runs beside the movement goals.
 */
public class HealNearbyEntities extends Goal {
    private final Mob mob;
    /**
     * Starts at 0, so the first check can heal at once; it counts down on every check, even while
     * nobody is hurt.
     */
    private int cooldown;

    public HealNearbyEntities(Mob mob) {
        this.mob = mob;
    }

    @Override
    public boolean m_8036_() {
        return --this.cooldown <= 0 && !findHurt().isEmpty();
    }

    @Override
    public boolean m_8045_() {
        return false;
    }

    @Override
    public void m_8056_() {
        findHurt().forEach(entity -> entity.m_5634_((float) this.mob.m_21133_(Attributes.f_22281_)));
        this.mob.m_6674_(InteractionHand.MAIN_HAND);
        this.cooldown = 60;
    }

    private List<LivingEntity> findHurt() {
        return this.mob.f_19853_.m_6443_(LivingEntity.class, this.mob.m_20191_().m_82400_(6.0), entity -> entity != this.mob
                && entity.m_6084_() && !(entity instanceof Enemy) && entity.m_21223_() < entity.m_21233_());
    }
}
