/*
 * Drives one float property of an animation target and picks a minimum visible change per property
 * when constructed. doAnimationFrame writes a frame value through the property and then handles
 * start listeners, and getInstance supplies the calling thread's AnimationHandler.
 */
package animation;

import errors.CastErrors;

import java.util.ArrayList;

import targets.AnimationTarget;

import timing.TimeSource;

public final class DynamicAnimation {
  public static final ViewProperty ALPHA = new ViewProperty(0);
  public static final ViewProperty SCALE_X = new ViewProperty(1);
  public static final ViewProperty SCALE_Y = new ViewProperty(2);
  public static final ViewProperty ROTATION = new ViewProperty(3);
  public static final ViewProperty ROTATION_X = new ViewProperty(4);
  public static final ViewProperty ROTATION_Y = new ViewProperty(5);
  public final ArrayList endListeners = new ArrayList();
  public final ArrayList startListeners = new ArrayList();
  public final AnimationTarget target;
  public final com.bumptech.glide.f_2 property;
  public final float minVisibleChange;
  public SpringForce spring;
  public float value = 0.0f;
  public float maxValue = Float.MAX_VALUE;
  public boolean started = false;
  public long frameTime = 0L;
  public float finalPosition;
  public boolean running;

  public DynamicAnimation(AnimationTarget animationTarget, com.bumptech.glide.f_2 viewProperty) {
    this.target = animationTarget;
    this.property = viewProperty;
    // Rotation properties are in degrees and use 0.1; alpha uses 1/256 (0.00390625); scale uses
    // 0.002; any other property falls back to 1.
    if (viewProperty == ROTATION || viewProperty == ROTATION_X || viewProperty == ROTATION_Y) {
      this.minVisibleChange = 0.1f;
    } else if (viewProperty == ALPHA) {
      this.minVisibleChange = 0.00390625f;
    } else if (viewProperty == SCALE_X || viewProperty == SCALE_Y) {
      this.minVisibleChange = 0.002f;
    } else {
      this.minVisibleChange = 1.0f;
    }
    this.spring = null;
    this.finalPosition = Float.MAX_VALUE;
    this.running = false;
  }

  public final void doAnimationFrame(float frameValue) {
    // The value reaches the target before any listener is looked at.
    this.property.E(this.target, frameValue);
    for (int i = 0; i < this.startListeners.size(); i++) {
      if (this.startListeners.get(i) != null) {
        this.startListeners.get(i).getClass();
        CastErrors.throwClassCast();
        return;
      }
    }
    // Drop listeners that were cleared while iterating.
    for (int size = this.startListeners.size() - 1; size >= 0; size--) {
      if (this.startListeners.get(size) == null) {
        this.startListeners.remove(size);
      }
    }
  }

  /**
   * The first call on a thread creates a handler with a new TimeSource and stores it, so later
   * calls on that thread return the same instance while other threads get their own.
   */
  public static AnimationHandler getInstance() {
    ThreadLocal threadLocal = AnimationHandler.localHandler;
    if (threadLocal.get() == null) {
      threadLocal.set(new AnimationHandler(new TimeSource(3)));
    }
    return (AnimationHandler) threadLocal.get();
  }
}
