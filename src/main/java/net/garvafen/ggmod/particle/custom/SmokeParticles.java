/*
 * Client particle that moves with the velocity it was spawned with, losing a fifth of its speed
 * each tick and fading to transparent by the end of its life. The nested Provider builds one per
 * spawn request with the sprite set it was registered with.
 */
package net.garvafen.ggmod.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * Smoke of the cobblestone golem's landing ring: slows and fades over its 20 tick lifetime.
 */
public class SmokeParticles extends TextureSheetParticle {
    protected SmokeParticles(ClientLevel level, double x, double y, double z, SpriteSet spriteSet,
                             double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
        this.f_172258_ = 0.8F;
        // Minecraft's Particle constructor adds random spread to the velocity; setting the fields
        // again keeps exactly the velocity passed in.
        this.f_107215_ = xd;
        this.f_107216_ = yd;
        this.f_107217_ = zd;
        this.f_107225_ = 20;
        this.m_108339_(spriteSet);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Read after super advances the age: at age 5 of 20 this gives 0.75, reaching 0 at age 20.
        this.f_107230_ = 1.0F - (float) this.f_107224_ / this.f_107225_;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet spriteSet) {
            this.sprites = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType particleType, ClientLevel level, double x, double y, double z,
                                double dx, double dy, double dz) {
            return new SmokeParticles(level, x, y, z, this.sprites, dx, dy, dz);
        }
    }
}
