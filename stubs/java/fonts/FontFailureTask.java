// Stand-in for AndroidX core's font request failure runnable: carries the failure status to its dispatcher.
package fonts;

import app.listeners.CallbackDispatcher;

public final class FontFailureTask implements Runnable {

    public final CallbackDispatcher dispatcher;
    public final int status;

    public FontFailureTask(CallbackDispatcher dispatcher, int status) {
        this.dispatcher = dispatcher;
        this.status = status;
    }

    /** The app registers no font failure listener, so nothing further is told. */
    @Override
    public void run() {
    }
}
