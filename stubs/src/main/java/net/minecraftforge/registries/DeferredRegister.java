// Stand-in: Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
  private final Map<ResourceLocation, T> registry;
  private final String modid;
  private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
  private DeferredRegister(Map<ResourceLocation, T> registry, String modid) { this.registry = registry; this.modid = modid; }
  public static <B> DeferredRegister<B> create(Map<ResourceLocation, B> registry, String modid) { return new DeferredRegister<>(registry, modid); }
  /**
   * A repeated name is simply added again here, while Forge's DeferredRegister throws on a
   * duplicate registration.
   */
  public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
    RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
    entries.put((RegistryObject<T>) object, supplier);
    return object;
  }
  public void register(IEventBus bus) { bus.addListener(this::addEntries); }
  private void addEntries(RegisterEvent event) {
    if (event.getForgeRegistry() == registry) entries.forEach((object, supplier) -> registry.put(object.id, object.value = supplier.get()));
  }
}
