// Stand-in: Forge's FMLJavaModLoadingContext, with FML's loading of the mod.
package net.minecraftforge.fml.javafmlmod;

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.registries.*;

public class FMLJavaModLoadingContext {
  private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
  private final IEventBus modEventBus = new IEventBus();
  /**
   * The one shared instance is always returned here, while Forge's gives the context of the mod
   * now loading.
   */
  public static FMLJavaModLoadingContext get() { return INSTANCE; }
  public IEventBus getModEventBus() { return modEventBus; }
  private static Object mod;
  public static synchronized Object load() {
    try {
      if (mod == null) loadMod();
      return mod;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
  private static void loadMod() throws Exception {
    URL toml = FMLJavaModLoadingContext.class.getClassLoader().getResource("META-INF/mods.toml");
    String modId = new String(toml.openStream().readAllBytes()).replaceAll("(?s).*modId\\s*=\\s*\"([^\"]+)\".*", "$1");
    Path root = Path.of(toml.toURI()).getParent().getParent();
    List<Class<?>> classes = new ArrayList<>();
    try (var files = Files.walk(root)) {
      for (String name : files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class")).toList()) {
        classes.add(Class.forName(name.substring(0, name.length() - 6).replace(root.getFileSystem().getSeparator(), ".")));
      }
    }
    IEventBus modBus = INSTANCE.modEventBus;
    for (Class<?> c : classes) {
      if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)) mod = c.getConstructor().newInstance();
    }
    for (Class<?> c : classes) {
      Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
      if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
    }
    // Only these three registries get a RegisterEvent here, while Forge fires one for every
    // registry it holds.
    modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
    modBus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
    modBus.post(new RegisterEvent(ForgeRegistries.PARTICLE_TYPES));
    modBus.post(new EntityAttributeCreationEvent());
    modBus.post(new FMLCommonSetupEvent());
    Minecraft.m_91087_();
    modBus.post(new RegisterParticleProvidersEvent());
    modBus.post(new FMLClientSetupEvent());
  }
}
