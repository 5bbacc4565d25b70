package net.garvafen.ggmod.item.custom;

import net.garvafen.ggmod.entity.ModEntityTypes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    /**
     * Every item below gets the namespace ggmod, as in ggmod:cobblegolem_spawn_egg.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "ggmod"); // Registers all items under the mod id; PART OF DEFERRED REGISTRY REQUIRED FOR ITEMS

    /**
     * ModEntityTypes.COBBLEGOLEM is passed as a registry object, so the entity type is looked up
     * only when the egg needs it.
     */
    public static final RegistryObject<Item> COBBLEGOLEM_SPAWN_EGG = ITEMS.register( // Create registry object for Spawn Egg
            "cobblegolem_spawn_egg",  // Name of spawn egg
            () -> new ForgeSpawnEggItem( // Our Supplier
                    ModEntityTypes.COBBLEGOLEM, // Spawns our Entity Type
                    2274113, // Primary Color
                    1667886, // Secondary Color
                    new Item.Properties().m_41491_(CreativeModeTab.f_40753_))); // Applies item properties with one of vanillas creative tabs

    public static final RegistryObject<Item> PLANKGOLEM_SPAWN_EGG = ITEMS.register( // Create registry object for Spawn Egg
            "plankgolem_spawn_egg",  // Name of spawn egg
            () -> new ForgeSpawnEggItem( // Our Supplier
                    ModEntityTypes.PLANKGOLEM, // Spawns our Entity Type
                    3449633, // Primary Color
                    5862190, // Secondary Color
                    new Item.Properties().m_41491_(CreativeModeTab.f_40753_))); // Applies item properties with one of vanillas creative tabs

    public static final RegistryObject<Item> MOSSGOLEM_SPAWN_EGG = ITEMS.register( // Create registry object for Spawn Egg
            "mossgolem_spawn_egg",  // Name of spawn egg
            () -> new ForgeSpawnEggItem( // Our Supplier
                    ModEntityTypes.MOSSGOLEM, // Spawns our Entity Type
                    1089832, // Primary Color
                    3568430, // Secondary Color
                    new Item.Properties().m_41491_(CreativeModeTab.f_40753_))); // Applies item properties with one of vanillas creative tabs

    public static void register(IEventBus eventBus){
        // Nothing above is registered unless this is called with the mod event bus during mod
        // setup.
        ITEMS.register(eventBus); // Registers the items to the Event Bus THIS IS NEEDED FOR DEFERRED REGISTRY
    }
}
