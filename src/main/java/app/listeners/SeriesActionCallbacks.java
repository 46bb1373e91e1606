/*
 * Holds the callbacks for DetailsSeriesActivity. A reorder reloads the episodes. An item click
 * copies the filtered episodes into the static AppData list and records the series as recent. It
 * then opens the player in episodes mode. A permission result shows a toast. The shared list and
 * position are static, so they keep whatever the last click stored.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.DetailsSeriesActivity;
import ixtavik.solrovex.activity.ExoPlayerActivity;

import java.util.ArrayList;

import app.data.AppData;
import app.listeners3.OrderListener;
import app.model.Series;
import app.callback.AdNavigator;

public final class SeriesActionCallbacks implements AdNavigator, androidx.activity.result.ActivityResultCallback, OrderListener {

    public final DetailsSeriesActivity activity;

    public SeriesActionCallbacks(DetailsSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOrderChanged() {
        // Re-populate when order changes
        activity.populateEpisodes();
    }

    @Override
    public void onItemClick(int pos) {
        DetailsSeriesActivity self = activity;

        // With nothing filtered there is nothing to play, so the shared list and position stay
        // untouched.
        if (self.filteredEpisodes.isEmpty()) {
            return;
        }

        // pos is stored without checking it against the size of filteredEpisodes.
        AppData.episodePosition = pos;

        ArrayList episodeList = AppData.episodeList;
        if (!episodeList.isEmpty()) {
            // Clearing first keeps episodes from an earlier series out of the shared list.
            episodeList.clear();
        }
        episodeList.addAll(self.filteredEpisodes);
        // The third argument is the saved movie_limit preference, or 20 when it was never saved.
        self.favHelper.addRecentSeries("recent_series", new Series(self.seriesName, self.seriesId, self.seriesCover,
                self.seriesRating, ""), ((SharedPreferences) self.dataHelper.preferences).getInt("movie_limit", 20));

        Intent intent = new Intent(self, ExoPlayerActivity.class);
        intent.putExtra("player_type", "episodes");
        self.startActivity(intent);
    }

    @Override
    public void onActivityResult(Object isGranted) {
        // A null or non-Boolean result counts as denied.
        boolean granted = Boolean.TRUE.equals(isGranted);
        Toast.makeText(activity,
                granted ?
                        "Permission granted" :
                        activity.getResources().getString(R.string.err_cannot_use_features),
                Toast.LENGTH_SHORT).show();
    }
}
