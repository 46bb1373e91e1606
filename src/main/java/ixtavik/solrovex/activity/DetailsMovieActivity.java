/*
 * Shows the detail page for one movie identified by the stream_id, stream_name, stream_icon and
 * stream_rating intent extras. onCreate themes the page, binds views, picks Play or Resume from
 * the saved seek position, wires clicks through OnClickAction codes, loads a banner, registers the
 * permission launcher and then requests get_vod_info through ContentLoadTask, whose result goes to
 * a ChannelCallbackHandler. While the activity is resumed, refreshDownloadProgress reads the
 * shared DownloadService.downloadList and reposts progressRunnable on the main handler every
 * second; onPause removes that callback. hideLoading clears whichever loader the isShimmerEnabled
 * setting selects.
 */
package ixtavik.solrovex.activity;

import tasks.ProgressUpdateRunnable;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.c1_2;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.DatabaseHelper;
import ixtavik.solrovex.utils.helper.AdHelper;

import com.bumptech.glide.c_2;

import app.data.AppData;

import app.util.AppDataCloser;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import app.drabevex.AdCallback;

import app.listeners.OnClickAction;

import java.util.Locale;

import app.prefs.ApiClient;

import app.model.DownloadItem;
import model.MovieInfo;
import model.MovieSource;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import app.iptv.ui.AppUtils;
import app.content.loader.ContentLoadTask;
import app.solrovex.handler.ChannelCallbackHandler;

public class DetailsMovieActivity extends BaseActivity {

    public static final int DEFAULT_ZERO = 0;

    public int pendingSeek = 0;

    /**
     * Null until it is assigned outside onCreate; while it is null, updateDownloadStatus hides the
     * status, and refreshDownloadProgress only sets isDownloading when it exists.
     */
    public MovieSource downloadHelper;
    public TextView downloadStatus;
    public String streamId;
    public String streamName;
    public String streamIcon;
    public String streamRating;
    public TextView pageTitle;
    public ImageView poster;
    public ImageView favButton;
    public ImageView downloadButton;
    public ImageView downloadCloseButton;
    public ProgressBar downloadProgress;
    public AdHelper layoutHelper;
    public TextView directedText;
    public TextView releaseText;
    public TextView durationText;
    public TextView genreText;
    public TextView plotText;
    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;
    public ProgressDialog progressDialog;
    public DatabaseHelper watchHelper;
    public ApiClient favHelper;
    public MovieInfo dataHelper;
    public LinearLayout pageLayout;
    public FrameLayout shimmerContainer;
    public int themeBackgroundRes;
    public ActivityResultLauncher permissionLauncher;
    /**
     * Bound to the main looper, so callbacks posted here run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ProgressUpdateRunnable progressRunnable = new ProgressUpdateRunnable(this, 25);

    @Override
    public final int F() {
        return R.layout.activity_details_movie;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg_details), new AdCallback(10));
        c_2.t(this);
        c_2.u(this);

        // One theme background resource is applied to both the blurred backdrop and the overlay
        // image.
        themeBackgroundRes = AppDataCloser.getThemeBackground(this);
        ((ImageView) findViewById(R.id.iv_bg_blur)).setImageResource(themeBackgroundRes);
        ((ImageView) findViewById(R.id.iv_alpha)).setImageResource(themeBackgroundRes);

        findViewById(R.id.iv_back_page).setOnClickListener(new OnClickAction(this, 1));

        // On TV boxes the back arrow is hidden and the Back key in onKeyDown closes the screen.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        progressDialog   = new ProgressDialog(this);
        // Each value is null if the launching intent did not set that key.
        streamId         = getIntent().getStringExtra("stream_id");
        streamName       = getIntent().getStringExtra("stream_name");
        streamIcon       = getIntent().getStringExtra("stream_icon");
        streamRating     = getIntent().getStringExtra("stream_rating");

        layoutHelper     = new AdHelper(this);
        watchHelper      = new DatabaseHelper(this);
        favHelper        = new ApiClient(this);

        pageLayout       = findViewById(R.id.ll_page);
        shimmerContainer = findViewById(R.id.fl_shimmer);
        poster           = findViewById(R.id.iv_poster);
        pageTitle        = findViewById(R.id.tv_page_title);
        favButton        = findViewById(R.id.iv_fav);
        downloadButton   = findViewById(R.id.iv_download);
        downloadProgress = findViewById(R.id.pb_download);
        downloadCloseButton = findViewById(R.id.iv_download_close);
        downloadStatus   = findViewById(R.id.tv_download_status);
        // Called right after binding, so the status line starts empty and hidden; the null guard
        // inside covers calls made before binding.
        hideDownloadStatus();
        directedText     = findViewById(R.id.tv_directed);
        releaseText      = findViewById(R.id.tv_release);
        durationText     = findViewById(R.id.tv_duration);
        genreText        = findViewById(R.id.tv_genre);
        plotText         = findViewById(R.id.tv_plot);
        star1            = findViewById(R.id.iv_star_1);
        star2            = findViewById(R.id.iv_star_2);
        star3            = findViewById(R.id.iv_star_3);
        star4            = findViewById(R.id.iv_star_4);
        star5            = findViewById(R.id.iv_star_5);

        ProgressBar progressBar = findViewById(R.id.pr_movies);
        TextView play = findViewById(R.id.tv_play_movie);
        // A stored seek entry keyed by "movie_seek", the stream id and the name switches the
        // button to Resume and shows how far playback got.
        if (watchHelper.hasSeek("movie_seek", streamId, streamName)) {
            play.setText(R.string.resume);
            try {
                // Math.toIntExact throws ArithmeticException for a value outside int range; the
                // catch below then hides the bar, just as a zero or negative value does.
                long duration = watchHelper.getSeekFullDuration("movie_seek", streamId, streamName);
                if (duration > 0) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(Math.toIntExact(duration));
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                progressBar.setVisibility(View.GONE);
            }
        } else {
            play.setText(R.string.play);
            progressBar.setVisibility(View.GONE);
        }

        favButton.setOnClickListener(new OnClickAction(this, 2));
        downloadCloseButton.setOnClickListener(new OnClickAction(this, 3));
        findViewById(R.id.ll_play_movie).setOnClickListener(new OnClickAction(this, 4));
        findViewById(R.id.ll_play_trailer).setOnClickListener(new OnClickAction(this, 5));
        findViewById(R.id.ll_images).setOnClickListener(new OnClickAction(this, 6));
        findViewById(R.id.iv_feedback).setOnClickListener(new OnClickAction(this, 7));

        LinearLayout containBanner = findViewById(R.id.ll_adView);
        layoutHelper.loadBanner(containBanner, AppData.movieDetailsBanner);

        // On TV boxes the play button takes focus first so the remote lands on it.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.ll_play_movie).requestFocus();
        }

        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why the launcher is created here in onCreate.
        permissionLauncher = registerForActivityResult(new c1_2(2), new androidx.media3.decoder.mpegh.a_2(this, 23));
        // The info request comes last, after every view it may fill is bound.
        loadMovieInfo();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restarts the once-per-second refresh loop each time the screen becomes visible again.
        refreshDownloadProgress();
    }

    @Override
    public final void onPause() {
        try {
            // Removing the pending refresh stops the loop while the screen is not in the
            // foreground; onResume starts it again.
            handler.removeCallbacks(progressRunnable);
        } catch (Exception e) {
            Log.e("DetailsMovieActivity", "onPause: ", e);
        }
        super.onPause();
    }

    /**
     * Returns true when the permission for this Android version is already granted; otherwise it
     * launches the request and returns false, so the caller must not proceed on this call. On API
     * 33 and above it checks READ_MEDIA_VIDEO, on 29 to 32 READ_EXTERNAL_STORAGE, and below 29
     * WRITE_EXTERNAL_STORAGE.
     */
    public final Boolean checkStoragePermission() {
        boolean hasHigherPermission;
        String permissionToCheck;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionToCheck = Manifest.permission.READ_MEDIA_VIDEO;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionToCheck = Manifest.permission.READ_EXTERNAL_STORAGE;
        } else {
            permissionToCheck = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        hasHigherPermission = ContextCompat.checkSelfPermission(this, permissionToCheck) == PackageManager.PERMISSION_GRANTED;
        if (!hasHigherPermission) {
            permissionLauncher.launch(permissionToCheck);
            return false;
        } else {
            return true;
        }
    }

    public final void hideDownloadStatus() {
        // Guards calls made before the status view is bound.
        if (downloadStatus == null) {
            return;
        }
        downloadStatus.setText("");
        downloadStatus.setVisibility(View.GONE);
    }

    public final String formatDownloadProgress(int progress) {
        // Clamps to 0..100 before formatting: 120 becomes 100 and -5 becomes 0. With 42 the result
        // is the downloading string, a space, then "42%"; "%%" writes a literal percent sign.
        int safeProgress = Math.max(0, Math.min(100, progress));
        return String.format(
                Locale.getDefault(),
                "%s %d%%",
                getString(R.string.downloading),
                safeProgress
        );
    }

    public final void updateDownloadStatus() {
        // Without the status view or the download details there is nothing to check, so the line
        // is hidden.
        if (downloadStatus == null || downloadHelper == null) {
            hideDownloadStatus();
            return;
        }

        // The lookup uses the "download_movie" type, the stream id and the container extension
        // passed through AppUtils.withDotExtension; a false or null result counts as not
        // downloaded.
        if (Boolean.TRUE.equals(watchHelper.isDownloaded(
                "download_movie",
                streamId,
                AppUtils.withDotExtension(downloadHelper.containerExtension)
        ))) {
            String downloadedText = getString(R.string.downloaded);
            if (downloadStatus == null) {
                return;
            }
            downloadStatus.setText(downloadedText);
            downloadStatus.setVisibility(View.VISIBLE);
            return;
        }

        hideDownloadStatus();
    }

    @SuppressLint("SetTextI18n")
    public final void loadMovieInfo() {
        // When offline a toast is shown and no request is made; nothing here retries later.
        if (!NetworkUtils.isConnected(DetailsMovieActivity.this)) {
            Toasty.makeText(DetailsMovieActivity.this, getString(R.string.err_internet_not_connected), 0);
            return;
        }

        // The form carries action get_vod_info, vod_id set to streamId and the stored username and
        // password; the response is handled by the ChannelCallbackHandler, not by this method.
        new ContentLoadTask(this, new ChannelCallbackHandler(this, 20),
                AppUtils.buildActionFormWithExtra(
                    "get_vod_info", "vod_id", streamId,
                    favHelper.getUserName(), favHelper.getPassword()
            )).execute();
    }

    public final void hideLoading() {
        // A null setting counts as false and takes the dialog branch.
        if (Boolean.TRUE.equals(favHelper.isShimmerEnabled())) {
            shimmerContainer.setVisibility(View.GONE);
            shimmerContainer.removeAllViews();
        } else {
            if (progressDialog.isShowing()){
                progressDialog.dismiss();
            }
        }
    }

    // Shows the progress of this movie in the download queue and re-schedules itself every second.
    public final void refreshDownloadProgress() {
        // Local references to the fields are used for the rescheduling in the finally block.
        ProgressUpdateRunnable progressRunnable = this.progressRunnable;
        Handler handler = this.handler;
        try {
            // An empty queue skips the search and goes straight to the reset bar and the
            // downloaded check.
            if (!DownloadService.downloadList.isEmpty()) {
                int position = DEFAULT_ZERO;
                boolean isMovieInProgress = false;

                for (int i = 0; i < DownloadService.downloadList.size(); i++) {
                    DownloadItem item = (DownloadItem) DownloadService.downloadList.get(i);
                    if (item != null) {
                        String action = item.type;
                        // An entry matches when its type is "download_movie" or empty and its
                        // stream id equals this movie's. Example: queue [{type "download_episode",
                        // id "7"}, {type "", id "7"}] with streamId "7" skips index 0 and stops at
                        // position 1; the first match wins.
                        if ((action.isEmpty() || "download_movie".equals(action))
                                && streamId.equals(item.streamId)) {
                            isMovieInProgress = true;
                            position = i;
                            break;
                        }
                    }
                }

                if (isMovieInProgress) {
                    if (downloadHelper != null) {
                        downloadHelper.isDownloading = true;
                    }
                    downloadProgress.setVisibility(View.VISIBLE);
                    downloadCloseButton.setVisibility(View.VISIBLE);
                    // Progress is read from the matched item and shown both on the bar and as
                    // text.
                    int progress = ((DownloadItem) DownloadService.downloadList.get(position)).progress;
                    downloadProgress.setProgress(progress);
                    String statusText = formatDownloadProgress(progress);
                    if (downloadStatus == null) {
                        // This return still passes through finally, so the next refresh is
                        // scheduled.
                        return;
                    }
                    downloadStatus.setText(statusText);
                    downloadStatus.setVisibility(View.VISIBLE);
                } else {
                    // Not in the queue: the bar is reset to 0 and hidden, and the status falls
                    // back to the downloaded check.
                    downloadProgress.setVisibility(View.GONE);
                    downloadCloseButton.setVisibility(View.GONE);
                    downloadProgress.setProgress(0);
                    updateDownloadStatus();
                }
            } else {
                downloadProgress.setVisibility(View.GONE);
                downloadCloseButton.setVisibility(View.GONE);
                downloadProgress.setProgress(0);
                updateDownloadStatus();
            }
        } catch (Exception e) {
            // ignored; the next scheduled refresh tries again
        } finally {
            // Removing before posting keeps at most one pending refresh, even when onResume and
            // the runnable both reach here; finally runs after the early return and after any
            // caught exception.
            handler.removeCallbacks(progressRunnable);
            handler.postDelayed(progressRunnable, 1000);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly; Home closes the app through AppDataCloser; anything
        // else goes to the base class.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return true;
        } else if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_HOME)) {
            AppDataCloser.closeApp(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
