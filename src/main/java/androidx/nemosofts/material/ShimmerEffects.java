/*
 * Pulses its own alpha between 0.4 and 1, 800 ms each way, forever, but only while it is both
 * visible and attached. setVisibility and the attach and detach callbacks share the single
 * animator, starting and cancelling it.
 */
package androidx.nemosofts.material;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Loading placeholder container whose children pulse while it is shown. */
public class ShimmerEffects extends FrameLayout {

    private final ValueAnimator animator = ValueAnimator.ofFloat(0.4f, 1f);

    public ShimmerEffects(Context context) {
        this(context, null);
    }

    public ShimmerEffects(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerEffects(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animator.setDuration(800);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> setAlpha((Float) a.getAnimatedValue()));
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // A view made visible before it is attached stays still here; onAttachedToWindow starts it
        // once it is on screen.
        if (visibility == VISIBLE && isAttachedToWindow()) {
            animator.start();
        } else {
            animator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling leaves the alpha at whatever value it had reached.
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
