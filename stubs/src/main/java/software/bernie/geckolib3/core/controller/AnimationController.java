// Stand-in: GeckoLib's AnimationController.
package software.bernie.geckolib3.core.controller;

import java.util.Map;
import software.bernie.geckolib3.core.*;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
  private final String name;
  private final IAnimationPredicate<T> predicate;
  private Animation currentAnimation;
  private AnimationState animationState = AnimationState.Stopped;
  private boolean needsReload;
  private double startTick, tick;
  private Map<String, Double> clips;
  /**
   * The animatable and transitionLengthTicks are ignored, so the state never becomes Transitioning
   * here, while GeckoLib blends into a new animation over that many ticks.
   */
  public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
    this.name = name;
    this.predicate = predicate;
  }
  public void setAnimation(AnimationBuilder builder) {
    if (needsReload || currentAnimation == null || !currentAnimation.animationName().equals(builder.getName())) {
      Double length = clips.get(builder.getName());
      if (length == null) throw new IllegalStateException("Could not find animation " + builder.getName());
      currentAnimation = new Animation(builder.getName(), length, builder.isLoop());
      animationState = AnimationState.Running;
      needsReload = false;
      startTick = tick;
    }
  }
  public void markNeedsReload() { needsReload = true; }
  public AnimationState getAnimationState() { return animationState; }
  public Animation getCurrentAnimation() { return currentAnimation; }
  public String getName() { return name; }
  public void process(double tick, AnimationEvent<T> event, Map<String, Double> clips) {
    this.tick = tick;
    this.clips = clips;
    if (currentAnimation != null && !currentAnimation.loop() && tick - startTick >= currentAnimation.animationLength() * 20) {
      animationState = AnimationState.Stopped;
    }
    event.setController(this);
    if (predicate.test(event) == PlayState.STOP) animationState = AnimationState.Stopped;
  }
  public record Animation(String animationName, double animationLength, boolean loop) {
  }
  public interface IAnimationPredicate<P extends IAnimatable> {
    PlayState test(AnimationEvent<P> event);
  }
}
