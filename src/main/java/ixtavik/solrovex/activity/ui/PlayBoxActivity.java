/*
 * Builds the landscape PlayBox home screen and keeps its three sections, live TV, movies and
 * series, in step with their stored download dates. onCreate wires each tile and icon to
 * PlayBoxClickListener by number and the section tiles' long presses to PlayBoxLongClickListener,
 * paints each section through updateDateLabel (which also starts a StatsLoader for the counts),
 * posts the account check when online, and for each AppData reload flag set to "1" clears it,
 * resets that section's bar and counter and posts a PlayBoxProgressTask on the section's
 * main-thread handler. loadLiveTv, loadMovies and loadSeries start a ContentLoader for one
 * section, or only hide the bar and warn when offline. The public bars, labels, handlers and
 * counters are reachable by every listener and task here, since each is handed this activity. Ad
 * loads happen only off TV boxes, and onResume consumes the uiChanged and recreateActivity flags.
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
import ixtavik.solrovex.utils.helper.StreamCache;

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
import app.listeners2.PlayBoxLoadListener;
import app.listeners2.PlayBoxProgressTask;
import app.listeners2.PlayBoxCallback;
import app.listeners2.PlayBoxClickListener;
import app.listeners2.PlayBoxLongClickListener;
import app.listeners2.StatsLoader;
import app.listeners3.AppDialogs;
import app.prefs.ApiClient;
import app.util.AppDataCloser;
import uilisteners.PlayBoxCenterListener;
import consent.ConsentListener;
import consent.ConsentManager;
import insets.WindowInsetsListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Home screen of the PlayBox theme: live TV, movies and series tiles with their counts, each
 * section keyed by its stored date ("date_tv", "date_movies", "date_series"; empty = never
 * downloaded).
 */
public class PlayBoxActivity extends BaseActivity {

    public static final int initialValue = 0;

    /**
     * Created in onCreate; supplies the stored section dates, the API URL and credentials, and the
     * download and radio switches.
     */
    public ApiClient session;
    public StreamCache helper;
    /**
     * Created once in onCreate and shown or hidden through the static helpers at the end of the
     * class, which add the null and state checks.
     */
    public ProgressDialog progressDialog;

    /**
     * Made visible when a reload run starts in onCreate; the load methods hide a section's bar
     * when there is no network.
     */
    public ProgressBar liveTvProgressBar, movieProgressBar, serialsProgressBar;
    public TextView totalLiveText, totalMoviesText, totalSerialsText;

    /**
     * Each handler posts to the main looper, so the progress tasks queued on it run on the UI
     * thread and can update bars and views.
     */
    public final Handler liveHandler = new Handler(Looper.getMainLooper());
    public final Handler movieHandler = new Handler(Looper.getMainLooper());
    public final Handler serialsHandler = new Handler(Looper.getMainLooper());
    /**
     * Each counter is set back to 0 together with its bar's progress before a reload run posts its
     * first progress task.
     */
    public int liveProgress = 0, movieProgress = 0, serialsProgress = 0;

    @Override
    public int F() {
        return R.layout.activity_ui_play_box;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Landscape is requested before super.onCreate so the layout is inflated once.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new WindowInsetsListener(14));
        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        session = new ApiClient(this);
        helper = new StreamCache(this, initialValue);
        progressDialog = new ProgressDialog(this, true);

        liveTvProgressBar = findViewById(R.id.pb_live_tv);
        movieProgressBar = findViewById(R.id.pb_movie);
        serialsProgressBar = findViewById(R.id.pb_serials);
        totalLiveText = findViewById(R.id.tv_total_live);
        totalMoviesText = findViewById(R.id.tv_total_movies);
        totalSerialsText = findViewById(R.id.tv_total_serials);

        AppUtils.setNetworkIcon(findViewById(R.id.iv_wifi), this);
        TextView appDate = findViewById(R.id.iv_app_date);
        // Today's date in the device's default locale: abbreviated weekday, day without leading
        // zero, abbreviated month and four-digit year.
        appDate.setText(new SimpleDateFormat("EEE, d MMM yyyy").format(Calendar.getInstance().getTime()));

        // Hiding an icon is enough to disable it: its click listener is still set below, but a
        // GONE view gets no clicks or focus.
        if (!session.isDownloadEnabled()) {
            findViewById(R.id.iv_file_download).setVisibility(View.GONE);
        }
        if (!session.isRadioEnabled()) {
            findViewById(R.id.iv_radio).setVisibility(View.GONE);
        }

        // The number picks the action in PlayBoxClickListener.
        findViewById(R.id.iv_notifications).setOnClickListener(new PlayBoxClickListener(this, 6));
        findViewById(R.id.iv_file_download).setOnClickListener(new PlayBoxClickListener(this, 9));
        findViewById(R.id.iv_profile).setOnClickListener(new PlayBoxClickListener(this, 10));
        findViewById(R.id.iv_profile_re).setOnClickListener(new PlayBoxClickListener(this, 11));
        findViewById(R.id.iv_settings).setOnClickListener(new PlayBoxClickListener(this, 12));
        findViewById(R.id.select_live).setOnClickListener(new PlayBoxClickListener(this, 13));
        findViewById(R.id.select_movie).setOnClickListener(new PlayBoxClickListener(this, 14));
        findViewById(R.id.select_serials).setOnClickListener(new PlayBoxClickListener(this, 0));
        findViewById(R.id.select_epg).setOnClickListener(new PlayBoxClickListener(this, 1));
        findViewById(R.id.select_multiple_screen).setOnClickListener(new PlayBoxClickListener(this, 2));
        findViewById(R.id.select_catch_up).setOnClickListener(new PlayBoxClickListener(this, 7));
        findViewById(R.id.iv_radio).setOnClickListener(new PlayBoxClickListener(this, 8));
        findViewById(R.id.ll_tv_auto_renew).setOnClickListener(new PlayBoxClickListener(this, 3));
        findViewById(R.id.ll_movie_auto_renew).setOnClickListener(new PlayBoxClickListener(this, 4));
        findViewById(R.id.ll_series_auto_renew).setOnClickListener(new PlayBoxClickListener(this, 5));

        findViewById(R.id.select_live).setOnLongClickListener(new PlayBoxLongClickListener(this, 0));
        findViewById(R.id.select_movie).setOnLongClickListener(new PlayBoxLongClickListener(this, 1));
        findViewById(R.id.select_serials).setOnLongClickListener(new PlayBoxLongClickListener(this, 2));

        // showWait is true, so a section without a stored date stays covered by its overlays; each
        // of the three calls also starts its own StatsLoader.
        updateDateLabel(CommonHelpers.isKeyEmpty(session, "date_tv"), "date_tv", true);
        updateDateLabel(CommonHelpers.isKeyEmpty(session, "date_movies"), "date_movies", true);
        updateDateLabel(CommonHelpers.isKeyEmpty(session, "date_series"), "date_series", true);

        // The stored account is checked against the server on every create when online.
        if (NetworkUtils.isConnected(this)) {
            // The credentials are posted as a form to the stored API URL, and the reply goes to
            // PlayBoxCenterListener with 0, the class that loadMovies uses with 1.
            new ApiPostTask(new PlayBoxCenterListener(this, 0), session.getApiUrl(),
                    AppUtils.buildCredentialsForm(session.getUsername(), session.getPassword())).execute();
        }

        // A reload set by the automatic update runs the section's progress with date saves.
        if (AppData.reloadLive.equals("1")) {
            // The flag is cleared before any work, so a later create of this screen, such as one
            // from recreate, does not start the same reload again.
            AppData.reloadLive = "0";
            liveTvProgressBar.setVisibility(View.VISIBLE);
            liveProgress = 0;
            liveTvProgressBar.setProgress(0);
            // The live overlays are made visible for the run whatever the stored date is; they are
            // the same views updateDateLabel shows for an empty date.
            findViewById(R.id.vw_live_tv).setVisibility(View.VISIBLE);
            findViewById(R.id.vw_live_epg).setVisibility(View.VISIBLE);
            findViewById(R.id.vw_catch_up).setVisibility(View.VISIBLE);
            findViewById(R.id.vw_multiple_screen).setVisibility(View.VISIBLE);
            // The first progress tick is queued 10 ms later on the live handler, with this
            // activity handed to the task.
            liveHandler.postDelayed(new PlayBoxProgressTask(this, 2), 10);
        }
        if (AppData.reloadMovies.equals("1")) {
            AppData.reloadMovies = "0";
            movieProgressBar.setVisibility(View.VISIBLE);
            movieProgress = 0;
            movieProgressBar.setProgress(0);
            findViewById(R.id.vw_movie).setVisibility(View.VISIBLE);
            movieHandler.postDelayed(new PlayBoxProgressTask(this, 3), 10);
        }
        if (AppData.reloadSeries.equals("1")) {
            AppData.reloadSeries = "0";
            serialsProgressBar.setVisibility(View.VISIBLE);
            serialsProgress = 0;
            serialsProgressBar.setProgress(0);
            findViewById(R.id.vw_serials).setVisibility(View.VISIBLE);
            serialsHandler.postDelayed(new PlayBoxProgressTask(this, 4), 10);
        }

        // Runs ActivityActionTask with 25 on the main thread 600 ms after create, after the views
        // above are set up.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityActionTask(this, 25), 600);

        if (!DeviceUtils.isTvBox(this)) {
            new TvBoxHelper(this).requestConsentInfo();
            // The rewarded ad is loaded if any one of the five flags is set; both loads use the
            // application context, so they hold no reference to this activity.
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

        // Unlike the ad requests and TvBoxHelper's consent request, this runs on TV boxes too.
        ConsentManager.getInstance().requestPermission(false, new ConsentListener());

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new y0_2(this, 27));

        // On TV boxes the live tile takes focus so D-pad navigation has a starting point.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.select_live).requestFocus();
        }
    }

    @Override
    public void onResume() {
        // Cleared before the refresh, so one setting of the flag repaints the three sections once.
        if (Boolean.TRUE.equals(AppData.uiChanged)) {
            AppData.uiChanged = false;
            updateDateLabel(CommonHelpers.isKeyEmpty(session, "date_tv"), "date_tv", true);
            updateDateLabel(CommonHelpers.isKeyEmpty(session, "date_movies"), "date_movies", true);
            updateDateLabel(CommonHelpers.isKeyEmpty(session, "date_series"), "date_series", true);
        }
        // Cleared before recreate, otherwise the new instance's onResume would find it still true
        // and recreate again without end.
        if (Boolean.TRUE.equals(AppData.recreateActivity)) {
            AppData.recreateActivity = false;
            recreate();
        }
        super.onResume();
    }

    /**
     * An empty date shows the download icon and a blank label (and, with showWait, the section's
     * overlays); a stored date shows the repeat icon and "last updated". Every call also reloads
     * the counts.
     */
    public final void updateDateLabel(Boolean emptyDate, String dbKey, Boolean showWait) {
        // A null emptyDate counts as false, meaning a stored date.
        boolean empty = Boolean.TRUE.equals(emptyDate);
        // Example: ("date_series", empty, showWait true) gives ic_file_download, a blank label and
        // vw_serials VISIBLE; with a stored date it gives ic_repeate, last_updated plus that date,
        // and vw_serials GONE.
        int overlay = empty ? View.VISIBLE : View.GONE;
        // dbKey must not be null, since a switch on a null String throws NullPointerException; an
        // unknown key changes no views but still reaches the StatsLoader below.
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
        new StatsLoader(this, 3).execute();
    }

    /**
     * Fills one section's icon and label; the label is the last_updated string followed directly
     * by the stored date, with no separator added here.
     */
    private void setDateViews(int iconId, int textId, boolean empty, String dbKey) {
        ((ImageView) findViewById(iconId)).setImageResource(empty ? R.drawable.ic_file_download : R.drawable.ic_repeate);
        ((TextView) findViewById(textId)).setText(empty ? "" : getString(R.string.last_updated) + session.getDate(dbKey));
    }

    /** Offline, the section's bar is hidden and a toast shown; no request is made. */
    public final void loadLiveTv() {
        if (!NetworkUtils.isConnected(this)) {
            liveTvProgressBar.setVisibility(View.GONE);
            Toasty.makeText(this, true, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        // ContentLoader gets section number 0, 1 or 2 from the three load methods; live TV and
        // series report to PlayBoxLoadListener, movies to PlayBoxCenterListener.
        new ContentLoader(this, new PlayBoxLoadListener(this, 0), 0).execute();
    }

    public final void loadMovies() {
        if (!NetworkUtils.isConnected(this)) {
            movieProgressBar.setVisibility(View.GONE);
            Toasty.makeText(this, true, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        new ContentLoader(this, new PlayBoxCenterListener(this, 1), 1).execute();
    }

    public final void loadSeries() {
        if (!NetworkUtils.isConnected(this)) {
            serialsProgressBar.setVisibility(View.GONE);
            Toasty.makeText(this, true, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        new ContentLoader(this, new PlayBoxLoadListener(this, 1), 2).execute();
    }

    /**
     * True once live TV was downloaded (the name is the one PlayBoxClickListener calls); otherwise
     * offers the download and returns false.
     */
    public final boolean isLoggedIn() {
        // Reads the stored date directly, so getDate must return a non-null string for this key;
        // an empty string means live TV was never downloaded.
        if (!session.getDate("date_tv").isEmpty()) {
            return true;
        }
        // PlayBoxCallback with 0 receives the dialog's outcome.
        AppDialogs.showDownloadDialog(this, new PlayBoxCallback(this, 0));
        return false;
    }

    public static void showProgressDialog(PlayBoxActivity activity) {
        // Static so code holding this activity can call it; it skips a finishing activity, a
        // missing dialog or one already showing, so repeated calls open the dialog once.
        if (!activity.isFinishing() && activity.progressDialog != null && !activity.progressDialog.isShowing()) {
            activity.progressDialog.show();
        }
    }

    /** dismiss can throw IllegalArgumentException once the window is detached; it is ignored. */
    public static void dismissProgressDialog(PlayBoxActivity activity) {
        // Unlike showProgressDialog there is no isFinishing check, so the dialog is still
        // dismissed while the activity is closing.
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            try {
                activity.progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // ignored
            }
        }
    }
}
