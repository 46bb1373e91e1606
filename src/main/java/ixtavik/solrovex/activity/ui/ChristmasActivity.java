/*
 * Runs a landscape home screen with live TV, movies and series sections. onCreate binds the views,
 * shows each section's last-updated status and wires the menu listeners. It then posts a
 * credentials form when online and consumes any pending reload flags from the static AppData
 * fields, which starts that section's progress task. On devices that are not TV boxes it also
 * loads ads. The load methods, updateDateStatus and updateSnowFall are entry points for the
 * listener and callback classes, and onResume consumes the shared AppData flags that other screens
 * set.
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
import androidx.nemosofts.material.SnowfallView;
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
import com.google.android.gms.internal.ads.b_2;

import app.listeners2.ChristmasDelayedTask;
import app.listeners2.ChristmasLoadCallback;
import app.listeners2.ChristmasLogoutCallback;
import app.listeners2.ChristmasMenuClickListener;
import app.listeners2.ChristmasMenuLongClickListener;
import app.listeners2.ChristmasMovieHandler;
import app.listeners2.ChristmasProgressTask;
import app.listeners2.CommonHelpers;
import app.listeners2.StatsLoader;

import app.listeners3.AppDialogs;

import app.content.loader.ApiPostTask;
import app.content.loader.ContentLoader;

import app.data.AppData;

import app.util.AppDataCloser;

import androidx.activity.EdgeToEdge;
import insets.WindowInsetsListener;

import app.prefs.ApiClient;

import app.iptv.ui.AppUtils;

import androidx.core.view.ViewCompat;
import ads.InterstitialAdCallback;
import ads.RewardedAdCallback;

import snowfall.Snowflake;

import consent.ConsentListener;
import consent.ConsentManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Most state is public so the listener, task and callback classes built with this activity can
 * read and change it directly.
 */
public class ChristmasActivity extends BaseActivity {

    /**
     * View references are bound in onCreate and are null before it runs, so callbacks must not
     * touch them earlier.
     */
    public ImageView ivTvAutoRenew;
    public ImageView ivMovieAutoRenew;
    public ImageView ivSeriesAutoRenew;
    public TextView tvTvAutoRenew;
    public TextView tvMovieAutoRenew;
    public TextView tvSeriesAutoRenew;
    public TextView tvTotalSerials;
    public TextView tvTotalMovies;
    public TextView tvTotalLive;
    public ShimmerEffects shimmerViewLive;
    public ShimmerEffects shimmerViewMovie;
    public ShimmerEffects shimmerViewSerials;
    public ProgressBar pbLiveTv;
    public ProgressBar pbMovie;
    public ProgressBar pbSerials;

    public ProgressDialog progressDialog;
    public ApiClient prefs;
    public DatabaseHelper localDb;
    public StreamCache helper;

    /**
     * One main-looper handler per section, so the posted progress tasks run on the UI thread and
     * each section's posts stay separate.
     */
    public final Handler liveHandler = new Handler(Looper.getMainLooper());
    public final Handler movieHandler = new Handler(Looper.getMainLooper());
    public final Handler serialsHandler = new Handler(Looper.getMainLooper());

    /**
     * Per-section progress counters, set back to 0 whenever a reload for that section starts.
     */
    public int liveProgress = 0;
    public int movieProgress = 0;
    public int serialsProgress = 0;

    /**
     * Passed to the StreamCache constructor in onCreate.
     */
    public static final int initialValue = 0;

    /**
     * Dismisses only a dialog that exists and is showing; an IllegalArgumentException from dismiss
     * is swallowed so callers need no handling.
     */
    public static void dismissProgressDialog(ChristmasActivity christmasActivity) {
        if (christmasActivity.progressDialog != null && christmasActivity.progressDialog.isShowing()) {
            try {
                christmasActivity.progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // ignored
            }
        }
    }

    /**
     * Skipped while the activity is finishing, when no dialog exists, or when it is already
     * showing, so repeated calls show it once.
     */
    public static void showProgressDialog(ChristmasActivity christmasActivity) {
        if (!christmasActivity.isFinishing() && christmasActivity.progressDialog != null &&
                !christmasActivity.progressDialog.isShowing()) {
            christmasActivity.progressDialog.show();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_themes_christmas;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Landscape is requested before super.onCreate so the screen starts in that orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Window insets for the theme_ui root are handled by a WindowInsetsListener built with
        // code 9.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_ui), new WindowInsetsListener(9));

        c_2.t(this);
        c_2.u(this);
        // Background drawable is chosen per context by AppDataCloser.
        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getBackgroundResource(this));

        prefs = new ApiClient(this);
        localDb = new DatabaseHelper(this);
        helper = new StreamCache(this, initialValue);
        progressDialog = new ProgressDialog(this, Boolean.TRUE);

        ivTvAutoRenew = findViewById(R.id.iv_tv_auto_renew);
        ivMovieAutoRenew = findViewById(R.id.iv_movie_auto_renew);
        ivSeriesAutoRenew = findViewById(R.id.iv_series_auto_renew);
        tvTvAutoRenew = findViewById(R.id.tv_tv_auto_renew);
        tvMovieAutoRenew = findViewById(R.id.tv_movie_auto_renew);
        tvSeriesAutoRenew = findViewById(R.id.tv_series_auto_renew);
        tvTotalSerials = findViewById(R.id.tv_total_serials);
        tvTotalMovies = findViewById(R.id.tv_total_movies);
        tvTotalLive = findViewById(R.id.tv_total_live);
        shimmerViewLive = findViewById(R.id.shimmer_view_live);
        shimmerViewMovie = findViewById(R.id.shimmer_view_movie);
        shimmerViewSerials = findViewById(R.id.shimmer_view_serials);

        pbLiveTv = findViewById(R.id.pb_live_tv);
        pbMovie = findViewById(R.id.pb_movie);
        pbSerials = findViewById(R.id.pb_serials);

        AppUtils.setNetworkIcon(findViewById(R.id.iv_wifi), this);

        // Pattern gives a short weekday, the day without padding, a short month and a four-digit
        // year in the default locale; any failure leaves the view's text unchanged.
        TextView tvAppDate = findViewById(R.id.iv_app_date);
        try {
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy");
            String formattedDate = dateFormat.format(Calendar.getInstance().getTime());
            tvAppDate.setText(formattedDate);
        } catch (Exception e) {
            // ignored
        }

        // The radio icon hides only when isRadioEnabled returns FALSE, so a null result keeps it
        // visible.
        if (!prefs.isDownloadEnabled()) {
            findViewById(R.id.iv_file_download).setVisibility(View.GONE);
        }
        if (Boolean.FALSE.equals(prefs.isRadioEnabled())) {
            findViewById(R.id.iv_radio).setVisibility(View.GONE);
        }

        // One listener class serves every menu view, and the integer selects its action; codes 0
        // to 14 are each used once here, so a new entry needs an unused code.
        findViewById(R.id.iv_notifications).setOnClickListener(new ChristmasMenuClickListener(this, 3));
        findViewById(R.id.iv_file_download).setOnClickListener(new ChristmasMenuClickListener(this, 9));
        findViewById(R.id.iv_profile).setOnClickListener(new ChristmasMenuClickListener(this, 10));
        findViewById(R.id.iv_profile_re).setOnClickListener(new ChristmasMenuClickListener(this, 11));
        findViewById(R.id.iv_settings).setOnClickListener(new ChristmasMenuClickListener(this, 12));
        findViewById(R.id.select_live).setOnClickListener(new ChristmasMenuClickListener(this, 13));
        findViewById(R.id.select_movie).setOnClickListener(new ChristmasMenuClickListener(this, 14));
        findViewById(R.id.select_serials).setOnClickListener(new ChristmasMenuClickListener(this, 0));
        findViewById(R.id.select_epg).setOnClickListener(new ChristmasMenuClickListener(this, 1));
        findViewById(R.id.select_multiple_screen).setOnClickListener(new ChristmasMenuClickListener(this, 2));
        findViewById(R.id.select_catch_up).setOnClickListener(new ChristmasMenuClickListener(this, 7));
        findViewById(R.id.iv_radio).setOnClickListener(new ChristmasMenuClickListener(this, 8));
        findViewById(R.id.ll_tv_auto_renew).setOnClickListener(new ChristmasMenuClickListener(this, 4));
        findViewById(R.id.ll_movie_auto_renew).setOnClickListener(new ChristmasMenuClickListener(this, 5));
        findViewById(R.id.ll_series_auto_renew).setOnClickListener(new ChristmasMenuClickListener(this, 6));

        // Long clicks on the three section tiles use a separate listener with codes 0, 1 and 2.
        findViewById(R.id.select_live).setOnLongClickListener(new ChristmasMenuLongClickListener(this, 0));
        findViewById(R.id.select_movie).setOnLongClickListener(new ChristmasMenuLongClickListener(this, 1));
        findViewById(R.id.select_serials).setOnLongClickListener(new ChristmasMenuLongClickListener(this, 2));

        // Sets the initial status of each section. The first call tests the key with
        // CommonHelpers.isKeyEmpty and the other two test getDate().isEmpty(). Each call also
        // starts a StatsLoader, so three loaders start here.
        updateDateStatus(CommonHelpers.isKeyEmpty(prefs, "date_tv"), "date_tv", true);
        updateDateStatus(prefs.getDate("date_movies").isEmpty(), "date_movies", true);
        updateDateStatus(prefs.getDate("date_series").isEmpty(), "date_series", true);

        // Posts the stored username and password as a form to the API URL only when connected, and
        // the response goes to ChristmasMovieHandler with code 0.
        if (NetworkUtils.isConnected(this)) {
            new ApiPostTask(new ChristmasMovieHandler(this, 0),
                    prefs.getApiUrl(), AppUtils.buildCredentialsForm(
                    prefs.getUsername(), prefs.getPassword()))
                    .execute();
        }

        // A pending reload request starts the progress animation for that section
        if (AppData.reloadLive.equals("1")) {
            // The flag is set back to "0" first so the request is consumed once, even if a later
            // step throws.
            try {
                AppData.reloadLive = "0";
                pbLiveTv.setVisibility(View.VISIBLE);
                liveProgress = 0;
                pbLiveTv.setProgress(liveProgress);
                findViewById(R.id.vw_live_tv).setVisibility(View.VISIBLE);
                findViewById(R.id.vw_live_epg).setVisibility(View.VISIBLE);
                findViewById(R.id.vw_catch_up).setVisibility(View.VISIBLE);
                findViewById(R.id.vw_multiple_screen).setVisibility(View.VISIBLE);
                // The wait overlays stay visible while the progress task, posted 10 ms later with
                // code 2, runs on liveHandler.
                liveHandler.postDelayed(new ChristmasProgressTask(this, 2), 10);
            } catch (Exception e) {
                // ignored
            }
        }
        // Same reload pattern for movies: flag cleared, bar reset to 0, overlay shown, task code 3
        // posted on movieHandler.
        if (AppData.reloadMovies.equals("1")) {
            try {
                AppData.reloadMovies = "0";
                pbMovie.setVisibility(View.VISIBLE);
                movieProgress = 0;
                pbMovie.setProgress(movieProgress);
                findViewById(R.id.vw_movie).setVisibility(View.VISIBLE);
                movieHandler.postDelayed(new ChristmasProgressTask(this, 3), 10);
            } catch (Exception e) {
                // ignored
            }
        }
        // Same reload pattern for series, with task code 4 on serialsHandler.
        if (AppData.reloadSeries.equals("1")) {
            try {
                AppData.reloadSeries = "0";
                pbSerials.setVisibility(View.VISIBLE);
                serialsProgress = 0;
                pbSerials.setProgress(serialsProgress);
                findViewById(R.id.vw_serials).setVisibility(View.VISIBLE);
                serialsHandler.postDelayed(new ChristmasProgressTask(this, 4), 10);
            } catch (Exception e) {
                // ignored
            }
        }

        // Two delayed tasks run 500 ms and 600 ms after creation, so code 0 runs before code 1.
        new Handler(Looper.getMainLooper()).postDelayed(new ChristmasDelayedTask(this, 0), 500);
        new Handler(Looper.getMainLooper()).postDelayed(new ChristmasDelayedTask(this, 1), 600);
        // Ads load only on devices that are not TV boxes. A rewarded ad loads when any of the five
        // flags is true.
        if (!DeviceUtils.isTvBox(this)) {
            new TvBoxHelper(this).requestConsentInfo();
            if (AppData.adEnabled1 || AppData.adEnabled2 || AppData.adEnabled3 || AppData.adEnabled4 || AppData.adEnabled5) {
                RewardedAd.load(getApplicationContext(), AppData.rewardedAdUnitId,
                        new AdRequest.Builder().build(),
                        new RewardedAdCallback());
            }
            // The interstitial request adds the AdMob "npa" extra set to "1", which asks for
            // non-personalized ads.
            if (Boolean.TRUE.equals(AppData.interstitialEnabled)) {
                InterstitialAd.load(getApplicationContext(),
                        AppData.interstitialAdUnitId,
                        new AdRequest.Builder().addNetworkExtrasBundle(
                                AdMobAdapter.class, CommonHelpers.bundleOf("npa", "1")).build(),
                        new InterstitialAdCallback());
            }
        }

        // Consent permission is requested on every device, TV boxes included.
        ConsentManager.getInstance().requestPermission(false, new ConsentListener());

        // Back press handling for this screen
        y0_2 callback = new y0_2(this, 22);
        // Registering with this activity as lifecycle owner ties the callback to the activity's
        // lifecycle, so it is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);
        // On TV boxes the live tile takes initial focus so D-pad navigation has a starting point.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.select_live).requestFocus();
        }
    }

    /**
     * Offline, this hides the live progress bar, shows a toast and loads nothing. Otherwise
     * ContentLoader type 0 runs with ChristmasLoadCallback code 0.
     */
    public final void loadLiveTv() {
        if (!NetworkUtils.isConnected(this)) {
            pbLiveTv.setVisibility(View.GONE);
            Toasty.makeText(this, Boolean.TRUE, getString(R.string.err_internet_not_connected), 0);
            return;
        }

        ContentLoader request = new ContentLoader(this, new ChristmasLoadCallback(this, 0), 0);
        request.execute();
    }

    /**
     * Movies use ContentLoader type 1, but their result goes to ChristmasMovieHandler code 1 and
     * not to ChristmasLoadCallback.
     */
    public final void loadMovies() {
        if (!NetworkUtils.isConnected(this)) {
            pbMovie.setVisibility(View.GONE);
            Toasty.makeText(this, Boolean.TRUE, getString(R.string.err_internet_not_connected), 0);
            return;
        }

        ContentLoader loadMovies = new ContentLoader(this, new ChristmasMovieHandler(this, 1), 1);
        loadMovies.execute();
    }

    /**
     * Series use ContentLoader type 2 with ChristmasLoadCallback code 1; offline it behaves like
     * the other two load methods.
     */
    public final void loadSerials() {
        if (!NetworkUtils.isConnected(this)) {
            pbSerials.setVisibility(View.GONE);
            Toasty.makeText(this, Boolean.TRUE, getString(R.string.err_internet_not_connected), 0);
            return;
        }

        ContentLoader serialRequest = new ContentLoader(this, new ChristmasLoadCallback(this, 1), 2);
        serialRequest.execute();
    }

    /**
     * Returns true when a live TV date is stored. Otherwise it opens the download dialog and
     * returns false, so callers should stop their action on false.
     */
    public final boolean hasTvData() {
        if (!prefs.getDate("date_tv").isEmpty()) {
            return true;
        }

        AppDialogs.showDownloadDialog(this, new ChristmasLogoutCallback(this, 1));
        return false;
    }

    /**
     * Refreshes one section's status. With emptyDate true, the icon becomes the download icon, the
     * text is blanked, the shimmer is hidden and, if visibleWait, the wait overlays are shown.
     * With false, the icon is the repeat icon, the text shows the last update and the overlays are
     * hidden. Example: "date_movies" with emptyDate false, visibleWait true and a null shimmer
     * setting hides vw_movie and shows the movie shimmer. Null Booleans count as false.
     */
    public final void updateDateStatus(Boolean emptyDate, String dbKey, Boolean visibleWait) {
        switch (dbKey) {
            case "date_tv":
                ivTvAutoRenew.setImageResource(Boolean.TRUE.equals(emptyDate) ? R.drawable.ic_file_download : R.drawable.ic_repeate);
                // The last-updated text comes from b_2.o, given the prefs, the key and a builder
                // seeded with the last_updated string.
                tvTvAutoRenew.setText(Boolean.TRUE.equals(emptyDate) ? "" : b_2.o(prefs, "date_tv", new StringBuilder().append(getString(R.string.last_updated))));
                if (Boolean.TRUE.equals(visibleWait)) {
                    findViewById(R.id.vw_live_tv).setVisibility(Boolean.TRUE.equals(emptyDate) ? View.VISIBLE : View.GONE);
                    findViewById(R.id.vw_live_epg).setVisibility(Boolean.TRUE.equals(emptyDate) ? View.VISIBLE : View.GONE);
                    findViewById(R.id.vw_catch_up).setVisibility(Boolean.TRUE.equals(emptyDate) ? View.VISIBLE : View.GONE);
                    findViewById(R.id.vw_multiple_screen).setVisibility(Boolean.TRUE.equals(emptyDate) ? View.VISIBLE : View.GONE);
                }
                // The shimmer is hidden when there is no date or when the setting is exactly
                // FALSE, so a null setting still shows it.
                if (Boolean.TRUE.equals(emptyDate) || Boolean.FALSE.equals(prefs.isShimmerEnabled())) {
                    shimmerViewLive.setVisibility(View.GONE);
                } else {
                    shimmerViewLive.setVisibility(View.VISIBLE);
                }
                break;
            case "date_movies":
                ivMovieAutoRenew.setImageResource(Boolean.TRUE.equals(emptyDate) ? R.drawable.ic_file_download : R.drawable.ic_repeate);
                tvMovieAutoRenew.setText(Boolean.TRUE.equals(emptyDate) ? "" : b_2.o(prefs, "date_movies", new StringBuilder().append(getString(R.string.last_updated))));
                if (Boolean.TRUE.equals(visibleWait)) {
                    findViewById(R.id.vw_movie).setVisibility(Boolean.TRUE.equals(emptyDate) ? View.VISIBLE : View.GONE);
                }
                if (Boolean.TRUE.equals(emptyDate) || Boolean.FALSE.equals(prefs.isShimmerEnabled())) {
                    shimmerViewMovie.setVisibility(View.GONE);
                } else {
                    shimmerViewMovie.setVisibility(View.VISIBLE);
                }
                break;
            case "date_series":
                ivSeriesAutoRenew.setImageResource(Boolean.TRUE.equals(emptyDate) ? R.drawable.ic_file_download : R.drawable.ic_repeate);
                tvSeriesAutoRenew.setText(Boolean.TRUE.equals(emptyDate) ? "" : b_2.o(prefs, "date_series", new StringBuilder().append(getString(R.string.last_updated))));
                if (Boolean.TRUE.equals(visibleWait)) {
                    findViewById(R.id.vw_serials).setVisibility(Boolean.TRUE.equals(emptyDate) ? View.VISIBLE : View.GONE);
                }
                if (Boolean.TRUE.equals(emptyDate) || Boolean.FALSE.equals(prefs.isShimmerEnabled())) {
                    shimmerViewSerials.setVisibility(View.GONE);
                } else {
                    shimmerViewSerials.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Runs for every key, including one that matches no case, so each status update also
        // starts a StatsLoader.
        new StatsLoader(this, 0).execute();
    }

    /**
     * Reads "switch_snow_fall", defaulting to true. When on, each flake is allowed to fall and
     * falling restarts; when off, each flake is stopped. The flake loops are skipped while the
     * view has no flakes.
     */
    public final void updateSnowFall() {
        try {
            SnowfallView snowfallView = findViewById(R.id.view_snow_fall);
            // Resume or stop the flakes depending on the snow fall setting
            if(Boolean.TRUE.equals(prefs.sharedPreferences.getBoolean("switch_snow_fall", true))) {
                if (snowfallView.snowflakes != null) {
                    for (Snowflake snowflake : snowfallView.snowflakes) {
                        snowflake.shouldFall = true;
                    }
                    snowfallView.restartFalling();
                }
            } else {
                if (snowfallView.snowflakes != null) {
                    for (Snowflake snowflake : snowfallView.snowflakes) {
                        snowflake.shouldFall = false;
                    }
                }
            }

            // Visibility follows the same setting, so the view hides when snow is off even without
            // flakes; any exception, such as a missing view, is swallowed.
            snowfallView.setVisibility((Boolean.TRUE.equals(prefs.sharedPreferences.getBoolean("switch_snow_fall", true))) ?
                    View.VISIBLE : View.GONE);
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public final void onDestroy() {
        // The database helper is closed before super.onDestroy, and a close failure does not block
        // destruction.
        try {
            if (localDb != null) {
                localDb.close();
            }
        } catch (Exception e) {
            // ignored
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // When another screen has set uiChanged, this refreshes all three sections and the snow.
        // Unlike onCreate, the live TV check here uses getDate().isEmpty().
        if (Boolean.TRUE.equals(AppData.uiChanged)) {
            AppData.uiChanged = false;
            updateDateStatus(prefs.getDate("date_tv").isEmpty(), "date_tv", true);
            updateDateStatus(prefs.getDate("date_movies").isEmpty(), "date_movies", true);
            updateDateStatus(prefs.getDate("date_series").isEmpty(), "date_series", true);
            updateSnowFall();
        }
        // The flag is cleared before recreate so the new instance does not recreate again on its
        // first resume.
        if (Boolean.TRUE.equals(AppData.recreateActivity)) {
            AppData.recreateActivity = false;
            recreate();
        }
        // super.onResume is called last, after both flags have been handled.
        super.onResume();
    }
}
