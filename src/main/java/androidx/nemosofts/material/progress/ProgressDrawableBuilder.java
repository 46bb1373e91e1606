/*
 * Collects the settings in package-private fields with defaults: speeds 1, sweep 20 to 300
 * degrees, a single colour. Each setter returns the builder for chaining, and build hands the
 * current values to the drawable's package-private constructor.
 */
package androidx.nemosofts.material.progress;

import android.content.Context;

/** Builder of CircularProgressDrawable with the ProgressBarView attributes. */
public class ProgressDrawableBuilder {

    float sweepSpeed = 1f;
    float rotationSpeed = 1f;
    float strokeWidth;
    int minSweepAngle = 20;
    int maxSweepAngle = 300;
    int[] colors = {0xFF33B5E5};

    public ProgressDrawableBuilder(Context context, boolean editMode) {
        // Default stroke of 4 dp in pixels; at density 3 it is 12 px.
        strokeWidth = 4 * context.getResources().getDisplayMetrics().density;
    }

    public ProgressDrawableBuilder setSweepSpeed(float sweepSpeed) {
        this.sweepSpeed = sweepSpeed;
        return this;
    }

    public ProgressDrawableBuilder setRotationSpeed(float rotationSpeed) {
        this.rotationSpeed = rotationSpeed;
        return this;
    }

    public ProgressDrawableBuilder setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public ProgressDrawableBuilder setMinSweepAngle(int minSweepAngle) {
        this.minSweepAngle = minSweepAngle;
        return this;
    }

    public ProgressDrawableBuilder setMaxSweepAngle(int maxSweepAngle) {
        this.maxSweepAngle = maxSweepAngle;
        return this;
    }

    public ProgressDrawableBuilder setColor(int color) {
        // A single colour becomes a one-element array, so the drawable's colour change on each
        // sweep repeat keeps the same colour.
        this.colors = new int[]{color};
        return this;
    }

    public ProgressDrawableBuilder setColors(int[] colors) {
        // The array is stored as given and is not copied.
        this.colors = colors;
        return this;
    }

    public CircularProgressDrawable build() {
        return new CircularProgressDrawable(colors, strokeWidth, sweepSpeed, rotationSpeed, minSweepAngle, maxSweepAngle);
    }
}
