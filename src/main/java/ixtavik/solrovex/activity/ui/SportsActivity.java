/*
 * Runs a landscape home screen with three content sections: live TV, movies and series. Each
 * section shows whether its list has a stored date and offers a reload. onCreate looks up the
 * views, attaches click handlers and sets each section's labels through updateDateLabel. For any
 * section whose AppData reload flag is "1", it resets the progress bar to 0 and posts a progress
 * runnable, then starts the server, poster and ad requests. The per-section handlers, progress
 * bars and position fields are public so the helper runnables and callbacks, which are given this
 * activity, can reach them. loadLiveTv, loadMovies and loadSerials start the content fetches.
 */
package ixtavik.solrovex.activity.ui;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.y0_2;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.ShimmerEffects;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;

import ads.InterstitialAdCallback;
import ads.RewardedAdCallback;
import app.prefs.ApiClient;
import consent.ConsentListener;
import consent.ConsentManager;
import app.data.AppData;
import app.listeners3.AppDialogs;
import androidx.activity.EdgeToEdge;
import insets.WindowInsetsListener;
import app.util.AppDataCloser;
import app.listeners2.CommonHelpers;
import app.listeners2.SportsCallbacks;
import app.listeners2.SportsClickListener;
import app.listeners2.SportsLoadCallback;
import app.listeners2.SportsLongClickListener;
import app.listeners2.SportsProgressRunnable;
import app.listeners2.SportsTabCallback;
import app.listeners2.StatsLoader;
import app.content.loader.ApiPostTask;
import app.content.loader.ContentLoader;
import app.listeners.ActivityActionTask;
import app.listeners.SettingsUpdateTask;
import app.holder.TvBoxHelper;
import app.iptv.ui.AppUtils;
import androidx.core.view.ViewCompat;
import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.AdHelper;
import ixtavik.solrovex.utils.helper.DatabaseHelper;
import ixtavik.solrovex.utils.helper.StreamCache;

import com.bumptech.glide.c_2;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SportsActivity extends BaseActivity {

    final public static int DEFAULT_FLAG = 0;
    /**
     * Main-looper handlers, one per section; onCreate posts each section's SportsProgressRunnable
     * on its own handler, so the three reloads are scheduled separately.
     */
    public final Handler liveHandler = new Handler(Looper.getMainLooper());
    public final Handler movieHandler = new Handler(Looper.getMainLooper());
    public final Handler serialsHandler = new Handler(Looper.getMainLooper());
    public TextView tvRenewText, movieRenewText, seriesRenewText, totalSeriesText,totalMoviesText,totalLiveText;

    public ImageView tvRenewIcon, movieRenewIcon, seriesRenewIcon;
    public ShimmerEffects liveShimmer, movieShimmer, serialsShimmer;
    public ProgressBar liveProgress, movieProgress, serialsProgress;
    public DatabaseHelper appCloser;
    public ApiClient userPrefs;
    public ProgressDialog progressDialog;
    public StreamCache listLoader;

    /**
     * Progress counters for the three sections; onCreate resets a section's counter to 0 and
     * applies it to its ProgressBar before posting that section's runnable.
     */
    public int livePosition = 0;
    public int moviePosition = 0;
    public int serialsPosition = 0;

    /**
     * Static, so code holding only the activity reference can call it; it dismisses only when the
     * dialog exists and is showing, and swallows IllegalArgumentException so a failed dismiss does
     * not crash the caller.
     */
    public static void dismissDialog(SportsActivity activity) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            try {
                activity.progressDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    /**
     * Does nothing once the activity is finishing, or when the dialog is absent or already
     * visible, so repeated calls do not show it twice.
     */
    public static void showDialog(SportsActivity activity) {
        if (!activity.isFinishing()) {
            if (activity.progressDialog != null && !activity.progressDialog.isShowing()) {
                activity.progressDialog.show();
            }
        }
    }

    @Override
    public final int F() {
        return R.layout.activity_themes_sports;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The window is locked to landscape for the whole life of this activity.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_ui), new WindowInsetsListener(16));
        c_2.t(this);
        c_2.u(this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));
        // userPrefs must exist before the visibility checks and updateDateLabel calls below read
        // it; creating it later would throw a NullPointerException there.
        userPrefs = new ApiClient(this);
        appCloser = new DatabaseHelper(this);
        listLoader = new StreamCache(this, 0);
        progressDialog = new ProgressDialog(this, Boolean.TRUE);
        // These view fields must be assigned before the first updateDateLabel call, which writes
        // to the renew views and shimmers without null checks.
        tvRenewText = findViewById(R.id.tv_tv_auto_renew);
        movieRenewText = findViewById(R.id.tv_movie_auto_renew);
        seriesRenewText = findViewById(R.id.tv_series_auto_renew);
        tvRenewIcon = findViewById(R.id.iv_tv_auto_renew);
        movieRenewIcon = findViewById(R.id.iv_movie_auto_renew);
        seriesRenewIcon = findViewById(R.id.iv_series_auto_renew);
        totalSeriesText = findViewById(R.id.tv_total_serials);
        totalMoviesText = findViewById(R.id.tv_total_movies);
        totalLiveText = findViewById(R.id.tv_total_live);
        liveShimmer = findViewById(R.id.shimmer_view_live);
        movieShimmer = findViewById(R.id.shimmer_view_movie);
        serialsShimmer = findViewById(R.id.shimmer_view_serials);
        liveProgress = findViewById(R.id.pb_live_tv);
        movieProgress = findViewById(R.id.pb_movie);
        serialsProgress = findViewById(R.id.pb_serials);
        AppUtils.setNetworkIcon(findViewById(R.id.iv_wifi), this);
        TextView tvTime = findViewById(R.id.iv_app_date);
        // SimpleDateFormat built from a pattern alone uses the default locale's day and month
        // names; any failure is ignored and leaves the label as the layout has it.
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("EEE, d MMM yyyy");
            Date date = Calendar.getInstance().getTime();
            tvTime.setText(format.format(date));
        } catch (Exception ignored) {
        }

        // Hiding a button does not detach it; the listeners are still attached below. The radio
        // check uses Boolean.FALSE.equals, so only an explicit false hides the button.
        if (!userPrefs.isDownloadEnabled()) {
            findViewById(R.id.iv_file_download).setVisibility(View.GONE);
        }
        if (Boolean.FALSE.equals(userPrefs.isRadioEnabled())) {
            findViewById(R.id.iv_radio).setVisibility(View.GONE);
        }

        // Each clickable view gets a SportsClickListener whose integer picks the action inside
        // that listener; the numbers do not follow layout order, so changing one changes which
        // action a view triggers.
        findViewById(R.id.iv_notifications).setOnClickListener(new SportsClickListener(this, 7));
        findViewById(R.id.iv_file_download).setOnClickListener(new SportsClickListener(this, 10));
        findViewById(R.id.iv_profile).setOnClickListener(new SportsClickListener(this, 11));
        findViewById(R.id.iv_profile_re).setOnClickListener(new SportsClickListener(this, 12));
        findViewById(R.id.iv_settings).setOnClickListener(new SportsClickListener(this, 13));
        findViewById(R.id.select_live).setOnClickListener(new SportsClickListener(this, 14));
        findViewById(R.id.select_movie).setOnClickListener(new SportsClickListener(this, 0));
        findViewById(R.id.select_serials).setOnClickListener(new SportsClickListener(this, 1));
        findViewById(R.id.select_epg).setOnClickListener(new SportsClickListener(this, 2));
        findViewById(R.id.select_multiple_screen).setOnClickListener(new SportsClickListener(this, 3));
        findViewById(R.id.select_catch_up).setOnClickListener(new SportsClickListener(this, 8));
        findViewById(R.id.iv_radio).setOnClickListener(new SportsClickListener(this, 9));
        findViewById(R.id.ll_tv_auto_renew).setOnClickListener(new SportsClickListener(this, 4));
        findViewById(R.id.ll_movie_auto_renew).setOnClickListener(new SportsClickListener(this, 5));
        findViewById(R.id.ll_series_auto_renew).setOnClickListener(new SportsClickListener(this, 6));


        // Only the three section tiles get long-click handling, numbered 0 to 2 independently of
        // the click codes.
        findViewById(R.id.select_live).setOnLongClickListener(new SportsLongClickListener(this, 0));
        findViewById(R.id.select_movie).setOnLongClickListener(new SportsLongClickListener(this, 1));
        findViewById(R.id.select_serials).setOnLongClickListener(new SportsLongClickListener(this, 2));

        // The first argument is true when a section's stored date key is empty, the state that
        // checkTvData treats as never loaded; load set to TRUE also toggles the section's vw_
        // overlay views.
        updateDateLabel(CommonHelpers.isKeyEmpty(userPrefs,"date_tv"), "date_tv", Boolean.TRUE);
        updateDateLabel(userPrefs.getValue("date_movies").isEmpty(), "date_movies", Boolean.TRUE);
        updateDateLabel(userPrefs.getValue("date_series").isEmpty(), "date_series", Boolean.TRUE);

        // When online, posts the stored user name and password as a form to the server URL; the
        // response goes to SportsTabCallback with code 1.
        if (NetworkUtils.isConnected(this)) {
            new ApiPostTask(new SportsTabCallback(this,1), userPrefs.getServerUrl(),
                    AppUtils.buildCredentialsForm(userPrefs.getUserName(), userPrefs.getUserPassword())).execute();
        }

        // Pending reloads flagged elsewhere in the app
        if (AppData.reloadLive.equals("1")) {
            // The flag is cleared first, so even if a later step throws and the exception is
            // swallowed, the reload is not restarted on the next creation. The bar then starts at
            // 0 and all four live-related overlays are shown before the runnable is posted after
            // 10 ms.
            try {
                AppData.reloadLive = "0";
                liveProgress.setVisibility(View.VISIBLE);
                livePosition = 0;
                liveProgress.setProgress(livePosition);
                findViewById(R.id.vw_live_tv).setVisibility(View.VISIBLE);
                findViewById(R.id.vw_live_epg).setVisibility(View.VISIBLE);
                findViewById(R.id.vw_catch_up).setVisibility(View.VISIBLE);
                findViewById(R.id.vw_multiple_screen).setVisibility(View.VISIBLE);
                liveHandler.postDelayed(new SportsProgressRunnable(this,2), 10);
            } catch (Exception ignored) {
            }
        }
        // Same sequence as the live block, but for movies: the flag is cleared, the bar and the
        // single vw_movie overlay are reset and shown, and runnable code 3 is posted.
        if (AppData.reloadMovies.equals("1")) {
            try {
                AppData.reloadMovies = "0";
                movieProgress.setVisibility(View.VISIBLE);
                moviePosition = 0;
                movieProgress.setProgress(moviePosition);
                findViewById(R.id.vw_movie).setVisibility(View.VISIBLE);
                movieHandler.postDelayed(new SportsProgressRunnable(this, 3), 10);
            } catch (Exception ignored) {
            }
        }
        // Series version of the same sequence, using runnable code 4 on serialsHandler.
        if (AppData.reloadSeries.equals("1")) {
            try {
                AppData.reloadSeries = "0";
                serialsProgress.setVisibility(View.VISIBLE);
                serialsPosition = 0;
                serialsProgress.setProgress(serialsPosition);
                findViewById(R.id.vw_serials).setVisibility(View.VISIBLE);
                serialsHandler.postDelayed(new SportsProgressRunnable(this, 4), 10);
            } catch (Exception ignored) {
            }
        }
        // Requests the get_poster value for sports_ui; the result goes to SportsLoadCallback with
        // code 1, the same class that loadMovies and loadSerials use with codes 0 and 2.
        if (NetworkUtils.isConnected(this)) {
            new SettingsUpdateTask(new SportsLoadCallback(this,1),
                    new AdHelper(this).buildRequest("get_poster","sports_ui","","","")).execute();
        }
        // ActivityActionTask 27 runs 600 ms after creation on the main looper, whether or not the
        // network tasks above were started.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityActionTask(this, 27), 600);
        // Consent info and ad preloading are skipped on TV boxes. One rewarded ad is loaded if any
        // section requires it. The interstitial request carries npa set to 1 for the AdMob
        // adapter, the extra that asks for non-personalized ads.
        if (!DeviceUtils.isTvBox(this)) {
            new TvBoxHelper(this).requestConsentInfo();
            if (AppData.rewardedLive || AppData.rewardedMovies || AppData.rewardedSeries || AppData.rewardedEpg || AppData.rewardedCatchUp) {
                RewardedAd.load(getApplicationContext(), AppData.rewardedAdUnitId, new AdRequest.Builder().build(), new RewardedAdCallback());
            }
            if (Boolean.TRUE.equals(AppData.interstitialEnabled)) {
                Bundle extras = CommonHelpers.bundleOf("npa", "1");

                AdRequest request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
                InterstitialAd.load(getApplicationContext(), AppData.interstitialAdUnitId, request, new InterstitialAdCallback());
            }
        }
        // Unlike the consent info request above, this permission request also runs on TV boxes.
        ConsentManager.getInstance().requestPermission(false, new ConsentListener());

        // Registered with this activity as the lifecycle owner, so the dispatcher drops the
        // callback when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new y0_2(this, 29));

        // On TV boxes the live tile receives initial focus, giving remote D-pad navigation a
        // starting point.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.select_live).requestFocus();
        }
    }

    /**
     * text is true when the section has no stored date. In that case the download icon shows, the
     * label is blanked and the shimmer is hidden. Otherwise the repeat icon shows and the label
     * comes from b_2.o, which is given userPrefs, the key and a builder seeded with last_updated.
     * load decides whether the vw_ overlays are also toggled: visible when empty, gone otherwise.
     * The flags are compared with Boolean.TRUE.equals, so null counts as false. An unknown app_id
     * changes no view.
     */
    public final void updateDateLabel(Boolean text, String app_id, Boolean load) {
        switch (app_id) {
            case "date_tv": tvRenewIcon.setImageResource(Boolean.TRUE.equals(text) ? R.drawable.ic_file_download : R.drawable.ic_repeate);
                tvRenewText.setText(Boolean.TRUE.equals(text) ? "" : com.google.android.gms.internal.ads.b_2.o(userPrefs, "date_tv", new StringBuilder().append(getString(R.string.last_updated))));
                if (Boolean.TRUE.equals(load)) {
                    findViewById(R.id.vw_live_tv).setVisibility(Boolean.TRUE.equals(text) ? View.VISIBLE : View.GONE);
                    findViewById(R.id.vw_live_epg).setVisibility(Boolean.TRUE.equals(text) ? View.VISIBLE : View.GONE);
                    findViewById(R.id.vw_catch_up).setVisibility(Boolean.TRUE.equals(text) ? View.VISIBLE : View.GONE);
                    findViewById(R.id.vw_multiple_screen).setVisibility(Boolean.TRUE.equals(text) ? View.VISIBLE : View.GONE);
                }
                // Example: a stored date with shimmer enabled gives VISIBLE; a stored date with
                // isShimmerEnabled false gives GONE; a missing date always gives GONE.
                liveShimmer.setVisibility(Boolean.TRUE.equals(text) || Boolean.FALSE.equals(userPrefs.isShimmerEnabled()) ? View.GONE : View.VISIBLE);
                break;
            case "date_movies": movieRenewIcon.setImageResource(Boolean.TRUE.equals(text) ? R.drawable.ic_file_download : R.drawable.ic_repeate);
                movieRenewText.setText(Boolean.TRUE.equals(text) ? "" : com.google.android.gms.internal.ads.b_2.o(userPrefs, "date_movies", new StringBuilder().append(getString(R.string.last_updated))));
                if (Boolean.TRUE.equals(load)) {
                    findViewById(R.id.vw_movie).setVisibility(Boolean.TRUE.equals(text) ? View.VISIBLE : View.GONE);
                }
                movieShimmer.setVisibility(Boolean.TRUE.equals(text) || Boolean.FALSE.equals(userPrefs.isShimmerEnabled()) ? View.GONE : View.VISIBLE);
                break;
            case "date_series": seriesRenewIcon.setImageResource(Boolean.TRUE.equals(text) ? R.drawable.ic_file_download : R.drawable.ic_repeate);
                seriesRenewText.setText(Boolean.TRUE.equals(text) ? "" : com.google.android.gms.internal.ads.b_2.o(userPrefs, "date_series", new StringBuilder().append(getString(R.string.last_updated))));
                if (Boolean.TRUE.equals(load)) {
                    findViewById(R.id.vw_serials).setVisibility(Boolean.TRUE.equals(text) ? View.VISIBLE : View.GONE);
                }
                serialsShimmer.setVisibility(Boolean.TRUE.equals(text) || Boolean.FALSE.equals(userPrefs.isShimmerEnabled()) ? View.GONE : View.VISIBLE);
                break;
        }
        // StatsLoader runs after every call, including one with an unknown app_id, so the three
        // calls in onCreate or onResume start three loads.
        new StatsLoader(this, 5).execute();
    }

    @Override
    public final void onDestroy() {
        // Closes the DatabaseHelper before super.onDestroy; a failure to close is ignored so
        // destruction still completes.
        try {
            if (appCloser != null) {
                appCloser.close();
            }
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // The static flag is cleared before refreshing all three sections, so a single change is
        // handled once even though the activity resumes many times.
        if (Boolean.TRUE.equals(AppData.uiChanged)) {
            AppData.uiChanged = Boolean.FALSE;
            updateDateLabel(userPrefs.getValue("date_tv").isEmpty(), "date_tv", Boolean.TRUE);
            updateDateLabel(userPrefs.getValue("date_movies").isEmpty(), "date_movies", Boolean.TRUE);
            updateDateLabel(userPrefs.getValue("date_series").isEmpty(), "date_series", Boolean.TRUE);
        }
        // The flag must be cleared before recreate(); otherwise the recreated activity's onResume
        // would see it again and recreate endlessly.
        if (Boolean.TRUE.equals(AppData.recreateActivity)) {
            AppData.recreateActivity = Boolean.FALSE;
            recreate();
        }
        super.onResume();
    }

    /**
     * Starts ContentLoader type 0 with SportsTabCallback code 0. When offline, it hides the live
     * progress bar and shows a not-connected toast, so no fetch is started.
     */
    public final void loadLiveTv() {
        if (NetworkUtils.isConnected(this)) {
            new ContentLoader(this, new SportsTabCallback(this, 0), 0).execute();
        } else {
            liveProgress.setVisibility(View.GONE);
            Toasty.makeText(this, Boolean.TRUE, getString(R.string.err_internet_not_connected), 0);
        }
    }

    /**
     * Same pattern as loadLiveTv with loader type 1, but results go through SportsLoadCallback
     * code 0 rather than SportsTabCallback.
     */
    public final void loadMovies() {
        if (NetworkUtils.isConnected(this)) {
            new ContentLoader(this, new SportsLoadCallback(this, 0), 1).execute();
        } else {
            movieProgress.setVisibility(View.GONE);
            Toasty.makeText(this, Boolean.TRUE, getString(R.string.err_internet_not_connected), 0);
        }
    }

    /**
     * Series variant: loader type 2 with SportsLoadCallback code 2; offline, only the series
     * progress bar is hidden.
     */
    public final void loadSerials() {
        if (NetworkUtils.isConnected(this)) {
            new ContentLoader(this, new SportsLoadCallback(this,2), 2).execute();
        } else {
            serialsProgress.setVisibility(View.GONE);
            Toasty.makeText(this, Boolean.TRUE, getString(R.string.err_internet_not_connected), 0);
        }
    }

    // Shows a dialog instead when live TV data was never loaded
    public final boolean checkTvData() {
        // On false the download dialog is already showing, built with SportsCallbacks code 1, so
        // callers should stop their action; true means a date_tv value exists.
        if (userPrefs.getValue("date_tv").isEmpty()) {
            AppDialogs.showDownloadDialog(this, new SportsCallbacks(this, 1));
            return false;
        }
        return true;
    }
}
