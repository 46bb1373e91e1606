/*
 * Click handler with two uses picked by caseId: case 0 passes a list adapter's column width to a
 * SelectListener and dismisses the dialog, while other values toggle a web player between playing
 * and paused. The untyped state and view fields must hold the pair matching caseId, or the casts
 * throw ClassCastException.
 */
package app.listeners3;

import android.view.View;
import android.widget.ImageView;

import app.adapter.LiveListAdapter;
import youtubeplayer.PlaybackController;
import app.playback.PlaybackState;
import app.youtube.PlayerState;
import youtubeweb.WebPlayerController;
import ixtavik.solrovex.R;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object state; // SelectListener | PlayerState
    public final Object view;  // LiveListAdapter | ImageView

    public PlayPauseClickListener(int caseId, Object state, Object view) { 
    		this.caseId = caseId; 
    		this.state = state; 
    		this.view = view; 
    }

    @Override
    public final void onClick(View v) {
        switch (caseId) {
        	case 0:
                ((SelectListener) state).onSelect(((LiveListAdapter) view).columnWidth);
                AppDialogs.dismissDialog();
                break;
        	default:
                PlayerState s = (PlayerState) state;
                ImageView b = (ImageView) view;
        		
                PlaybackController controller = s.controller;
                // Only PLAYING leads to pause; any other state starts playback. The icon shows the
                // action the next tap will take, so pausing sets ic_play.
                if (((PlaybackState) s.tracker.state) == PlaybackState.PLAYING) {
                    b.setImageResource(R.drawable.ic_play);
                    // controller must be a WebPlayerController; the command name goes to
                    // callFunction together with the player's own target.
                    WebPlayerController player = (WebPlayerController) controller;
                    player.callFunction(player.target, "pauseVideo");
                } else {
                    b.setImageResource(R.drawable.ic_pause);
                    WebPlayerController player = (WebPlayerController) controller;
                    player.callFunction(player.target, "playVideo");
                }
                break;
        }
    }
}
