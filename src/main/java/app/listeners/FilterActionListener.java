/*
 * Handles clicks on the filter screen: mode 0 closes it. Any other mode opens the filter dialog,
 * passing 1 and a mode-0 FilterItemListener bound to the same activity.
 */
package app.listeners;

import android.view.View;

import ixtavik.solrovex.activity.FilterActivity;

import app.listeners3.AppDialogs;

public final class FilterActionListener implements View.OnClickListener {

    public final int mode;
    public final FilterActivity activity;

    public FilterActionListener(FilterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: // Back Pressed
                activity.finish();
                break;
            default:
                AppDialogs.showFilterDialog(activity, 1, new FilterItemListener(activity,0));
                break;
        }
    }

}
