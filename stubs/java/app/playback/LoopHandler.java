// Stand-in for Media3's SystemHandlerWrapper (renamed app.playback.LoopHandler): the wrapped Handler.
package app.playback;

import android.os.Handler;

public final class LoopHandler {
    public Handler handler;
}
