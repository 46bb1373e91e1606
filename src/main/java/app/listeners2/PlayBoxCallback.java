/*
 * Turns a confirmed dialog into a reload on the PlayBoxActivity it holds and turns a reset into
 * leaving for the user list. The integer kind, fixed at construction, picks live TV, movies or
 * series. Implementing both ActionCallback and ResetListener lets one object serve either kind of
 * dialog.
 */
package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.UsersListActivity;
import ixtavik.solrovex.activity.ui.PlayBoxActivity;
import ixtavik.solrovex.utils.helper.StreamCache;
import app.listeners3.ActionCallback;
import app.listeners3.ResetListener;

public final class PlayBoxCallback implements
        ActionCallback, ResetListener {

    private final int kind;
    private final PlayBoxActivity activity;

    public PlayBoxCallback(final PlayBoxActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Kinds 0, 2 and 4 reload live TV, and kinds 3 and 6 reload movies. Kind 5 and any
        // unlisted kind reload series.
        switch (kind) {
            case 0:
                activity.loadLiveTv();
                break;
            case 2:
                activity.loadLiveTv();
                break;
            case 4:
                activity.loadLiveTv();
                break;
            case 3:
            case 6:
                activity.loadMovies();
                break;
            case 5:
                activity.loadSeries();
                break;
            default:
                activity.loadSeries();
        }
    }

    @Override
    public void onReset() {
        Intent intent = new Intent(activity, UsersListActivity.class);
        // When logged in, cached stream sizes and the session are cleared and the task is replaced
        // by the user list. Otherwise the list opens on top, with from set to app.
        if (activity.session.isLoggedIn()) {
            new StreamCache(activity, 0).clearStreamSizes();
            activity.session.clearSession();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("from", "");
            Toast.makeText(activity, activity.getString(R.string.logout_success), Toast.LENGTH_SHORT).show();
        } else {
            intent.putExtra("from", "app");
        }
        // The activity finishes in both branches.
        activity.startActivity(intent);
        activity.finish();
    }
}
