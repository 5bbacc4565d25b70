// Stand-in: Minecraft's Minecraft client.
package net.minecraft.client;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public final ParticleEngine f_91061_ = new ParticleEngine();
  public ClientLevel f_91073_;
  private Map<EntityType<?>, EntityRenderer<?>> renderers;
  public static Minecraft m_91087_() { return INSTANCE; }
  /**
   * Unlike Minecraft's client, one call here only ticks the level, renders every entity once at
   * partial tick 1 and ticks the particles.
   */
  public void m_91398_() {
    f_91073_.tick();
    for (Entity entity : List.copyOf(f_91073_.entities())) {
      EntityRenderer renderer = m_91290_().get(entity.m_6095_());
      if (renderer != null) renderer.m_7392_(entity, entity.m_146908_(), 1.0F);
    }
    f_91061_.m_107388_();
  }
  public Map<EntityType<?>, EntityRenderer<?>> m_91290_() {
    if (renderers == null) renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context());
    return renderers;
  }
  public static URL resource(ResourceLocation location) {
    String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
    return Objects.requireNonNull(Minecraft.class.getClassLoader().getResource(path), () -> "Missing resource " + path);
  }
  public static JsonObject readJson(ResourceLocation location) {
    try {
      return JsonParser.parseString(new String(resource(location).openStream().readAllBytes())).getAsJsonObject();
    } catch (IOException e) { throw new UncheckedIOException(e); }
  }
}
