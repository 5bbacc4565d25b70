/*
 * Sets up the mod when the loader constructs it. The item, entity type and particle deferred
 * registers are hooked onto the mod event bus, GeckoLib is initialized, and a common-setup
 * listener is added. A nested client-only subscriber then binds each golem entity type to its
 * renderer and each mod particle type to its provider. It reads those objects through their
 * RegistryObject handles, so the constructor has to attach the registers first.
 */
package net.garvafen.ggmod;

import com.mojang.logging.LogUtils;

import net.garvafen.ggmod.entity.ModEntityTypes;
import net.garvafen.ggmod.entity.client.CobbleGolemRenderer;
import net.garvafen.ggmod.entity.client.MossGolemRenderer;
import net.garvafen.ggmod.entity.client.PlankGolemRenderer;
import net.garvafen.ggmod.item.custom.ModItems;
import net.garvafen.ggmod.particle.ModParticles;
import net.garvafen.ggmod.particle.custom.SmokeParticles;
import net.garvafen.ggmod.particle.custom.SplashParticles;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import software.bernie.geckolib3.GeckoLib;

/**
 * GGMod.MODID is the namespace passed to every deferred register and ResourceLocation in the other
 * classes, so changing it moves all of them together.
 */
@Mod(GGMod.MODID)
public class GGMod {
    public static final String MODID = "ggmod";
    private static final Logger LOGGER = LogUtils.getLogger();

    public GGMod() {
        // The three register calls must run here in the constructor, while the mod bus is being
        // set up, so their RegistryObjects are filled before the client handlers call get() on
        // them.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModEntityTypes.register(modEventBus);
        ModParticles.register(modEventBus);

        GeckoLib.initialize();

        modEventBus.addListener(this::commonSetup);

        // This registers the instance on the game-wide bus, not on the mod bus used above.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Empty body; it is invoked with FMLCommonSetupEvent through the listener added in the
     * constructor.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    /**
     * value = Dist.CLIENT limits this subscriber to the client distribution, where the renderer
     * and particle provider classes it references are used.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Registers the renderers for the golem entities
            EntityRenderers.m_174036_(ModEntityTypes.COBBLEGOLEM.get(), CobbleGolemRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.PLANKGOLEM.get(), PlankGolemRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.MOSSGOLEM.get(), MossGolemRenderer::new);
        }
        @SubscribeEvent
        public static void registerParticleFactories(final RegisterParticleProvidersEvent event) {
            Minecraft.m_91087_().f_91061_.m_107378_(ModParticles.SPLASH_PARTICLES.get(), SplashParticles.Provider::new);
            Minecraft.m_91087_().f_91061_.m_107378_(ModParticles.SMOKE_PARTICLES.get(), SmokeParticles.Provider::new);
        }
    }
}
