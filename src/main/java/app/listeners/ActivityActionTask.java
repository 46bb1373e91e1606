/*
 * Runs one small UI action, chosen by the integer type given at construction, against a target
 * object whose class depends on that type. Callers post an instance as a Runnable. run() switches
 * on type and casts target to the class that branch expects. It then starts a loader, shows the
 * ads dialog, restores a settings screen after a save, starts a speed test or delivers a request
 * result. Instances share no state, and each branch touches only its own target, so the caller
 * must pair each type with the matching target class.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.FilterActivity;
import ixtavik.solrovex.activity.FilterPlaylistActivity;
import ixtavik.solrovex.activity.LocalStorageActivity;
import ixtavik.solrovex.activity.MyApplication;
import ixtavik.solrovex.activity.NetworkSpeedActivity;
import ixtavik.solrovex.activity.PlaylistActivity;
import ixtavik.solrovex.activity.RadioActivity;
import ixtavik.solrovex.activity.SettingAutomationActivity;
import ixtavik.solrovex.activity.SettingDownloadActivity;
import ixtavik.solrovex.activity.SettingFormatActivity;
import ixtavik.solrovex.activity.SettingGeneralActivity;
import ixtavik.solrovex.activity.SettingMultiScreenActivity;
import ixtavik.solrovex.activity.SettingPlayerActivity;
import ixtavik.solrovex.activity.SettingTimeFormatActivity;
import ixtavik.solrovex.activity.SettingUIActivity;
import ixtavik.solrovex.activity.SingleStreamActivity;
import ixtavik.solrovex.activity.ui.BlackPantherActivity;
import ixtavik.solrovex.activity.ui.GlossyActivity;
import ixtavik.solrovex.activity.ui.HalloweenActivity;
import ixtavik.solrovex.activity.ui.OneUIActivity;
import ixtavik.solrovex.activity.ui.PlayBoxActivity;
import ixtavik.solrovex.activity.ui.RamadanActivity;
import ixtavik.solrovex.activity.ui.SportsActivity;
import ixtavik.solrovex.activity.ui.VUIActivity;
import ixtavik.solrovex.utils.helper.DatabaseHelper;

import app.content.loader.CategoryListLoader;
import app.listeners3.AppDialogs;
import app.request.Listener;
import app.request.RequestEntry;
import app.request.ResultCallback;
import speedtest.SpeedTestTask;

public final class ActivityActionTask implements Runnable {

    /**
     * Selects the switch branch in run(). Values 0 to 28 have their own branch; every other value,
     * negatives included, falls to the default.
     */
    public final int type;
    /**
     * Cast in run() to the class the branch needs, sometimes reached through a
     * GridScrollListener's host or a CallbackDispatcher's target. A mismatched type and target
     * pair fails with ClassCastException.
     */
    public final Object target;

    public ActivityActionTask(Object activity, int type) {
        this.type = type;
        this.target = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0 -> {
                FilterActivity activity = (FilterActivity) target;
                // Passes a CallbackDispatcher of type 1 wrapping the same activity, so the
                // loader's result comes back through that dispatcher.
                CategoryListLoader categoryListLoader = new CategoryListLoader(activity, 1, new CallbackDispatcher(activity, 1));
                categoryListLoader.execute();
            }
            case 1 -> {
                // Here target is the grid scroll listener and the activity is reached through its
                // host field. showAds is set before startJob runs.
                FilterActivity activity = (FilterActivity) ((GridScrollListener) target).host;
                activity.showAds = Boolean.TRUE;
                activity.startJob();
            }
            case 2 -> {
                // As in case 1, the activity comes from the listener's host, and isBusy is set
                // before loadPlaylists is called.
                FilterPlaylistActivity activity = (FilterPlaylistActivity) ((GridScrollListener) target).host;
                activity.isBusy = Boolean.TRUE;
                activity.loadPlaylists();
            }
            case 3 -> {
                LocalStorageActivity activity = (LocalStorageActivity) target;
                // Skips the dialog once the activity is finishing, since it would have no live
                // window to show on. Every other ads dialog branch below makes the same check.
                if (!activity.isFinishing()) {
                    AppDialogs.showAdsDialog(activity);
                }
            }
            case 4 -> {
                MyApplication activity = (MyApplication) target;
                // Opening the database once makes sure it can be created
                try {
                    DatabaseHelper databaseHelper = new DatabaseHelper(activity.getApplicationContext());
                    databaseHelper.getWritableDatabase();
                    databaseHelper.close();
                    // Only a successful open marks the app initialized; a failure clears
                    // initStarted instead and leaves initialized unchanged.
                    activity.initialized.set(true);
                } catch (Exception e) {
                    activity.initStarted.set(false);
                }
            }
            case 5 -> {
                NetworkSpeedActivity activity = (NetworkSpeedActivity) target;
                if (!activity.isFinishing()) {
                    // With no connection the run ends here: a toast is shown, state 5 is set, and
                    // no speed test is created or started.
                    if (!NetworkUtils.isConnected(activity)) {
                        Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), 0);
                        activity.setState(5);
                        return;
                    }

                    // The SpeedTestTask is created once and reused on later runs. Its listener is
                    // copied from the activity only at creation, so a listener replaced afterwards
                    // is not picked up.
                    if (activity.speedTest == null) {
                        activity.speedTest = new SpeedTestTask(activity);
                        activity.speedTest.listener = activity.listener;
                    }

                    activity.loadingView.setVisibility(View.VISIBLE);
                    activity.resultView.setVisibility(View.VISIBLE);

                    // State 3 is set, then the task gets its url and a sizeMb of 1 before start()
                    // is called, so both are in place when the test begins.
                    activity.setState(3);
                    activity.speedTest.url = "https://portal.example/uploads/1Mo.dat";
                    activity.speedTest.sizeMb = 1;
                    activity.speedTest.start();
                }
            }
            case 6 -> {
                // target is a layout view here, not an activity; this branch only moves focus to
                // it.
                LinearLayout linearLayout = (LinearLayout) target;
                linearLayout.requestFocus();
            }
            case 7 -> {
                PlaylistActivity activity = (PlaylistActivity) target;
                if (!activity.isFinishing()) {
                    AppDialogs.showAdsDialog(activity);
                }
            }
            case 8 -> {
                RadioActivity activity = (RadioActivity) target;
                RadioTask radioDataTask = new RadioTask(activity, 0);
                radioDataTask.execute();
            }
            case 9 -> {
                SettingAutomationActivity activity = (SettingAutomationActivity) target;
                // Shows the save button again and hides its progress bar once the save is done.
                // Branches 10 to 13 and 15 to 17 do the same for their own settings screens.
                activity.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.pb_save).setVisibility(View.GONE);
                Toasty.makeText(activity, "Save Data", 1);
            }
            case 10 -> {
                SettingDownloadActivity activity = (SettingDownloadActivity) target;
                activity.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.pb_save).setVisibility(View.GONE);
                Toasty.makeText(activity, "Save Data", 1);
            }
            case 11 -> {
                SettingFormatActivity activity = (SettingFormatActivity) target;
                activity.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.pb_save).setVisibility(View.GONE);
                Toasty.makeText(activity, "Save Data", 1);
            }
            case 12 -> {
                SettingGeneralActivity activity = (SettingGeneralActivity) target;
                activity.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.pb_save).setVisibility(View.GONE);
                Toasty.makeText(activity, "Save Data", 1);
            }
            case 13 -> {
                SettingMultiScreenActivity activity = (SettingMultiScreenActivity) target;
                activity.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.pb_save).setVisibility(View.GONE);
                Toasty.makeText(activity, "Save Data", 1);
            }
            case 14 -> {
                // target is a CallbackDispatcher whose target field holds the multi screen
                // settings activity. This branch restores the select button rather than the save
                // button, then refreshes the screen image.
                SettingMultiScreenActivity activity = (SettingMultiScreenActivity) ((CallbackDispatcher) target).target;
                activity.findViewById(R.id.tv_select).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.pb_select).setVisibility(View.GONE);
                Toasty.makeText(activity, "Changed screen", 1);
                activity.updateScreenImage();
            }
            case 15 -> {
                SettingPlayerActivity activity = (SettingPlayerActivity) target;
                activity.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.pb_save).setVisibility(View.GONE);
                Toasty.makeText(activity, "Save Data", 1);
            }
            case 16 -> {
                SettingTimeFormatActivity activity = (SettingTimeFormatActivity) target;
                activity.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.pb_save).setVisibility(View.GONE);
                Toasty.makeText(activity, "Save Data", 1);
            }
            case 17 -> {
                SettingUIActivity activity = (SettingUIActivity) target;
                activity.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.pb_save).setVisibility(View.GONE);
                Toasty.makeText(activity, "Save Data", 1);
            }
            case 18 -> {
                SingleStreamActivity activity = (SingleStreamActivity) target;
                if (!activity.isFinishing()) {
                    AppDialogs.showAdsDialog(activity);
                }
            }
            case 19 -> {
                RequestEntry entry = (RequestEntry) target;
                // The done flag means an entry is delivered at most once; running the same entry
                // again does nothing. With a null callback, the entry is still removed from its
                // owner's pending collection and marked done.
                if (!entry.done) {
                    ResultCallback callback = entry.callback;
                    if (callback != null) {
                        callback.onResult(entry.value);
                    }
                    entry.owner.pending.remove(entry);
                    entry.done = true;
                }
            }
            case 20 -> {
                Listener fetcher = (Listener) target;
                // Completes with a null result, so the listener's onComplete must accept null.
                fetcher.onComplete(null);
            }
            case 21 -> {
                BlackPantherActivity activity = (BlackPantherActivity) target;
                if (!activity.isFinishing()) {
                    AppDialogs.showAdsDialog(activity);
                }
            }
            case 22 -> {
                GlossyActivity activity = (GlossyActivity) target;
                if (!activity.isFinishing()) {
                    AppDialogs.showAdsDialog(activity);
                }
            }
            case 23 -> {
                HalloweenActivity activity = (HalloweenActivity) target;
                if (!activity.isFinishing()) {
                    AppDialogs.showAdsDialog(activity);
                }
            }
            case 24 -> {
                OneUIActivity activity = (OneUIActivity) target;
                if (!activity.isFinishing()) {
                    AppDialogs.showAdsDialog(activity);
                }
            }
            case 25 -> {
                PlayBoxActivity activity = (PlayBoxActivity) target;
                if (!activity.isFinishing()) {
                    AppDialogs.showAdsDialog(activity);
                }
            }
            case 26 -> {
                RamadanActivity activity = (RamadanActivity) target;
                if (!activity.isFinishing()) {
                    AppDialogs.showAdsDialog(activity);
                }
            }
            case 27 -> {
                SportsActivity activity = (SportsActivity) target;
                if (!activity.isFinishing()) {
                    AppDialogs.showAdsDialog(activity);
                }
            }
            case 28 -> {
                VUIActivity activity = (VUIActivity) target;
                if (!activity.isFinishing()) {
                    AppDialogs.showAdsDialog(activity);
                }
            }
            // Any type outside 0 to 28 expects target to be a CallbackDispatcher and passes
            // control to it.
            default -> ((CallbackDispatcher) target).m();
        }
    }
}
