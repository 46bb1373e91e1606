// Stand-in for AndroidX Media's TransportControlsApi21 (renamed android.support.v4.media.session.m_2):
// wraps the platform transport controls.
package android.support.v4.media.session;

import android.media.session.MediaController;

public class m_2 {
    public final MediaController.TransportControls a;

    public m_2(MediaController.TransportControls controls) {
        this.a = controls;
    }

    public void play() {
        a.play();
    }

    public void pause() {
        a.pause();
    }

    public void stop() {
        a.stop();
    }

    public void seekTo(long pos) {
        a.seekTo(pos);
    }
}
