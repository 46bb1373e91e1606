/*
 * Dispatches clicks on the live TV screen by action code: 0 closes it, 1 requests the next page of
 * channels, 2 opens the filter dialog, 3 opens search tagged with the page kind, and any other
 * value opens category filtering for a result.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.listeners3.AppDialogs;
import ixtavik.solrovex.activity.FilterCategoriesActivity;
import ixtavik.solrovex.activity.LiveTvActivity;
import ixtavik.solrovex.activity.SearchActivity;

public final class LiveTvClickListener implements View.OnClickListener {
    public final int action;
    public final LiveTvActivity activity;

    public LiveTvClickListener(LiveTvActivity activity, int action) {
        this.action   = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
            {
                activity.finish();
                break;
            }
            case 1:
            {
                // Loads more only for category type 0 and only when neither the end is reached nor
                // a load is running; Boolean.TRUE.equals treats a null flag as false.
                if (activity.categoryType == 0 && !Boolean.TRUE.equals(activity.endReached) && !Boolean.TRUE.equals(activity.isLoading)) {
                    // isLoading is set before loadChannels so repeated clicks during the request
                    // are ignored; LiveTvLoadCallback sets it back to false when a page arrives.
                    activity.isLoading = Boolean.TRUE;
                    activity.adapterReady = Boolean.TRUE;
                    activity.pendingScroll = true;
                    activity.updateLoadingState(true);
                    activity.loadChannels();
                }
                break;
            }
            case 2:
            {
                AppDialogs.showFilterDialog(activity, 1, new LiveTvCallbacks(activity, 5));
                break;
            }
            case 3:
            {
                Intent intent = new Intent(activity, SearchActivity.class);
                // Search receives LivePlaylist for playlist screens and Live otherwise; pageType
                // must not be null here.
                if (activity.pageType.equals("playlist")){
                    intent.putExtra("page", "LivePlaylist");
                } else{
                    intent.putExtra("page", "Live");
                }
                activity.startActivity(intent);
                break;
            }
            default:
            {
                Intent intent2 = new Intent(activity, FilterCategoriesActivity.class);
                intent2.putExtra("cat_type", "live");
                // Launched through resultLauncher so the chosen categories return to the
                // activity's registered result handler.
                activity.resultLauncher.launch(intent2);
                break;
            }
        }
    }
}
