/*
 * Opens the catch-up EPG screen for the tapped catch-up live channel. It passes that channel's
 * stream id, name and icon as intent extras, read from the host activity's item list.
 */
package app.listeners;

import android.content.Intent;

import ixtavik.solrovex.activity.CatchUpEpgActivity;
import ixtavik.solrovex.activity.CatchUpLiveActivity;

import app.callback.AdNavigator;
import app.model.Channel;

public final class CatchUpLiveItemListener implements AdNavigator {

    public final CatchUpLiveActivity activity;

    public CatchUpLiveItemListener(CatchUpLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(activity, CatchUpEpgActivity.class);
        // Each extra re-reads the entry at position from activity.items. That entry must be a
        // Channel and the position must be in range, or the cast or lookup throws.
        intent.putExtra("stream_id", ((Channel) activity.items.get(position)).streamId);
        intent.putExtra("stream_name", ((Channel) activity.items.get(position)).name);
        intent.putExtra("stream_icon", ((Channel) activity.items.get(position)).streamIcon);
        activity.startActivity(intent);
    }
}
