// Stand-in for AndroidX dynamicanimation's frame callback provider (R8-merged TimeSource): frame time from the platform clock.
package timing;

import android.os.SystemClock;

public class TimeSource {

    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }

    public long getFrameTime() {
        return SystemClock.uptimeMillis();
    }
}
