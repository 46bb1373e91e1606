package app.tasks;

import android.app.Activity;

import app.listeners.TaskHandler;
import app.listeners3.ActionCallback;
import app.listeners3.AppDialogs;
import app.prefs.ApiClient;

/**
 * The main menu's "reload data" (kind 10): after the confirm dialog the stored load dates of live
 * TV, movies and series are dropped, so the home screen (restarted by its TaskHandler) loads
 * everything again from the server.
 */
public final class ReloadAction implements Runnable, ActionCallback {
    public final int kind;
    public final Activity activity;
    public final TaskHandler listener;

    public ReloadAction(int kind, Activity activity, TaskHandler listener) {
        this.kind = kind;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Nothing is removed here; the keys go only in onConfirm, after the user agrees.
        AppDialogs.showReloadDataDialog(activity, "date_tv", this);
    }

    @Override
    public void onConfirm() {
        ApiClient prefs = new ApiClient(activity);
        // All three dates go, so every section reloads, not just live TV.
        prefs.removeKey("date_tv");
        prefs.removeKey("date_movies");
        prefs.removeKey("date_series");
        // The refresh comes last, so the home screen restarts only after the keys are gone.
        listener.onRefresh();
    }
}
