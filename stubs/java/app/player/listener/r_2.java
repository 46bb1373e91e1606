// Stand-in for Media3's PlayerControlView (renamed app.player.listener.r_2; also called
// app.player.listener.TrackDialog): whether it shows, the player it controls (J0), its settings popup
// and the layout manager (t) that shows or hides its buttons. The controller's own views are the
// layouts' business.
package app.player.listener;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import u1.v0_2;

public class r_2 extends FrameLayout {
    public v0_2 J0;
    public PopupWindow alertDialog;
    public PopupWindow popup;
    public final ControlLayoutManager t = new ControlLayoutManager();
    public final SettingsAdapter menuAdapter = new SettingsAdapter();

    public r_2(Context context) {
        super(context);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    /** setPlaybackSpeed: the stand-in player has no speed to change. */
    public static void applyTrack(r_2 view, float speed) {
    }

    /** Media3's PlayerControlView.SettingsAdapter: the sub-texts of its rows (0 speed, 1 audio track). */
    public static final class SettingsAdapter {
        public final Object subTexts = new String[2];
    }

    /** Media3's PlayerControlViewLayoutManager. */
    public static final class ControlLayoutManager {
        /** setShowButton */
        public void h(View button, boolean show) {
            if (button != null) {
                // Any shown button is made VISIBLE here, while Media3 makes some INVISIBLE in
                // minimal mode.
                button.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
    }
}
