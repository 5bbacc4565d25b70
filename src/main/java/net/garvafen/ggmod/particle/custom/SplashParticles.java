/*
 * Reuses the smoke particle's movement and fade with a shorter life, less drag and full gravity,
 * so the drops arc downward. The fields set here overwrite the smoke values after the parent
 * constructor has run.
 */
package net.garvafen.ggmod.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * Drop of the moss golem's spray: smoke that falls under gravity and lasts 15 ticks.
 */
public class SplashParticles extends SmokeParticles {
    protected SplashParticles(ClientLevel level, double x, double y, double z, SpriteSet spriteSet,
                              double xd, double yd, double zd) {
        super(level, x, y, z, spriteSet, xd, yd, zd);
        this.f_172258_ = 0.9F;
        // Gravity 1.0 takes 0.04 off the vertical speed each tick, before the 0.9 drag applies.
        this.f_107226_ = 1.0F;
        // The fade in SmokeParticles divides by this field, so alpha reaches 0 over 15 ticks here.
        this.f_107225_ = 15;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet spriteSet) {
            this.sprites = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType particleType, ClientLevel level, double x, double y, double z,
                                double dx, double dy, double dz) {
            return new SplashParticles(level, x, y, z, this.sprites, dx, dy, dz);
        }
    }
}
