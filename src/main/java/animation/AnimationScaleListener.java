/*
 * Copies each new system animator duration scale into the AnimationHandler stored in the target's
 * secondary field.
 */
package animation;

import android.animation.ValueAnimator;

import app.holder.TvBoxHelper;

public final class AnimationScaleListener implements ValueAnimator.DurationScaleChangeListener {
  public final TvBoxHelper target;

  public AnimationScaleListener(TvBoxHelper target) {
    this.target = target;
  }

  @Override
  public final void onChanged(float scale) {
    ((AnimationHandler) target.secondary).scale = scale;
  }
}
