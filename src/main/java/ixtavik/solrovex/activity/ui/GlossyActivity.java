/*
 * Builds a landscape home screen with three content sections (live, movies, series) and wires each
 * header icon and section tile to an indexed click listener. onCreate sets up the views, reads the
 * stored per-section dates through the session to choose each section's icon, label and overlay,
 * and restarts section progress when static AppData reload flags are set. The three load methods
 * start a ContentLoader per section when online. Progress fields, handlers and the progress dialog
 * are public so the listener and ticker objects given this activity can reach them.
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

import androidx.fragment.app.y0_2;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.FormatUtils;
import androidx.nemosofts.utils.NetworkUtils;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.DatabaseHelper;

import com.bumptech.glide.c_2;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import androidx.activity.EdgeToEdge;
import app.listeners.ActivityActionTask;

import app.listeners2.CommonHelpers;
import app.listeners2.GlossyCallback;
import app.listeners2.GlossyCallback2;
import app.listeners2.GlossyClickListener;
import app.listeners2.GlossyLoadListener;
import app.listeners2.GlossyLongClickListener;
import app.listeners2.ProgressTicker;

import app.listeners3.AppDialogs;

import app.iptv.ui.AppUtils;

import app.content.loader.ApiPostTask;
import app.content.loader.ContentLoader;

import app.prefs.ApiClient;

import app.data.AppData;

import app.util.AppDataCloser;

import app.holder.TvBoxHelper;

import androidx.core.view.OnApplyWindowInsetsListener;
import consent.ConsentListener;
import consent.ConsentManager;

import androidx.core.view.ViewCompat;
import ads.InterstitialAdCallback;
import ads.RewardedAdCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.WeakHashMap;

/**
 * GlossyActivity
 * <p>
 * Home screen of the glossy theme, showing live TV, movies, series
 * and the related tools.
 */
public class GlossyActivity extends BaseActivity {

    // Api Connections helper
    public ApiClient session;
    /**
     * Opened in onCreate and closed in onDestroy, so its lifetime matches the activity's.
     */
    public DatabaseHelper dbHelper;

    /**
     * Created in onCreate; the two static helpers below show and dismiss it, and both check it for
     * null first.
     */
    public ProgressDialog progressDialog;

    public TextView tvRenewText, movieRenewText, seriesRenewText;
    public ImageView tvRenewIcon, movieRenewIcon, seriesRenewIcon;
    /**
     * Hidden or shown per section; each load method hides its bar when there is no connection, so
     * a stalled bar is not left on screen.
     */
    public ProgressBar liveTvProgressBar, movieProgressBar, serialsProgressBar;

    /**
     * Each section has its own main-thread handler, so a ProgressTicker for one section is posted
     * independently of the other two.
     */
    public final Handler liveHandler = new Handler(Looper.getMainLooper());
    public final Handler movieHandler = new Handler(Looper.getMainLooper());
    public final Handler serialsHandler = new Handler(Looper.getMainLooper());
    /**
     * Per-section progress counters; onCreate resets each one to 0 together with its bar before
     * the first tick is posted.
     */
    public int liveProgress = 0, movieProgress = 0, serialsProgress = 0;
    public static final int DEFAULT_FLAG = 0;

    // Creating the GlossyActivity
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The landscape orientation request is made before the base class's onCreate runs.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View themeBackground = findViewById(R.id.theme_bg);
        // The insets listener is attached to the theme background view, so that view receives the
        // window insets once edge-to-edge drawing is enabled on the line above.
        OnApplyWindowInsetsListener insetsListener = new insets.WindowInsetsListener(10);
        WeakHashMap weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
        ViewCompat.setOnApplyWindowInsetsListener(themeBackground, insetsListener);
        c_2.t(this);
        c_2.u(this);

        // The background resource comes from AppDataCloser and replaces any background set in the
        // layout.
        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));
        session = new ApiClient(this);
        dbHelper = new DatabaseHelper(this);
        progressDialog = new ProgressDialog(this, true);

        tvRenewText = findViewById(R.id.tv_tv_auto_renew);
        movieRenewText = findViewById(R.id.tv_movie_auto_renew);
        seriesRenewText = findViewById(R.id.tv_series_auto_renew);
        tvRenewIcon = findViewById(R.id.iv_tv_auto_renew);
        movieRenewIcon = findViewById(R.id.iv_movie_auto_renew);
        seriesRenewIcon = findViewById(R.id.iv_series_auto_renew);
        liveTvProgressBar = findViewById(R.id.pb_live_tv);
        movieProgressBar = findViewById(R.id.pb_movie);
        serialsProgressBar = findViewById(R.id.pb_serials);

        // Set Up UI
        AppUtils.setNetworkIcon(findViewById(R.id.iv_wifi), GlossyActivity.this);
        // The download icon is removed from the layout (GONE) rather than just hidden when
        // downloads are disabled in the session.
        if(!session.isDownloadEnabled()){
            findViewById(R.id.iv_file_download).setVisibility(View.GONE);
        }

        // Boolean.FALSE.equals hides the radio icon only on an explicit false; a null result
        // leaves it visible.
        if (Boolean.FALSE.equals(session.isRadioEnabled())) {
            findViewById(R.id.iv_radio).setVisibility(View.GONE);
        }

        // Each clickable view gets its own listener instance that holds this activity and a
        // distinct index from 0 to 14.
        findViewById(R.id.iv_notifications).setOnClickListener(new GlossyClickListener(this, 7));
        findViewById(R.id.iv_file_download).setOnClickListener(new GlossyClickListener(this, 10));
        findViewById(R.id.iv_profile_re).setOnClickListener(new GlossyClickListener(this, 11));
        findViewById(R.id.iv_profile).setOnClickListener(new GlossyClickListener(this, 12));
        findViewById(R.id.iv_settings).setOnClickListener(new GlossyClickListener(this, 13));
        findViewById(R.id.select_live).setOnClickListener(new GlossyClickListener(this, 14));
        findViewById(R.id.select_movie).setOnClickListener(new GlossyClickListener(this, 0));
        findViewById(R.id.select_serials).setOnClickListener(new GlossyClickListener(this, 1));
        findViewById(R.id.select_epg).setOnClickListener(new GlossyClickListener(this, 2));
        findViewById(R.id.select_multiple_screen).setOnClickListener(new GlossyClickListener(this, 3));
        findViewById(R.id.select_catch_up).setOnClickListener(new GlossyClickListener(this, 8));
        findViewById(R.id.iv_radio).setOnClickListener(new GlossyClickListener(this, 9));
        findViewById(R.id.ll_tv_auto_renew).setOnClickListener(new GlossyClickListener(this, 4));
        findViewById(R.id.ll_movie_auto_renew).setOnClickListener(new GlossyClickListener(this, 5));
        findViewById(R.id.ll_series_auto_renew).setOnClickListener(new GlossyClickListener(this, 6));

        // Only the three main section tiles take long presses, with indexes 0, 1 and 2.
        findViewById(R.id.select_live).setOnLongClickListener(new GlossyLongClickListener(this, 0));
        findViewById(R.id.select_movie).setOnLongClickListener(new GlossyLongClickListener(this, 1));
        findViewById(R.id.select_serials).setOnLongClickListener(new GlossyLongClickListener(this, 2));

        // An empty stored date means the section has never been downloaded, so status is true;
        // init true also sets the section's overlay views.
        updateDateLabel(session.getDate("date_tv").isEmpty(), "date_tv", true);
        updateDateLabel(session.getDate("date_movies").isEmpty(), "date_movies", true);
        updateDateLabel(session.getDate("date_series").isEmpty(), "date_series", true);

        // Set the current date
        TextView currentDate = findViewById(R.id.iv_app_date);
        try {
            // SimpleDateFormat uses the default locale, giving an abbreviated weekday, an unpadded
            // day of month, an abbreviated month name and a four-digit year.
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy");
            String date = dateFormat.format(Calendar.getInstance().getTime());
            currentDate.setText(date);
        } catch (Exception e) {
        }

        // Checking internet connection
        if (NetworkUtils.isConnected(GlossyActivity.this)) {
            // When online, a form built from the stored username and password is posted to the
            // session's base URL, and the reply is handed to a GlossyCallback2 with index 0.
            new ApiPostTask( new GlossyCallback2(this, 0), session.getBaseUrl(), AppUtils.buildCredentialsForm(session.getUsername(), session.getPassword())).execute();
        }

        // Load data update
        if (AppData.reloadLive.equals("1")) {
            try {
                // The static flag is reset to "0" before the restart, so a later onCreate (for
                // example after recreate) does not start the live progress again.
                AppData.reloadLive = "0";
                liveTvProgressBar.setVisibility(View.VISIBLE);
                liveProgress = 0;
                liveTvProgressBar.setProgress(0);
                findViewById(R.id.vw_live_tv).setVisibility(View.VISIBLE);
                findViewById(R.id.vw_live_epg).setVisibility(View.VISIBLE);
                findViewById(R.id.vw_catch_up).setVisibility(View.VISIBLE);
                findViewById(R.id.vw_multiple_screen).setVisibility(View.VISIBLE);
                // The first tick is posted 10 ms later on the live handler; the ticker gets this
                // activity and index 1, and movies and series use 2 and 3.
                liveHandler.postDelayed(new ProgressTicker(this, 1), 10);
            } catch (Exception e) {
            }
        }

        if (AppData.reloadMovies.equals("1")) {
            try {
                AppData.reloadMovies = "0";
                movieProgressBar.setVisibility(View.VISIBLE);
                movieProgress = 0;
                movieProgressBar.setProgress(0);
                findViewById(R.id.vw_movie).setVisibility(View.VISIBLE);
                movieHandler.postDelayed(new ProgressTicker(this, 2), 10);
            } catch (Exception e) {
            }
        }

        if (AppData.reloadSeries.equals("1")) {
            try {
                AppData.reloadSeries = "0";
                serialsProgressBar.setVisibility(View.VISIBLE);
                serialsProgress = 0;
                serialsProgressBar.setProgress(0);
                findViewById(R.id.vw_serials).setVisibility(View.VISIBLE);
                serialsHandler.postDelayed(new ProgressTicker(this, 3), 10);
            } catch (Exception e) {
            }
        }

        // The ActivityActionTask with index 22 runs 600 ms after onCreate on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityActionTask(this, 22), 600);

        if(!DeviceUtils.isTvBox(GlossyActivity.this)) {

            // Consent info and both ad loads happen only on devices that are not TV boxes.
            new TvBoxHelper(GlossyActivity.this).requestConsentInfo();
            // Load rewarded ad
            if (AppData.adsEnabled1 || AppData.adsEnabled2 || AppData.adsEnabled3 || AppData.adsEnabled4 || AppData.adsEnabled5) {
                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedAd.load(getApplicationContext(), AppData.rewardedAdUnitId, adRequest, new RewardedAdCallback());
            }
            // Load interstitial ad with non-personalized ads
            if (Boolean.TRUE.equals(AppData.nonPersonalizedAds)) {
                // The "npa" extra set to "1" asks AdMob for non-personalized ads; this
                // interstitial load happens only when nonPersonalizedAds is exactly TRUE.
                AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, CommonHelpers.bundleOf("npa", "1")).build();
                InterstitialAd.load(getApplicationContext(), AppData.interstitialAdUnitId, adRequest, new InterstitialAdCallback());
            }
        }

        // Checking the login status
        if (session.isLoggedIn()) {
            TextView tvName = findViewById(R.id.tv_user_name);
            // The greeting from AppUtils and the session name are joined with a single space.
            tvName.setText(AppUtils.getGreeting(GlossyActivity.this) + " " + session.getName());

            // The stored expiration value is converted with the pattern "MMMM dd, yyyy", giving a
            // full month name and a two-digit day, and appended after the expiration label.
            String formatExpire = getString(R.string.expiration) + " " + FormatUtils.convertIntToDate(session.getExpiration(), "MMMM dd, yyyy");
            TextView expire = findViewById(R.id.tv_exp_date);
            expire.setText(formatExpire);
        }

        // Request permission
        ConsentManager.getInstance().requestPermission(false, new ConsentListener());

        // The back-press callback is registered with this activity as lifecycle owner, so the
        // dispatcher removes it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new y0_2(this, 23));

        if(DeviceUtils.isTvBox(GlossyActivity.this)) {
            // On TV boxes the live tile takes focus so D-pad navigation starts there.
            findViewById(R.id.select_live).requestFocus();
        }

    }

    // Close the database helper before destroying the activity
    @Override
    public final void onDestroy() {
        // Any exception from closing the helper is swallowed so super.onDestroy always runs.
        try {
            if (dbHelper != null) {
                dbHelper.close();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Consumes the static recreate flag once per request.
     */
    @Override
    public final void onResume() {
        // Boolean.TRUE.equals treats a null flag as false.
        if (Boolean.TRUE.equals(AppData.recreateActivity)) {
            // The flag is cleared before recreate(), otherwise the new instance's onResume would
            // see it still set and recreate again without end.
            AppData.recreateActivity = Boolean.FALSE;
            recreate();
        }
        super.onResume();
    }

    /**
     * Updates one section's icon, label and, when init is true, its overlay views; a dateType
     * other than the three keys matches no case and changes nothing.
     */
    public final void updateDateLabel(Boolean status, String dateType, Boolean init) {
        switch (dateType) {
            case "date_tv":
                // Example for "date_tv": if the stored date is empty, status is true, giving the
                // download icon, an empty label and visible overlays; otherwise the repeat icon,
                // the last-updated text followed by the stored date, and overlays set to GONE.
                tvRenewIcon.setImageResource(Boolean.TRUE.equals(status) ? R.drawable.ic_file_download : R.drawable.ic_repeate);
                tvRenewText.setText(Boolean.TRUE.equals(status) ? "" : getString(R.string.last_updated) + session.getDate("date_tv"));
                // When init is false only the icon and text change, so overlay visibility set
                // elsewhere is left alone.
                if (Boolean.TRUE.equals(init)){
                    findViewById(R.id.vw_live_tv).setVisibility(Boolean.TRUE.equals(status) ? View.VISIBLE : View.GONE);
                    findViewById(R.id.vw_live_epg).setVisibility(Boolean.TRUE.equals(status) ? View.VISIBLE : View.GONE);
                    findViewById(R.id.vw_catch_up).setVisibility(Boolean.TRUE.equals(status) ? View.VISIBLE : View.GONE);
                    findViewById(R.id.vw_multiple_screen).setVisibility(Boolean.TRUE.equals(status) ? View.VISIBLE : View.GONE);
                }
                break;
            case "date_movies":
                movieRenewIcon.setImageResource(Boolean.TRUE.equals(status) ? R.drawable.ic_file_download : R.drawable.ic_repeate);
                movieRenewText.setText(Boolean.TRUE.equals(status) ? "" : getString(R.string.last_updated) + session.getDate("date_movies"));
                if (Boolean.TRUE.equals(init)){
                    findViewById(R.id.vw_movie).setVisibility(Boolean.TRUE.equals(status) ? View.VISIBLE : View.GONE);
                }
                break;
            case "date_series":
                seriesRenewIcon.setImageResource(Boolean.TRUE.equals(status) ? R.drawable.ic_file_download : R.drawable.ic_repeate);
                seriesRenewText.setText(Boolean.TRUE.equals(status) ? "" : getString(R.string.last_updated) + session.getDate("date_series"));
                if (Boolean.TRUE.equals(init)){
                    findViewById(R.id.vw_serials).setVisibility(Boolean.TRUE.equals(status) ? View.VISIBLE : View.GONE);
                }
                break;
        }
    }

    /**
     * Each load method follows the same pattern: check the connection, and on failure hide the
     * section's bar, show a toast and return before any loader starts.
     */
    public final void loadLiveTv() {
        // Checking internet connection
        if (!NetworkUtils.isConnected(this)) {
            liveTvProgressBar.setVisibility(View.GONE);
            Toasty.makeText(this, Boolean.TRUE, getString(R.string.err_internet_not_connected), 0);
            return;
        }

        // Type 0 selects live content, and the result goes to a GlossyLoadListener with index 0.
        new ContentLoader(GlossyActivity.this, new GlossyLoadListener(this, 0), 0).execute();
    }

    public final void loadMovies() {
        // Checking internet connection
        if (!NetworkUtils.isConnected(this)) {
            movieProgressBar.setVisibility(View.GONE);
            Toasty.makeText(this, Boolean.TRUE, getString(R.string.err_internet_not_connected), 0);
            return;
        }

        // Type 1 is passed to the loader, which reports to a GlossyCallback2 with index 1.
        new ContentLoader(GlossyActivity.this, new GlossyCallback2(this, 1), 1).execute();
    }

    public final void loadSeries() {
        // Checking internet connection
        if (!NetworkUtils.isConnected(this)) {
            serialsProgressBar.setVisibility(View.GONE);
            Toasty.makeText(this, Boolean.TRUE, getString(R.string.err_internet_not_connected), 0);
            return;
        }

        // Type 2 is passed to the loader, which reports to a GlossyLoadListener with index 1.
        new ContentLoader(GlossyActivity.this, new GlossyLoadListener(this, 1), 2).execute();
    }

    /**
     * Acts as a guard: returns true when a live TV date is stored; otherwise it opens the download
     * dialog, with a GlossyCallback at index 0, and returns false so the caller can stop.
     */
    public final boolean hasTvDate() {
        if (!session.getDate("date_tv").isEmpty()) {
            return true;
        } else {
            AppDialogs.showDownloadDialog(this, new GlossyCallback(this, 0));
            return false;
        }
    }

    /**
     * Static so that the listener objects holding this activity can call it; nothing is shown
     * while the activity is finishing.
     */
    public static void showProgressDialog(GlossyActivity activity) {
        if (!activity.isFinishing()) {
            // The isShowing check keeps a second show call from acting on a dialog that is already
            // up.
            if (activity.progressDialog != null && !activity.progressDialog.isShowing()) {
                activity.progressDialog.show();
            }
        }
    }

    /**
     * Only a dialog that is currently showing is dismissed, so repeated calls do nothing.
     */
    public static void dismissProgressDialog(GlossyActivity activity) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            try {
                // An IllegalArgumentException thrown by dismiss is swallowed so the caller carries
                // on.
                activity.progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
            }
        }
    }

    /**
     * Returns the glossy theme layout resource.
     */
    @Override
    public final int F() {
        return R.layout.activity_themes_glossy;
    }
}
