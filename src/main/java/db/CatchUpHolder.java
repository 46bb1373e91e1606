package db;

import android.view.View;

import androidx.nemosofts.material.Toasty;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeListAdapter;
import app.content.loader.ApiPostTask;
import app.iptv.ui.AppUtils;
import app.listeners.SeriesActionCallbacks;
import app.model.SeasonItem;
import com.squareup.picasso.Picasso;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.DetailsSeriesActivity;

import java.util.ArrayList;

/**
 * Holds a screen for the code that reads it back through target: kind 0 the catch-up EPG load
 * (RemoteLoadTask), 13 the animation handler's frame tick, 27 the series details load
 * (get_series_info: shows the header, the trailer id, the seasons and the first season's
 * episodes), 28 the downloads list (MovieAdapter).
 */
public final class CatchUpHolder implements Runnable, ApiPostTask.SeriesInfoListener {
    public final Object target;
    public final int kind;

    public CatchUpHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    // The frame tick has no work of its own: the handler's callbacks drive the animations.
    @Override
    public final void run() {
    }

    @Override
    public final void onStart() {
        DetailsSeriesActivity activity = (DetailsSeriesActivity) target;
        // Boolean.TRUE.equals reads null as off, so in that case the progress dialog shows.
        if (Boolean.TRUE.equals(activity.dataHelper.isShimmerEnabled())) {
            activity.shimmerContainer.setVisibility(View.VISIBLE);
        } else {
            activity.progressDialog.show();
        }
    }

    @Override
    public final void onSeriesInfo(String status, ArrayList seasons, ArrayList episodes, org.json.JSONObject info) {
        DetailsSeriesActivity activity = (DetailsSeriesActivity) target;
        // A reply that arrives after the screen starts closing changes nothing.
        if (activity.isFinishing()) {
            return;
        }
        activity.hideLoading();
        activity.findViewById(R.id.pb_trailer).setVisibility(View.GONE);
        activity.pageTitle.setText(activity.seriesName);
        // Fields missing from info show "N/A".
        activity.directedText.setText(info.optString("director", "N/A"));
        activity.releaseText.setText(info.optString("releaseDate", "N/A"));
        activity.genreText.setText(info.optString("genre", "N/A"));
        activity.plotText.setText(info.optString("plot", "N/A"));
        AppUtils.setRatingStars(activity.seriesRating, activity.star1, activity.star2, activity.star3, activity.star4, activity.star5);
        activity.favButton.setImageResource(activity.favHelper.isSeriesSaved("fav_series", activity.seriesId)
                ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
        String cover = activity.seriesCover;
        // Picasso rejects an empty path, so a null or empty cover is sent as "null" and ends on
        // the error image.
        Picasso.get().load(cover == null || cover.isEmpty() ? "null" : cover)
                .placeholder(R.drawable.material_design_default)
                .error(R.drawable.material_design_default)
                .into(activity.seriesImage, null);
        // Holds the trailer id, or "" when the series has none.
        activity.seasonFilterLabel = info.optString("youtube_trailer", "");
        // Only status "1" fills seasons and episodes; any other status shows the server error and
        // the empty message.
        if ("1".equals(status)) {
            // The season list and allEpisodes keep one order: a season tap reads its id there.
            activity.allEpisodes.clear();
            activity.allEpisodes.addAll(seasons);
            if (!seasons.isEmpty()) {
                // The first season becomes the filter; with no seasons the filter keeps its
                // previous value.
                activity.seasonFilter = ((SeasonItem) seasons.get(0)).seasonId;
            }
            RecyclerView seasonList = activity.findViewById(R.id.rv_seasons);
            seasonList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            seasonList.setAdapter(new MultiTypeListAdapter(activity, activity.allEpisodes, new SeriesActionCallbacks(activity)));
            activity.episodes.clear();
            activity.episodes.addAll(episodes);
            // Runs after seasonFilter and episodes are set, because it shows episodes from those
            // two.
            activity.populateEpisodes();
        } else {
            Toasty.makeText(activity, activity.getString(R.string.err_server_not_connected), 0);
            activity.findViewById(R.id.tv_empty_msg).setVisibility(View.VISIBLE);
        }
    }
}
