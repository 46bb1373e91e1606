/*
 * Handles callbacks for the catch-up list screen. A selected position goes to the adapter's
 * interstitial step. An item click opens the catch-up live screen, passing the clicked category's
 * id and name as intent extras.
 */
package app.listeners;

import android.content.Intent;

import ixtavik.solrovex.activity.CatchUpActivity;
import ixtavik.solrovex.activity.CatchUpLiveActivity;

import app.adapter.PositionCallback;
import app.callback.AdNavigator;
import app.model.Category;

public final class CatchUpCallbacks implements AdNavigator, PositionCallback {

    public final CatchUpActivity activity;

    public CatchUpCallbacks(CatchUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position) {
        activity.adapter.showInterstitial(position);
    }

    @Override
    public void onItemClick(int position) {
        Intent catIntent = new Intent(activity, CatchUpLiveActivity.class);
        // Assumes the entry at this position is a Category; any other type throws
        // ClassCastException.
        catIntent.putExtra("cat_id", ((Category) activity.items.get(position)).id);
        catIntent.putExtra("cat_name", ((Category) activity.items.get(position)).name);
        activity.startActivity(catIntent);
    }
}
