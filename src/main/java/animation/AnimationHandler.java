/*
 * Per-thread animation scheduling state: callback collections, a frame runnable and a frame
 * callback that are both built around this handler, the time source it was given, and a duration
 * scale that AnimationScaleListener can overwrite.
 */
package animation;

import androidx.collection.SimpleArrayMap;

import db.CatchUpHolder;

import frames.FrameCallback;

import app.holder.TvBoxHelper;

import java.util.ArrayList;

import timing.TimeSource;

public final class AnimationHandler {
  /**
   * Holds one handler per thread; DynamicAnimation.getInstance fills it on first use on each
   * thread.
   */
  public static final ThreadLocal localHandler = new ThreadLocal();
  public final SimpleArrayMap frameCallbacks = new SimpleArrayMap(0);
  public final ArrayList animationCallbacks = new ArrayList();
  public final CatchUpHolder frameRunnable = new CatchUpHolder(this, 13);
  public final TimeSource timeSource;
  public final FrameCallback postFrameCallback = new FrameCallback(this, 16);
  public boolean frameScheduled = false;
  public float scale = 1.0f;
  public TvBoxHelper target;

  public AnimationHandler(TimeSource timeSource) {
    this.timeSource = timeSource;
  }
}
