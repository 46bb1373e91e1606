// Stand-in for Firebase In-App Messaging's MetricsLoggerClient (renamed app.serial.c0_2): takes
// its collaborators; in-app messaging metrics are not sent here.
package app.serial;

import java.util.concurrent.Executor;

public final class c0_2 {

    public c0_2(Object apiClient, Object measurement, Object firebaseApp, Object analytics, Object state,
            Object cache, Executor executor) {
    }
}
