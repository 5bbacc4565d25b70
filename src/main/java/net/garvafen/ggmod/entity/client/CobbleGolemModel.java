/*
 * Points GeckoLib at the cobblestone golem's geometry, texture and animation files under the ggmod
 * namespace. All three methods ignore their entity argument, so every instance shares the same
 * assets.
 */
package net.garvafen.ggmod.entity.client;

import net.garvafen.ggmod.GGMod;
import net.garvafen.ggmod.entity.custom.CobbleStoneGolemEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class CobbleGolemModel extends AnimatedGeoModel<CobbleStoneGolemEntity> {
    @Override
    public ResourceLocation getModelResource(CobbleStoneGolemEntity object) {
        return new ResourceLocation(GGMod.MODID, "geo/cobblestonegolem.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CobbleStoneGolemEntity object) {
        return new ResourceLocation(GGMod.MODID, "textures/entity/cobblestonegolem.png");
    }

    @Override
    public ResourceLocation getAnimationResource(CobbleStoneGolemEntity animatable) {
        // The animation names the entity requests, such as animation.cobblestonegolem.attack, have
        // to exist in this file.
        return new ResourceLocation(GGMod.MODID, "animations/cobblestonegolem.animation.json");
    }
}
