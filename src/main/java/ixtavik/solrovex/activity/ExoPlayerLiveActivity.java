/*
 * Plays a live channel list that is shared through AppData and switches through it by key or
 * button. Each channel change runs playChannel: it reads the current entry, updates the title,
 * favourite icon, recents and list selection, then rebuilds the player source and asks for the
 * EPG. The control views are toggled by updateView, setLocked and setListVisible, and a
 * main-looper handler hides them again after a delay. With paging on, the channel list grows in
 * place through loadNextPage, and the adapter reads the same AppData.liveList. Handlers, the ad
 * countdown and the player are stopped in onPause and onDestroy, and resumed in onResume.
 */
package ixtavik.solrovex.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.TaskRunnable;

import app.adapter.MultiTypeListAdapter;
import app.callback.LiveCallback;
import app.content.loader.CategoryListLoader;
import app.content.loader.HomeContentLoader;
import app.content.loader.RemoteLoadTask;
import app.data.AppData;
import app.iptv.ui.AppUtils;
import app.listeners.ActionRunnable;
import app.listeners.InfiniteScrollListener;
import app.listeners.PlayerControlClickListener;
import app.listeners.PlayerCountdownTimer;
import app.listeners.PlayerEventListener;
import app.listeners.PlayerStateListener;
import app.model.Channel;
import app.prefs.ApiClient;
import app.solrovex.handler.ChannelCallbackHandler;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.AdHelper;
import ixtavik.solrovex.utils.helper.DatabaseHelper;
import ixtavik.solrovex.utils.player.CustomPlayerView;
import mediasource.ContentLoader;
import player.PlayerBuilder;
import player.PlayerController;
import source.Repository;
import upstream.ContentSourceFactory;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Live channel player. It plays AppData.liveList at AppData.livePosition (the list the opening
 * screen handed over), switches up and down that list, shows the channel list, the current EPG
 * line and track info, and keeps favourites (fav_live) and recents (recent_live). With
 * enable_live_paging the list grows by pages of the category (cat_id, isPage, pageType) as it is
 * scrolled.
 */
public class ExoPlayerLiveActivity extends BaseActivity {

    /**
     * Both public fields point to the same CookieManager, so setting the policy once in the static
     * block covers either name.
     */
    public static final CookieManager cookieManager = new CookieManager();
    public static final CookieManager DEFAULT_COOKIE_MANAGER = cookieManager;

    static {
        // Only cookies from the host that was actually requested are kept for stream and API
        // requests.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    public PlayerController player;
    public CustomPlayerView playerView;
    public ContentSourceFactory dataSourceFactory;
    public ApiClient spHelper;
    public DatabaseHelper dbHelper;
    public AdHelper adHelper;

    public ProgressBar progressView;
    public View failedView;
    public View sidePanel;
    public View infoPanel;
    public TextView infoText;
    public View topLayout;
    public View bottomLayout;
    public View centerLayout;
    public View lockLayout;
    public View epgLayout;
    public TextView epgTitle;
    public TextView epgTime;
    public TextView channelTitle;
    public ImageView playPauseButton;
    public ImageView favoriteButton;
    public ImageView captionsButton;
    public View audioButton;
    public View qualityButton;
    public View fullscreenButton;
    public View exitFullscreenButton;
    public View pulseView;
    public View focusView;
    public RecyclerView channelsView;
    public MultiTypeListAdapter channelAdapter;

    /** Resize step of PlayerControlClickListener kind 8: 1 fit, 2 fill, 3 zoom. */
    public int resizeMode = 1;
    /**
     * Reset to 1 by playChannel each time a channel starts; nothing in this class reads it beyond
     * that.
     */
    public int retryCount = 1;
    public boolean isLocked = false;
    public boolean isListVisible = false;
    /**
     * Starts true because onCreate calls setFullscreen(true), which hides the side list.
     */
    public boolean isFullscreen = true;

    // Controller state kept by PlayerStateListener.
    public boolean isControllerVisible = false;
    public boolean isControllerShowing = false;
    /**
     * Set from DeviceUtils.isTvBox in onCreate and read by PlayerStateListener.
     */
    public boolean requestFocusOnShow = false;
    public boolean ignoreFocus = false;

    // Paging of the channel list (InfiniteScrollListener).
    public String pageType = "online";
    /**
     * Defaults apply when the intent carries no pageType or cat_id extra.
     */
    public String categoryId = "0";
    public int categoryType = 0;
    public int page = 1;
    /**
     * True only when the intent enables paging and isPage is 0, so other category kinds never
     * page.
     */
    public boolean canLoadMore = false;
    public boolean isLoading = false;
    public boolean endReached = false;

    // Ad countdown, started once playback is ready (PlayerEventListener kind 1).
    public CountDownTimer countdownTimer;
    /**
     * 600000 ms is ten minutes.
     */
    public long countdownDuration = 600000L;
    /**
     * Read in onResume: a paused countdown restarts from this value only while it is above zero.
     */
    public long remainingTime = 0L;
    public boolean countdownStarted = false;
    public boolean countdownSkipped = false;
    public boolean countdownDismissed = false;
    public boolean isAdPaused = false;
    public boolean isAdStopped = false;

    /**
     * Both handlers run on the main looper, so their tasks may touch views; onDestroy removes both
     * pending tasks.
     */
    public final Handler controlsHandler = new Handler(Looper.getMainLooper());
    public final ActionRunnable hideControlsTask = new ActionRunnable(this, 2);
    public final Handler refreshHandler = new Handler(Looper.getMainLooper());
    public final TaskRunnable refreshTask = new TaskRunnable(this, 5);
    public PlayerStateListener stateListener;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_exo_player_live;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // 0 is the platform's landscape orientation, and flag 128 keeps the screen on during
        // playback; both are set before super.onCreate.
        setRequestedOrientation(0);
        getWindow().addFlags(128);
        super.onCreate(savedInstanceState);

        // Installs the shared manager as the process-wide default only if another handler is
        // installed, so repeated launches don't reset it.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        spHelper = new ApiClient(this);
        dbHelper = new DatabaseHelper(this);
        adHelper = new AdHelper(this);
        // Uses the same data source setup as ExoPlayerActivity, built from the stored login
        // settings.
        dataSourceFactory = ExoPlayerActivity.createDataSourceFactory(this, spHelper);

        Intent intent = getIntent();
        if (intent.getStringExtra("pageType") != null) {
            pageType = intent.getStringExtra("pageType");
        }
        if (intent.getStringExtra("cat_id") != null) {
            categoryId = intent.getStringExtra("cat_id");
        }
        categoryType = intent.getIntExtra("isPage", 0);
        canLoadMore = intent.getBooleanExtra("enable_live_paging", false) && categoryType == 0;
        // The opening screen loaded whole pages of 35; a shorter last page was the end of the category.
        page = AppData.liveList.size() / 35 + 1;
        endReached = AppData.liveList.size() % 35 != 0;

        playerView = findViewById(R.id.player_view);
        progressView = findViewById(R.id.pb_player);
        failedView = findViewById(R.id.tv_player_failed);
        sidePanel = findViewById(R.id.ll_player_side);
        infoPanel = findViewById(R.id.ll_player_info);
        infoText = findViewById(R.id.tv_player_info);
        topLayout = findViewById(R.id.ll_player_top);
        bottomLayout = findViewById(R.id.ll_player_bottom);
        centerLayout = findViewById(R.id.ll_player_center);
        lockLayout = findViewById(R.id.ll_player_lock);
        epgLayout = findViewById(R.id.ll_player_epg);
        epgTitle = findViewById(R.id.tv_player_epg_title);
        epgTime = findViewById(R.id.tv_player_epg_time);
        channelTitle = findViewById(R.id.tv_player_title);
        playPauseButton = findViewById(R.id.iv_player_play);
        favoriteButton = findViewById(R.id.iv_player_fav);
        captionsButton = findViewById(R.id.iv_player_captions);
        audioButton = findViewById(R.id.iv_player_audio);
        qualityButton = findViewById(R.id.iv_player_quality);
        fullscreenButton = findViewById(R.id.iv_player_fullscreen);
        exitFullscreenButton = findViewById(R.id.iv_player_exit_fullscreen);
        pulseView = findViewById(R.id.iv_player_pulse);
        // Focus starts on the play/pause button.
        focusView = playPauseButton;
        channelsView = findViewById(R.id.rv_player_channels);
        requestFocusOnShow = DeviceUtils.isTvBox(this);

        // Each button gets its own PlayerControlClickListener kind, and the kind selects the
        // action; kind 18 is not wired here.
        findViewById(R.id.vw_player_touch).setOnClickListener(new PlayerControlClickListener(this, 0));
        findViewById(R.id.iv_player_lock).setOnClickListener(new PlayerControlClickListener(this, 1));
        findViewById(R.id.iv_player_unlock).setOnClickListener(new PlayerControlClickListener(this, 2));
        playPauseButton.setOnClickListener(new PlayerControlClickListener(this, 3));
        favoriteButton.setOnClickListener(new PlayerControlClickListener(this, 4));
        audioButton.setOnClickListener(new PlayerControlClickListener(this, 5));
        qualityButton.setOnClickListener(new PlayerControlClickListener(this, 6));
        findViewById(R.id.iv_player_multi).setOnClickListener(new PlayerControlClickListener(this, 7));
        findViewById(R.id.iv_player_resize).setOnClickListener(new PlayerControlClickListener(this, 8));
        findViewById(R.id.iv_player_next).setOnClickListener(new PlayerControlClickListener(this, 9));
        findViewById(R.id.iv_player_list).setOnClickListener(new PlayerControlClickListener(this, 10));
        findViewById(R.id.iv_player_back).setOnClickListener(new PlayerControlClickListener(this, 11));
        findViewById(R.id.iv_player_epg).setOnClickListener(new PlayerControlClickListener(this, 12));
        captionsButton.setOnClickListener(new PlayerControlClickListener(this, 13));
        exitFullscreenButton.setOnClickListener(new PlayerControlClickListener(this, 14));
        fullscreenButton.setOnClickListener(new PlayerControlClickListener(this, 15));
        findViewById(R.id.iv_player_format).setOnClickListener(new PlayerControlClickListener(this, 16));
        findViewById(R.id.iv_player_previous).setOnClickListener(new PlayerControlClickListener(this, 17));
        findViewById(R.id.iv_player_info).setOnClickListener(new PlayerControlClickListener(this, 19));
        findViewById(R.id.iv_player_list_close).setOnClickListener(new PlayerControlClickListener(this, 20));

        stateListener = new PlayerStateListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        channelsView.setLayoutManager(layoutManager);
        // The adapter is given AppData.liveList itself, so the rows added by loadNextPage show
        // once notifyItemRangeInserted is called.
        channelAdapter = new MultiTypeListAdapter(this, (List<Channel>) AppData.liveList, stateListener);
        channelsView.setAdapter(channelAdapter);
        channelsView.addOnScrollListener(new InfiniteScrollListener(this, layoutManager, channelAdapter));

        player = new PlayerBuilder(this).setContentLoader(new ContentLoader(this, new Repository())).build();
        // Kind 1 of the event listener drives handlePlayerUpdate and the start of the ad
        // countdown.
        player.listeners.add(new PlayerEventListener(this, 1));
        playerView.setPlayer(player);
        // The built-in controller is turned off; the layout's own views act as controls.
        playerView.setUseController(false);
        playerView.setResizeMode(0);

        // The list is hidden before the first channel plays, so playback opens on the bare video.
        setFullscreen(true);
        playChannel();
        // The first EPG refresh runs one minute after the screen opens.
        refreshHandler.postDelayed(refreshTask, 60000L);
    }

    /** The URL of a channel: its direct source, the playlist URL, else server/[live/]user/pass/id.ts|m3u8. */
    public final String getStreamUrl(Channel channel) {
        // The order is direct source, then playlist mode, then a URL built from the server login.
        // Example: with the default is_xui true and live_format 0, channel id 42 becomes
        // getServerUrl("") + user/pass/42.m3u8.
        if (channel.directSource != null && !channel.directSource.isEmpty()) {
            return channel.directSource;
        }
        // Either the screen's pageType or the stored login type can select playlist mode, and in
        // that mode streamId holds the full URL.
        if ("playlist".equals(pageType) || spHelper.getType().equals("playlist")) {
            return channel.streamId;
        }
        SharedPreferences prefs = spHelper.preferences;
        String ext = prefs.getInt("live_format", 0) == 1 ? ".ts" : ".m3u8";
        return spHelper.getServerUrl(prefs.getBoolean("is_xui", true) ? "" : "live/")
                + spHelper.getUserName() + "/" + spHelper.getPassword() + "/" + channel.streamId + ext;
    }

    /**
     * Returns null only for an empty list. An out-of-range position is saved back as 0, so for
     * example position 5 in a 3-item list plays the first channel from then on.
     */
    public final Channel currentChannel() {
        if (AppData.liveList.isEmpty()) {
            return null;
        }
        if (AppData.livePosition < 0 || AppData.livePosition >= AppData.liveList.size()) {
            AppData.livePosition = 0;
        }
        return (Channel) AppData.liveList.get(AppData.livePosition);
    }

    /** Plays the channel at AppData.livePosition and records it in the recent channels. */
    public final void playChannel() {
        Channel channel = currentChannel();
        if (channel == null) {
            // With no channel to play, the screen closes instead of showing an empty player.
            finish();
            return;
        }
        channelTitle.setText(channel.name);
        favoriteButton.setImageResource(dbHelper.isLiveSaved("fav_live", channel.streamId) ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
        // The recents list is capped by the live_limit preference, which defaults to 20.
        dbHelper.addRecentLive("recent_live", channel, spHelper.preferences.getInt("live_limit", 20));
        // The adapter is fully rebound so the old row loses its highlight and the new one gains
        // it.
        channelAdapter.selectedPosition = AppData.livePosition;
        channelAdapter.notifyDataSetChanged();
        // A new channel clears any failure shown for the previous one.
        failedView.setVisibility(View.GONE);
        playPauseButton.setVisibility(View.VISIBLE);
        retryCount = 1;
        retryPlayback();
        loadEpg();
        updateView(true);
    }

    /** Prepares the current channel again and plays it. */
    public final void retryPlayback() {
        Channel channel = currentChannel();
        if (channel == null) {
            return;
        }
        progressView.setVisibility(View.VISIBLE);
        // The old stream is stopped before the new source is set, so it stops loading before
        // prepare starts the new one.
        player.stop();
        player.setMediaSource(ExoPlayerActivity.buildMediaSource(Uri.parse(getStreamUrl(channel)), dataSourceFactory));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /** Back on screen: playback goes on where the player was left. */
    public final void resumePlayback() {
        if (player == null) {
            return;
        }
        // An idle player with no failure shown is prepared again. When the failure view is up,
        // playWhenReady is only set and the failed stream is not reloaded by itself.
        if (player.getPlaybackState() == PlayerController.STATE_IDLE && failedView.getVisibility() != View.VISIBLE) {
            retryPlayback();
        } else {
            player.setPlayWhenReady(true);
        }
    }

    /** The next (up) or previous channel of the list, going round at its ends. */
    public final void switchChannel(boolean up) {
        int size = AppData.liveList.size();
        if (size == 0) {
            return;
        }
        // Wraps around at both ends: with 10 channels, up from position 9 gives 0 and down from 0
        // gives (0 - 1 + 10) % 10 = 9.
        AppData.livePosition = up ? (AppData.livePosition + 1) % size : (AppData.livePosition - 1 + size) % size;
        playChannel();
        // Keeps the new channel in view when the list is open.
        channelsView.scrollToPosition(AppData.livePosition);
    }

    /** Loads the next page of the category into the list (null: the category the screen was opened with). */
    public final void loadNextPage(String category) {
        // Blocks a new request while one is running or after a short or failed page, so fast
        // scrolling sends one request at a time.
        if (!canLoadMore || isLoading || endReached) {
            return;
        }
        isLoading = true;
        LiveCallback callback = new LiveCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(String status, ArrayList list) {
                // The loading flag is cleared before the finishing check, so it never stays set.
                isLoading = false;
                if (isFinishing()) {
                    return;
                }
                // A status other than "1" or an empty page ends paging for this screen; nothing
                // sets endReached back to false.
                if (!"1".equals(status) || list.isEmpty()) {
                    endReached = true;
                    return;
                }
                page++;
                // New rows are appended to the shared list, and the adapter is told only about the
                // new range, starting at the old size.
                int start = AppData.liveList.size();
                AppData.liveList.addAll(list);
                channelAdapter.notifyItemRangeInserted(start, list.size());
            }
        };
        String cat = category == null ? categoryId : category;
        // Playlist loading goes by page and category only; server loading also passes the category
        // kind.
        if ("playlist".equals(pageType)) {
            new CategoryListLoader(this, page, cat, callback).execute();
        } else {
            new HomeContentLoader(this, page, cat, categoryType, callback).execute();
        }
    }

    /** The short EPG of the current channel (server logins only): its first entry fills the EPG line. */
    public final void loadEpg() {
        // The EPG line is hidden first, so a stale line never stays up for a new channel or in
        // playlist mode.
        epgLayout.setVisibility(View.GONE);
        Channel channel = currentChannel();
        if (channel == null || "playlist".equals(pageType) || spHelper.getType().equals("playlist")) {
            return;
        }
        // The request uses the get_short_epg action with the channel's stream id and the stored
        // user name and password; ChannelCallbackHandler kind 24 handles the reply.
        new RemoteLoadTask(this, new ChannelCallbackHandler(this, 24), AppUtils.buildActionFormWithExtra(
                "get_short_epg", "stream_id", channel.streamId,
                spHelper.getUserName(), spHelper.getPassword())).execute();
    }

    /** Every minute (TaskRunnable kind 5): the EPG line of the channel is fetched again. */
    public final void periodicRefresh() {
        loadEpg();
    }

    /** The EPG line on or off. */
    public final void showEpg() {
        // When hidden, the line is fetched again rather than just shown, so it always shows fresh
        // data.
        if (epgLayout.getVisibility() == View.VISIBLE) {
            epgLayout.setVisibility(View.GONE);
        } else {
            loadEpg();
        }
    }

    /** The stream's audio and video details on or off. */
    public final void showInfo() {
        if (infoPanel.getVisibility() == View.VISIBLE) {
            infoPanel.setVisibility(View.GONE);
            return;
        }
        // The name is left blank when the list is empty, but the track lines are still read from
        // the player.
        Channel channel = currentChannel();
        String name = channel == null ? "" : channel.name;
        infoText.setText(name + "\n" + AppUtils.describeVideoTrack(player, false) + "\n" + AppUtils.describeAudioTrack(player));
        infoPanel.setVisibility(View.VISIBLE);
    }

    public final void openAudioDialog() {
        // Audio uses track kind 1 and quality uses kind 2 in the dialog that is shared with
        // ExoPlayerActivity.
        ExoPlayerActivity.showTrackDialog(this, player, 1, getString(R.string.player_audio));
    }

    public final void openQualityDialog() {
        ExoPlayerActivity.showTrackDialog(this, player, 2, getString(R.string.player_quality));
    }

    /** Fullscreen shows the video alone; otherwise the channel list stays beside it. */
    public final void setFullscreen(boolean fullscreen) {
        isFullscreen = fullscreen;
        fullscreenButton.setVisibility(fullscreen ? View.GONE : View.VISIBLE);
        exitFullscreenButton.setVisibility(fullscreen ? View.VISIBLE : View.GONE);
        // Leaving fullscreen always opens the list, and entering fullscreen always closes it.
        setListVisible(!fullscreen);
    }

    public final void setListVisible(boolean visible) {
        isListVisible = visible;
        sidePanel.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            // Scrolling to the playing channel keeps it in view each time the list opens.
            channelsView.scrollToPosition(AppData.livePosition);
        }
    }

    /** The channel list with the current channel, controls hidden. */
    public final void showChannelList() {
        updateView(false);
        setListVisible(true);
        channelsView.requestFocus();
    }

    /** Locked, only the unlock button shows; unlocking is PlayerControlClickListener kind 2. */
    public final void setLocked(boolean locked) {
        // The lock layout and the three control groups are set to opposite visibility, so only one
        // side shows.
        isLocked = locked;
        lockLayout.setVisibility(locked ? View.VISIBLE : View.GONE);
        int controls = locked ? View.GONE : View.VISIBLE;
        topLayout.setVisibility(controls);
        bottomLayout.setVisibility(controls);
        centerLayout.setVisibility(controls);
        if (locked) {
            // Locking also closes the list, so it can't take input while locked.
            setListVisible(false);
        } else {
            // Unlocking shows the controls and starts their five-second hide timer.
            scheduleHideControls();
        }
    }

    /**
     * A tap on the video (after the pulse of PlayerControlClickListener kind 0) with show false
     * turns the controls over; show true always shows them.
     */
    public final void updateView(boolean show) {
        pulseView.setVisibility(View.GONE);
        // While locked, a tap only brings back the unlock button; the controls and the hide timer
        // are left as they are.
        if (isLocked) {
            lockLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Example: with show false and the controls up, visible is false and they hide; with the
        // controls hidden, the same call shows them.
        boolean visible = show || topLayout.getVisibility() != View.VISIBLE;
        int state = visible ? View.VISIBLE : View.GONE;
        topLayout.setVisibility(state);
        bottomLayout.setVisibility(state);
        centerLayout.setVisibility(state);
        // The listener is passed View.VISIBLE or View.GONE, the same value set on the three
        // layouts.
        stateListener.onIndexSelected(state);
        if (visible) {
            updateControls();
            scheduleHideControls();
        } else {
            // Hiding by hand cancels the pending hide task so it can't fire later.
            controlsHandler.removeCallbacks(hideControlsTask);
        }
    }

    /** The controls hide five seconds after the last action (ActionRunnable kind 2). */
    public final void scheduleHideControls() {
        // Removing first leaves only one pending task, so each call restarts the five seconds.
        controlsHandler.removeCallbacks(hideControlsTask);
        controlsHandler.postDelayed(hideControlsTask, 5000L);
    }

    public final void onDelayElapsed() {
        // Skips the hide if the screen is closing or the controls are already hidden.
        if (!isFinishing() && topLayout.getVisibility() == View.VISIBLE) {
            updateView(false);
        }
    }

    /** The play/pause icon follows the player. */
    public final void updateControls() {
        playPauseButton.setImageResource(player.getPlayWhenReady() ? R.drawable.ic_pause : R.drawable.ic_play);
    }

    /** Player update (PlayerEventListener kind 1): the controls are redrawn. */
    public final void handlePlayerUpdate(int value) {
        // The value passed in is not used.
        updateControls();
    }

    /** Buttons for the track choices the stream has. */
    public final void updateTrackOptions(boolean hasText, boolean hasVideoChoice, boolean hasAudioChoice) {
        captionsButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
        qualityButton.setVisibility(hasVideoChoice ? View.VISIBLE : View.GONE);
        audioButton.setVisibility(hasAudioChoice ? View.VISIBLE : View.GONE);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps out one layer per press: unlock, then close a list that covers the fullscreen
        // video, then hide the controls, and only then close the screen.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (isLocked) {
                setLocked(false);
            } else if (isListVisible && isFullscreen) {
                // Outside fullscreen the list is part of the layout and stays open.
                setListVisible(false);
            } else if (topLayout.getVisibility() == View.VISIBLE) {
                updateView(false);
            } else {
                finish();
            }
            return true;
        }
        // Channel and select keys act only on the bare video, so on a remote they still move focus
        // through open controls or the list.
        if (!isLocked && !isListVisible && topLayout.getVisibility() != View.VISIBLE) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_CHANNEL_UP) {
                switchChannel(true);
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN) {
                switchChannel(false);
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                updateView(true);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (player != null) {
            // The stream is paused, not stopped, so resumePlayback can continue it.
            player.setPlayWhenReady(false);
        }
        // Cancelling the timer marks the countdown as paused, so onResume can start it again.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            isAdPaused = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumePlayback();
        if (isAdPaused && remainingTime > 0) {
            isAdPaused = false;
            // A new PlayerCountdownTimer of kind 1 continues from the remaining time rather than
            // the full ten minutes.
            countdownTimer = new PlayerCountdownTimer(this, remainingTime, 1).start();
        }
    }

    @Override
    public final void onDestroy() {
        // Pending hide and refresh tasks are removed so neither runs against a destroyed screen.
        controlsHandler.removeCallbacks(hideControlsTask);
        refreshHandler.removeCallbacks(refreshTask);
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // The countdown is marked stopped before the player is released.
        isAdStopped = true;
        if (player != null) {
            player.setPlayWhenReady(false);
            player.stop();
            player.releaseResources();
        }
        super.onDestroy();
    }
}
