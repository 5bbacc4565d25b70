// Stand-in: Forge's ForgeRegistries, each a map of values by name.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
  public static final Map<ResourceLocation, Item> ITEMS = new HashMap<>();
  public static final Map<ResourceLocation, EntityType<?>> ENTITY_TYPES = new HashMap<>();
  public static final Map<ResourceLocation, ParticleType<?>> PARTICLE_TYPES = new HashMap<>();
}
