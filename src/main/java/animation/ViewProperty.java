/*
 * Maps an integer type to one View property: 0 alpha, 1 scaleX, 2 scaleY, 3 rotation, 4 rotationX,
 * and any other value rotationY. p reads the property and E writes a value. Both cast their
 * argument to View, so anything that is not a View causes a ClassCastException.
 */
package animation;

import android.view.View;

import targets.AnimationTarget;

public final class ViewProperty extends com.bumptech.glide.f_2 {
  public final int type;

  public ViewProperty(int type) {
    this.type = type;
  }

  @Override
  public final float p(Object object) {
    switch (this.type) {
      case 0:
        return ((View) object).getAlpha();
      case 1:
        return ((View) object).getScaleX();
      case 2:
        return ((View) object).getScaleY();
      case 3:
        return ((View) object).getRotation();
      case 4:
        return ((View) object).getRotationX();
      // Type 5 lands here, as does every value outside 0 to 4.
      default:
        return ((View) object).getRotationY();
    }
  }

  @Override
  public final void E(AnimationTarget animationTarget, float value) {
    switch (this.type) {
      case 0:
        ((View) (Object) animationTarget).setAlpha(value);
        break;
      case 1:
        ((View) (Object) animationTarget).setScaleX(value);
        break;
      case 2:
        ((View) (Object) animationTarget).setScaleY(value);
        break;
      case 3:
        ((View) (Object) animationTarget).setRotation(value);
        break;
      case 4:
        ((View) (Object) animationTarget).setRotationX(value);
        break;
      default:
        ((View) (Object) animationTarget).setRotationY(value);
        break;
    }
  }
}
