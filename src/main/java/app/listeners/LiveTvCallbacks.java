/*
 * Routes the live TV screen's adapter, dialog and result-launcher callbacks back to
 * LiveTvActivity, with one object implementing several interfaces. The action code only matters in
 * onSelected; the other callbacks behave the same for every instance. Channel playback goes
 * through the static AppData fields, which onItemClick fills before starting the player screen.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.adapter.IndexCallback;
import app.adapter.PositionCallback;
import app.data.AppData;
import app.listeners3.CancelListener;
import app.listeners3.OrderListener;
import app.callback.AdNavigator;
import ixtavik.solrovex.activity.ExoPlayerLiveActivity;
import ixtavik.solrovex.activity.LiveTvActivity;

import java.util.ArrayList;

public final class LiveTvCallbacks implements PositionCallback, IndexCallback, CancelListener, ActivityResultCallback, AdNavigator, OrderListener {
    public final LiveTvActivity activity;
    public final int action;

    public LiveTvCallbacks(LiveTvActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onSelected(int position) {
        switch (this.action) {
            case 0:
                // Tapping the category that is already selected is ignored, so selectCategory is
                // not called again for it.
                if (activity.selectedIndex != position) {
                    activity.selectCategory(position);
                }
                return;
            default:
                activity.searchAdapter.showInterstitial(position);
                return;
        }
    }

    @Override
    public void onOrderChanged() {
        // Re-selects the current index directly, bypassing the same-index check in onSelected.
        activity.selectCategory(activity.selectedIndex);
    }

    @Override
    public void onCancel() {
        activity.loadChannels();
    }

    @Override
    public void onItemClick(int position) {
        AppData.livePosition = position;
        // liveList is shared static state: it is emptied and refilled with this screen's items, so
        // any earlier list is replaced, and livePosition indexes into it.
        ArrayList list = AppData.liveList;
        if (!list.isEmpty()) {
            list.clear();
        }
        list.addAll(activity.items);
        Intent intent = new Intent(activity, ExoPlayerLiveActivity.class);
        intent.putExtra("pageType", activity.pageType);
        intent.putExtra("cat_id", activity.categoryId);
        intent.putExtra("isPage", activity.categoryType);
        intent.putExtra("enable_live_paging", true);
        activity.startActivity(intent);
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // Only an OK result that carries a data Intent recreates the activity; cancelled or empty
        // results leave the screen unchanged.
        if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
            activity.recreate();
        }
    }
}
