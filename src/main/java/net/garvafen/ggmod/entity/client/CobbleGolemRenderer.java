/*
 * Hooks the cobblestone golem entity up to GeckoLib's geo renderer, which does all the drawing
 * from the model passed in; each renderer instance builds its own CobbleGolemModel.
 */
package net.garvafen.ggmod.entity.client;

import net.garvafen.ggmod.entity.custom.CobbleStoneGolemEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Draws the cobblestone golem through GeckoLib with CobbleGolemModel. */
public class CobbleGolemRenderer extends GeoEntityRenderer<CobbleStoneGolemEntity> {
    public CobbleGolemRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new CobbleGolemModel());
    }
}
