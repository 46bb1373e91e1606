/*
 * Opens the screen that fits a tapped search result. kind tells what items holds: 0 for channels,
 * 1 for series, and any other value for movies. onSelected(i) reads items.get(i) and casts it to
 * that kind's model, so i must be a valid index and the elements must match kind.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;

import ixtavik.solrovex.activity.DetailsMovieActivity;
import ixtavik.solrovex.activity.DetailsSeriesActivity;
import ixtavik.solrovex.activity.ExoPlayerActivity;
import ixtavik.solrovex.activity.ExoPlayerLiveActivity;
import ixtavik.solrovex.activity.SearchActivity;

import app.actions.CallbackAction;
import app.adapter.IndexCallback;
import app.adapter.OnPositionSelectedListener;
import app.adapter.SelectionListener;
import app.core.AppInitializer;
import app.data.AppData;
import app.listeners3.AppDialogs;
import app.model.Channel;
import app.model.Movie;
import app.model.Series;
import app.iptv.ui.AppUtils;

import java.util.ArrayList;

public final class SearchResultClickListener implements IndexCallback, SelectionListener, OnPositionSelectedListener {

    public final int kind;
    public final SearchActivity activity;
    /**
     * Held as given and read on every selection. For kind 0, it is also copied into
     * AppData.liveList.
     */
    public final ArrayList items;

    public SearchResultClickListener(SearchActivity searchActivity, ArrayList arrayList, int i) {
        this.kind = i;
        this.activity = searchActivity;
        this.items = arrayList;
    }

    @Override
    public final void onSelected(int i) {
        switch (this.kind) {
            case 0:
                Intent intent = new Intent(this.activity, ExoPlayerLiveActivity.class);
                // The position and the whole result list are written to AppData before the adult
                // check, so the live player sees the same list and index whether it is opened
                // directly or through the password dialog.
                AppData.livePosition = i;
                ArrayList arrayList = AppData.liveList;
                if (!arrayList.isEmpty()) {
                    arrayList.clear();
                }
                arrayList.addAll(this.items);
                // For an adult channel name, the intent is not started here. It goes to the
                // password dialog together with the position, wrapped in a CallbackAction with
                // code 11.
                if (AppUtils.isAdultContent(((Channel) this.items.get(i)).name)) {
                    AppDialogs.showAdultPasswordDialog(this.activity, i, new CallbackAction(11, this.activity, intent));
                    return;
                } else {
                    this.activity.startActivity(intent);
                    return;
                }
            case 1:
                // The series details screen receives the id, name, rating and cover of the
                // selected item as extras.
                Intent intent2 = new Intent(this.activity, DetailsSeriesActivity.class);
                intent2.putExtra("series_id", ((Series) this.items.get(i)).seriesId);
                intent2.putExtra("series_name", ((Series) this.items.get(i)).name);
                intent2.putExtra("series_rating", ((Series) this.items.get(i)).rating);
                intent2.putExtra("series_cover", ((Series) this.items.get(i)).cover);
                this.activity.startActivity(intent2);
                return;
            default:
                // The AppInitializer is created only for whatever its constructor does; the
                // instance is not kept.
                new AppInitializer(this.activity);
                SharedPreferences sharedPreferences = this.activity.getSharedPreferences("APPLICATION_ID_sp_nemosofts", 0);
                sharedPreferences.edit();
                // When login_type is "playlist", the movie's streamId is sent directly as
                // video_url to a single-item player. Any other value, including the default
                // "none", opens the movie details screen instead.
                if (sharedPreferences.getString("login_type", "none").equals("playlist")) {
                    Intent intent3 = new Intent(this.activity, ExoPlayerActivity.class);
                    intent3.putExtra("player_type", "single");
                    intent3.putExtra("video_name", ((Movie) this.items.get(i)).name);
                    intent3.putExtra("video_url", ((Movie) this.items.get(i)).streamId);
                    this.activity.startActivity(intent3);
                    return;
                }
                Intent intent4 = new Intent(this.activity, DetailsMovieActivity.class);
                intent4.putExtra("stream_id", ((Movie) this.items.get(i)).streamId);
                intent4.putExtra("stream_name", ((Movie) this.items.get(i)).name);
                intent4.putExtra("stream_icon", ((Movie) this.items.get(i)).streamIcon);
                intent4.putExtra("stream_rating", ((Movie) this.items.get(i)).rating);
                this.activity.startActivity(intent4);
                return;
        }
    }
}
