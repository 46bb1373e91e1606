/*
 * Long-click handler for one of the four player slots on the multi-screen activity. The kind given
 * at construction picks the slot. A long click passes that slot's own player, progress bar, add
 * button, view ids and volume icon to releasePlayerView, so each slot is released independently.
 */
package app.listeners;

import android.view.View;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.MultipleScreenActivity;

public final class PlayerLongClickListener implements View.OnLongClickListener {

    public final MultipleScreenActivity activity;
    public final int kind;

    public PlayerLongClickListener(MultipleScreenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (kind) {
            case 0 ->
                    activity.releasePlayerView(activity.playerOne, activity.progressOne, activity.addButtonOne, R.id.vw_player_one, R.id.player_one, activity.volumeIconOne);
            case 1 ->
                    activity.releasePlayerView(activity.playerTwo, activity.progressTwo, activity.addButtonTwo, R.id.vw_player_tow, R.id.player_tow, activity.volumeIconTwo);
            case 2 ->
                    activity.releasePlayerView(activity.playerThree, activity.progressThree, activity.addButtonThree, R.id.vw_player_three, R.id.player_three, activity.volumeIconThree);
            // Any kind other than 0, 1 or 2 falls to the fourth slot.
            default ->
                    activity.releasePlayerView(activity.playerFour, activity.progressFour, activity.addButtonFour, R.id.vw_player_four, R.id.player_four, activity.volumeIconFour);
        }

        // Returning true marks the long click as consumed, so Android does not also deliver an
        // ordinary click for the same press.
        return true;
    }
}
