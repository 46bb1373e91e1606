/*
 * Handles every button of the movie details screen in one listener, picking the branch by the
 * action number given when it was attached. Download and play both need the screen's MovieSource
 * and build the stream URL the same way through movieUrl. Favourite toggles a row in the fav_movie
 * table and the button icon. Cancel asks DownloadService to stop this stream's download. Trailer
 * and images open other screens only once the screen's details data is loaded, and every other
 * number opens the report dialog.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.nemosofts.material.Toasty;

import app.dialog.DialogHolder;
import app.iptv.ui.AppUtils;
import app.model.DownloadItem;
import app.model.Movie;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.DetailsMovieActivity;
import ixtavik.solrovex.activity.DownloadService;
import ixtavik.solrovex.activity.ExoPlayerActivity;
import ixtavik.solrovex.activity.GalleryActivity;
import ixtavik.solrovex.activity.YouTubePlayerActivity;
import model.MovieSource;

/**
 * Buttons of the movie details screen: 0 download, 1 back, 2 favourite, 3 cancel the download,
 * 4 play, 5 trailer, 6 images, 7 feedback.
 */
public final class OnClickAction implements View.OnClickListener {
    public final DetailsMovieActivity activity;
    public final int action;

    public OnClickAction(DetailsMovieActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        DetailsMovieActivity activity = this.activity;
        switch (action) {
            case 0: {
                MovieSource source = activity.downloadHelper;
                // Does nothing when the source is not loaded yet; the permission check runs only
                // once a source exists.
                if (source == null || !activity.checkStoragePermission()) {
                    return;
                }
                // Boolean.TRUE.equals treats a null flag as not downloading.
                if (Boolean.TRUE.equals(source.isDownloading)) {
                    Toasty.makeText(activity, activity.getString(R.string.downloading), 2);
                    return;
                }
                // Example: ".mkv" becomes "mkv", and a null or empty extension becomes "mp4".
                String extension = source.containerExtension == null || source.containerExtension.isEmpty() ? "mp4" : source.containerExtension;
                if (extension.startsWith(".")) {
                    extension = extension.substring(1);
                }
                DownloadItem item = new DownloadItem(activity.streamName, activity.streamId, activity.streamIcon,
                        movieUrl(activity, source, extension), AppUtils.withDotExtension(extension));
                item.type = "download_movie";
                activity.layoutHelper.startDownload("download_movie", item);
                // Called right after starting, so the screen shows this download's progress.
                activity.refreshDownloadProgress();
                return;
            }
            case 1:
                activity.finish();
                return;
            case 2:
                // Removal matches both user id and stream id, so only the current user's favourite
                // is deleted.
                if (activity.watchHelper.isMovieSaved("fav_movie", activity.streamId)) {
                    activity.watchHelper.database.delete("fav_movie", "user_id=? AND stream_id=?",
                            new String[]{activity.favHelper.getUserId(), activity.streamId});
                    activity.favButton.setImageResource(R.drawable.ic_favorite_border);
                    Toasty.makeText(activity, activity.getString(R.string.fav_remove_success), 1);
                } else {
                    Movie movie = new Movie(activity.streamName, activity.streamId, activity.streamIcon, activity.streamRating, "", "");
                    // Favourites pass 0 as the limit, while play passes the movie_limit setting.
                    activity.watchHelper.addRecentMovie("fav_movie", movie, 0);
                    activity.favButton.setImageResource(R.drawable.ic_favorite);
                    Toasty.makeText(activity, activity.getString(R.string.fav_success), 1);
                }
                return;
            case 3: {
                Intent intent = new Intent(activity, DownloadService.class);
                // DownloadService matches this action string, and the stream_id extra picks which
                // download to cancel.
                intent.setAction("com.mydownload.action.CANCEL_SINGLE");
                intent.putExtra("stream_id", activity.streamId);
                activity.startService(intent);
                Toasty.makeText(activity, activity.getString(R.string.download_cancelled), 3);
                return;
            }
            case 4: {
                // Play needs the source to build the URL, so it does nothing until the details are
                // loaded.
                if (activity.downloadHelper == null) {
                    return;
                }
                String extension = activity.downloadHelper.containerExtension == null || activity.downloadHelper.containerExtension.isEmpty() ? "mp4" : activity.downloadHelper.containerExtension;
                if (extension.startsWith(".")) {
                    extension = extension.substring(1);
                }
                Intent intent = new Intent(activity, ExoPlayerActivity.class);
                intent.putExtra("player_type", "movie");
                intent.putExtra("stream_id", activity.streamId);
                intent.putExtra("video_name", activity.streamName);
                intent.putExtra("video_url", movieUrl(activity, activity.downloadHelper, extension));
                // Recorded in recent_movie before the player starts, with movie_limit defaulting
                // to 20.
                activity.watchHelper.addRecentMovie("recent_movie", new Movie(activity.streamName, activity.streamId, activity.streamIcon,
                        activity.streamRating, "", ""), activity.favHelper.sharedPreferences.getInt("movie_limit", 20));
                activity.startActivity(intent);
                return;
            }
            case 5:
                // Runs only when a trailer id is present; the id goes in the stream_id extra.
                if (activity.dataHelper != null && !activity.dataHelper.youtubeTrailer.isEmpty()) {
                    Intent intent = new Intent(activity, YouTubePlayerActivity.class);
                    intent.putExtra("stream_id", activity.dataHelper.youtubeTrailer);
                    activity.startActivity(intent);
                }
                return;
            case 6:
                if (activity.dataHelper != null) {
                    Intent intent = new Intent(activity, GalleryActivity.class);
                    intent.putExtra("tmdb_id", activity.dataHelper.tmdbId);
                    activity.startActivity(intent);
                }
                return;
            default:
                // Covers 7 and any other number; the report title is "Movie - " plus the stream
                // name.
                new DialogHolder(activity).show("Movie - " + activity.streamName);
                return;
        }
    }

    // The direct source when the server gives one, else server/movie/user/password/id.extension.
    private static String movieUrl(DetailsMovieActivity activity, MovieSource source, String extension) {
        if (source.directSource != null && !source.directSource.isEmpty()) {
            return source.directSource;
        }
        return activity.favHelper.getServerUrl("") + "movie/" + activity.favHelper.getUserName() + "/"
                + activity.favHelper.getPassword() + "/" + activity.streamId + "." + extension;
    }
}
