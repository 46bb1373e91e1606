/*
 * Drives a themed home screen with three content sections, live TV, movies and series, each shown
 * as downloaded or not by its stored date. onCreate must run before anything else. It builds
 * userPrefs and the progress dialog, fills the header, binds numbered click and long-click
 * listeners, sets each section's labels through updateDateLabel and, when online, posts an account
 * check. Static AppData flags link this screen to other code: reloadLive, reloadMovies and
 * reloadSeries set to "1" start a section's progress run on its own handler, and onResume consumes
 * uiChanged and recreateActivity. loadLiveTv, loadMovies and loadSeries each start one
 * ContentLoader mode only when online. isLiveTvLoaded either reports a stored live date or offers
 * the download.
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

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ads.InterstitialAdCallback;
import ads.RewardedAdCallback;
import app.content.loader.ApiPostTask;
import app.content.loader.ContentLoader;
import app.data.AppData;
import app.holder.TvBoxHelper;
import app.iptv.ui.AppUtils;
import app.listeners.ActivityActionTask;
import app.listeners2.CommonHelpers;
import app.listeners2.ActivityCallback;
import app.listeners2.BlackPantherProgressRunnable;
import app.listeners2.BlackPantherCallbacks;
import app.listeners2.BlackPantherClickListener;
import app.listeners2.BlackPantherLongClickListener;
import app.listeners2.BlackPantherLoadCallback;
import app.listeners3.AppDialogs;
import app.prefs.ApiClient;
import app.util.AppDataCloser;
import consent.ConsentListener;
import consent.ConsentManager;
import insets.WindowInsetsListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Home screen of the Black Panther theme: live TV, movies and series tiles, each
 * section keyed by its stored date ("date_tv", "date_movies", "date_series"; empty = never
 * downloaded).
 */
public class BlackPantherActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;

    /**
     * Created in onCreate. It supplies the account details, the download and radio flags, and the
     * per-section dates read by updateDateLabel, setDateViews and isLiveTvLoaded.
     */
    public ApiClient userPrefs;
    /**
     * Built once in onCreate with true; showDialog and dismissDialog still check it for null
     * before use.
     */
    public ProgressDialog progressDialog;

    public ProgressBar liveProgress, movieProgress, serialsProgress;

    /**
     * One main-thread handler per section, so each section's reload run is posted on its own
     * handler.
     */
    public final Handler liveHandler = new Handler(Looper.getMainLooper());
    public final Handler movieHandler = new Handler(Looper.getMainLooper());
    public final Handler serialsHandler = new Handler(Looper.getMainLooper());
    /**
     * Per-section counters, each reset to 0 together with its bar just before that section's
     * reload run is posted.
     */
    public int liveCount = 0, movieCount = 0, serialsCount = 0;

    @Override
    public int F() {
        return R.layout.activity_ui_black_panther;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Landscape is requested before super.onCreate so the layout is inflated once.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new WindowInsetsListener(8));
        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        userPrefs = new ApiClient(this);
        progressDialog = new ProgressDialog(this, true);

        liveProgress = findViewById(R.id.pb_live_tv);
        movieProgress = findViewById(R.id.pb_movie);
        serialsProgress = findViewById(R.id.pb_serials);

        AppUtils.setNetworkIcon(findViewById(R.id.iv_wifi), this);
        TextView appDate = findViewById(R.id.iv_app_date);
        // Today's date in the default locale: short weekday, day of month without padding, short
        // month name and four-digit year.
        appDate.setText(new SimpleDateFormat("EEE, d MMM yyyy").format(Calendar.getInstance().getTime()));

        // The download and radio icons are hidden by the ApiClient flags. Their click listeners
        // below are still attached, but a GONE view gets no clicks.
        if (!userPrefs.isDownloadEnabled()) {
            findViewById(R.id.iv_file_download).setVisibility(View.GONE);
        }
        if (!userPrefs.isRadioEnabled()) {
            findViewById(R.id.iv_radio).setVisibility(View.GONE);
        }

        // The number picks the action in BlackPantherClickListener.
        findViewById(R.id.iv_notifications).setOnClickListener(new BlackPantherClickListener(this, 7));
        findViewById(R.id.iv_file_download).setOnClickListener(new BlackPantherClickListener(this, 10));
        findViewById(R.id.iv_profile).setOnClickListener(new BlackPantherClickListener(this, 11));
        findViewById(R.id.iv_profile_re).setOnClickListener(new BlackPantherClickListener(this, 12));
        findViewById(R.id.iv_settings).setOnClickListener(new BlackPantherClickListener(this, 13));
        findViewById(R.id.select_live).setOnClickListener(new BlackPantherClickListener(this, 14));
        findViewById(R.id.select_movie).setOnClickListener(new BlackPantherClickListener(this, 0));
        findViewById(R.id.select_serials).setOnClickListener(new BlackPantherClickListener(this, 1));
        findViewById(R.id.select_epg).setOnClickListener(new BlackPantherClickListener(this, 2));
        findViewById(R.id.select_multiple_screen).setOnClickListener(new BlackPantherClickListener(this, 3));
        findViewById(R.id.select_catch_up).setOnClickListener(new BlackPantherClickListener(this, 8));
        findViewById(R.id.iv_radio).setOnClickListener(new BlackPantherClickListener(this, 9));
        findViewById(R.id.ll_tv_auto_renew).setOnClickListener(new BlackPantherClickListener(this, 4));
        findViewById(R.id.ll_movie_auto_renew).setOnClickListener(new BlackPantherClickListener(this, 5));
        findViewById(R.id.ll_series_auto_renew).setOnClickListener(new BlackPantherClickListener(this, 6));

        // Long presses on the three section tiles go to a separate listener class, whose numbering
        // starts again at 0.
        findViewById(R.id.select_live).setOnLongClickListener(new BlackPantherLongClickListener(this, 0));
        findViewById(R.id.select_movie).setOnLongClickListener(new BlackPantherLongClickListener(this, 1));
        findViewById(R.id.select_serials).setOnLongClickListener(new BlackPantherLongClickListener(this, 2));

        // Each section's icon, label and overlays follow whether its stored date is empty; passing
        // showWait as true makes the overlays follow that state too.
        updateDateLabel(CommonHelpers.isKeyEmpty(userPrefs, "date_tv"), "date_tv", true);
        updateDateLabel(CommonHelpers.isKeyEmpty(userPrefs, "date_movies"), "date_movies", true);
        updateDateLabel(CommonHelpers.isKeyEmpty(userPrefs, "date_series"), "date_series", true);

        // The stored account is checked against the server on every create when online.
        if (NetworkUtils.isConnected(this)) {
            // The reply goes to BlackPantherLoadCallback kind 0; offline, no request is sent.
            new ApiPostTask(new BlackPantherLoadCallback(this, 0), userPrefs.getApiUrl(),
                    AppUtils.buildCredentialsForm(userPrefs.getUsername(), userPrefs.getPassword())).execute();
        }

        // A reload set by the automatic update runs the section's progress with date saves.
        if (AppData.reloadLive.equals("1")) {
            // The flag is cleared before the run starts, so a later recreate of this screen does
            // not start a second run for the same request.
            AppData.reloadLive = "0";
            liveProgress.setVisibility(View.VISIBLE);
            liveCount = 0;
            liveProgress.setProgress(0);
            // These are the same four overlays that updateDateLabel shows for a live section with
            // no stored date.
            findViewById(R.id.vw_live_tv).setVisibility(View.VISIBLE);
            findViewById(R.id.vw_live_epg).setVisibility(View.VISIBLE);
            findViewById(R.id.vw_catch_up).setVisibility(View.VISIBLE);
            findViewById(R.id.vw_multiple_screen).setVisibility(View.VISIBLE);
            // Posted 10 ms later. BlackPantherProgressRunnable kinds 1, 2 and 3 belong to live,
            // movies and series, in that order.
            liveHandler.postDelayed(new BlackPantherProgressRunnable(this, 1), 10);
        }
        if (AppData.reloadMovies.equals("1")) {
            AppData.reloadMovies = "0";
            movieProgress.setVisibility(View.VISIBLE);
            movieCount = 0;
            movieProgress.setProgress(0);
            findViewById(R.id.vw_movie).setVisibility(View.VISIBLE);
            movieHandler.postDelayed(new BlackPantherProgressRunnable(this, 2), 10);
        }
        if (AppData.reloadSeries.equals("1")) {
            AppData.reloadSeries = "0";
            serialsProgress.setVisibility(View.VISIBLE);
            serialsCount = 0;
            serialsProgress.setProgress(0);
            findViewById(R.id.vw_serials).setVisibility(View.VISIBLE);
            serialsHandler.postDelayed(new BlackPantherProgressRunnable(this, 3), 10);
        }

        // ActivityActionTask kind 21 runs 600 ms later on a separate main-thread handler, after
        // any reload runs above were posted.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityActionTask(this, 21), 600);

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

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new y0_2(this, 21));

        // On a TV box the live tile takes first focus, so the remote starts there.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.select_live).requestFocus();
        }
    }

    @Override
    public void onResume() {
        // Each flag is consumed once. uiChanged is reset before the labels are refreshed.
        // recreateActivity is reset before recreate, so the new instance does not recreate again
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
        // A null emptyDate counts as false, the stored-date state. Example: (FALSE, "date_movies",
        // TRUE) sets the repeat icon, "last updated" plus the stored movie date, and hides
        // vw_movie. (TRUE, "date_movies", FALSE) sets the download icon and a blank label and
        // leaves vw_movie as it was. A key outside the three cases changes nothing.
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
     * The label is the last_updated string followed directly by the stored date, with no separator
     * added here. An empty date clears the label.
     */
    private void setDateViews(int iconId, int textId, boolean empty, String dbKey) {
        ((ImageView) findViewById(iconId)).setImageResource(empty ? R.drawable.ic_file_download : R.drawable.ic_repeate);
        ((TextView) findViewById(textId)).setText(empty ? "" : getString(R.string.last_updated) + userPrefs.getDate(dbKey));
    }

    /** Offline, the section's bar is hidden and a toast shown; no request is made. */
    public final void loadLiveTv() {
        if (!NetworkUtils.isConnected(this)) {
            liveProgress.setVisibility(View.GONE);
            Toasty.makeText(this, true, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        // Each section passes its own ContentLoader mode (0 live, 1 movies, 2 series) and its own
        // callback. Live and series use ActivityCallback kinds 0 and 1, and movies uses
        // BlackPantherLoadCallback kind 1.
        new ContentLoader(this, new ActivityCallback(this, 0), 0).execute();
    }

    public final void loadMovies() {
        if (!NetworkUtils.isConnected(this)) {
            movieProgress.setVisibility(View.GONE);
            Toasty.makeText(this, true, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        new ContentLoader(this, new BlackPantherLoadCallback(this, 1), 1).execute();
    }

    public final void loadSeries() {
        if (!NetworkUtils.isConnected(this)) {
            serialsProgress.setVisibility(View.GONE);
            Toasty.makeText(this, true, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        new ContentLoader(this, new ActivityCallback(this, 1), 2).execute();
    }

    /** True once live TV was downloaded; otherwise offers the download and returns false. */
    public final boolean isLiveTvLoaded() {
        // A non-empty "date_tv" is taken to mean the live list was downloaded; the same key drives
        // the live label in updateDateLabel.
        if (!userPrefs.getDate("date_tv").isEmpty()) {
            return true;
        }
        // The dialog gets BlackPantherCallbacks kind 1, and the caller gets false at once, without
        // waiting for the user's choice.
        AppDialogs.showDownloadDialog(this, new BlackPantherCallbacks(this, 1));
        return false;
    }

    public static void showDialog(BlackPantherActivity activity) {
        // Skips a finishing activity and a dialog that is already showing, so repeated calls show
        // it only once.
        if (!activity.isFinishing() && activity.progressDialog != null && !activity.progressDialog.isShowing()) {
            activity.progressDialog.show();
        }
    }

    /** dismiss can throw IllegalArgumentException once the window is detached; it is ignored. */
    public static void dismissDialog(BlackPantherActivity activity) {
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
