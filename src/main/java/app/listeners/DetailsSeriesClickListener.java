/*
 * Handles taps on the series details screen, with one instance per button and an action code
 * choosing what a tap does. All state it reads and writes lives on the passed
 * DetailsSeriesActivity: the favourites DatabaseHelper, the series fields, the favourite button
 * icon and the trailer progress bar. Favouriting is a toggle that checks the "fav_series" table on
 * every tap, so repeated taps alternate between adding and removing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.nemosofts.material.Toasty;

import app.listeners3.AppDialogs;
import app.model.Series;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.DetailsSeriesActivity;
import ixtavik.solrovex.activity.YouTubePlayerActivity;
import ixtavik.solrovex.utils.helper.DatabaseHelper;


public final class DetailsSeriesClickListener implements View.OnClickListener {
    public final DetailsSeriesActivity activity;
    /**
     * Action codes: 0 closes the screen, 1 toggles the favourite, 2 starts the trailer player, and
     * any other value opens the filter dialog.
     */
    public final int action;

    public DetailsSeriesClickListener(DetailsSeriesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DetailsSeriesActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                if(activity.favHelper.isSeriesSaved("fav_series", activity.seriesId)){
                    DatabaseHelper favHelper = activity.favHelper;
                    String seriesId = activity.seriesId;
                    if (seriesId != null) {
                        try {
                            if (favHelper.isSeriesSaved("fav_series", seriesId)) {
                                // Deletes only the row matching the current user's id and this
                                // series id, so other users' favourites of the same series stay.
                                favHelper.database.delete("fav_series", "user_id=? AND series_id=?",
                                        new String[]{String.valueOf(favHelper.session.getUserId()), seriesId});
                            }
                        } catch (Exception e) {
                        }
                    }
                    // Any exception from the inner check or the delete is swallowed, and the icon
                    // and toast still switch to the removed state.
                    activity.favButton.setImageResource(R.drawable.ic_favorite_border);
                    Toasty.makeText(activity, activity.getResources().getString(R.string.fav_remove_success), 1);
                } else {
                    // The favourite row is built from the series name, id, cover and rating, with
                    // an empty string for the last field.
                    Series series = new Series(activity.seriesName, activity.seriesId, activity.seriesCover, activity.seriesRating, "");
                    activity.favHelper.addRecentSeries("fav_series", series, 0);
                    activity.favButton.setImageResource(R.drawable.ic_favorite);
                    Toasty.makeText(activity, activity.getResources().getString(R.string.fav_success), 1);
                }
                return;
            case 2:
                // The trailer opens only once its progress bar is GONE and seasonFilterLabel is
                // non-empty; that value goes to the player as stream_id.
                if (activity.findViewById(R.id.pb_trailer).getVisibility() == View.GONE
                        && activity.seasonFilterLabel != null && !activity.seasonFilterLabel.isEmpty()) {
                    Intent intent = new Intent(activity, YouTubePlayerActivity.class);
                    intent.putExtra("stream_id", activity.seasonFilterLabel);
                    activity.startActivity(intent);
                }
                return;
            default:
                // The filter dialog's choice is delivered to a SeriesActionCallbacks bound to this
                // activity.
                AppDialogs.showFilterDialog(activity, 4, new SeriesActionCallbacks(activity));
                return;
        }
    }
}
