/*
 * Declares two particle types under the mod id through a deferred register. The entries are
 * created only after register hands that register to an event bus, and each RegistryObject
 * resolves once that registration has run.
 */
package net.garvafen.ggmod.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "ggmod");

    /**
     * Both types carry no extra data. The true flag is the setting the existing comments call long
     * range.
     */
    public static final RegistryObject<SimpleParticleType> SPLASH_PARTICLES = PARTICLE_TYPES.register("splash_particles",
            () -> new SimpleParticleType(true)); // long range particles

    public static final RegistryObject<SimpleParticleType> SMOKE_PARTICLES = PARTICLE_TYPES.register("smoke_particles",
            () -> new SimpleParticleType(true)); // long range particles

    /**
     * Must be called with the mod's event bus during setup, or neither particle type gets
     * registered.
     */
    public static void register(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }
}
