// Stand-in: GeckoLib's AnimationState.
package software.bernie.geckolib3.core;

public enum AnimationState { Running, Transitioning, Stopped }
