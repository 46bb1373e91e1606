/*
 * Turns a dialog's answers on RamadanActivity into actions. onConfirm reloads one content section
 * picked by kind. onReset always ends on the users list, and clears the session first when one is
 * logged in. Both methods act on the activity given at construction, and onReset finishes that
 * activity after starting the users list.
 */
package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.UsersListActivity;
import ixtavik.solrovex.activity.ui.RamadanActivity;
import ixtavik.solrovex.utils.helper.StreamCache;
import app.listeners3.ActionCallback;
import app.listeners3.ResetListener;

/**
 * Dialog callback for RamadanActivity; kind selects the section onConfirm loads, and onReset
 * logs out whatever the kind.
 */
public final class RamadanNavCallback implements ActionCallback, ResetListener {

    private final int kind;
    private final RamadanActivity activity;

    public RamadanNavCallback(final RamadanActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Kinds 1, 2 and 4 load live TV, 3 and 6 load series, and any other kind loads movies.
        switch (kind) {
            case 1:
            case 2:
            case 4:
                activity.loadLiveTv();
                break;
            case 3:
            case 6:
                activity.loadSeries();
                break;
            default:
                activity.loadMovies();
        }
    }

    /**
     * The users list is started and this activity finished in both branches; only the "from" extra
     * and the task flags differ.
     */
    @Override
    public void onReset() {
        Intent intent = new Intent(activity, UsersListActivity.class);
        if (activity.preferences.isLoggedIn()) {
            // Cached stream sizes are cleared before clearSession, which only sets the islogged
            // and autologin flags to false.
            new StreamCache(activity, 0).clearStreamSizes();
            activity.preferences.clearSession();
            // Clearing the task removes the screens of the ended session from the back stack, so
            // Back cannot return into them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("from", "");
            Toast.makeText(activity, activity.getString(R.string.logout_success), Toast.LENGTH_SHORT).show();
        } else {
            intent.putExtra("from", "app");
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
