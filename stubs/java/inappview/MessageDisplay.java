// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplay (renamed
// inappview.MessageDisplay; also imported as inapp.InAppDisplay): the message on screen, its
// callbacks and window; no messages arrive here (Firebase can't be had).
package inappview;

import android.app.Activity;
import android.app.Application;

import inappmodel.DisplayCallbacks;

public final class MessageDisplay {

    public final MessageWindowManager windowManager;
    public final Application application;
    public Object currentMessage;
    public DisplayCallbacks callbacks;

    public MessageDisplay(Application application, MessageWindowManager windowManager) {
        this.application = application;
        this.windowManager = windowManager;
    }

    public void removeDisplayedMessage(Activity activity) {
        InAppLog.debug("Removing display from window");
        windowManager.destroy(activity);
    }
}
