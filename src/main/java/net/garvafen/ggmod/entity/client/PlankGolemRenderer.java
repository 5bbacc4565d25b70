/*
 * Gives the plank golem GeckoLib's geo renderer; the base class draws everything from the
 * PlankGolemModel that each new renderer instance creates for itself.
 */
package net.garvafen.ggmod.entity.client;

import net.garvafen.ggmod.entity.custom.PlankGolemEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Draws the plank golem through GeckoLib with PlankGolemModel. */
public class PlankGolemRenderer extends GeoEntityRenderer<PlankGolemEntity> {
    public PlankGolemRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new PlankGolemModel());
    }
}
