// Stand-in for Firebase In-App Messaging's MetricsLoggerClient (renamed app.serial.c0_2): holds
// its collaborators; in-app messaging metrics are not sent here.
package app.serial;

import java.util.concurrent.Executor;

public final class c0_2 {

    public final Object apiClient;
    public final Object measurement;
    public final Object firebaseApp;
    public final Object analytics;
    public final Object state;
    public final Object cache;
    public final Executor executor;

    public c0_2(Object apiClient, Object measurement, Object firebaseApp, Object analytics, Object state,
            Object cache, Executor executor) {
        this.apiClient = apiClient;
        this.measurement = measurement;
        this.firebaseApp = firebaseApp;
        this.analytics = analytics;
        this.state = state;
        this.cache = cache;
        this.executor = executor;
    }
}
