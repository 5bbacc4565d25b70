/*
 * Declares the three golem entity types in one deferred register under the mod id. Each type is
 * built by a supplier only when the register fires. register(eventBus) attaches the register to
 * the bus, and only after that do the RegistryObject fields resolve.
 */
package net.garvafen.ggmod.entity;

import net.garvafen.ggmod.GGMod;
import net.garvafen.ggmod.entity.custom.CobbleStoneGolemEntity;
import net.garvafen.ggmod.entity.custom.MossGolemEntity;
import net.garvafen.ggmod.entity.custom.PlankGolemEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {
    /**
     * Entries declared below are only created once this register has been attached to a bus
     * through register().
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, GGMod.MODID);

    /**
     * Each supplier passes the entity's (EntityType, Level) constructor as the factory, category
     * CREATURE and 1.0f, 1.0f to m_20699_. It reuses the registry path for the m_20712_ string,
     * e.g. new ResourceLocation("ggmod", "cobblegolem").toString() yields "ggmod:cobblegolem".
     */
    public static final RegistryObject<EntityType<CobbleStoneGolemEntity>> COBBLEGOLEM =
            ENTITY_TYPES.register("cobblegolem",
                    () -> EntityType.Builder.m_20704_(CobbleStoneGolemEntity::new, MobCategory.CREATURE)
                            .m_20699_(1.0f, 1.0f)
                            .m_20712_(new ResourceLocation(GGMod.MODID, "cobblegolem").toString()));

    public static final RegistryObject<EntityType<PlankGolemEntity>> PLANKGOLEM =
            ENTITY_TYPES.register("plankgolem",
                    () -> EntityType.Builder.m_20704_(PlankGolemEntity::new, MobCategory.CREATURE)
                            .m_20699_(1.0f, 1.0f)
                            .m_20712_(new ResourceLocation(GGMod.MODID, "plankgolem").toString()));

    public static final RegistryObject<EntityType<MossGolemEntity>> MOSSGOLEM =
            ENTITY_TYPES.register("mossgolem",
                    () -> EntityType.Builder.m_20704_(MossGolemEntity::new, MobCategory.CREATURE)
                            .m_20699_(1.0f, 1.0f)
                            .m_20712_(new ResourceLocation(GGMod.MODID, "mossgolem").toString()));

    /**
     * Call this once, from the mod constructor, so the three entity types are registered with the
     * bus before anything reads them.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
