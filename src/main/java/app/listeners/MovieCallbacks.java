/*
 * Sends MovieActivity's list clicks, category selection, order changes, cancel and activity
 * results back to that activity's fields and methods; only onSelected reads kind.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.adapter.OnPositionSelectedListener;
import app.adapter.PositionCallback;
import app.callback.AdNavigator;
import app.listeners3.CancelListener;
import app.listeners3.OrderListener;

import ixtavik.solrovex.activity.DetailsMovieActivity;
import ixtavik.solrovex.activity.ExoPlayerActivity;
import ixtavik.solrovex.activity.MovieActivity;

/**
 * One instance per role; kind picks the behaviour of onSelected.
 */
@SuppressWarnings({"FieldCanBeLocal", "RedundantSuppression"})
public final class MovieCallbacks implements OnPositionSelectedListener, PositionCallback, CancelListener, androidx.activity.result.ActivityResultCallback, AdNavigator, OrderListener {

    public final MovieActivity activity;
    public final int kind;

    public MovieCallbacks(MovieActivity activity, int i) {
        kind = i;
        this.activity = activity;
    }

    // On a "playlist" page the item goes straight to ExoPlayerActivity with streamId as video_url;
    // other pages open DetailsMovieActivity with id, name, icon and rating. position must be a
    // valid index into movies.
    @Override
    public void onItemClick(int position) {
        Intent intent ;
        if(activity.pageType.equals("playlist")){
            intent = new Intent(activity, ExoPlayerActivity.class);
            intent.putExtra("player_type", "single");
            intent.putExtra("video_name", activity.movies.get(position).name);
            intent.putExtra("video_url", activity.movies.get(position).streamId);
        }else {
            intent = new Intent(activity, DetailsMovieActivity.class);
            intent.putExtra("stream_id", activity.movies.get(position).streamId);
            intent.putExtra("stream_name", activity.movies.get(position).name);
            intent.putExtra("stream_icon", activity.movies.get(position).streamIcon);
            intent.putExtra("stream_rating", activity.movies.get(position).rating);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onSelected(int position) {
        switch (kind) {
            // Kind 0 passes the position to the ad helper's interstitial; any other kind changes
            // category.
            case 0:
                activity.adHelper.showInterstitial(position);
                break;
            default:
                // Picking the current category again does nothing, so updateCatPosition is not
                // called twice for it.
                if (activity.currentCatPosition != position) {
                    activity.updateCatPosition(position);
                }
                break;
        }
    }

    @Override
    public void onOrderChanged() {
        // Calls updateCatPosition with the unchanged position, which onSelected would skip as a
        // repeat.
        activity.updateCatPosition(activity.currentCatPosition);
    }

    @Override
    public void onCancel() {
        activity.initializeData();
    }

    @Override
    public void onActivityResult(Object result) {
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        // The activity is recreated only for RESULT_OK with non-null data; any other result is
        // ignored.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            if (activityResult.data != null) {
                activity.recreate();
            }
        }
    }
}
