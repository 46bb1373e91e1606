/*
 * Creates 150 flakes each time the view's size changes and moves them from a frame Runnable that
 * reposts itself about every 16 ms. The loop ends once no flake is still falling, or when the view
 * is hidden, detached or stopped; restartFalling starts it again.
 */
package androidx.nemosofts.material;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

import snowfall.Snowflake;

/** Full-screen overlay of snowflakes that fall while their shouldFall flag is set. */
public class SnowfallView extends View {

    private static final int FLAKES = 150;
    private static final long FRAME_MS = 16;

    public Snowflake[] snowflakes;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();

    public SnowfallView(Context context) {
        this(context, null);
    }

    public SnowfallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SnowfallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        paint.setAlpha(200);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A fresh set sized to the new width and height. Until the first layout snowflakes is
        // null, so the frame and onDraw skip the flakes.
        snowflakes = new Snowflake[FLAKES];
        for (int i = 0; i < FLAKES; i++) {
            snowflakes[i] = new Snowflake(random, w, h);
        }
        restartFalling();
    }

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            boolean falling = false;
            if (snowflakes != null) {
                for (Snowflake flake : snowflakes) {
                    if (flake.isStillFalling()) {
                        flake.update();
                        falling = true;
                    }
                }
            }
            // The view is redrawn once more even when nothing moved, so the last positions are
            // drawn.
            invalidate();
            // Reposts only if at least one flake moved and the view is visible; otherwise the loop
            // waits for restartFalling.
            if (falling && getVisibility() == VISIBLE) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public void restartFalling() {
        // Removing the pending frame first keeps repeated restarts from queueing a second loop.
        removeCallbacks(frame);
        post(frame);
    }

    public void stopFalling() {
        removeCallbacks(frame);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            restartFalling();
        } else {
            stopFalling();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopFalling();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (snowflakes != null) {
            for (Snowflake flake : snowflakes) {
                // Flakes that have stopped falling are still drawn.
                flake.draw(canvas, paint);
            }
        }
    }
}
