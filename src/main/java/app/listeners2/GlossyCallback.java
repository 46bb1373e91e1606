/*
 * Turns a confirmed dialog into a reload on the GlossyActivity it holds and turns a reset into
 * leaving for the user list. The integer kind, fixed at construction, chooses the content: live
 * TV, series or movies. One class serves as both ActionCallback and ResetListener, so the same
 * object can be handed to either kind of dialog.
 */
package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.UsersListActivity;
import ixtavik.solrovex.activity.ui.GlossyActivity;
import ixtavik.solrovex.utils.helper.StreamCache;
import app.listeners3.ActionCallback;
import app.listeners3.ResetListener;

public final class GlossyCallback implements
        ActionCallback, ResetListener {

    private final int kind;
    private final GlossyActivity activity;

    public GlossyCallback(final GlossyActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Kinds 0, 5 and 6 reload live TV, and kinds 2 and 3 reload series. Kind 4 and any
        // unlisted kind, such as 7 or 1, reload movies.
        switch (kind) {
            case 0:
                activity.loadLiveTv();
                break;
            case 2:
                activity.loadSeries();
                break;
            case 4:
                activity.loadMovies();
                break;
            case 3:
                activity.loadSeries();
                break;
            case 5:
            case 6:
                activity.loadLiveTv();
                break;
            default:
                activity.loadMovies();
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
