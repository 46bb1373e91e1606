// Stand-in for the snowfall library's Snowflake: one flake that falls down a view and starts again at the top.
package snowfall;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class Snowflake {

    public boolean shouldFall = true;
    private final Random random;
    private final int width;
    private final int height;
    private float x;
    private float y;
    private float speed;
    private float size;

    public Snowflake(Random random, int width, int height) {
        this.random = random;
        this.width = Math.max(1, width);
        this.height = Math.max(1, height);
        reset(true);
    }

    public void reset(boolean anywhere) {
        x = random.nextInt(width);
        y = anywhere ? random.nextInt(height) : -size;
        speed = 2 + random.nextFloat() * 6;
        size = 2 + random.nextFloat() * 6;
    }

    public boolean isStillFalling() {
        return shouldFall || y <= height;
    }

    /**
     * Falls straight down at a fixed speed; the library's flakes also drift sideways at an angle.
     */
    public void update() {
        y += speed;
        if (y > height && shouldFall) {
            reset(false);
        }
    }

    public void draw(Canvas canvas, Paint paint) {
        canvas.drawCircle(x, y, size, paint);
    }
}
