// Stand-in: GeckoLib's GeoEntityRenderer.
package software.bernie.geckolib3.renderers.geo;

import com.google.gson.JsonElement;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Nothing is drawn by this stub, which only runs the animation controllers with clip lengths from
 * the animation file, unlike GeckoLib's renderer, which draws the model.
 */
public abstract class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> {
  private static final Map<ResourceLocation, Map<String, Double>> CLIPS = new HashMap<>();
  protected final AnimatedGeoModel<T> modelProvider;
  protected GeoEntityRenderer(EntityRendererProvider.Context renderManager, AnimatedGeoModel<T> modelProvider) {
    super(renderManager);
    this.modelProvider = modelProvider;
  }
  public ResourceLocation m_5478_(T entity) { return modelProvider.getTextureResource(entity); }
  public void m_7392_(T entity, float yaw, float partialTick) {
    Map<String, Double> clips = CLIPS.computeIfAbsent(modelProvider.getAnimationResource(entity), location -> {
      Minecraft.resource(modelProvider.getModelResource(entity));
      Minecraft.resource(m_5478_(entity));
      Map<String, Double> lengths = new HashMap<>();
      Minecraft.readJson(location).getAsJsonObject("animations").entrySet().forEach(clip -> {
        JsonElement length = clip.getValue().getAsJsonObject().get("animation_length");
        lengths.put(clip.getKey(), length == null ? 0 : length.getAsDouble());
      });
      return lengths;
    });
    boolean moving = entity.m_20185_() != entity.f_19854_ || entity.m_20189_() != entity.f_19856_;
    for (AnimationController<?> controller : entity.getFactory().getOrCreateAnimationData(entity.m_19879_()).getAnimationControllers().values()) {
      ((AnimationController<T>) controller).process(entity.f_19797_ + partialTick, new AnimationEvent<>(moving), clips);
    }
  }
}
