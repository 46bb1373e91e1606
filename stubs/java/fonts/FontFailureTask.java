// Stand-in for AndroidX core's font request failure runnable.
package fonts;

import app.listeners.CallbackDispatcher;

public final class FontFailureTask implements Runnable {

    public FontFailureTask(CallbackDispatcher dispatcher, int status) {
    }

    /** The app registers no font failure listener, so nothing further is told. */
    @Override
    public void run() {
    }
}
