// Stand-in for AndroidX Media's MediaControllerCompat.Callback (renamed controller.ControllerCallback): the
// platform callback it registers and the handler its events are posted on.
package controller;

import android.media.session.MediaController;
import android.os.Bundle;
import android.os.Handler;

public abstract class ControllerCallback {
    /**
     * Only onSessionDestroyed is forwarded, while the library forwards more events.
     */
    public final MediaController.Callback platformCallback = new MediaController.Callback() {
        @Override
        public void onSessionDestroyed() {
            ControllerCallback.this.onSessionDestroyed();
        }
    };
    public Object extraCallback;
    private Handler handler;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /** Posts event what (with its object and extras) to this callback's handler. */
    public void dispatch(int what, Object obj, Bundle data) {
        Handler h = handler;
        if (h != null) {
            android.os.Message message = h.obtainMessage(what, obj);
            message.setData(data);
            message.sendToTarget();
        }
    }

    public void onSessionDestroyed() {
    }
}
