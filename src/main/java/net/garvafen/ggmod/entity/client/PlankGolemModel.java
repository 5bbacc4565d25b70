/*
 * Points GeckoLib at the plank golem's geometry, texture and animation files under the ggmod
 * namespace. Each method ignores its entity argument, so every instance renders with identical
 * assets.
 */
package net.garvafen.ggmod.entity.client;

import net.garvafen.ggmod.GGMod;
import net.garvafen.ggmod.entity.custom.PlankGolemEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class PlankGolemModel extends AnimatedGeoModel<PlankGolemEntity> {
    @Override
    public ResourceLocation getModelResource(PlankGolemEntity object) {
        return new ResourceLocation(GGMod.MODID, "geo/plankgolem.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(PlankGolemEntity object) {
        return new ResourceLocation(GGMod.MODID, "textures/entity/plankgolem.png");
    }

    @Override
    public ResourceLocation getAnimationResource(PlankGolemEntity animatable) {
        // Every plank golem gets its animations from this one file, whatever state the entity is
        // in.
        return new ResourceLocation(GGMod.MODID, "animations/plankgolem.animation.json");
    }
}
