/*
 * Runs a themed home screen whose three sections, live TV, movies and series, are keyed on stored
 * dates and on the AppData reload flags, above a rotating poster banner. On create it binds
 * numbered listeners, refreshes each section's date labels, and, when online, sends an account
 * check and a poster request whose replies go to MovieUiLoadCallback. The banner state lives in
 * static AppData as movieItems and currentIndex, so it outlives a recreate of this screen.
 * showContent restarts at index 0 and showNextItem draws the current poster. updateRunnable,
 * MovieUiRunnable kind 0, steps the index and reposts itself; onDestroy removes it from handler.
 * The section loaders start only when the device is online.
 */
package ixtavik.solrovex.activity.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.y0_2;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.AdHelper;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.squareup.picasso.Picasso;

import ads.InterstitialAdCallback;
import ads.RewardedAdCallback;
import app.content.loader.ApiPostTask;
import app.content.loader.ContentLoader;
import app.data.AppData;
import app.holder.TvBoxHelper;
import app.iptv.ui.AppUtils;
import app.listeners.SettingsUpdateTask;
import app.listeners2.CommonHelpers;
import app.listeners2.MovieUiTabCallback;
import app.listeners2.ProgressRunnable;
import app.listeners2.MovieUiCallbacks;
import app.listeners2.MovieUiClickListener;
import app.listeners2.MovieUiLongClickListener;
import app.listeners2.MovieUiRunnable;
import app.listeners2.PaletteResultHandler;
import app.listeners2.MovieUiLoadCallback;
import app.listeners3.AppDialogs;
import app.model.MediaItem;
import app.prefs.ApiClient;
import app.util.AppDataCloser;
import consent.ConsentListener;
import consent.ConsentManager;
import insets.WindowInsetsListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Home screen of the Movie UI theme: live TV, movies and series tiles, each section keyed by its
 * stored date ("date_tv", "date_movies", "date_series"; empty = never downloaded), under a banner
 * that shows the panel's posters (AppData.movieItems) in turn, one every 20 seconds.
 */
public class MovieUiActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;

    /**
     * Created in onCreate. It supplies the account details, the download and radio flags, and the
     * per-section dates used by updateDateLabel, setDateViews and isLiveTvLoaded.
     */
    public ApiClient userPrefs;
    public ProgressDialog progressDialog;

    public ProgressBar liveBar, moviesBar, serialsBar;

    /**
     * One main-thread handler per section, each used only to post that section's reload run.
     */
    public final Handler liveHandler = new Handler(Looper.getMainLooper());
    public final Handler moviesHandler = new Handler(Looper.getMainLooper());
    public final Handler serialsHandler = new Handler(Looper.getMainLooper());
    /**
     * Per-section counters, each reset to 0 together with its bar just before that section's run
     * is posted.
     */
    public int liveProgress = 0, moviesProgress = 0, serialsProgress = 0;

    /** Banner rotation: MovieUiRunnable kind 0 steps AppData.currentIndex and reposts itself. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one final instance because removeCallbacks in onDestroy matches by instance. A fresh
     * MovieUiRunnable posted elsewhere would not be removed.
     */
    public final Runnable updateRunnable = new MovieUiRunnable(this, 0);
    public Boolean firstLoad = true;

    @Override
    public int F() {
        return R.layout.activity_ui_movie;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Landscape is requested before super.onCreate so the layout is inflated once.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new WindowInsetsListener(12));
        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        userPrefs = new ApiClient(this);
        progressDialog = new ProgressDialog(this, true);

        liveBar = findViewById(R.id.pb_live_tv);
        moviesBar = findViewById(R.id.pb_movie);
        serialsBar = findViewById(R.id.pb_serials);

        AppUtils.setNetworkIcon(findViewById(R.id.iv_wifi), this);
        TextView appDate = findViewById(R.id.iv_app_date);
        // Today's date in the default locale: short weekday, unpadded day, short month name and
        // four-digit year.
        appDate.setText(new SimpleDateFormat("EEE, d MMM yyyy").format(Calendar.getInstance().getTime()));

        // Hidden icons keep the click listeners bound below, but a GONE view gets no clicks.
        if (!userPrefs.isDownloadEnabled()) {
            findViewById(R.id.iv_file_download).setVisibility(View.GONE);
        }
        if (!userPrefs.isRadioEnabled()) {
            findViewById(R.id.iv_radio).setVisibility(View.GONE);
        }

        // The number picks the action in MovieUiClickListener; this screen reloads a section
        // by a long press on its tile.
        findViewById(R.id.select_live).setOnClickListener(new MovieUiClickListener(this, 0));
        findViewById(R.id.select_movie).setOnClickListener(new MovieUiClickListener(this, 1));
        findViewById(R.id.select_serials).setOnClickListener(new MovieUiClickListener(this, 2));
        findViewById(R.id.select_epg).setOnClickListener(new MovieUiClickListener(this, 3));
        findViewById(R.id.select_multiple_screen).setOnClickListener(new MovieUiClickListener(this, 4));
        findViewById(R.id.iv_notifications).setOnClickListener(new MovieUiClickListener(this, 5));
        findViewById(R.id.select_catch_up).setOnClickListener(new MovieUiClickListener(this, 6));
        findViewById(R.id.iv_radio).setOnClickListener(new MovieUiClickListener(this, 7));
        findViewById(R.id.iv_file_download).setOnClickListener(new MovieUiClickListener(this, 8));
        findViewById(R.id.iv_profile).setOnClickListener(new MovieUiClickListener(this, 9));
        findViewById(R.id.iv_profile_re).setOnClickListener(new MovieUiClickListener(this, 10));
        findViewById(R.id.iv_settings).setOnClickListener(new MovieUiClickListener(this, 11));

        findViewById(R.id.select_live).setOnLongClickListener(new MovieUiLongClickListener(this, 0));
        findViewById(R.id.select_movie).setOnLongClickListener(new MovieUiLongClickListener(this, 1));
        findViewById(R.id.select_serials).setOnLongClickListener(new MovieUiLongClickListener(this, 2));

        // The three sections start from whether their stored dates are empty; showWait true lets
        // the overlays follow that state as well.
        updateDateLabel(CommonHelpers.isKeyEmpty(userPrefs, "date_tv"), "date_tv", true);
        updateDateLabel(CommonHelpers.isKeyEmpty(userPrefs, "date_movies"), "date_movies", true);
        updateDateLabel(CommonHelpers.isKeyEmpty(userPrefs, "date_series"), "date_series", true);

        // The stored account is checked against the server on every create when online.
        if (NetworkUtils.isConnected(this)) {
            // The account reply is handled by MovieUiLoadCallback kind 2.
            new ApiPostTask(new MovieUiLoadCallback(this, 2), userPrefs.getApiUrl(),
                    AppUtils.buildCredentialsForm(userPrefs.getUsername(), userPrefs.getPassword())).execute();
            // The poster request is built by AdHelper as "get_poster" for "movie_ui" with three
            // empty extra arguments, and its reply goes to MovieUiLoadCallback kind 1. Offline,
            // neither request is sent.
            new SettingsUpdateTask(new MovieUiLoadCallback(this, 1),
                    new AdHelper(this).buildRequest("get_poster", "movie_ui", "", "", "")).execute();
        }

        // A reload set by the automatic update runs the section's progress with date saves.
        if (AppData.reloadLive.equals("1")) {
            // Cleared before the run starts, so recreating this screen does not start a second run
            // for the same request.
            AppData.reloadLive = "0";
            liveBar.setVisibility(View.VISIBLE);
            liveProgress = 0;
            liveBar.setProgress(0);
            findViewById(R.id.vw_live_tv).setVisibility(View.VISIBLE);
            findViewById(R.id.vw_live_epg).setVisibility(View.VISIBLE);
            findViewById(R.id.vw_catch_up).setVisibility(View.VISIBLE);
            findViewById(R.id.vw_multiple_screen).setVisibility(View.VISIBLE);
            // Each run is posted 10 ms later. ProgressRunnable kinds 3, 4 and 5 belong to live,
            // movies and series, in that order.
            liveHandler.postDelayed(new ProgressRunnable(this, 3), 10);
        }
        if (AppData.reloadMovies.equals("1")) {
            AppData.reloadMovies = "0";
            moviesBar.setVisibility(View.VISIBLE);
            moviesProgress = 0;
            moviesBar.setProgress(0);
            findViewById(R.id.vw_movie).setVisibility(View.VISIBLE);
            moviesHandler.postDelayed(new ProgressRunnable(this, 4), 10);
        }
        if (AppData.reloadSeries.equals("1")) {
            AppData.reloadSeries = "0";
            serialsBar.setVisibility(View.VISIBLE);
            serialsProgress = 0;
            serialsBar.setProgress(0);
            findViewById(R.id.vw_serials).setVisibility(View.VISIBLE);
            serialsHandler.postDelayed(new ProgressRunnable(this, 5), 10);
        }

        // MovieUiRunnable kind 1 runs once, 600 ms later, on a separate handler. It is a different
        // kind from the banner's kind 0.
        new Handler(Looper.getMainLooper()).postDelayed(new MovieUiRunnable(this, 1), 600);

        // Ads and the consent-info request are skipped on TV boxes. A rewarded ad loads when any
        // of the five AppData ad flags is set. The interstitial loads only when
        // interstitialEnabled is exactly TRUE, so null counts as off.
        if (!DeviceUtils.isTvBox(this)) {
            new TvBoxHelper(this).requestConsentInfo();
            if (AppData.adEnabled1 || AppData.adEnabled2 || AppData.adEnabled3 || AppData.adEnabled4 || AppData.adEnabled5) {
                RewardedAd.load(getApplicationContext(), AppData.rewardedAdUnitId, new AdRequest.Builder().build(), new RewardedAdCallback());
            }
            if (Boolean.TRUE.equals(AppData.interstitialEnabled)) {
                // "npa" = "1" asks for non-personalized ads.
                InterstitialAd.load(getApplicationContext(), AppData.interstitialAdUnitId,
                        new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, CommonHelpers.bundleOf("npa", "1")).build(),
                        new InterstitialAdCallback());
            }
        }

        // The consent permission request sits outside the TV-box check, so it is made on every
        // device type.
        ConsentManager.getInstance().requestPermission(false, new ConsentListener());

        // Registered with this activity as lifecycle owner, so the dispatcher drops it when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new y0_2(this, 25));

        // On a TV box the live tile takes first focus for the remote.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.select_live).requestFocus();
        }
    }

    @Override
    public void onResume() {
        // Each flag is consumed once. uiChanged is cleared before the labels are refreshed.
        // recreateActivity is cleared before recreate, so the new instance does not recreate again
        // in its own onResume.
        if (Boolean.TRUE.equals(AppData.uiChanged)) {
            AppData.uiChanged = false;
            updateDateLabel(CommonHelpers.isKeyEmpty(userPrefs, "date_tv"), "date_tv", true);
            updateDateLabel(CommonHelpers.isKeyEmpty(userPrefs, "date_movies"), "date_movies", true);
            updateDateLabel(CommonHelpers.isKeyEmpty(userPrefs, "date_series"), "date_series", true);
        }
        if (Boolean.TRUE.equals(AppData.recreateActivity)) {
            AppData.recreateActivity = false;
            recreate();
        }
        super.onResume();
    }

    /**
     * An empty date shows the download icon and a blank label (and, with showWait, the section's
     * overlays); a stored date shows the repeat icon and "last updated".
     */
    public final void updateDateLabel(Boolean emptyDate, String dbKey, Boolean showWait) {
        // A null emptyDate counts as false. Example: (TRUE, "date_tv", TRUE) sets the download
        // icon and a blank label and shows all four live overlays. (FALSE, "date_tv", FALSE) sets
        // the repeat icon and "last updated" plus the stored date and leaves the overlays as they
        // were. Any other key changes nothing.
        boolean empty = Boolean.TRUE.equals(emptyDate);
        int overlay = empty ? View.VISIBLE : View.GONE;
        switch (dbKey) {
            case "date_tv":
                setDateViews(R.id.iv_tv_auto_renew, R.id.tv_tv_auto_renew, empty, dbKey);
                if (Boolean.TRUE.equals(showWait)) {
                    findViewById(R.id.vw_live_tv).setVisibility(overlay);
                    findViewById(R.id.vw_live_epg).setVisibility(overlay);
                    findViewById(R.id.vw_catch_up).setVisibility(overlay);
                    findViewById(R.id.vw_multiple_screen).setVisibility(overlay);
                }
                break;
            case "date_movies":
                setDateViews(R.id.iv_movie_auto_renew, R.id.tv_movie_auto_renew, empty, dbKey);
                if (Boolean.TRUE.equals(showWait)) {
                    findViewById(R.id.vw_movie).setVisibility(overlay);
                }
                break;
            case "date_series":
                setDateViews(R.id.iv_series_auto_renew, R.id.tv_series_auto_renew, empty, dbKey);
                if (Boolean.TRUE.equals(showWait)) {
                    findViewById(R.id.vw_serials).setVisibility(overlay);
                }
                break;
        }
    }

    /**
     * The label joins the last_updated string and the stored date directly, with no separator
     * added; an empty date clears it.
     */
    private void setDateViews(int iconId, int textId, boolean empty, String dbKey) {
        ((ImageView) findViewById(iconId)).setImageResource(empty ? R.drawable.ic_file_download : R.drawable.ic_repeate);
        ((TextView) findViewById(textId)).setText(empty ? "" : getString(R.string.last_updated) + userPrefs.getDate(dbKey));
    }

    /** Offline, the section's bar is hidden and a toast shown; no request is made. */
    public final void loadLiveTv() {
        if (!NetworkUtils.isConnected(this)) {
            liveBar.setVisibility(View.GONE);
            Toasty.makeText(this, true, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        // The ContentLoader modes are 0 live, 1 movies and 2 series. Live and series use
        // MovieUiTabCallback kinds 0 and 1, and kind 1 is also the one given to Picasso in
        // showNextItem. Movies use MovieUiLoadCallback kind 0.
        new ContentLoader(this, new MovieUiTabCallback(this, 0), 0).execute();
    }

    public final void loadMovies() {
        if (!NetworkUtils.isConnected(this)) {
            moviesBar.setVisibility(View.GONE);
            Toasty.makeText(this, true, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        new ContentLoader(this, new MovieUiLoadCallback(this, 0), 1).execute();
    }

    public final void loadSeries() {
        if (!NetworkUtils.isConnected(this)) {
            serialsBar.setVisibility(View.GONE);
            Toasty.makeText(this, true, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        new ContentLoader(this, new MovieUiTabCallback(this, 1), 2).execute();
    }

    /** Entry of the live download offered by the dialogs (MovieUiCallbacks kind 3). */
    public final void checkData() {
        loadLiveTv();
    }

    /** Shows the banner list from its first poster (MovieUiLoadCallback, after a new list). */
    public final void showContent() {
        // Always restarts from index 0, so a new list does not start at a position left over from
        // the old one.
        AppData.currentIndex = 0;
        showNextItem();
    }

    /**
     * Shows the poster at AppData.currentIndex; the pb spinner goes once it is loaded (through
     * MovieUiTabCallback's ProgressCallback side), and PaletteResultHandler reads its colours.
     */
    public final void showNextItem() {
        // With no posters, nothing is loaded and the banner keeps whatever it shows.
        if (AppData.movieItems.isEmpty()) {
            return;
        }
        // The index is only range-checked here, never advanced. Example: with three posters, an
        // index of 3 or more wraps to 0 and poster 0 is shown.
        if (AppData.currentIndex >= AppData.movieItems.size()) {
            AppData.currentIndex = 0;
        }
        String imageUrl = ((MediaItem) AppData.movieItems.get(AppData.currentIndex)).imageUrl;
        // The same URL is loaded twice: once into the banner view with MovieUiTabCallback kind 1
        // reporting the outcome, and once into PaletteResultHandler kind 0 as a target.
        Picasso.getInstance().load(imageUrl).into(findViewById(R.id.iv_poster_1), new MovieUiTabCallback(this, 1));
        Picasso.getInstance().load(imageUrl).intoTarget(new PaletteResultHandler(this, 0));
    }

    /** The first poster could not be loaded: the banner is hidden instead of staying empty. */
    public static void onFirstLoad(MovieUiActivity activity) {
        activity.findViewById(R.id.iv_poster_1).setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Removes a pending banner step, so the reposting loop stops and does not run against a
        // destroyed activity.
        handler.removeCallbacks(updateRunnable);
        super.onDestroy();
    }

    /** True once live TV was downloaded; otherwise offers the download and returns false. */
    public final boolean isLiveTvLoaded() {
        // A non-empty "date_tv" is taken to mean the live list was downloaded; the same key drives
        // the live label in updateDateLabel.
        if (!userPrefs.getDate("date_tv").isEmpty()) {
            return true;
        }
        // MovieUiCallbacks kind 3 is given to the dialog, and the caller gets false at once,
        // without waiting for a choice.
        AppDialogs.showDownloadDialog(this, new MovieUiCallbacks(this, 3));
        return false;
    }

    public static void showDialog(MovieUiActivity activity) {
        // Skips a finishing activity and a dialog already showing, so repeated calls show it only
        // once.
        if (!activity.isFinishing() && activity.progressDialog != null && !activity.progressDialog.isShowing()) {
            activity.progressDialog.show();
        }
    }

    /** dismiss can throw IllegalArgumentException once the window is detached; it is ignored. */
    public static void dismissDialog(MovieUiActivity activity) {
        // Unlike showDialog, this does not check isFinishing; it only requires that the dialog
        // exists and is showing.
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            try {
                activity.progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // ignored
            }
        }
    }
}
