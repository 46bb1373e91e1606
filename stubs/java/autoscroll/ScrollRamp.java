// Stand-in for AndroidX AutoScrollHelper.ClampedScroller: ramps the scroll speed up and down over time.
package autoscroll;

public class ScrollRamp {

    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long lastTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public float velocity;

    /** Ramp value at time: rises to 1 over rampUpDuration, then falls from stopValue after stop. */
    public float valueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0f;
        }
        if (stopTime < 0 || currentTime < stopTime) {
            long elapsed = currentTime - startTime;
            return 0.5f * Math.max(0f, Math.min(1f, (float) elapsed / rampUpDuration));
        }
        long elapsedSinceEnd = currentTime - stopTime;
        return (1 - stopValue) + stopValue * Math.max(0f, Math.min(1f, (float) elapsedSinceEnd / rampDownDuration));
    }
}
