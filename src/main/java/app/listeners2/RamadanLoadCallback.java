/*
 * Connects RamadanActivity to two asynchronous loads. As a LoadListener it shows and hides the
 * movies or series loading UI; as a ListCallback it puts the first returned poster into
 * iv_poster_1. onStart shows a progress dialog, reveals the section view and zeroes the section's
 * percent counter. onEnd dismisses the dialog, then either starts a RamadanProgressTask count-up
 * and saves the section date, or removes the date and hides the progress bar. The percent fields,
 * handlers and preferences live on the activity, shared with the task that reads the counter
 * onStart reset.
 */
package app.listeners2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;
import androidx.viewpager.widget.TaskRunnable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.callbacks.ListCallback;
import app.callback.LoadListener;
import app.model.MediaItem;
import app.util.AppDataCloser;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.RamadanActivity;

import java.util.ArrayList;

public final class RamadanLoadCallback implements LoadListener, ListCallback {

    /**
     * Target of every UI change; both onEnd overloads check isFinishing on it before touching any
     * view.
     */
    public final RamadanActivity activity;
    // 0: movies, any other value: series (onStart does nothing for 1)
    public final int kind;

    public RamadanLoadCallback(RamadanActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    private void noOp() {}

    @Override
    public final void onStart() {
        switch (kind) {
            case 0:
                RamadanActivity.showProgressDialog(activity);
                activity.findViewById(R.id.vw_movie).setVisibility(View.VISIBLE);
                activity.movieProgress.setVisibility(View.VISIBLE);
                // Zeroed so the count-up that onEnd starts for this load begins at 0.
                activity.moviePercent = 0;
                activity.movieProgress.setProgress(activity.moviePercent);
                // Delayed by 20 ms on movieHandler, the same handler that later runs the movie
                // count-up task.
                activity.movieHandler.postDelayed(new TaskRunnable(this, 27), 20);
                break;
            case 1:
                break;
            default:
                RamadanActivity.showProgressDialog(activity);
                activity.findViewById(R.id.vw_serials).setVisibility(View.VISIBLE);
                activity.serialsProgress.setVisibility(View.VISIBLE);
                activity.serialsPercent = 0;
                activity.serialsProgress.setProgress(activity.serialsPercent);
                activity.serialsHandler.postDelayed(new TaskRunnable(this, 29), 20);
                break;
        }
    }

    @Override
    public void onEnd(String result, String msg) {
        // Kind 1 and every value other than 0 take the series branch here, even though onStart
        // does nothing for kind 1.
        switch (kind) {
            case 0:
                if (!activity.isFinishing()) {
                    RamadanActivity.dismissProgressDialog(activity);
                    if (result.equals("1")) {
                        // Kind 0 of RamadanProgressTask is the movie count-up without date writes;
                        // the date is saved once on the next line, before refreshSection reads it.
                        activity.movieHandler.postDelayed(new RamadanProgressTask(activity,0), 10);
                        activity.preferences.saveDate("date_movies");
                        activity.refreshSection(CommonHelpers.isKeyEmpty(activity.preferences, "date_movies"),"date_movies", false);
                        Toast.makeText(activity, activity.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
                    } else {
                        // On failure date_movies is removed before refreshSection checks it, and
                        // true marks failure. Result "3" then shows the supplied msg; any other
                        // code shows the generic not-connected text.
                        activity.preferences.removeDate("date_movies");
                        activity.refreshSection(CommonHelpers.isKeyEmpty(activity.preferences, "date_movies"),"date_movies", true);
                        activity.movieProgress.setVisibility(View.GONE);
                        if (result.equals("3")){
                            Toasty.makeText(activity, true, msg, Toast.LENGTH_SHORT);
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            default:
                if (!activity.isFinishing()) {
                    RamadanActivity.dismissProgressDialog(activity);
                    if (result.equals("1")) {
                        // Kind 5 selects RamadanProgressTask's default branch, the series count-up
                        // on serialsHandler.
                        activity.serialsHandler.postDelayed(new RamadanProgressTask(activity,5), 10);
                        activity.preferences.saveDate("date_series");
                        activity.refreshSection(CommonHelpers.isKeyEmpty(activity.preferences, "date_series"),"date_series", false);
                        Toast.makeText(activity, activity.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
                    } else {
                        activity.preferences.removeDate("date_series");
                        activity.refreshSection(CommonHelpers.isKeyEmpty(activity.preferences, "date_series"),"date_series", true);
                        activity.serialsProgress.setVisibility(View.GONE);
                        if (result.equals("3")){
                            Toasty.makeText(activity, true, msg, Toast.LENGTH_SHORT);
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onEnd(String result, ArrayList arrayListPoster) {
        if (activity.isFinishing() || !result.equals("1") || arrayListPoster.isEmpty()) {
            return;
        }
        ImageView iv_poster_1 = activity.findViewById(R.id.iv_poster_1);
        // The same card width is used for both dimensions, so the poster is requested as a
        // cardWidth-by-cardWidth square. Only element 0 is shown; later elements are ignored.
        int cardWidth = AppDataCloser.getCardWidth(activity);
        RequestCreator imgRequestURL1 = Picasso.getInstance().load(((MediaItem) arrayListPoster.get(0)).imageUrl);
        imgRequestURL1.setWidth(cardWidth);
        imgRequestURL1.setHeight(cardWidth);
        // No callback is passed, so nothing here reacts when the image load finishes or fails.
        imgRequestURL1.into(iv_poster_1, null);
    }
}
