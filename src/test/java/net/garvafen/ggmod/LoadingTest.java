/*
 * Checks what loading the mod registers: before the load the cobble golem's registry entry cannot
 * be read, and after it each golem type, spawn egg and particle type is found by its ggmod name.
 * Category, size, health, egg tab and both egg colours are compared against the table.
 */
package net.garvafen.ggmod;

import static org.junit.jupiter.api.Assertions.*;

import net.garvafen.ggmod.entity.ModEntityTypes;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void loadingRegistersTypesEggsParticlesAndAttributes() {
        assertThrows(NullPointerException.class, ModEntityTypes.COBBLEGOLEM::get);
        assertInstanceOf(GGMod.class, FMLJavaModLoadingContext.load());
        String[] names = {"cobblegolem", "plankgolem", "mossgolem", "smoke_particles", "splash_particles"};
        int[][] healthAndColours = {{50, 2274113, 1667886}, {20, 3449633, 5862190}, {35, 1089832, 3568430}};
        for (int i = 0; i < 3; i++) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation("ggmod", names[i]));
            assertEquals(MobCategory.CREATURE, type.m_20674_());
            // Only the product is checked, so any width and height that multiply to 1 pass.
            assertEquals(1.0F, type.m_20678_() * type.m_20679_());
            assertEquals(healthAndColours[i][0], ((LivingEntity) type.m_20615_(new ClientLevel())).m_21233_());
            ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.get(new ResourceLocation("ggmod", names[i] + "_spawn_egg"));
            assertSame(CreativeModeTab.f_40753_, egg.m_41471_());
            assertEquals(healthAndColours[i][1], egg.m_43211_(0));
            assertEquals(healthAndColours[i][2], egg.m_43211_(1));
            // 3 + i % 2 picks indices 3, 4, 3, so both particle names are looked up.
            assertNotNull(ForgeRegistries.PARTICLE_TYPES.get(new ResourceLocation("ggmod", names[3 + i % 2])));
        }
    }
}
