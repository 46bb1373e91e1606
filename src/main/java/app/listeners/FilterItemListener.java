/*
 * Forwards selection callbacks from the filter screen to FilterActivity. A reorder re-selects the
 * current category. In mode 1, a picked channel's stream id and direct source go back to the
 * caller as an OK result and the screen closes. Any other mode switches category.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import ixtavik.solrovex.activity.FilterActivity;

import app.adapter.IndexCallback;
import app.adapter.PositionCallback;
import app.listeners3.OrderListener;
import app.model.Channel;

public final class FilterItemListener implements OrderListener, IndexCallback, PositionCallback {

    public final int mode;
    public final FilterActivity activity;

    public FilterItemListener(FilterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onOrderChanged() {
        activity.selectCategory(activity.selectedPosition);
    }

    @Override
    public void onSelected(int position) {
        switch (mode) {
            default:
                // Picking the category that is already selected does nothing, so it is not
                // selected a second time.
                if (activity.selectedPosition != position){
                    activity.selectCategory(position);
                }
                break;
            case 1:
                Intent intent = new Intent();
                // position indexes channelList, and the entry there must be a Channel.
                intent.putExtra("stream_id", ((Channel) activity.channelList.get(position)).streamId);
                intent.putExtra("direct_source", ((Channel) activity.channelList.get(position)).directSource);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
        }
    }
}
