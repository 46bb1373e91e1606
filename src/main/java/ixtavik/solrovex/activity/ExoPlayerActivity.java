/*
 * Hosts one PlayerController for every kind of playback. onCreate installs the process-wide cookie
 * handler, builds the HTTP data source factory and wires the buttons to PlayerClickListener kinds.
 * It then starts either the episode list through playVideo or a single URL through play. play
 * records the URL; restartPlayback builds the source with buildMediaSource and prepares it, after
 * which any stored seek position is applied. saveSeek writes the position back when switching
 * episodes, when going to Cast and in onPause. The controls hide themselves through
 * controlsHandler, and the ad countdown is paused and restarted with the activity.
 */
package ixtavik.solrovex.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import android.widget.Toast;

import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeListAdapter;
import app.data.AppData;
import app.inappmessaging.subtitle.Event;
import app.listeners.PlayerClickListener;
import app.listeners.PlayerCountdownTimer;
import app.listeners.PlayerEventListener;
import app.listeners.PlayerTrackListener;
import app.media.TrackGroupInfo;
import app.media.TrackOverride;
import app.model.Episode;
import app.prefs.ApiClient;

import com.google.android.gms.cast.framework.CastSession;

import drm.DrmSessionManager;
import extractor.ExtractorFactory;
import http.HttpSourceFactory;
import immutables.FixedList;
import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.AdHelper;
import ixtavik.solrovex.utils.helper.DatabaseHelper;
import ixtavik.solrovex.utils.player.CustomPlayerView;
import media.MediaItem;
import mediasource.ContentLoader;
import mediasource.MediaSource;
import mediasource.ProgressiveMediaSource;
import mediautil.MediaUtil;
import player.PlayerBuilder;
import player.PlayerController;
import source.Repository;
import trackselection.TrackParamsBuilder;
import tracks.TrackParameters;
import upstream.ContentSourceFactory;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Player of movies, episodes, single streams (playlist movies, catch-up), local and downloaded
 * files. player_type picks the source: "movie" (stream_id, video_name, video_url), "episodes"
 * (AppData.episodeList at AppData.episodePosition), "single", "local" and "download" (video_name,
 * video_url). Movies and episodes resume from and save their position in movie_seek / epi_seek.
 */
public class ExoPlayerActivity extends BaseActivity {

    public static final CookieManager cookieManager = new CookieManager();
    /**
     * Both names refer to the same manager.
     */
    public static final CookieManager DEFAULT_COOKIE_MANAGER = cookieManager;

    static {
        // Runs once, when the class is loaded. ACCEPT_ORIGINAL_SERVER keeps only cookies set by
        // the server the request was sent to.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    public PlayerController player;
    public CustomPlayerView playerView;
    public ContentSourceFactory dataSourceFactory;
    public CastSession castSession;
    public DatabaseHelper dbHelper;
    public ApiClient sharedPref;
    public AdHelper adHelper;

    public ProgressBar progressView;
    public View controlsOverlay;
    public View controlsLayout;
    public View unlockButton;
    public View tapFeedbackView;
    public ImageView playPauseButton;
    public TextView titleText;
    public RecyclerView episodesView;
    public MultiTypeListAdapter episodesAdapter;

    /** Resize step of PlayerClickListener kind 1: 1 fit, 2 fill, 3 zoom. */
    public int resizeMode = 1;
    public boolean isLocked = false;
    /**
     * play resets this to 1 for each new URL.
     */
    public int retryCount = 1;

    /**
     * Stays "single" when the intent carries no player_type.
     */
    public String playerType = "single";
    public String videoUrl = "";
    /** movie_seek / epi_seek key of what plays: "movie" or "episodes", anything else saves nothing. */
    public String contentType = "";
    public String contentId;
    public String contentTitle;

    // Ad countdown, started once playback is ready (PlayerEventListener kind 0).
    public CountDownTimer countdownTimer;
    /**
     * Given in milliseconds: 600000 ms is ten minutes.
     */
    public long countdownDuration = 600000L;
    /**
     * Kept so that onResume can restart the countdown from where it stopped rather than from the
     * full duration.
     */
    public long remainingTime = 0L;
    public boolean countdownStarted = false;
    public boolean countdownSkipped = false;
    public boolean countdownDismissed = false;
    public boolean isAdPaused = false;
    public boolean isAdStopped = false;

    /**
     * The Runnable is a field because removeCallbacks only cancels the same instance that was
     * posted.
     */
    public final Handler controlsHandler = new Handler(Looper.getMainLooper());
    public final Runnable hideControls = () -> showControls(false);

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_exo_player;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(0);
        getWindow().addFlags(128);
        super.onCreate(savedInstanceState);

        // Installs this class's manager as the default CookieHandler, which HttpURLConnection uses
        // for every connection in the process. The check keeps a second player screen from setting
        // it again.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        sharedPref = new ApiClient(this);
        dbHelper = new DatabaseHelper(this);
        adHelper = new AdHelper(this);
        // Built once per activity and reused for every source that restartPlayback builds.
        dataSourceFactory = createDataSourceFactory(this, sharedPref);

        playerView = findViewById(R.id.player_view);
        progressView = findViewById(R.id.pb_player);
        controlsOverlay = findViewById(R.id.vw_controls_overlay);
        controlsLayout = findViewById(R.id.rl_player_controls);
        unlockButton = findViewById(R.id.iv_player_unlock);
        playPauseButton = findViewById(R.id.iv_player_play);
        tapFeedbackView = findViewById(R.id.iv_player_pulse);
        titleText = findViewById(R.id.tv_player_title);
        episodesView = findViewById(R.id.rv_episodes);

        findViewById(R.id.iv_player_replay).setOnClickListener(new PlayerClickListener(this, 0));
        findViewById(R.id.iv_player_resize).setOnClickListener(new PlayerClickListener(this, 1));
        findViewById(R.id.iv_player_forward).setOnClickListener(new PlayerClickListener(this, 2));
        findViewById(R.id.iv_player_back).setOnClickListener(new PlayerClickListener(this, 3));
        findViewById(R.id.iv_player_audio).setOnClickListener(new PlayerClickListener(this, 4));
        controlsOverlay.setOnClickListener(new PlayerClickListener(this, 5));
        findViewById(R.id.iv_player_subtitle).setOnClickListener(new PlayerClickListener(this, 6));
        findViewById(R.id.iv_player_quality).setOnClickListener(new PlayerClickListener(this, 7));
        findViewById(R.id.iv_player_lock).setOnClickListener(new PlayerClickListener(this, 8));
        // The lock and unlock buttons share kind 8.
        unlockButton.setOnClickListener(new PlayerClickListener(this, 8));
        playPauseButton.setOnClickListener(new PlayerClickListener(this, 9));
        findViewById(R.id.iv_player_rewind).setOnClickListener(new PlayerClickListener(this, 11));

        player = new PlayerBuilder(this).setContentLoader(new ContentLoader(this, new Repository())).build();
        player.listeners.add(new PlayerEventListener(this, 0));
        playerView.setPlayer(player);
        playerView.setUseController(false);
        playerView.setResizeMode(0);

        Intent intent = getIntent();
        String type = intent.getStringExtra("player_type");
        playerType = type == null ? "single" : type;
        // Episodes: a horizontal strip over AppData.episodeList, and playback starts at
        // AppData.episodePosition as the caller left it.
        if (playerType.equals("episodes")) {
            episodesView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            episodesAdapter = new MultiTypeListAdapter(this, (List<Episode>) AppData.episodeList, new PlayerTrackListener(this));
            episodesView.setAdapter(episodesAdapter);
            episodesView.setVisibility(View.VISIBLE);
            playVideo();
        } else {
            episodesView.setVisibility(View.GONE);
            String name = intent.getStringExtra("video_name");
            String url = intent.getStringExtra("video_url");
            // Only "movie" sets contentType and contentId. For "single", "local" and "download",
            // contentType stays "" and contentId stays null, so no position is stored or restored
            // for them.
            if (playerType.equals("movie")) {
                contentType = "movie";
                contentId = intent.getStringExtra("stream_id");
            }
            // The title is set for every type; it is part of the seek key and is shown by
            // loadRemoteMedia.
            contentTitle = name;
            play(url == null ? "" : url, name);
        }
        // The controls are shown once at the start and then hide after five seconds.
        showControls(true);
    }

    /** Plays AppData.episodeList at AppData.episodePosition: its direct source, else server/series/user/pass/id.ext. */
    public final void playVideo() {
        // An out-of-range position is ignored, and whatever is playing continues.
        if (AppData.episodePosition < 0 || AppData.episodePosition >= AppData.episodeList.size()) {
            return;
        }
        // Saved before contentId changes, so the position of the episode that was playing is
        // stored under that episode's own id.
        saveSeek();
        Episode episode = (Episode) AppData.episodeList.get(AppData.episodePosition);
        String url = episode.directSource;
        if (url == null || url.isEmpty()) {
            // Example: id "501" with container "mkv" gives ".../user/pass/501.mkv". A container
            // ".ts" is used as it is, and an empty or missing container becomes ".mp4".
            String ext = episode.containerExtension == null || episode.containerExtension.isEmpty() ? "mp4" : episode.containerExtension;
            url = sharedPref.getServerUrl("series/") + sharedPref.getUserName() + "/" + sharedPref.getPassword() + "/"
                    + episode.id + (ext.startsWith(".") ? ext : "." + ext);
        }
        contentType = "episodes";
        contentId = episode.id;
        contentTitle = episode.title;
        if (episodesAdapter != null) {
            // The strip highlights the episode now playing.
            episodesAdapter.selectedPosition = AppData.episodePosition;
            episodesAdapter.notifyDataSetChanged();
        }
        play(url, episode.title);
    }

    /** Autoplay (InputDialogHolder kind 3): the next episode of the list, if there is one. */
    public final void playNextEpisode() {
        // On the last episode nothing happens, and playback is left as it ended.
        if (AppData.episodePosition < AppData.episodeList.size() - 1) {
            AppData.episodePosition++;
            playVideo();
        }
    }

    /** Starts the URL (or file path) from the saved position of the movie or episode. */
    public final void play(String url, String name) {
        videoUrl = url;
        titleText.setText(name == null ? "" : name);
        retryCount = 1;
        // Prepared first, so the stored seek below is applied to the new source.
        restartPlayback();
        int seek = 0;
        if ("movie".equals(contentType)) {
            seek = dbHelper.getSeekPosition("movie_seek", contentId, contentTitle);
        } else if ("episodes".equals(contentType)) {
            seek = dbHelper.getSeekPosition("epi_seek", contentId, contentTitle);
        }
        // A stored position of 0 or less starts from the beginning.
        if (seek > 0) {
            player.seekTo(seek);
        }
    }

    /** Prepares the current URL again from the start and plays it. */
    public final void restartPlayback() {
        if (videoUrl == null || videoUrl.isEmpty()) {
            Toast.makeText(this, getString(R.string.err_no_data_found), Toast.LENGTH_SHORT).show();
            return;
        }
        progressView.setVisibility(View.VISIBLE);
        // A value starting with "/" is treated as a file path, as for downloaded or local files;
        // anything else is parsed as a URI.
        Uri uri = videoUrl.startsWith("/") ? Uri.fromFile(new File(videoUrl)) : Uri.parse(videoUrl);
        // The previous item is stopped before the new source replaces it.
        player.stop();
        player.setMediaSource(buildMediaSource(uri, dataSourceFactory));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /** Seeks ten seconds forward or back. */
    public final void seekStep(boolean forward) {
        // Example: at 5000 ms, going back gives -5000, which is clamped to 0. Going forward has no
        // upper clamp here.
        long position = player.getCurrentPosition() + (forward ? 10000L : -10000L);
        player.seekTo(Math.max(0L, position));
        showControls(true);
    }

    /** Play or pause (InputDialogHolder kind 2, after the tap feedback of PlayerClickListener kind 9). */
    public final void togglePlayPause() {
        // Toggles playWhenReady rather than the playback state, so a player that is buffering
        // counts as playing.
        player.setPlayWhenReady(!player.getPlayWhenReady());
        updatePlayPause();
        showControls(true);
    }

    public final void updatePlayPause() {
        playPauseButton.setImageResource(player.getPlayWhenReady() ? R.drawable.ic_pause : R.drawable.ic_play);
    }

    /** Player update (PlayerEventListener kind 0): refreshes the play/pause button. */
    public final void handlePlayerUpdate(int value) {
        // The value is not read; every update just refreshes the button.
        updatePlayPause();
    }

    public final void showAudioTracks() {
        showTrackDialog(this, player, 1, getString(R.string.player_audio));
    }

    public final void showSubtitleTracks() {
        showTrackDialog(this, player, 3, getString(R.string.player_subtitles));
    }

    public final void showQualityDialog() {
        showTrackDialog(this, player, 2, getString(R.string.player_quality));
    }

    /** Shows or hides the controls; shown controls hide again after five seconds. Locked, nothing shows. */
    public final void showControls(boolean show) {
        // The pending hide is removed first, so each call restarts the five-second timer instead
        // of adding a second one.
        controlsHandler.removeCallbacks(hideControls);
        if (isLocked) {
            show = false;
        }
        controlsLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        // The overlay is visible exactly while the controls are hidden, so a tap on it
        // (PlayerClickListener kind 5) reaches the overlay.
        controlsOverlay.setVisibility(show ? View.GONE : View.VISIBLE);
        if (show) {
            updatePlayPause();
            // Focus goes to play/pause so that a D-pad can move through the controls.
            playPauseButton.requestFocus();
            controlsHandler.postDelayed(hideControls, 5000L);
        }
    }

    /** Locked, the controls go and only the unlock button shows. */
    public final void setLocked(boolean locked) {
        isLocked = locked;
        // The unlock button is the only control while locked. showControls(!locked) and the
        // isLocked check in showControls both keep the rest hidden.
        unlockButton.setVisibility(locked ? View.VISIBLE : View.GONE);
        showControls(!locked);
    }

    /** Plays on the Cast session; the local player is paused by the session callbacks. */
    public final void loadRemoteMedia() {
        if (castSession == null) {
            return;
        }
        saveSeek();
        // Shows the title, or the URL when there is no title.
        Toast.makeText(this, contentTitle == null ? videoUrl : contentTitle, Toast.LENGTH_SHORT).show();
    }

    /** Stores the position of a movie or episode: seek in ms, seek_full in percent of the duration. */
    public final void saveSeek() {
        // Needs a player, an id and a title. Single, local and downloaded items have a null
        // contentId and return here.
        if (player == null || contentId == null || contentTitle == null) {
            return;
        }
        String table = "movie".equals(contentType) ? "movie_seek" : "episodes".equals(contentType) ? "epi_seek" : null;
        long position = player.getCurrentPosition();
        // Nothing is stored at position 0 or after playback has ended.
        if (table == null || position <= 0 || player.getPlaybackState() == PlayerController.STATE_ENDED) {
            return;
        }
        long duration = player.getDuration();
        // Example: 1800000 ms into 3600000 ms stores "1800000" and "50". An unknown or zero
        // duration stores a percent of 0.
        long percent = duration > 0 ? position * 100 / duration : 0;
        dbHelper.saveSeek(table, String.valueOf(position), String.valueOf(percent), contentId, contentTitle);
    }

    /** The HTTP settings of every stream request: the user agent of the settings and the app's headers. */
    public static ContentSourceFactory createDataSourceFactory(Context context, ApiClient prefs) {
        String ua = prefs.userAgent();
        // An empty user agent in the settings falls back to this fixed browser string.
        if (ua.isEmpty()) {
            ua = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/139.0.0.0 Safari/537.36";
        }
        HttpSourceFactory http = new HttpSourceFactory();
        http.userAgent = ua;
        // Redirects between http and https are followed, and a POST stays a POST across a 302.
        http.allowCrossProtocolRedirects = true;
        http.keepPostFor302Redirects = true;
        HashMap<String, String> headers = new HashMap<>();
        // These headers go on every request made through this factory.
        headers.put("Accept-Encoding", "gzip");
        headers.put("Connection", "Keep-Alive");
        http.setDefaultRequestProperties(headers);
        return new ContentSourceFactory(context, http);
    }

    /** HLS for playlists, pages and tokens, RTSP by scheme, any other URL as a progressive stream. */
    public static MediaSource buildMediaSource(Uri uri, ContentSourceFactory dataSourceFactory) {
        int type = MediaUtil.inferContentType(uri);
        // A lower-cased copy is used only for the substring checks; the media item keeps the
        // original URI.
        String url = uri.toString().toLowerCase();
        // Type 4 URLs that look like a script, a token link or a playlist are played as HLS.
        // Example: ".../live.php?token=x" becomes type 2. Every other type 4 URL stays
        // progressive.
        if (type == 4 && (url.contains(".php") || url.contains("token=") || url.contains("m3u"))) {
            type = 2;
        }
        MediaItem mediaItem = MediaItem.fromUri(uri);
        if (type == 2) {
            // HLS requests go through dataSourceFactory, so the user agent and headers above apply
            // to them.
            return new HlsMediaSource.Factory(dataSourceFactory).c(mediaItem);
        }
        if (type == 3) {
            // RTSP is built without dataSourceFactory, so the HTTP settings above are not used for
            // it.
            return new RtspMediaSource.Factory().c(mediaItem);
        }
        return new ProgressiveMediaSource(mediaItem, dataSourceFactory,
                new ExtractorFactory(new Repository(), 6), DrmSessionManager.DUMMY, new Event(), 1048576, null);
    }

    /**
     * Lists the player's tracks of one type (1 audio, 2 video, 3 text); the one picked is forced,
     * "Off" turns text off. With no such track a toast says so.
     */
    public static void showTrackDialog(Activity activity, PlayerController player, int trackType, String title) {
        // labels and indices are parallel: the label at a position in the dialog goes with the
        // track index at the same position.
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Integer> indices = new ArrayList<>();
        for (Object entry : player.h0().a) {
            u1.l1_2 group = (u1.l1_2) entry;
            // Groups of any other track type are skipped.
            if (group.b.c != trackType) {
                continue;
            }
            for (int i = 0; i < group.a; i++) {
                u1.q_2 format = group.b.d[i];
                String label = format.b != null ? format.b : format.d;
                if (trackType == 2 && format.v > 0) {
                    // For video, a positive value in that field replaces the label with the value
                    // plus "p", such as "720p".
                    label = format.v + "p";
                }
                // A track with no label gets its place in the list; for example, the third track
                // becomes "3".
                labels.add(label == null ? String.valueOf(labels.size() + 1) : label);
                indices.add(i);
            }
        }
        if (labels.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.player_no_tracks), Toast.LENGTH_SHORT).show();
            return;
        }
        if (trackType == 3) {
            labels.add(0, activity.getString(R.string.player_off));
            // For text, "Off" goes first with index -1, which keeps the two lists aligned.
            indices.add(0, -1);
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(labels.toArray(new String[0]), (dialog, which) -> {
                    TrackParameters params = player.getTrackSelectionParameters();
                    TrackParamsBuilder builder = new TrackParamsBuilder(params);
                    int index = indices.get(which);
                    // A negative index disables the whole type. Any other index sets an override
                    // and enables the type again, so picking a subtitle after "Off" turns text
                    // back on.
                    if (index < 0) {
                        builder.setTrackTypeDisabled(trackType, true);
                    } else {
                        builder.addOverride(new TrackOverride(new TrackGroupInfo(trackType), FixedList.of(index)));
                        builder.setTrackTypeDisabled(trackType, false);
                    }
                    // Applied at once to the running player.
                    player.setTrackSelectionParameters(builder.build());
                })
                .show();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first unlocks a locked screen; only the next back closes it.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (isLocked) {
                setLocked(false);
                return true;
            }
            finish();
            return true;
        }
        // On a TV box with the controls hidden, left and right seek ten seconds and center or
        // enter shows the controls. With the controls visible, these keys go to the default focus
        // handling.
        if (controlsLayout.getVisibility() != View.VISIBLE && DeviceUtils.isTvBox(this)) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                seekStep(keyCode == KeyEvent.KEYCODE_DPAD_RIGHT);
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                showControls(true);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The position is saved each time the screen leaves the foreground, after super.onPause.
        saveSeek();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        // The countdown is cancelled and marked as paused. remainingTime is not changed here.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            isAdPaused = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resumes only a player that has been prepared. An idle player, for example one whose URL
        // was empty, stays idle.
        if (player != null && player.getPlaybackState() != PlayerController.STATE_IDLE) {
            player.setPlayWhenReady(true);
        }
        if (isAdPaused && remainingTime > 0) {
            isAdPaused = false;
            // A new countdown starts from remainingTime. With nothing remaining, no countdown is
            // restarted.
            countdownTimer = new PlayerCountdownTimer(this, remainingTime, 0).start();
        }
    }

    @Override
    public final void onDestroy() {
        // The pending hide is removed so that it cannot run after the screen is gone.
        controlsHandler.removeCallbacks(hideControls);
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        isAdStopped = true;
        if (player != null) {
            player.setPlayWhenReady(false);
            player.stop();
            player.releaseResources();
        }
        super.onDestroy();
    }
}
