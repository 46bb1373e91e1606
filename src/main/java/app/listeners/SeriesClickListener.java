/*
 * Handles clicks for several controls of SeriesActivity, with action choosing the behaviour. 0
 * closes the screen, 1 starts another series load, 2 opens a filter dialog, and 3 opens
 * SearchActivity with page set to Series. Any other value opens FilterCategoriesActivity with
 * cat_type series through the activity's result launcher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.listeners3.AppDialogs;
import ixtavik.solrovex.activity.FilterCategoriesActivity;
import ixtavik.solrovex.activity.SearchActivity;
import ixtavik.solrovex.activity.SeriesActivity;

public final class SeriesClickListener implements View.OnClickListener {
    public final int action;
    public final SeriesActivity activity;

    public SeriesClickListener(SeriesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SeriesActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                // Loading applies only when activity.type is 0; for any other type the click does
                // nothing.
                if (activity.type != 0) {
                    return;
                }
                // Boolean.TRUE.equals counts null as false, so unset flags allow a load. Because
                // searching is set to TRUE before loadSeries runs, repeated clicks do nothing
                // until something else clears it.
                if (!Boolean.TRUE.equals(activity.hasMore) && !Boolean.TRUE.equals(activity.searching)) {
                    activity.searching = Boolean.TRUE;
                    activity.loading = Boolean.TRUE;
                    activity.loaded = true;
                    activity.updateFooterState(true);
                    activity.loadSeries();
                    return;
                }
                return;
            case 2:
                AppDialogs.showFilterDialog(activity, 3, new SeriesActivityCallbacks(activity, 5));
                return;
            case 3:
                Intent intent = new Intent(activity, SearchActivity.class);
                intent.putExtra("page", "Series");
                activity.startActivity(intent);
                return;
            default:
                Intent intent2 = new Intent(activity, FilterCategoriesActivity.class);
                intent2.putExtra("cat_type", "series");
                // Launched through resultLauncher rather than startActivity, so the result returns
                // to the callback registered for that launcher.
                activity.resultLauncher.launch(intent2);
                return;
        }
    }
}
