// Stand-in for Firebase In-App Messaging's auto-dismiss timer holder (renamed inappview.DismissTask).
package inappview;

import android.app.Activity;

public final class DismissTask {

    public final MessageDisplay display;
    public final Activity activity;

    public DismissTask(MessageDisplay display, Activity activity) {
        this.display = display;
        this.activity = activity;
    }
}
