/*
 * Routes a click in FilterPlaylistActivity by a fixed action code: 0 closes the activity, and any
 * other value opens the filter dialog.
 */
package app.listeners;

import android.view.View;

import ixtavik.solrovex.activity.FilterPlaylistActivity;

import app.listeners3.AppDialogs;

/**
 * Handles filter dialog and back navigation interactions
 * for FilterPlaylistActivity.
 */
public final class FilterClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; only 0 is singled out, and every other value, including negatives,
     * opens the dialog.
     */
    public final int action;
    public final FilterPlaylistActivity activity;

    public FilterClickListener(FilterPlaylistActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {

            case 0: // Finish activity
                activity.finish();
                break;

            default: // Open filter dialog
                // The same 1 goes to the dialog and to its callbacks, so both get the same value
                // whichever non-zero action was set.
                AppDialogs.showFilterDialog(
                        activity,
                        1,
                        new PlaylistFilterCallbacks(activity, 1)
                );
                break;
        }
    }
}
