/*
 * Gives the moss golem GeckoLib's geo renderer; the base class draws everything from the
 * MossGolemModel that each renderer instance creates for itself.
 */
package net.garvafen.ggmod.entity.client;

import net.garvafen.ggmod.entity.custom.MossGolemEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Draws the moss golem through GeckoLib with MossGolemModel. */
public class MossGolemRenderer extends GeoEntityRenderer<MossGolemEntity> {
    public MossGolemRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new MossGolemModel());
    }
}
