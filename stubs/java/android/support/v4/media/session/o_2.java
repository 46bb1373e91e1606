// Stand-in for AndroidX Media's TransportControlsApi29 (renamed android.support.v4.media.session.o_2).
package android.support.v4.media.session;

import android.media.session.MediaController;

public class o_2 extends n_2 {
    public o_2(MediaController.TransportControls controls) {
        super(controls);
    }
}
