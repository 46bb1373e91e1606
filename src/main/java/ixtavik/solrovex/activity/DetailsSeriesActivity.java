/*
 * Shows the detail page of one series and its episode list, identified by the series_id,
 * series_name, series_rating and series_cover intent extras. onCreate themes the page, decides
 * downloadEnabled once, binds views and click listeners, registers the permission launcher and
 * starts the get_series_info request through ApiPostTask. populateEpisodes turns episodes into
 * filteredEpisodes using seasonFilter and the episodes_order preference, then hands them to a new
 * EpisodesAdapter. When downloads are enabled, progressRunnable is posted on the main handler,
 * with isPosting keeping it to one post at a time; onPause and onDestroy remove it and clear the
 * flag.
 */
package ixtavik.solrovex.activity;

import tasks.ProgressUpdateRunnable;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.c1_2;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.DatabaseHelper;
import ixtavik.solrovex.utils.helper.AdHelper;

import com.bumptech.glide.c_2;

import app.data.AppData;

import app.util.AppDataCloser;

import db.CatchUpHolder;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import app.drabevex.AdCallback;

import app.listeners.ClickDispatcher;
import app.listeners.DetailsSeriesClickListener;
import app.listeners.SeriesActionCallbacks;

import app.adapter.EpisodesAdapter;

import app.content.loader.ApiPostTask;

import java.util.ArrayList;
import java.util.Collections;

import app.prefs.ApiClient;

import app.model.DownloadItem;
import app.model.Episode;
import app.model.SeriesItem;

import app.iptv.ui.AppUtils;

import androidx.core.view.ViewCompat;
import app.solrovex.handler.ChannelCallbackHandler;

public class DetailsSeriesActivity extends BaseActivity {

    public static final int DEFAULT_ZERO = 0;

    /**
     * These defaults only last until onCreate; getStringExtra returns null for a missing extra, so
     * each field can then be null.
     */
    public String seriesId = "0";
    public String seriesName = "";
    public String seriesRating = "";
    public String seriesCover = "";
    public TextView pageTitle;
    public ImageView favButton;
    public ImageView seriesImage;
    public TextView directedText;
    public TextView releaseText;
    public TextView genreText;
    public TextView plotText;
    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;
    public int selectedSeason = DEFAULT_ZERO;
    public ProgressDialog progressDialog;
    public DatabaseHelper favHelper;
    public AdHelper layoutHelper;
    public RecyclerView episodesList;
    public ArrayList allEpisodes;
    /**
     * episodes holds every episode of the series; filteredEpisodes is rebuilt from it on each
     * populateEpisodes call.
     */
    public ArrayList<Episode> episodes;
    public ArrayList<Episode> filteredEpisodes;
    public ApiClient dataHelper;
    public EpisodesAdapter episodesAdapter;
    public LinearLayout pageLayout;
    public FrameLayout shimmerContainer;
    public int themeBackgroundRes;
    /**
     * Computed once in onCreate, so a later change to the preference does not affect this screen
     * until it is created again.
     */
    public boolean downloadEnabled;
    public ActivityResultLauncher permissionLauncher;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ProgressUpdateRunnable progressRunnable = new ProgressUpdateRunnable(this, 26);
    /**
     * True while progressRunnable is posted and not yet removed; it stops onResume and
     * populateEpisodes from posting it twice.
     */
    public boolean isPosting = false;
    /**
     * Compared as a string with each Episode.season in populateEpisodes.
     */
    public String seasonFilter = "0";
    public String seasonFilterLabel = "";

    @Override
    public final int F() {
        return R.layout.activity_details_series;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg_details), new AdCallback(11));
        c_2.t(this);
        c_2.u(this);

        themeBackgroundRes = AppDataCloser.getThemeBackground(this);
        ((ImageView) findViewById(R.id.iv_bg_blur)).setImageResource(themeBackgroundRes);
        ((ImageView) findViewById(R.id.iv_alpha)).setImageResource(themeBackgroundRes);

        findViewById(R.id.iv_back_page).setOnClickListener(new DetailsSeriesClickListener(this,0));
        // On TV boxes the back arrow is hidden and the Back key in onKeyDown closes the screen.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        seriesId     = getIntent().getStringExtra("series_id");
        seriesName   = getIntent().getStringExtra("series_name");
        seriesRating = getIntent().getStringExtra("series_rating");
        seriesCover  = getIntent().getStringExtra("series_cover");
        findViewById(R.id.iv_feedback).setOnClickListener(new ClickDispatcher(0, this, new SeriesItem(seriesName)));

        layoutHelper        = new AdHelper(this);
        favHelper           = new DatabaseHelper(this);
        dataHelper          = new ApiClient(this);
        // Downloads need both ApiClient.canDownload and the "ui_download" preference, which counts
        // as true when it is unset.
        downloadEnabled     = dataHelper.canDownload() &&
                ((SharedPreferences) dataHelper.preferences).getBoolean("ui_download", true);

        layoutHelper        = new AdHelper(this, new SeriesActionCallbacks(this));
        allEpisodes         = new ArrayList<>();
        episodes            = new ArrayList<>();
        filteredEpisodes    = new ArrayList<>();
        progressDialog      = new ProgressDialog(this);

        LinearLayout containBanner = findViewById(R.id.ll_adView);
        layoutHelper.loadBanner(containBanner, AppData.seriesDetailsBanner);

        pageLayout       = findViewById(R.id.ll_page);
        shimmerContainer = findViewById(R.id.fl_shimmer);
        pageTitle        = findViewById(R.id.tv_page_title);
        seriesImage      = findViewById(R.id.iv_series);
        directedText     = findViewById(R.id.tv_directed);
        releaseText      = findViewById(R.id.tv_release);
        genreText        = findViewById(R.id.tv_genre);
        plotText         = findViewById(R.id.tv_plot);
        favButton        = findViewById(R.id.iv_fav);
        star1            = findViewById(R.id.iv_star_1);
        star2            = findViewById(R.id.iv_star_2);
        star3            = findViewById(R.id.iv_star_3);
        star4            = findViewById(R.id.iv_star_4);
        star5            = findViewById(R.id.iv_star_5);

        favButton.setOnClickListener(new DetailsSeriesClickListener(this,1));
        findViewById(R.id.ll_play_trailer).setOnClickListener(new DetailsSeriesClickListener(this,2));
        findViewById(R.id.iv_filter).setOnClickListener(new DetailsSeriesClickListener(this,3));

        episodesList = findViewById(R.id.rv_episodes);
        LinearLayoutManager episodesLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        episodesList.setLayoutManager(episodesLayoutManager);
        // The episode list does not take part in nested scrolling, so it scrolls together with its
        // parent.
        episodesList.setNestedScrollingEnabled(false);

        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // launcher is created here.
        permissionLauncher = registerForActivityResult(new c1_2(2), new SeriesActionCallbacks(this));
        loadSeriesInfo();
    }

    @SuppressLint("SetTextI18n")
    public final void loadSeriesInfo() {
        // When offline a toast is shown and no request is made; nothing here retries later.
        if (!NetworkUtils.isConnected(DetailsSeriesActivity.this)) {
            Toasty.makeText(DetailsSeriesActivity.this, getString(R.string.err_internet_not_connected), 0);
            return;
        }

        // The form carries action get_series_info, series_id set to seriesId and the stored
        // credentials; the CatchUpHolder receives the response.
        new ApiPostTask(DetailsSeriesActivity.this,
                new CatchUpHolder(this, 27),
                AppUtils.buildActionFormWithExtra(
                "get_series_info", "series_id", seriesId,
                dataHelper.getUserName(), dataHelper.getPassword()
        )).execute();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only resumes once an adapter exists, because populateEpisodes makes the first post;
        // isPosting prevents a second post.
        if (downloadEnabled && episodesAdapter != null && !isPosting) {
            handler.post(progressRunnable);
            isPosting = true;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Removal and the flag reset go together so the next onResume may post again.
        handler.removeCallbacks(progressRunnable);
        isPosting = false;
    }

    public final void hideLoading() {
        // A null setting counts as false and takes the dialog branch.
        if (Boolean.TRUE.equals(dataHelper.isShimmerEnabled())) {
            shimmerContainer.setVisibility(View.GONE);
            shimmerContainer.removeAllViews();
        } else {
            if (progressDialog.isShowing()){
                progressDialog.dismiss();
            }
        }
    }

    public final void populateEpisodes(){
        // With no episodes the empty message is shown, and the existing adapter and filtered list
        // are left untouched.
        if (episodes.isEmpty()) {
            findViewById(R.id.tv_empty_msg).setVisibility(View.VISIBLE);
            return;
        }

        // Cleared first so repeated calls do not append duplicates.
        if (!filteredEpisodes.isEmpty()) {
            filteredEpisodes.clear();
        }

        // "0" means no season filter
        if (!seasonFilter.equals("0")) {
            // Example: with seasonFilter "2" and episodes in seasons 1, 1 and 2, only the third
            // episode is kept.
            for (Episode episode : episodes) {
                if (episode.season.equals(seasonFilter)) {
                    filteredEpisodes.add(episode);
                }
            }
        } else {
            filteredEpisodes.addAll(episodes);
        }

        if (!filteredEpisodes.isEmpty()) {
            // If a value of another type is stored under this key, getBoolean throws
            // ClassCastException and the catch falls back to the normal order.
            SharedPreferences sharedPreferences = getApplicationContext()
                    .getSharedPreferences("APPLICATION_ID_js_nemosofts", MODE_PRIVATE);
            Boolean episodesOrder;
            try {
                episodesOrder = sharedPreferences.getBoolean("episodes_order", false);
            } catch (Exception e) {
                episodesOrder = Boolean.FALSE;
            }
            if (Boolean.TRUE.equals(episodesOrder)) {
                // Reversal acts on the freshly rebuilt filtered list, so it does not pile up
                // across calls and episodes keeps its own order.
                Collections.reverse(filteredEpisodes);
            }
        }

        if (!filteredEpisodes.isEmpty()) {
            // A new adapter is built on every call that has episodes to show.
            episodesAdapter = new EpisodesAdapter(
                    DetailsSeriesActivity.this,
                    filteredEpisodes,
                    seriesCover,
                    downloadEnabled,
                    new ChannelCallbackHandler(DetailsSeriesActivity.this, 21)
            );
            episodesList.setAdapter(episodesAdapter);
            if (downloadEnabled) {
                // The adapter is seeded with a copy of the shared download queue taken at this
                // moment.
                ArrayList<DownloadItem> downloadQueue = new ArrayList<>(DownloadService.downloadList);
                episodesAdapter.updateDownloads(downloadQueue);
                // Same guard as in onResume, so the runnable is posted only once.
                if (downloadEnabled && episodesAdapter != null && !isPosting) {
                    handler.post(progressRunnable);
                    isPosting = true;
                }
            }
        } else if (episodesAdapter != null) {
            // When the filter leaves nothing, the existing adapter is only asked to redraw.
            episodesAdapter.notifyDataSetChanged();
        }

        findViewById(R.id.tv_empty_msg).setVisibility(
                filteredEpisodes.isEmpty() ? View.VISIBLE : View.GONE
        );
    }

    /**
     * True only when a queue entry has this stream id and a type of exactly "download_episode";
     * unlike the movie check, an empty type does not count. A null id gives false.
     */
    public static boolean isEpisodeDownloading(String streamId) {
        if (streamId == null) {
            return false;
        }
        for (Object entry : DownloadService.downloadList) {
            DownloadItem item = (DownloadItem) entry;
            if (item != null
                    && streamId.equals(item.streamId)
                    && "download_episode".equals(item.type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onDestroy() {
        // A dialog still showing at destroy would leak its window, so it is cancelled first.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        // Stops the refresh loop so nothing for this destroyed activity stays queued on the main
        // handler.
        handler.removeCallbacks(progressRunnable);
        isPosting = false;
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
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
