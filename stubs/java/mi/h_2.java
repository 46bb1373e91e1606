// Stand-in for OkHttp's internal Util (renamed mi.h_2; also the code's util.PermissionTask.toMillis):
// b = checkDuration, j = toImmutableList.
package mi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class h_2 {

    private h_2() {
    }

    /**
     * A null unit throws NullPointerException here, not OkHttp's IllegalStateException.
     */
    public static int b(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return (int) millis;
    }

    public static List j(List list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
