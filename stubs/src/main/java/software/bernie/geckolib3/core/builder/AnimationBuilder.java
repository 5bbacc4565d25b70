// Stand-in: GeckoLib's AnimationBuilder.
package software.bernie.geckolib3.core.builder;

public class AnimationBuilder {
  private String name;
  private boolean loop;
  /**
   * Each call replaces the last one here, while GeckoLib's builder queues them in order.
   */
  public AnimationBuilder addAnimation(String animationName, boolean loop) { this.name = animationName; this.loop = loop; return this; }
  public String getName() { return name; }
  public boolean isLoop() { return loop; }
}
