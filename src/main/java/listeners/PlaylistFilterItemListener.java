package listeners;

import android.app.Activity;
import android.content.Intent;

import app.adapter.IndexCallback;
import app.model.Channel;
import ixtavik.solrovex.activity.FilterPlaylistActivity;

/**
 * A channel picked in the playlist filter (kind 2): like the Xtream filter, the caller gets the
 * stream id and direct source back and the screen closes.
 */
public final class PlaylistFilterItemListener implements IndexCallback {
    public final FilterPlaylistActivity activity;
    public final int kind;

    public PlaylistFilterItemListener(FilterPlaylistActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSelected(int position) {
        // No range check here: position must be a valid index into activity.items.
        Channel channel = (Channel) activity.items.get(position);
        Intent intent = new Intent();
        intent.putExtra("stream_id", channel.streamId);
        intent.putExtra("direct_source", channel.directSource);
        // The result is set before finish() so the caller receives RESULT_OK with the stream id
        // and direct source.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
