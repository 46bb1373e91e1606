// Stand-in for Firebase In-App Messaging's ApplicationModule (renamed notifications.Notifier).
package notifications;

import android.app.Application;

public final class Notifier {

    public final Application application;

    public Notifier(Application application) {
        this.application = application;
    }
}
