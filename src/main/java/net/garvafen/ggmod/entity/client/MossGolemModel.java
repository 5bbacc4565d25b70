/*
 * Points GeckoLib at the moss golem's geometry, texture and animation files under the ggmod
 * namespace. Each method ignores its argument, so every instance shares the same assets.
 */
package net.garvafen.ggmod.entity.client;

import net.garvafen.ggmod.GGMod;
import net.garvafen.ggmod.entity.custom.MossGolemEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class MossGolemModel extends AnimatedGeoModel<MossGolemEntity> {
    @Override
    public ResourceLocation getModelResource(MossGolemEntity object) {
        return new ResourceLocation(GGMod.MODID, "geo/mossgolem.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MossGolemEntity object) {
        return new ResourceLocation(GGMod.MODID, "textures/entity/mossgolem.png");
    }

    @Override
    public ResourceLocation getAnimationResource(MossGolemEntity animatable) {
        // The file returned here must contain animation.mossgolem.walk, idle and spray, the names
        // requested by the entity.
        return new ResourceLocation(GGMod.MODID, "animations/mossgolem.animation.json");
    }
}
