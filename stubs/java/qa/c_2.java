// Stand-in for a Firebase In-App Messaging component built by its display provider (renamed qa.c_2):
// holds what it was made from; in-app messaging can't be had here.
package qa;

import android.app.Application;

public final class c_2 {

    public final ha.d_2 factory;
    public final o9.f_2 app;
    public final Application application;
    public final ta.a_2 clock;
    public final app.serial.f0 fetcher;

    public c_2(ha.d_2 factory, o9.f_2 app, Application application, ta.a_2 clock, app.serial.f0 fetcher) {
        this.factory = factory;
        this.app = app;
        this.application = application;
        this.clock = clock;
        this.fetcher = fetcher;
    }
}
