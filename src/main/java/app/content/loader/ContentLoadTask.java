/*
 * Runs one of three background jobs, chosen by the constructor that built the task: a channel
 * search, a movie search, or loading one movie's details and stream source for the details screen.
 * Each constructor fixes mode, the callback in target and a helper, which is a StreamCache for the
 * two searches and an ApiClient for the details load. onPreExecute shows the loading state.
 * doInBackground fills items, plus extra in the details case, and returns "1" or "0".
 * onPostExecute then hands that result and items to the search callback, or uses them to fill the
 * details screen. items is never cleared, so each instance is run once and the later steps read
 * what the background step collected.
 */
package app.content.loader;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.FormatUtils;

import app.iptv.ui.AppUtils;
import app.iptv.ui.AsyncTaskExecutor;
import app.solrovex.handler.ChannelCallbackHandler;
import app.listeners.CallbackDispatcher;
import app.listeners.ImageLoadCallback;
import app.listeners.OnClickAction;
import app.listeners.SearchResultCallback;
import app.listeners.SettingsUpdateTask;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.DetailsMovieActivity;
import ixtavik.solrovex.activity.SearchActivity;
import ixtavik.solrovex.utils.helper.StreamCache;

import li.x_2;

import app.prefs.ApiClient;

import com.squareup.picasso.Picasso;

import org.json.JSONObject;

import app.model.Channel;
import app.model.Movie;
import model.MovieInfo;
import model.MovieSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ContentLoadTask extends AsyncTaskExecutor {
    /**
     * 0 is the channel search, 1 the movie search and 2 the details load; every switch sends any
     * value other than 0 or 1 to the details branch through default.
     */
    public final int mode;

    /**
     * The receiver of the task's events, cast per mode to SearchResultCallback, CallbackDispatcher
     * or ChannelCallbackHandler.
     */
    public final Object target;
    /**
     * In the search modes this is the Boolean playlist flag; in the details mode it is an
     * ArrayList that doInBackground fills with at most one MovieSource.
     */
    public final Serializable extra;
    /**
     * Raw list of results shared between the background and post-execute steps: Channel objects
     * for mode 0, Movie objects for mode 1, and at most one MovieInfo for mode 2.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * The search query String in the search modes, or the request argument passed to
     * fetchWithFallback in the details mode.
     */
    public final Object param;
    public final Object helper;

    public ContentLoadTask(SearchActivity activity, Boolean extra, String param, CallbackDispatcher target) {
        super(0);
        this.mode = 1;
        this.target = target;
        this.extra = extra;
        this.param = param;
        this.helper = new StreamCache(activity, 0);
    }

    public ContentLoadTask(SearchActivity activity, Boolean extra, String param, SearchResultCallback target) {
        super(0);
        this.mode = 0;
        this.target = target;
        this.extra = extra;
        this.param = param;
        this.helper = new StreamCache(activity, 0);
    }

    /**
     * Details load: extra starts as an empty list so doInBackground can add the parsed source, and
     * onPostExecute can test it for emptiness even when no source came back.
     */
    public ContentLoadTask(DetailsMovieActivity activity, ChannelCallbackHandler target, x_2 param) {
        super(0);
        this.mode = 2;
        this.target = target;
        this.param = param;
        this.extra = new ArrayList<>();
        this.helper = new ApiClient(activity);
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0 -> ((SearchResultCallback) target).onStart();
            case 1 -> ((CallbackDispatcher) target).onStart();
            default -> {
                ChannelCallbackHandler t = (ChannelCallbackHandler) target;
                DetailsMovieActivity activity = (DetailsMovieActivity) t.target;
                if (Boolean.TRUE.equals(activity.favHelper.isShimmerEnabled())) {
                    activity.pageLayout.setVisibility(View.GONE);
                    activity.shimmerContainer.setVisibility(View.VISIBLE);
                    // Old views are removed before inflating so that retries started from
                    // onPostExecute do not stack several shimmer layouts in the container.
                    activity.shimmerContainer.removeAllViews();
                    View layout = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.shimmer_series_page, null);
                    activity.shimmerContainer.addView(layout);
                } else {
                    activity.pageLayout.setVisibility(View.VISIBLE);
                    // The show() call is guarded because a retry can start while the dialog from
                    // the previous attempt is still visible.
                    if (!activity.progressDialog.isShowing()) activity.progressDialog.show();
                }
            }
        }
    }

    @Override
    public final String doInBackground() {
        switch (mode) {
            case 0 -> {
                String query = (String) param;
                StreamCache cache = (StreamCache) helper;
                try {
                    ArrayList<Channel> searchResults = new ArrayList<>();

                    // The playlist path matches names locally and case-insensitively, while the
                    // other path leaves the matching to the cache's live-stream search; an empty
                    // playlist fails early with "0".
                    if (Boolean.TRUE.equals(extra)) {
                        List<Channel> playlistVodStreams = new ArrayList<>(cache.getPlaylistStreams());
                        if (playlistVodStreams.isEmpty()) return "0";

                        for (Channel vod : playlistVodStreams) {
                            if (vod.name.toLowerCase().contains(query.toLowerCase())) searchResults.add(vod);
                        }
                    } else {
                        searchResults.addAll(cache.searchLiveStreams(query));
                    }

                    if (searchResults.isEmpty()) return "0";
                    // Only the first 20 matches are passed on; for example, 35 matches keep
                    // indexes 0 to 19, and 8 matches keep all 8.
                    int limit = Math.min(20, searchResults.size());
                    for (int i = 0; i < limit; i++) {
                        items.add(searchResults.get(i));
                    }
                } catch (Exception e) {
                    return "0";
                }
            }
            case 1 -> {
                String query = (String) param;
                try {
                    ArrayList<Movie> searchResults;

                    searchResults = new ArrayList<>();

                    // In playlist mode every playlist movie is a candidate, otherwise only the
                    // cache's search hits are; both kinds of candidate are name-filtered in the
                    // loop below.
                    boolean isPlaylist = Boolean.TRUE.equals(extra);

                    StreamCache cache = (StreamCache) helper;
                    try {
                        if (isPlaylist) {
                            searchResults.addAll(cache.getPlaylistMovies());
                        } else {
                            searchResults.addAll(cache.searchMovies(query));
                        }

                        if (searchResults.isEmpty()) return "0";

                        // Every candidate is tested against the query and at most 20 matches
                        // are kept.
                        for (int i = 0; i < searchResults.size() && items.size() < 20; i++) {
                            Movie item = searchResults.get(i);
                            if (item.name.toLowerCase().contains(query.toLowerCase())) {
                                items.add(item);
                            }
                        }
                    } catch (Exception ignored) {
                        return "0";
                    }

                } catch (Exception e) {
                    return "0";
                }
            }
            default -> {
                ApiClient apiClient = (ApiClient) helper;
                try {
                    // Any network, parse or cast failure in this block lands in the catch and
                    // makes the whole load report "0".
                    String json = AppUtils.fetchWithFallback(apiClient.getApiUrl("player_api.php"), (x_2) param);
                    JSONObject o = new JSONObject(json);
                    // Both "info" and "movie_data" are optional: when "info" is absent, items
                    // stays empty and onPostExecute builds a fallback MovieInfo; when "movie_data"
                    // is absent, no source is recorded.
                    if (o.has("info")) {
                        JSONObject obj = o.getJSONObject("info");
                        String tmdbId = obj.optString("tmdb_id", "");
                        String name = obj.optString("name", "");
                        // A missing image becomes the literal string "null", and spaces are
                        // percent-encoded so the URL can be loaded; for example "a b.jpg" becomes
                        // "a%20b.jpg".
                        String movieImage = obj.optString("movie_image", "null").replace(" ", "%20");
                        String releaseDate = obj.optString("release_date", "");
                        String episodeRunTime = obj.optString("episode_run_time", "");
                        String youtubeTrailer = obj.optString("youtube_trailer", "");
                        String director = obj.optString("director", "");
                        obj.optString("cast", "");
                        String plot = obj.optString("plot", "");
                        String genre = obj.optString("genre", "");
                        String rating = obj.optString("rating", "");

                        items.add(new MovieInfo(tmdbId, name, movieImage, releaseDate, episodeRunTime, youtubeTrailer, director, plot, genre, rating));
                    }
                    if (o.has("movie_data")) {
                        JSONObject movieData = o.getJSONObject("movie_data");
                        // These getString calls throw if a key is missing, which turns the whole
                        // load into "0" even though the info part was already parsed.
                        String streamId = movieData.getString("stream_id");
                        String name = movieData.getString("name");
                        String containerExtension = movieData.getString("container_extension");
                        String directSource = movieData.optString("direct_source", "");

                        ((ArrayList) extra).add(new MovieSource(streamId, name, containerExtension, directSource));
                    }
                } catch (Exception e) {
                    return "0";
                }
            }
        }
        // Reached by every mode whose branch finished without an early return, which marks
        // success.
        return "1";
    }

    @Override
    public final void onPostExecute(Object obj) {
        String result = (String) obj;

        switch (mode) {
            case 0 -> ((SearchResultCallback) target).onResult(result, items);
            case 1 -> ((CallbackDispatcher) target).onResult(result, items);
            default -> {
                ChannelCallbackHandler t = (ChannelCallbackHandler) target;
                ArrayList<MovieSource> mvSrc = (ArrayList<MovieSource>) extra;
                DetailsMovieActivity activity = (DetailsMovieActivity) t.target;
                // A finishing activity gets no UI updates, which avoids touching views of a screen
                // that is closing.
                if (activity.isFinishing()) return;

                if (result.equals("1")) {
                    if (!items.isEmpty()) {
                        activity.dataHelper = (MovieInfo) items.get(0);
                    } else {
                        // With no "info" object in a successful response, the screen falls back to
                        // the stream's own name, icon and rating, with "N/A" or "0" placeholders
                        // for the other fields.
                        activity.dataHelper = new MovieInfo("", activity.streamName, activity.streamIcon, "N/A", "0", "", "N/A", "N/A", "N/A", activity.streamRating);
                    }
                    if (!mvSrc.isEmpty()) activity.downloadHelper = mvSrc.get(0);

                    activity.pageLayout.setVisibility(View.VISIBLE);
                    activity.hideLoading();
                    View playNowButton = activity.findViewById(R.id.ll_play_movie);
                    if (DeviceUtils.isTvBox(activity)) {
                        playNowButton.requestFocus();
                    }

                    // The download icon depends on the stored download state for this stream and
                    // the source's container extension with a leading dot added; with no source,
                    // the download row is hidden.
                    if (null != activity.downloadHelper) {
                        String path = AppUtils.withDotExtension(activity.downloadHelper.containerExtension);
                        // Only an explicit FALSE from isDownloaded selects the downloading icon;
                        // TRUE, or any other value, shows the check icon.
                        boolean extractionCompleted = Boolean.FALSE.equals(activity.watchHelper.isDownloaded("download_movie", activity.streamId, path));
                        if (extractionCompleted) {
                            activity.downloadButton.setImageResource(R.drawable.iv_downloading);
                        } else {
                            activity.downloadButton.setImageResource(R.drawable.ic_check);
                        }
                    } else {
                        activity.findViewById(R.id.ll_download).setVisibility(View.GONE);
                    }
                    activity.updateDownloadStatus();

                    // The download row can also be hidden when downloads are not allowed or the
                    // "ui_download" preference (default true) is off, so any one of these three
                    // checks can remove it.
                    if (!activity.favHelper.isDownloadAllowed()) {
                        activity.findViewById(R.id.ll_download).setVisibility(View.GONE);
                    } else {
                        boolean isDownload = ((SharedPreferences) activity.favHelper.prefs).getBoolean("ui_download", true);
                        if (!isDownload) {
                            activity.findViewById(R.id.ll_download).setVisibility(View.GONE);
                        }
                    }

                    activity.refreshDownloadProgress();

                    // An empty URL is swapped for "null" because Picasso rejects an empty path;
                    // that load then fails and shows the error drawable.
                    Picasso.get().load(activity.dataHelper.imageUrl.isEmpty() ? "null" : activity.dataHelper.imageUrl)
                            .placeholder(R.drawable.material_design_default)
                            .error(R.drawable.material_design_default)
                            .into(activity.poster, null);

                    AppUtils.setRatingStars(activity.dataHelper.rating, activity.star1, activity.star2, activity.star3, activity.star4, activity.star5);

                    boolean isFav = activity.watchHelper.isMovieSaved("fav_movie", activity.streamId);
                    activity.favButton.setImageResource(isFav ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);

                    activity.pageTitle.setText(activity.dataHelper.name);

                    // A blank value or the literal text "null" from the server shows as "N/A"; the
                    // release, genre and plot lines below follow the same rule.
                    activity.directedText.setText(!activity.dataHelper.director.isEmpty() && !activity.dataHelper.director.equals("null") ? activity.dataHelper.director : "N/A");
                    activity.releaseText.setText(!activity.dataHelper.releaseDate.isEmpty() && !activity.dataHelper.releaseDate.equals("null") ? activity.dataHelper.releaseDate : "N/A");
                    activity.genreText.setText(!activity.dataHelper.genre.isEmpty() && !activity.dataHelper.genre.equals("null") ? activity.dataHelper.genre : "N/A");
                    activity.durationText.setText(FormatUtils.formatTime(activity.dataHelper.episodeRunTime));
                    activity.plotText.setText(!activity.dataHelper.plot.isEmpty() && !activity.dataHelper.plot.equals("null") ? activity.dataHelper.plot : "N/A");

                    if (activity.dataHelper.youtubeTrailer.isEmpty()) {
                        activity.findViewById(R.id.ll_play_trailer).setVisibility(View.GONE);
                    } else {
                        activity.findViewById(R.id.ll_play_trailer).setVisibility(View.VISIBLE);
                    }

                    // The download row's click listener is set even when the row was hidden above.
                    activity.findViewById(R.id.ll_download).setOnClickListener(new OnClickAction(activity, 0));

                    ImageView backgroundView = activity.findViewById(R.id.iv_bg_blur);

                    // The blurred background is loaded through a callback target, with a fallback
                    // to the theme background when there is no URL or loading throws.
                    String imageUrl = activity.dataHelper.imageUrl;
                    if (imageUrl != null && !imageUrl.isEmpty()) {
                        try {
                            ImageLoadCallback callback = new ImageLoadCallback(activity, backgroundView, 0);
                            // Picasso holds targets weakly, so storing the callback in the view's
                            // tag keeps it alive until the image arrives.
                            backgroundView.setTag(callback);
                            Picasso.get().load(activity.dataHelper.imageUrl.isEmpty() ? "null" : activity.dataHelper.imageUrl)
                                    .placeholder(activity.themeBackgroundRes).intoTarget(callback);

                        } catch (Exception e) {
                            backgroundView.setImageResource(activity.themeBackgroundRes);
                        }
                    } else {
                        backgroundView.setImageResource(activity.themeBackgroundRes);
                    }

                    String cast = activity.dataHelper.tmdbId;
                    // The cast section is loaded only when the "ui_cast" preference (default true)
                    // is on and a tmdb id is present; in every other case its title, list and
                    // progress views are hidden.
                    boolean isCast = ((SharedPreferences) activity.favHelper.prefs).getBoolean("ui_cast", true);
                    if (isCast) {
                        if (activity.dataHelper.tmdbId.isEmpty()) {
                            activity.findViewById(R.id.tv_top_cast).setVisibility(View.GONE);
                            activity.findViewById(R.id.rv_cast).setVisibility(View.GONE);
                            activity.findViewById(R.id.pb_cast).setVisibility(View.GONE);
                        } else {
                            new SettingsUpdateTask(activity, cast).execute();
                        }
                    } else {
                        activity.findViewById(R.id.tv_top_cast).setVisibility(View.GONE);
                        activity.findViewById(R.id.rv_cast).setVisibility(View.GONE);
                        activity.findViewById(R.id.pb_cast).setVisibility(View.GONE);
                    }
                } else {
                    // Failed loads are retried through loadMovieInfo while pendingSeek is below 3.
                    // Starting from 1, the failures show "2/3" and "3/3" and retry, and the next
                    // failure resets the counter to 1, shows the connection error and stops
                    // loading.
                    if (activity.pendingSeek < 3) {
                        activity.pendingSeek = (activity.pendingSeek + 1);
                        Toast.makeText(activity, "Server Error - " + activity.pendingSeek + "/3", Toast.LENGTH_SHORT).show();
                        activity.loadMovieInfo();
                    } else {
                        activity.pendingSeek = 1;
                        Toasty.makeText(activity, activity.getString(R.string.err_server_not_connected), 0);
                        activity.hideLoading();
                    }
                }
            }
        }
    }
}
