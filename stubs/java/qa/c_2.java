// Stand-in for a Firebase In-App Messaging component built by its display provider (renamed qa.c_2):
// made from its collaborators; in-app messaging can't be had here.
package qa;

import android.app.Application;

public final class c_2 {

    public c_2(ha.d_2 factory, o9.f_2 app, Application application, ta.a_2 clock, app.serial.f0 fetcher) {
    }
}
