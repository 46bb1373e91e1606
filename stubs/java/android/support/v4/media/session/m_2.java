// Stand-in for AndroidX Media's TransportControlsApi21 (renamed android.support.v4.media.session.m_2):
// made over the platform transport controls.
package android.support.v4.media.session;

import android.media.session.MediaController;

public class m_2 {
    public m_2(MediaController.TransportControls controls) {
    }
}
