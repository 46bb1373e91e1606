/*
 * Animates an arc with two ValueAnimators: rotation turns the start angle through 360 degrees and
 * redraws on each frame, while sweep swings the arc length from the min to the max angle and back.
 * Each sweep repeat moves to the next colour and is also where a pending progressive stop takes
 * effect, so the spinner ends at the edge of a swing rather than in the middle of one.
 */
package androidx.nemosofts.material.progress;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/** Indeterminate spinner: an arc that turns and grows between the min and max sweep angles. */
public class CircularProgressDrawable extends Drawable implements Animatable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final int[] colors;
    private final float strokeWidth;
    private final int minSweepAngle;
    private final int maxSweepAngle;
    private final ValueAnimator rotation = ValueAnimator.ofFloat(0f, 360f);
    private final ValueAnimator sweep;
    private float angle;
    private float sweepAngle;
    private int colorIndex;
    private ProgressStopListener stopListener;

    CircularProgressDrawable(int[] colors, float strokeWidth, float sweepSpeed, float rotationSpeed,
                             int minSweepAngle, int maxSweepAngle) {
        this.colors = colors;
        this.strokeWidth = strokeWidth;
        this.minSweepAngle = minSweepAngle;
        this.maxSweepAngle = maxSweepAngle;
        this.sweepAngle = minSweepAngle;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(colors[0]);
        rotation.setInterpolator(new LinearInterpolator());
        // 2000 ms per turn divided by the speed, with the speed floored at 0.1: speed 2 gives 1000
        // ms, and speed 0 gives 20000 ms instead of a division by zero.
        rotation.setDuration((long) (2000 / Math.max(0.1f, rotationSpeed)));
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.addUpdateListener(a -> {
            angle = (Float) a.getAnimatedValue();
            invalidateSelf();
        });
        sweep = ValueAnimator.ofFloat(minSweepAngle, maxSweepAngle);
        // 600 ms per swing in one direction: speed 1.5 gives 400 ms.
        sweep.setDuration((long) (600 / Math.max(0.1f, sweepSpeed)));
        sweep.setRepeatCount(ValueAnimator.INFINITE);
        sweep.setRepeatMode(ValueAnimator.REVERSE);
        // The new length is only stored here; the rotation listener's invalidateSelf redraws it.
        sweep.addUpdateListener(a -> sweepAngle = (Float) a.getAnimatedValue());
        sweep.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {
                // Wraps round the colours: with three colours the index goes 0, 1, 2, 0.
                colorIndex = (colorIndex + 1) % CircularProgressDrawable.this.colors.length;
                paint.setColor(CircularProgressDrawable.this.colors[colorIndex]);
                if (stopListener != null) {
                    // The listener is cleared before stop and onStop, so it is told only once.
                    ProgressStopListener listener = stopListener;
                    stopListener = null;
                    stop();
                    listener.onStop();
                }
            }
        });
    }

    @Override
    public void draw(Canvas canvas) {
        // Insetting by half the stroke keeps the stroke inside the bounds: an 8 px stroke in
        // 0..100 is drawn on 4..96.
        float inset = strokeWidth / 2f;
        bounds.set(getBounds().left + inset, getBounds().top + inset,
                getBounds().right - inset, getBounds().bottom - inset);
        canvas.drawArc(bounds, angle, sweepAngle, false, paint);
    }

    @Override
    public void start() {
        // Repeated start calls do not restart animators that are already going.
        if (!rotation.isStarted()) {
            rotation.start();
            sweep.start();
        }
    }

    @Override
    public void stop() {
        rotation.cancel();
        sweep.cancel();
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return rotation.isRunning();
    }

    public void progressiveStop() {
        progressiveStop(null);
    }

    /** Stops at the end of the current sweep, then tells the listener. */
    public void progressiveStop(ProgressStopListener listener) {
        // A spinner that is not running has nothing to finish, so the listener is told at once.
        if (!isRunning()) {
            if (listener != null) {
                listener.onStop();
            }
            return;
        }
        // An empty listener stands in for null so that the repeat handler still finds one and
        // stops.
        stopListener = listener != null ? listener : () -> { };
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
