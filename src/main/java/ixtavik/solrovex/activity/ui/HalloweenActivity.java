/*
 * Builds a landscape home screen with three content sections keyed by the stored values date_tv,
 * date_movies and date_series. Each section has a status icon and text, an optional shimmer and a
 * progress bar. onCreate looks up the views, attaches numbered click listeners, calls
 * refreshSection for each key, posts the saved credentials when online, and starts progress
 * animations for any section that AppData flags for reload. Each percent counter and its handler
 * are shared with the HalloweenProgressTask posted to that handler. The load methods hand work to
 * ContentLoader with callback objects that hold this activity, and onResume refreshes the sections
 * or recreates the screen when AppData flags ask for it.
 */
package ixtavik.solrovex.activity.ui;

import android.content.Context;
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

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.DatabaseHelper;
import ixtavik.solrovex.utils.helper.StreamCache;

import app.holder.TvBoxHelper;

import com.bumptech.glide.c_2;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import androidx.activity.EdgeToEdge;
import app.listeners.ActivityActionTask;

import app.listeners2.HalloweenCallbacks;
import app.listeners2.StatsLoader;
import app.listeners2.HalloweenClickListener;
import app.listeners2.HalloweenLongClickListener;
import app.listeners2.HalloweenProgressTask;
import app.listeners2.HalloweenLoadCallback;
import app.listeners2.HalloweenNavCallback;
import app.listeners2.CommonHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.WeakHashMap;

import app.listeners3.AppDialogs;

import app.content.loader.ApiPostTask;
import app.content.loader.ContentLoader;

import app.data.AppData;

import app.prefs.ApiClient;

import androidx.core.view.ViewCompat;
import ads.RewardedAdCallback;
import ads.InterstitialAdCallback;

import insets.WindowInsetsListener;

import consent.ConsentListener;
import consent.ConsentManager;

import app.util.AppDataCloser;

import app.iptv.ui.AppUtils;

public class HalloweenActivity extends BaseActivity {

    /**
     * Read for the date keys, server URL, user name, password and the download, radio and shimmer
     * switches.
     */
    public ApiClient preferences;
    public DatabaseHelper database;
    /**
     * Built with DEFAULT_VALUE (0) as its second argument.
     */
    public StreamCache apiClient;

    public ProgressDialog progressDialog;
    public ProgressBar liveTvProgress, movieProgress, serialsProgress;
    public ShimmerEffects liveShimmer, movieShimmer, serialsShimmer;

    public TextView totalLiveText, totalMoviesText, totalSerialsText, tvAutoRenewText, movieAutoRenewText, seriesAutoRenewText;
    public ImageView tvAutoRenewIcon, movieAutoRenewIcon, seriesAutoRenewIcon;

    /**
     * Each section pairs a percent counter with a main-looper handler. onCreate sets the counter
     * and its progress bar to 0 before posting a HalloweenProgressTask to that handler.
     */
    public int livePercent = 0;    public final Handler liveHandler = new Handler(Looper.getMainLooper());
    public int moviePercent = 0;   public final Handler movieHandler = new Handler(Looper.getMainLooper());
    public int serialsPercent = 0; public final Handler serialsHandler = new Handler(Looper.getMainLooper());

    /**
     * Zero, passed to StreamCache and used as the long-click code for the live section.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Returns the layout whose view ids onCreate looks up.
     */
    @Override
    public int F() {
        return R.layout.activity_themes_halloween;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        View v = findViewById(R.id.theme_bg);
        // Insets for the edge-to-edge layout are handled on the root background view by a listener
        // created with code 11.
        WindowInsetsListener insetsListener = new WindowInsetsListener(11);
        WeakHashMap viewMap = ViewCompat.sViewPropertyAnimatorMap;
        ViewCompat.setOnApplyWindowInsetsListener(v, insetsListener);

        c_2.t(this);
        c_2.u(this);

        // Replaces the layout's background with the one chosen by AppDataCloser for this context.
        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getBackground(this));

        // These helpers are built before any refreshSection call, because each refresh reads
        // preferences.
        preferences   = new ApiClient(this);
        database      = new DatabaseHelper(this);
        apiClient     = new StreamCache(this, DEFAULT_VALUE);
        progressDialog = new ProgressDialog(this, true);

        tvAutoRenewText    = findViewById(R.id.tv_tv_auto_renew);
        movieAutoRenewText = findViewById(R.id.tv_movie_auto_renew);
        seriesAutoRenewText= findViewById(R.id.tv_series_auto_renew);

        tvAutoRenewIcon    = findViewById(R.id.iv_tv_auto_renew);
        movieAutoRenewIcon = findViewById(R.id.iv_movie_auto_renew);
        seriesAutoRenewIcon= findViewById(R.id.iv_series_auto_renew);

        totalSerialsText   = findViewById(R.id.tv_total_serials);
        totalMoviesText    = findViewById(R.id.tv_total_movies);
        totalLiveText      = findViewById(R.id.tv_total_live);

        liveShimmer        = findViewById(R.id.shimmer_view_live);
        movieShimmer       = findViewById(R.id.shimmer_view_movie);
        serialsShimmer     = findViewById(R.id.shimmer_view_serials);

        liveTvProgress     = findViewById(R.id.pb_live_tv);
        movieProgress      = findViewById(R.id.pb_movie);
        serialsProgress    = findViewById(R.id.pb_serials);

        AppUtils.setNetworkIcon(findViewById(R.id.iv_wifi), this);
        TextView iv_app_date = findViewById(R.id.iv_app_date);
        // The pattern gives an abbreviated weekday, the day, an abbreviated month and a four-digit
        // year. On any exception the text stays as the layout set it.
        try {
            iv_app_date.setText(new SimpleDateFormat("EEE, d MMM yyyy").format(Calendar.getInstance().getTime()));
        } catch (Exception e) { }

        if (!preferences.isDownloadEnabled()) {
            findViewById(R.id.iv_file_download).setVisibility(View.GONE);
        }

        // The radio button is hidden only on an explicit FALSE, so a null setting leaves it
        // visible.
        if (Boolean.FALSE.equals(preferences.isRadioEnabled())) {
            findViewById(R.id.iv_radio).setVisibility(View.GONE);
        }

        // Each clickable view gets a HalloweenClickListener with its own code. Every code from 0
        // to 14 is used exactly once here.
        findViewById(R.id.iv_notifications).setOnClickListener(new HalloweenClickListener(this, 7));

        findViewById(R.id.iv_file_download).setOnClickListener(new HalloweenClickListener(this, 10));

        findViewById(R.id.iv_profile).setOnClickListener(new HalloweenClickListener(this, 11));

        findViewById(R.id.iv_profile_re).setOnClickListener(new HalloweenClickListener(this, 12));

        findViewById(R.id.iv_settings).setOnClickListener(new HalloweenClickListener(this, 13));

        findViewById(R.id.select_live).setOnClickListener(new HalloweenClickListener(this, 14));

        findViewById(R.id.select_movie).setOnClickListener(new HalloweenClickListener(this, 0));

        findViewById(R.id.select_serials).setOnClickListener(new HalloweenClickListener(this, 1));

        findViewById(R.id.select_epg).setOnClickListener(new HalloweenClickListener(this, 2));

        findViewById(R.id.select_multiple_screen).setOnClickListener(new HalloweenClickListener(this, 3));

        findViewById(R.id.select_catch_up).setOnClickListener(new HalloweenClickListener(this, 8));

        findViewById(R.id.iv_radio).setOnClickListener(new HalloweenClickListener(this, 9));

        findViewById(R.id.ll_tv_auto_renew).setOnClickListener(new HalloweenClickListener(this, 4));

        findViewById(R.id.ll_movie_auto_renew).setOnClickListener(new HalloweenClickListener(this, 5));

        findViewById(R.id.ll_series_auto_renew).setOnClickListener(new HalloweenClickListener(this, 6));

        // The three section tiles also get long-click codes 0, 1 and 2, in live, movie and series
        // order.
        findViewById(R.id.select_live).setOnLongClickListener(new HalloweenLongClickListener(this, DEFAULT_VALUE));
        findViewById(R.id.select_movie).setOnLongClickListener(new HalloweenLongClickListener(this, 1));
        findViewById(R.id.select_serials).setOnLongClickListener(new HalloweenLongClickListener(this, 2));

        // An empty stored date marks a section as never downloaded. The tv key is checked through
        // CommonHelpers, the other two through getValue().isEmpty(). Each call also starts a
        // StatsLoader, so three start here.
        refreshSection(CommonHelpers.isKeyEmpty(preferences, "date_tv"), "date_tv", true);
        refreshSection(preferences.getValue("date_movies").isEmpty(), "date_movies", true);
        refreshSection(preferences.getValue("date_series").isEmpty(), "date_series", true);

        // Posts a form built from the saved user name and password to the server URL only when a
        // network is up. HalloweenCallbacks with code 0 receives the result.
        if (NetworkUtils.isConnected(this)) {
            new ApiPostTask(new HalloweenCallbacks(this, 0), preferences.getServerUrl(), AppUtils.buildCredentialsForm(preferences.getUserName(), preferences.getPassword())).execute();
        }

        // Start the progress animation for a live TV load requested elsewhere
        if (AppData.reloadLive.equals("1")) {
            // The flag is reset before the views change, so a later onCreate does not restart the
            // animation. All four live-related overlays are shown, and progress task code 2 starts
            // after 10 ms.
            try {
                AppData.reloadLive = "0";
                liveTvProgress.setVisibility(View.VISIBLE);
                livePercent = 0;
                liveTvProgress.setProgress(0);
                findViewById(R.id.vw_live_tv).setVisibility(View.VISIBLE);
                findViewById(R.id.vw_live_epg).setVisibility(View.VISIBLE);
                findViewById(R.id.vw_catch_up).setVisibility(View.VISIBLE);
                findViewById(R.id.vw_multiple_screen).setVisibility(View.VISIBLE);
                liveHandler.postDelayed(new HalloweenProgressTask(this, 2), 10);
            } catch (Exception e) { }
        }

        // Same reload sequence for movies: the flag goes back to "0", the bar and overlay are
        // shown, and task code 3 is posted.
        if (AppData.reloadMovies.equals("1")) {
            try {
                AppData.reloadMovies = "0";
                movieProgress.setVisibility(View.VISIBLE);
                moviePercent = 0;
                movieProgress.setProgress(0);
                findViewById(R.id.vw_movie).setVisibility(View.VISIBLE);
                movieHandler.postDelayed(new HalloweenProgressTask(this, 3), 10);
            } catch (Exception e) { }
        }

        // Same sequence for series, with task code 4.
        if (AppData.reloadSeries.equals("1")) {
            try {
                AppData.reloadSeries = "0";
                serialsProgress.setVisibility(View.VISIBLE);
                serialsPercent = 0;
                serialsProgress.setProgress(0);
                findViewById(R.id.vw_serials).setVisibility(View.VISIBLE);
                serialsHandler.postDelayed(new HalloweenProgressTask(this, 4), 10);
            } catch (Exception e) { }
        }

        // Runs ActivityActionTask code 23 on the main thread 600 ms after onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityActionTask(this, 23), 600);

        // Consent info and ad loading happen only on devices that are not TV boxes.
        if (!DeviceUtils.isTvBox(this)) {
            new TvBoxHelper(this).requestConsentInfo();

            // One rewarded ad is preloaded when any of the five rewarded flags is set.
            if (AppData.rewardedLive || AppData.rewardedMovies || AppData.rewardedSeries || AppData.rewardedEpg || AppData.rewardedCatchUp) {
                Context context = getApplicationContext();
                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedAd.load(context, AppData.rewardedAdUnitId, adRequest, new RewardedAdCallback());
            }

            if (Boolean.TRUE.equals(AppData.interstitialEnabled)) {
                Context context = getApplicationContext();
                // The extras bundle sets "npa" to "1", which asks the Google Mobile Ads adapter
                // for non-personalized ads.
                AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, CommonHelpers.bundleOf("npa", "1")).build();
                InterstitialAd.load(context, AppData.interstitialAdUnitId, adRequest, new InterstitialAdCallback());
            }
        }

        // Runs on every device, TV boxes included.
        ConsentManager.getInstance().requestPermission(false, new ConsentListener());

        // Back presses go to a callback created with code 24. Because it is registered with this
        // activity as owner, it is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new y0_2(this, 24));

        // On TV boxes, focus starts on the live tile so the remote's directional keys have a
        // starting point.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.select_live).requestFocus();
        }
    }

    /**
     * The param value picks the section, and any other string changes no views. A TRUE isEmpty
     * gives the download icon, blank text and a hidden shimmer. Otherwise the section gets the
     * repeat icon and text from b_2.o, started with the last_updated string. A null isEmpty counts
     * as not empty. When animate is not TRUE, the overlay views keep their current visibility.
     */
    public final void refreshSection(Boolean isEmpty, String param, Boolean animate) {
        switch (param) {
            case "date_movies":
                // Example: if date_movies is empty, the icon is ic_file_download, the text is "",
                // vw_movie becomes VISIBLE and movieShimmer becomes GONE.
                movieAutoRenewIcon.setImageResource(Boolean.TRUE.equals(isEmpty) ? R.drawable.ic_file_download : R.drawable.ic_repeate);
                movieAutoRenewText.setText(Boolean.TRUE.equals(isEmpty) ? "" : com.google.android.gms.internal.ads.b_2.o(preferences, "date_movies", new StringBuilder().append(getString(R.string.last_updated))));
                if (Boolean.TRUE.equals(animate)) {
                    findViewById(R.id.vw_movie).setVisibility(Boolean.TRUE.equals(isEmpty) ? View.VISIBLE : View.GONE);
                }
                // The shimmer shows only for a section that has data and when the shimmer setting
                // is not explicitly FALSE. A null setting still shows it.
                if (Boolean.TRUE.equals(isEmpty) || Boolean.FALSE.equals(preferences.isShimmerEnabled())) {
                    movieShimmer.setVisibility(View.GONE);
                } else {
                    movieShimmer.setVisibility(View.VISIBLE);
                }
                break;
            case "date_series":
                seriesAutoRenewIcon.setImageResource(Boolean.TRUE.equals(isEmpty) ? R.drawable.ic_file_download : R.drawable.ic_repeate);
                seriesAutoRenewText.setText(Boolean.TRUE.equals(isEmpty) ? "" : com.google.android.gms.internal.ads.b_2.o(preferences, "date_series", new StringBuilder().append(getString(R.string.last_updated))));
                if (Boolean.TRUE.equals(animate)) {
                    findViewById(R.id.vw_serials).setVisibility(Boolean.TRUE.equals(isEmpty) ? View.VISIBLE : View.GONE);
                }
                if (Boolean.TRUE.equals(isEmpty) || Boolean.FALSE.equals(preferences.isShimmerEnabled())) {
                    serialsShimmer.setVisibility(View.GONE);
                } else {
                    serialsShimmer.setVisibility(View.VISIBLE);
                }
                break;
            case "date_tv":
                tvAutoRenewIcon.setImageResource(Boolean.TRUE.equals(isEmpty) ? R.drawable.ic_file_download : R.drawable.ic_repeate);
                tvAutoRenewText.setText(Boolean.TRUE.equals(isEmpty) ? "" : com.google.android.gms.internal.ads.b_2.o(preferences, "date_tv", new StringBuilder().append(getString(R.string.last_updated))));
                // The live key drives four overlays at once: live TV, EPG, catch-up and multiple
                // screen.
                if (Boolean.TRUE.equals(animate)) {
                    int visibility = Boolean.TRUE.equals(isEmpty) ? View.VISIBLE : View.GONE;
                    findViewById(R.id.vw_live_tv).setVisibility(visibility);
                    findViewById(R.id.vw_live_epg).setVisibility(visibility);
                    findViewById(R.id.vw_catch_up).setVisibility(visibility);
                    findViewById(R.id.vw_multiple_screen).setVisibility(visibility);
                }
                if (Boolean.TRUE.equals(isEmpty) || Boolean.FALSE.equals(preferences.isShimmerEnabled())) {
                    liveShimmer.setVisibility(View.GONE);
                } else {
                    liveShimmer.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Runs after every call, including one with an unmatched param.
        new StatsLoader(this, 1).execute();
    }

    @Override
    public void onResume() {
        // The flag is cleared first so the refresh runs once per change. All three keys are
        // checked with getValue().isEmpty() here.
        if (Boolean.TRUE.equals(AppData.uiChanged)) {
            AppData.uiChanged = false;
            refreshSection(preferences.getValue("date_tv").isEmpty(), "date_tv", true);
            refreshSection(preferences.getValue("date_movies").isEmpty(), "date_movies", true);
            refreshSection(preferences.getValue("date_series").isEmpty(), "date_series", true);
        }
        // The flag is cleared before recreate(), so the new instance does not recreate again. If
        // both flags are set, the refresh runs first.
        if (Boolean.TRUE.equals(AppData.recreateActivity)) {
            AppData.recreateActivity = false;
            recreate();
        }
        super.onResume();
    }

    /**
     * When offline, only the movie progress bar is hidden and a toast is shown. The overlay and
     * moviePercent are left as they are. When online, ContentLoader runs with type 1 and
     * HalloweenCallbacks code 1.
     */
    public final void loadMovies() {
        if (!NetworkUtils.isConnected(this)) {
            movieProgress.setVisibility(View.GONE);
            Toasty.makeText(this, true, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        new ContentLoader(this, new HalloweenCallbacks(this, 1), 1).execute();
    }

    /**
     * Series follows the same path, using ContentLoader type 2 and HalloweenLoadCallback code 1.
     */
    public final void loadSeries() {
        if (!NetworkUtils.isConnected(this)) {
            serialsProgress.setVisibility(View.GONE);
            Toasty.makeText(this, true, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        new ContentLoader(this, new HalloweenLoadCallback(this, 1), 2).execute();
    }

    /**
     * Live TV follows the same path, using ContentLoader type 0 and HalloweenLoadCallback code 0.
     */
    public final void loadLiveTv() {
        if (!NetworkUtils.isConnected(this)) {
            liveTvProgress.setVisibility(View.GONE);
            Toasty.makeText(this, true, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        new ContentLoader(this, new HalloweenLoadCallback(this, 0), 0).execute();
    }

    @Override
    public void onDestroy() {
        // Exceptions from closing the database are ignored, so super.onDestroy always runs.
        try {
            if (database != null) database.close();
        } catch (Exception e) { }
        super.onDestroy();
    }

    /**
     * Returns true when a live TV date is stored. Otherwise it shows the download dialog with
     * HalloweenNavCallback code 1 and returns false, so a caller can stop before opening a live
     * screen.
     */
    public final boolean isTvDataLoaded() {
        if (!preferences.getValue("date_tv").isEmpty()) {
            return true;
        }
        AppDialogs.showDownloadDialog(this, new HalloweenNavCallback(this, 1));
        return false;
    }

    /**
     * Dismisses only a dialog that is showing. The IllegalArgumentException that Android can throw
     * when the dialog's window is no longer attached is ignored.
     */
    public static void dismissProgressDialog(HalloweenActivity activity) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            try {
                activity.progressDialog.dismiss();
            } catch (IllegalArgumentException e) { }
        }
    }

    /**
     * Does nothing while the activity is finishing, and shows the dialog only when it is not
     * already showing, so repeated calls do not show it twice.
     */
    public static void showProgressDialog(HalloweenActivity activity) {
        if (activity.isFinishing()) return;
        if (activity.progressDialog != null && !activity.progressDialog.isShowing()) {
            activity.progressDialog.show();
        }
    }
}
