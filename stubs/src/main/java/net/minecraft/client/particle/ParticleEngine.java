// Stand-in: Minecraft's ParticleEngine.
package net.minecraft.client.particle;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
  public final List<Particle> particles = new ArrayList<>();
  private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
  public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
    ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.keySet().stream().filter(key -> ForgeRegistries.PARTICLE_TYPES.get(key) == type).findFirst().get();
    List<ResourceLocation> sprites = new ArrayList<>();
    // Reads the sprite list from the particle's JSON when the provider is registered here, while
    // Minecraft fills the sprite set later, on resource reload.
    Minecraft.readJson(new ResourceLocation(id.m_135827_(), "particles/" + id.m_135815_() + ".json")).getAsJsonArray("textures")
        .forEach(texture -> sprites.add(new ResourceLocation(texture.getAsString())));
    providers.put(type, registration.m_107419_(new SpriteSet(sprites)));
  }
  public Particle m_107370_(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
    ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(options.m_6012_());
    Particle particle = provider == null ? null : provider.m_6966_(options, Minecraft.m_91087_().f_91073_, x, y, z, xd, yd, zd);
    if (particle != null) particles.add(particle);
    return particle;
  }
  public void m_107388_() { particles.forEach(Particle::m_5989_); particles.removeIf(particle -> !particle.m_107276_()); }
  public interface SpriteParticleRegistration<T extends ParticleOptions> { ParticleProvider<T> m_107419_(SpriteSet sprites); }
}
