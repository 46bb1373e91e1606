// Stand-in for an unidentified library's channel whose work runs on its own Handler queue.
package stream;

import android.os.Handler;

public class StreamChannel {
    public Handler queue;
}
