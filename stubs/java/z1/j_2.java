// Stand-in for Media3's DataSourceException (renamed z1.j_2): t is the reason (a PlaybackException code).
package z1;

import java.io.IOException;

public class j_2 extends IOException {
    public final int t;

    public j_2(String message, Throwable cause, int reason) {
        super(message, cause);
        this.t = reason;
    }
}
