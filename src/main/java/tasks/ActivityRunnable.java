package tasks;

import android.app.Activity;

import androidx.nemosofts.material.Toasty;

import ixtavik.solrovex.R;

/**
 * Runnable posted by a screen; kind 24 tells the playlist screen, once its views are reset, that
 * the picked file was not a playlist.
 */
public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Every kind, 24 included, lands in default and shows the invalid-file toast; kind is read
        // nowhere else.
        switch (kind) {
            default:
                Toasty.makeText(activity, activity.getString(R.string.err_file_invalid), 0);
                break;
        }
    }
}
