/*
 * Responds to load tasks for a SportsActivity by showing and animating its movie or series
 * progress views, and to a list result by loading the first item's poster. Type 0 uses the movie
 * views, moviePosition and movieHandler, type 1 does no setup in onStart, and any other type uses
 * the series views. onStart resets the position and bar and posts a DispatchRunnable after 20 ms.
 * onEnd then either posts a SportsProgressRunnable after 10 ms and saves the date, or clears the
 * date and hides the bar.
 */
package app.listeners2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.SportsActivity;

import java.util.ArrayList;

import app.util.AppDataCloser;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.callbacks.ListCallback;
import app.callback.LoadListener;
import app.model.MediaItem;

public final class SportsLoadCallback implements LoadListener, ListCallback {

    public final SportsActivity activity;
    /**
     * In onStart, 0 means movies, 1 means nothing and anything else means series. In onEnd, 0
     * means movies and every other value, 1 included, takes the series branch.
     */
    public final int type;

    public SportsLoadCallback(SportsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    private final void noop() {}

    @Override
    public final void onStart() {
        switch (type) {
            case 0:
                SportsActivity.showDialog(activity);
                activity.findViewById(R.id.vw_movie).setVisibility(View.VISIBLE);
                activity.moviePosition = 0;
                activity.movieProgress.setVisibility(View.VISIBLE);
                activity.movieProgress.setProgress(0);
                // DispatchRunnable receives this callback with code 2 for movies, or code 0 in the
                // series branch below, and is posted 20 ms later on the same handler as the bar.
                activity.movieHandler.postDelayed(new DispatchRunnable(this, 2), 20);
                break;
            case 1:
                break;
            default:
                SportsActivity.showDialog(activity);
                activity.findViewById(R.id.vw_serials).setVisibility(View.VISIBLE);
                activity.serialsPosition = 0;
                activity.serialsProgress.setVisibility(View.VISIBLE);
                activity.serialsProgress.setProgress(0);
                activity.serialsHandler.postDelayed(new DispatchRunnable(this, 0), 20);
                break;
        }
    }

    @Override
    public void onEnd(String resultCode, String msg) {
        switch (type) {
            case 0:
                if (!activity.isFinishing()) {
                    SportsActivity.dismissDialog(activity);
                    if (resultCode.equals("1")) {
                        // SportsProgressRunnable type 0 adds one to moviePosition every 10 ms
                        // until 100 without writing dates, so the date is saved only once, here.
                        activity.movieHandler.postDelayed(new SportsProgressRunnable(activity,0), 10);
                        activity.userPrefs.saveDate("date_movies");
                        activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_movies"),"date_movies", false);
                        Toast.makeText(activity,activity.getString(R.string.added_success),Toast.LENGTH_SHORT).show();
                    } else {
                        // Any code other than "1" removes the stored movie date, refreshes the
                        // label with true and hides the movie bar.
                        activity.userPrefs.clearDate("date_movies");
                        activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_movies"),"date_movies", true);
                        activity.movieProgress.setVisibility(View.GONE);
                        // Code "3" shows the server's own msg, and other failure codes show the
                        // generic not-connected text.
                        if (resultCode.equals("3")) {
                            Toasty.makeText(activity, true, msg, Toast.LENGTH_SHORT);
                        } else {
                            Toast.makeText(activity,activity.getString(R.string.err_server_not_connected),Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            default:
                if (!activity.isFinishing()) {
                    SportsActivity.dismissDialog(activity);
                    if (resultCode.equals("1")) {
                        // Type 5 falls to the default branch of SportsProgressRunnable, which
                        // animates the series bar without touching dates.
                        activity.serialsHandler.postDelayed(new SportsProgressRunnable(activity,5), 10);
                        activity.userPrefs.saveDate("date_series");
                        activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_series"),"date_series", false);
                        Toast.makeText(activity,activity.getString(R.string.added_success),Toast.LENGTH_SHORT).show();
                    } else {
                        activity.userPrefs.clearDate("date_series");
                        activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_series"),"date_series", true);
                        activity.serialsProgress.setVisibility(View.GONE);
                        if (resultCode.equals("3")) {
                            Toasty.makeText(activity, true, msg, Toast.LENGTH_SHORT);
                        } else {
                            Toast.makeText(activity,activity.getString(R.string.err_server_not_connected),Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onEnd(String success, ArrayList arrayList) {
        // Nothing happens unless the activity is open, success is "1" and the list has at least
        // one item. Only index 0 is read and cast to MediaItem, so the list must hold MediaItem
        // objects.
        if (!activity.isFinishing() && success.equals("1")) {
            if (!arrayList.isEmpty()) {
                ImageView imageView = activity.findViewById(R.id.iv_poster_1);
                // The same placeholder is used while the image loads and when it fails, so a
                // failed load still shows that image.
                int placeholder = AppDataCloser.getPlaceholderResId(activity);
                RequestCreator request = Picasso.getInstance().load(((MediaItem) arrayList.get(0)).imageUrl);
                request.placeholder(placeholder);
                request.error(placeholder);
                // Passing a null callback means nothing is notified when the image loads or fails.
                request.into(imageView, null);
            }
        }
    }
}
