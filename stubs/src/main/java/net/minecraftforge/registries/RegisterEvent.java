// Stand-in: Forge's RegisterEvent.
package net.minecraftforge.registries;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
  private final Map<ResourceLocation, ?> registry;
  public RegisterEvent(Map<ResourceLocation, ?> registry) { this.registry = registry; }
  public Map<ResourceLocation, ?> getForgeRegistry() { return registry; }
}
