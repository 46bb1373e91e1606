/*
 * Shows up to four live streams at once in a grid, with a player, progress bar, add button and
 * volume icon for each slot. onCreate builds the shared bandwidth meter, HTTP data source factory,
 * repository and player factory in that order, then either plays a launched stream in slot one or
 * sets out the grid from saved preferences or a dialog. Each playInPlayer method takes a ready
 * URL, replaces that slot's old player and passes the URI to buildMediaSource, which picks a
 * source type. Slots start muted, and setVolumeForScreen gives sound to one slot at a time.
 * Lifecycle callbacks pause, resume and release every player that exists.
 */
package ixtavik.solrovex.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.CaptioningManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.c1_2;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.utils.DeviceUtils;

import ixtavik.solrovex.R;

import bandwidth.BandwidthMeter;

import androidx.activity.result.ActivityResultLauncher;
import app.listeners.ActivityResultHandler;
import app.listeners.MultiScreenClickListener;
import app.listeners.MultiScreenPlayerListener;
import app.listeners.PlayerLongClickListener;
import app.listeners.CallbackDispatcher;

import app.util.AppDataCloser;

import dash.DashChunkSourceFactory;

import app.data.AppData;

import upstream.ContentSourceFactory;

import app.listeners3.AppDialogs;

import drm.DrmSessionManager;

import androidx.activity.EdgeToEdge;
import app.inappmessaging.subtitle.Event;

import extractor.ExtractorFactory;

import app.drabevex.AdCallback;

import http.HttpSourceFactory;

import inject.Injector;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;

import mapping.ResultMapper;

import immutables.FixedList;
import media.DrmConfig;
import media.LocalConfiguration;
import media.MediaItem;

import mediasource.ContentLoader;
import mediasource.MediaSource;
import mediasource.ProgressiveMediaSource;

import mediautil.MediaUtil;

import app.model.Channel;

import player.PlayerBuilder;
import player.PlayerController;
import player.PlayerFactory;

import app.prefs.ApiClient;

import source.Repository;

import streaming.StreamParser;

import trackselection.ParametersBuilder;
import trackselection.TrackParamsBuilder;
import trackselection.TrackSelectionParameters;


import androidx.core.view.ViewCompat;
public class MultipleScreenActivity extends BaseActivity {

    /**
     * Process-wide cookie store, set to accept only cookies from the original server by the static
     * block below; onCreate makes it the default CookieHandler again after building the data
     * source factory.
     */
    public static final CookieManager cookieManager = new CookieManager();
    /**
     * Built once in onCreate from the hardware_decoding preference and shared by the PlayerBuilder
     * of every slot.
     */
    public PlayerFactory playerFactory;
    public Repository repository;
    /**
     * Bandwidth meter seeded in onCreate; createDataSourceFactory attaches it as transfer listener
     * only when called with true.
     */
    public BandwidthMeter httpConfig;
    /**
     * One player per grid slot; each stays null until its playInPlayer method runs, and every
     * lifecycle callback checks for null first.
     */
    public PlayerController playerOne;
    public PlayerController playerTwo;
    public PlayerController playerThree;
    public PlayerController playerFour;
    public ContentSourceFactory dataSourceFactory;
    public ApiClient prefs;
    /**
     * True when the intent carried is_player; slot one then plays the stream given by stream_id
     * and takes the sound.
     */
    public boolean isPlayerLaunch = false;
    public String streamId = "0";
    /**
     * Read in onCreate; the playInPlayer methods pass its negation to setAudioEnabled, and on such
     * devices slot one's overlay gets focus after layout.
     */
    public boolean isTvBox;
    public int counterOne = 0;
    public int counterTwo = 0;
    public int counterThree = 0;
    public int counterFour = 0;

    public ProgressBar progressOne;
    public ProgressBar progressTwo;
    public ProgressBar progressThree;
    public ProgressBar progressFour;
    public ImageView addButtonOne;
    public ImageView addButtonTwo;
    public ImageView addButtonThree;
    public ImageView addButtonFour;
    public ImageView volumeIconOne;
    public ImageView volumeIconTwo;
    public ImageView volumeIconThree;
    public ImageView volumeIconFour;
    public String extraOne = "";
    public String extraTwo = "";
    public String extraThree = "";
    public String extraFour = "";
    public String extraFive = "";
    public String extraSix = "";
    public String extraSeven = "";
    public String extraEight = "";

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * Each launcher hands its result to an ActivityResultHandler with a distinct index from 0 to
     * 3; launchFilter picks one of them through ResultMapper.map.
     */
    public final ActivityResultLauncher filterLauncherOne = registerForActivityResult(
            new c1_2(3), new ActivityResultHandler(this, 0));

    public final ActivityResultLauncher filterLauncherTwo = registerForActivityResult(
            new c1_2(3), new ActivityResultHandler(this, 1));

    public final ActivityResultLauncher filterLauncherThree = registerForActivityResult(
            new c1_2(3), new ActivityResultHandler(this, 2));

    public final ActivityResultLauncher filterLauncherFour = registerForActivityResult(
            new c1_2(3), new ActivityResultHandler(this, 3));

    @Override
    public final int getLayoutResId() {
        // Layout holding both rows, the four player containers and their overlay views, looked up
        // by id in onCreate and setScreenLayout.
        return R.layout.activity_multiple_screen;
    }

    /**
     * Stops and frees a player before its slot gets a new one; any exception during the cast, stop
     * or release is caught and dropped, so the caller goes on to build the replacement.
     */
    public static void releasePlayer(ExoPlayer player) {
        if (player != null) {
            try {
                PlayerController playerController = (PlayerController) player;
                playerController.setPlayWhenReady(false);
                playerController.stop();
                playerController.releaseResources();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Builds the HTTP-backed factory used to load streams. onCreate calls it with true to get the
     * shared dataSourceFactory with bandwidth metering; buildMediaSource calls it with false for
     * the second factory of DASH and SmoothStreaming sources.
     */
    public final ContentSourceFactory createDataSourceFactory(boolean allowCrossProtocolRedirects) {
        BandwidthMeter defaultBandwidthMeter = allowCrossProtocolRedirects ? httpConfig : null;

        // Every call installs a fresh cookie manager as the process-wide default, which is why
        // onCreate puts the static manager back right after its own call.
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cookieManager);

        // A user agent saved in preferences wins; an empty one falls back to the fixed desktop
        // browser string below.
        String ua = prefs.userAgent();
        if (ua.isEmpty()) {
            ua = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/139.0.0.0 Safari/537.36";
        }

        // Redirects between http and https are followed, and POST requests stay POST on 302
        // redirects.
        HttpSourceFactory closer = new HttpSourceFactory();
        closer.userAgent = ua;
        closer.transferListener = defaultBandwidthMeter;
        closer.allowCrossProtocolRedirects = true;
        closer.keepPostFor302Redirects = true;

        // These headers go out on every request made through this factory unless a request sets
        // its own.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("referer", "https://x.com/");
        headers.put("accept", "application/json");
        headers.put("Accept-Encoding", "gzip");
        headers.put("Connection", "Keep-Alive");
        closer.setDefaultRequestProperties(headers);

        return new ContentSourceFactory(this, closer);
    }

    /**
     * Picks a media source type from the URI and builds it with the shared dataSourceFactory, so
     * every slot's traffic goes through the same bandwidth meter.
     */
    public final MediaSource buildMediaSource(Uri uri) {
        int type = MediaUtil.inferContentType(uri);
        // Holds the whole lowercased URI, not only its extension, so the checks below match
        // anywhere in the path or query.
        String extension = uri.toString().toLowerCase();

        // Links to pages, scripts, tokens or playlists of unknown type are played as HLS
        if (type == 4) {
            if (extension.contains(".html") || extension.contains(".php")
                    || extension.contains("token=") || extension.contains("m3u")) {
                type = 2;
            }
        }

        // Built before the switch so every branch shares the same item and its local
        // configuration.
        MediaItem mediaItem = MediaItem.fromUri(uri);
        LocalConfiguration playbackProperties = mediaItem.localConfiguration;

        StreamParser parser;
        // Case 1 builds a SmoothStreaming source, 0 a DASH source, 2 HLS and 3 RTSP; 4 and any
        // other value build a progressive source.
        switch (type) {
            case 1:
                parser = new StreamParser(dataSourceFactory);
                // The first argument wraps the shared factory; the second is a fresh factory with
                // no bandwidth meter, and building it also replaces the default cookie handler.
                return new SsMediaSource.Factory(parser,
                        createDataSourceFactory(false)).c(mediaItem);

            case 0:
                DashChunkSourceFactory dashChunkFactory =
                        new DashChunkSourceFactory(dataSourceFactory);
                return new DashMediaSource.Factory(dashChunkFactory,
                        createDataSourceFactory(false)).c(mediaItem);

            case 2:
                return new HlsMediaSource.Factory(dataSourceFactory).c(mediaItem);

            case 3:
                // RTSP uses its own transport, so dataSourceFactory, headers and user agent set
                // there play no part.
                return new RtspMediaSource.Factory().c(mediaItem);

            case 4: {
                Repository handlerFactory = new Repository();
                ExtractorFactory extractorFactory = new ExtractorFactory(handlerFactory, 6);
                drm.DrmSessionManagerProvider drmManager = new drm.DrmSessionManagerProvider(25);
                Event loadErrorPolicy = new Event();
                // Throws NullPointerException if the media item has no local configuration;
                // fromUri always gives a URI, so this is not expected to fire.
                Objects.requireNonNull(playbackProperties);
                DrmSessionManager drmSessionManager =
                        drmManager.drmForSource(mediaItem);
                return new ProgressiveMediaSource(mediaItem, dataSourceFactory,
                        extractorFactory, drmSessionManager, loadErrorPolicy, 1048576, null);
            }

            default: {
                Repository handlerFactory = new Repository();
                ExtractorFactory extractorFactory = new ExtractorFactory(handlerFactory, 6);
                Object drmLock = new Object();
                Event callbackExecutor = new Event();
                Objects.requireNonNull(playbackProperties);

                DrmSessionManager resolvedDrm;
                // A null DRM configuration selects DrmSessionManager.DUMMY; otherwise the provider
                // resolves a manager, and a null result makes requireNonNull throw
                // NullPointerException.
                DrmConfig holder = mediaItem.localConfiguration.drmConfiguration;

                if (holder == null) {
                    resolvedDrm = DrmSessionManager.DUMMY;
                } else {
                    synchronized (drmLock) {
                        if (!holder.equals(null)) {
                            resolvedDrm = drm.DrmSessionManagerProvider.drmForHolder(holder);
                        } else {
                            resolvedDrm = null;
                        }
                        Objects.requireNonNull(resolvedDrm);
                    }
                }
                return new ProgressiveMediaSource(mediaItem, dataSourceFactory,
                        extractorFactory, resolvedDrm, callbackExecutor, 1048576, null);
            }
        }
    }

    /**
     * Order of precedence: a non-empty fallbackUrl, then an empty string for a null id, then the
     * id itself in playlist mode, then a channel's directSource, and last a URL built from account
     * preferences.
     */
    public final String getStreamUrl(String streamId, String fallbackUrl) {
        if (fallbackUrl != null && !fallbackUrl.isEmpty()) return fallbackUrl;
        if (streamId == null) return "";
        // In playlist mode the stored stream id is already a playable URL, so it is returned
        // unchanged.
        if (prefs.getType().equals("playlist")) return streamId;
        // The first channel with the same streamId ends the search; if its directSource is null or
        // empty, the built URL below is used.
        ArrayList<Channel> items = AppData.channels;
        if (items != null) {
            for (Channel item : items) {
                if (streamId.equals(item.streamId)) {
                    if (item.directSource != null && !item.directSource.isEmpty()) {
                        return item.directSource;
                    }
                    break;
                }
            }
        }
        // live_format 1 picks the .ts suffix; 0, the default, or any other value picks .m3u8.
        int liveFormat = ((SharedPreferences) prefs.preferences).getInt("live_format", 0);
        String ext = (liveFormat == 1) ? ".ts" : ".m3u8";
        // The live/ segment is added only when is_xui is stored as false. Example: base B, is_xui
        // false, user u, password p, id 42, live_format 0 gives B + live/u/p/42.m3u8; with is_xui
        // left at its default of true it gives B + u/p/42.m3u8.
        return prefs.getBaseUrl("") + (Boolean.TRUE.equals(((SharedPreferences) prefs.preferences).getBoolean("is_xui", true)) ? "" : "live/")
                + prefs.getUsername() + "/" + prefs.getPassword() + "/" + streamId + ext;
    }

    /**
     * Builds new track selection parameters for each player from the system captioning settings;
     * each step rebuilds from display.build(), so the language step keeps the role flag set before
     * it.
     */
    public final ParametersBuilder buildTrackSelectionParams() {
        ParametersBuilder display = new ParametersBuilder(this);

        CaptioningManager cm = (CaptioningManager) getSystemService(Context.CAPTIONING_SERVICE);
        // With captions turned off, preferredTextRoleFlags is set to 1 on a copy and written back.
        if (!cm.isEnabled()) {
            TrackSelectionParameters defaults = display.build();
            TrackParamsBuilder local = new TrackParamsBuilder(defaults);
            local.preferredTextRoleFlags = 1;
            display.setParameters(new TrackSelectionParameters(local));
        }

        // When the captioning locale is null, the preferred audio language stays at its default;
        // otherwise its three-letter language code becomes the only preferred audio language.
        Locale systemLocale = cm.getLocale();
        if (systemLocale != null) {
            TrackSelectionParameters defaults2 = display.build();
            TrackParamsBuilder localCopy = new TrackParamsBuilder(defaults2);
            String isoLanguage = systemLocale.getISO3Language();
            if (isoLanguage == null) {
                localCopy.preferredAudioLanguages = FixedList.copyOf(new String[0]);
                localCopy.selectUndeterminedTextLanguage = false;
            } else {
                localCopy.preferredAudioLanguages = FixedList.copyOf(new String[]{isoLanguage});
                localCopy.selectUndeterminedTextLanguage = false;
            }
            display.setParameters(new TrackSelectionParameters(localCopy));
        }

        return display;
    }

    /**
     * Opens the channel picker for a slot: FilterPlaylistActivity in playlist mode, FilterActivity
     * otherwise.
     */
    public final void launchFilter(int screenId) {
        // A screenId of 0 opens nothing.
        if (screenId == 0) return;
        boolean isSingleChannelMode = prefs.getType().equals("playlist");
        Intent filterIntent = (isSingleChannelMode)
                ? new Intent(this, FilterPlaylistActivity.class)
                : new Intent(this, FilterActivity.class);

        // Mapped indexes 0 to 3 choose a launcher; any other value launches nothing.
        int index = ResultMapper.map(screenId);
        if (index == 0) {
            filterLauncherOne.launch(filterIntent);
        } else if (index == 1) {
            filterLauncherTwo.launch(filterIntent);
        } else if (index == 2) {
            filterLauncherThree.launch(filterIntent);
        } else if (index == 3) {
            filterLauncherFour.launch(filterIntent);
        }
    }

    /**
     * Empties one slot: stops and frees its player like releasePlayer, hides the progress bar and
     * volume icon, and shows the add button again.
     */
    public final void releasePlayerView(ExoPlayer player, ProgressBar progressBar, ImageView addButton, int playerViewId, int playerContainerId, ImageView volumeIcon) {
        if (player != null) {
            try {
                PlayerController playerController = (PlayerController) player;
                playerController.setPlayWhenReady(false);
                playerController.stop();
                playerController.releaseResources();
            } catch (Exception ignored) {
            }
        }

        progressBar.setVisibility(View.GONE);
        addButton.setVisibility(View.VISIBLE);

        // The player view keeps its layout space as INVISIBLE, while its container is taken out of
        // the layout with GONE.
        findViewById(playerViewId).setVisibility(View.INVISIBLE);

        findViewById(playerContainerId).setVisibility(View.GONE);

        volumeIcon.setVisibility(View.GONE);

        Toast.makeText(this, "Removed", Toast.LENGTH_LONG).show();
    }

    /**
     * Plays a URL in slot four; a null or empty URL returns at once and leaves the slot as it was.
     */
    public final void playInPlayerFour(String fallbackUrl) {
        if (fallbackUrl == null || fallbackUrl.isEmpty()) return;

        addButtonFour.setVisibility(View.GONE);
        // The old player is freed before the field is overwritten, so it is not left decoding in
        // the background.
        releasePlayer(playerFour);

        PlayerBuilder playerFactory = new PlayerBuilder(this, this.playerFactory);
        playerFactory.setTrackParams(buildTrackSelectionParams());
        playerFactory.setContentLoader(new ContentLoader(this, repository));

        playerFour = playerFactory.build();
        // Track parameters and content loader are new for each build, so a replacement player does
        // not share them with the one it replaces.
        playerFour.setAudioEnabled(!isTvBox);

        PlayerView view = findViewById(R.id.player_four);
        view.setPlayer(playerFour);
        view.setUseController(true);
        view.requestFocus();
        view.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

        // The listener is registered before prepare, so it is in place once loading starts; index
        // 3 marks slot four.
        playerFour.initialize();
        playerFour.listeners.add(new MultiScreenPlayerListener(this, 3));
        Uri streamUri = Uri.parse(fallbackUrl);
        MediaSource mediaSource = buildMediaSource(streamUri);
        playerFour.setMediaSource(mediaSource);
        playerFour.prepare();
        playerFour.setPlayWhenReady(true);
        // Starts muted; sound is given only by setVolumeForScreen.
        playerFour.setVolume(0f);
    }

    /**
     * Same steps as playInPlayerFour with listener index 0; it is the one slot onCreate plays
     * directly when launched with is_player.
     */
    public final void playInPlayerOne(String fallbackUrl) {
        if (fallbackUrl == null || fallbackUrl.isEmpty()) return;

        addButtonOne.setVisibility(View.GONE);
        releasePlayer(playerOne);

        PlayerBuilder playerFactory = new PlayerBuilder(this, this.playerFactory);
        playerFactory.setTrackParams(buildTrackSelectionParams());
        playerFactory.setContentLoader(new ContentLoader(this, repository));

        playerOne = playerFactory.build();
        playerOne.setAudioEnabled(!isTvBox);

        PlayerView view = findViewById(R.id.player_one);
        view.setPlayer(playerOne);
        view.setUseController(true);
        view.requestFocus();
        view.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

        playerOne.initialize();
        playerOne.listeners.add(new MultiScreenPlayerListener(this, 0));
        Uri streamUri = Uri.parse(fallbackUrl);
        MediaSource mediaSource = buildMediaSource(streamUri);
        playerOne.setMediaSource(mediaSource);
        playerOne.prepare();
        playerOne.setPlayWhenReady(true);
        playerOne.setVolume(0f);
        // A stream opened from the player screen is heard at once: its slot is unmuted and the
        // other three muted.
        if (isPlayerLaunch) {
            setVolumeForScreen(1);
        }
    }

    /**
     * Same steps as playInPlayerFour for slot three, with listener index 2, starting muted.
     */
    public final void playInPlayerThree(String fallbackUrl) {
        if (fallbackUrl == null || fallbackUrl.isEmpty()) return;

        addButtonThree.setVisibility(View.GONE);
        releasePlayer(playerThree);

        PlayerBuilder playerFactory = new PlayerBuilder(this, this.playerFactory);
        playerFactory.setTrackParams(buildTrackSelectionParams());
        playerFactory.setContentLoader(new ContentLoader(this, repository));

        playerThree = playerFactory.build();
        playerThree.setAudioEnabled(!isTvBox);

        PlayerView view = findViewById(R.id.player_three);
        view.setPlayer(playerThree);
        view.setUseController(true);
        view.requestFocus();
        view.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

        playerThree.initialize();
        playerThree.listeners.add(new MultiScreenPlayerListener(this, 2));
        Uri streamUri = Uri.parse(fallbackUrl);
        MediaSource mediaSource = buildMediaSource(streamUri);
        playerThree.setMediaSource(mediaSource);
        playerThree.prepare();
        playerThree.setPlayWhenReady(true);
        playerThree.setVolume(0f);
    }

    /**
     * Same steps as playInPlayerFour for slot two, with listener index 1 and the player_tow view,
     * starting muted.
     */
    public final void playInPlayerTwo(String fallbackUrl) {
        if (fallbackUrl == null || fallbackUrl.isEmpty()) return;

        addButtonTwo.setVisibility(View.GONE);
        releasePlayer(playerTwo);

        PlayerBuilder playerFactory = new PlayerBuilder(this, this.playerFactory);
        playerFactory.setTrackParams(buildTrackSelectionParams());
        playerFactory.setContentLoader(new ContentLoader(this, repository));

        playerTwo = playerFactory.build();
        playerTwo.setAudioEnabled(!isTvBox);

        PlayerView view = findViewById(R.id.player_tow);
        view.setPlayer(playerTwo);
        view.setUseController(true);
        view.requestFocus();
        view.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

        playerTwo.initialize();
        playerTwo.listeners.add(new MultiScreenPlayerListener(this, 1));
        Uri streamUri = Uri.parse(fallbackUrl);
        MediaSource mediaSource = buildMediaSource(streamUri);
        playerTwo.setMediaSource(mediaSource);
        playerTwo.prepare();
        playerTwo.setPlayWhenReady(true);
        playerTwo.setVolume(0f);
    }

    /**
     * Shows grid slots by code: 1 shows only the first row; 2 shows slots one and three; 3 shows
     * one, three and four; 4 shows one, two and three; any other value, such as the saved default
     * of 5, shows all four. Code 1 leaves rl_player_two untouched.
     */
    public final void setScreenLayout(int screenData) {
        if (screenData == 1) {
            findViewById(R.id.ll_screen_one_two).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_screen_three_four).setVisibility(View.GONE);
        } else if (screenData == 2) {
            findViewById(R.id.ll_screen_one_two).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_screen_three_four).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_player_two).setVisibility(View.GONE);
            findViewById(R.id.rl_player_four).setVisibility(View.GONE);
        } else if (screenData == 3) {
            findViewById(R.id.ll_screen_one_two).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_screen_three_four).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_player_two).setVisibility(View.GONE);
            findViewById(R.id.rl_player_four).setVisibility(View.VISIBLE);
        } else if (screenData == 4) {
            findViewById(R.id.ll_screen_one_two).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_screen_three_four).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_player_two).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_player_four).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_screen_one_two).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_screen_three_four).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_player_two).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_player_four).setVisibility(View.VISIBLE);
        }

        // On a TV box, focus starts on slot one's overlay so the remote can move between slots.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.vw_player_one).requestFocus();
        }
    }

    /**
     * Gives full volume to the slot numbered 1 to 4 and mutes every other slot; 0 or any other
     * number mutes all four. Example: 3 sets playerThree to 1 and the rest to 0.
     */
    public final void setVolumeForScreen(int screen) {
        if (playerOne != null) playerOne.setVolume(screen == 1 ? 1f : 0f);
        if (playerTwo != null) playerTwo.setVolume(screen == 2 ? 1f : 0f);
        if (playerThree != null) playerThree.setVolume(screen == 3 ? 1f : 0f);
        if (playerFour != null) playerFour.setVolume(screen == 4 ? 1f : 0f);

        // Icons are set from each player's volume as read back, not from the argument; a null
        // player gets the muted icon.
        int iconOne = R.drawable.ic_volume_off;
        if (playerOne != null) {
            playerOne.verifyApplicationThread();
            if (playerOne.volume == 1f) iconOne = R.drawable.ic_volume_up;
        }
        volumeIconOne.setImageResource(iconOne);

        int iconTwo = R.drawable.ic_volume_off;
        if (playerTwo != null) {
            playerTwo.verifyApplicationThread();
            if (playerTwo.volume == 1f) iconTwo = R.drawable.ic_volume_up;
        }
        volumeIconTwo.setImageResource(iconTwo);

        int iconThree = R.drawable.ic_volume_off;
        if (playerThree != null) {
            playerThree.verifyApplicationThread();
            if (playerThree.volume == 1f) iconThree = R.drawable.ic_volume_up;
        }
        volumeIconThree.setImageResource(iconThree);

        int iconFour = R.drawable.ic_volume_off;
        if (playerFour != null) {
            playerFour.verifyApplicationThread();
            if (playerFour.volume == 1f) iconFour = R.drawable.ic_volume_up;
        }
        volumeIconFour.setImageResource(iconFour);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Orientation and window flags are set before super.onCreate.
        setRequestedOrientation(0);
        getWindow().addFlags(128);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        View themeBg = findViewById(R.id.theme_bg);
        AdCallback insetsCallback = new AdCallback(26);
        WeakHashMap tagMap = ViewCompat.sViewPropertyAnimatorMap;
        ViewCompat.setOnApplyWindowInsetsListener(themeBg, insetsCallback);
        com.bumptech.glide.c_2.t(this);
        com.bumptech.glide.c_2.u(this);

        // Read before any player is built, since every playInPlayer method uses it.
        isTvBox = DeviceUtils.isTvBox(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeRes(this));

        // Must exist before createDataSourceFactory runs, since that method reads the user agent
        // from it.
        prefs = new ApiClient(this);

        Intent intent = getIntent();
        // Without is_player, streamId keeps its value of 0 and nothing plays on start.
        isPlayerLaunch = intent.getBooleanExtra("is_player", false);
        if (isPlayerLaunch) {
            streamId = intent.getStringExtra("stream_id");
        }

        // Per-network-type bitrate seeds passed to the bandwidth meter.
        Long timeUnset = -9223372036854775807L;
        Context applicationContext = getApplicationContext();
        // Initial bitrate estimates per network type; only the first one has a value
        HashMap<Integer, Long> initialBitrates = new HashMap<>(8);
        initialBitrates.put(0, 1000000L);
        initialBitrates.put(2, timeUnset);
        initialBitrates.put(3, timeUnset);
        initialBitrates.put(4, timeUnset);
        initialBitrates.put(5, timeUnset);
        initialBitrates.put(10, timeUnset);
        initialBitrates.put(9, timeUnset);
        initialBitrates.put(7, timeUnset);
        // Built before createDataSourceFactory(true), which reads httpConfig; in the other order
        // the shared factory would get a null transfer listener.
        httpConfig = new BandwidthMeter(applicationContext, initialBitrates);
        dataSourceFactory = createDataSourceFactory(true);

        // createDataSourceFactory has just installed its own cookie manager, so the static one is
        // made the default again.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        repository = Injector.createRepository();

        // Missing preference means hardware decoding stays on.
        boolean hardwareDecoding = ((SharedPreferences) prefs.preferences).getBoolean("hardware_decoding", true);
        playerFactory = Injector.createPlayerFactory(this, hardwareDecoding);

        addButtonOne = findViewById(R.id.iv_add_btn_one);
        addButtonTwo = findViewById(R.id.iv_add_btn_tow);
        addButtonThree = findViewById(R.id.iv_add_btn_three);
        addButtonFour = findViewById(R.id.iv_add_btn_four);

        volumeIconOne = findViewById(R.id.iv_volume_one);
        volumeIconTwo = findViewById(R.id.iv_volume_tow);
        volumeIconThree = findViewById(R.id.iv_volume_three);
        volumeIconFour = findViewById(R.id.iv_volume_four);

        progressOne = findViewById(R.id.pb_one);
        progressTwo = findViewById(R.id.pb_tow);
        progressThree = findViewById(R.id.pb_three);
        progressFour = findViewById(R.id.pb_four);

        // When launched with a stream, the saved layout is applied, the URL is resolved with an
        // empty fallback, and slot one plays it; a null stream_id resolves to an empty string and
        // playInPlayerOne then does nothing.
        if (isPlayerLaunch) {
            int screenData = ((SharedPreferences) prefs.preferences).getInt("screen_data", 5);
            setScreenLayout(screenData);
            String url = getStreamUrl(streamId, "");
            playInPlayerOne(url);
        } else {
            // When is_screen is true or unset, a dialog picks the layout; otherwise the saved
            // screen_data, default 5, sets it directly.
            boolean isScreen = Boolean.TRUE.equals(((SharedPreferences) prefs.preferences).getBoolean("is_screen", true));
            if (isScreen) {
                AppDialogs.showScreenDialog(this, new CallbackDispatcher(this, 8));
            } else {
                int screenData = ((SharedPreferences) prefs.preferences).getInt("screen_data", 5);
                setScreenLayout(screenData);
            }
        }

        // Each listener is told apart by its integer: the add buttons pass 5, 6, 7 and 0, in slot
        // order.
        addButtonOne.setOnClickListener(new MultiScreenClickListener(this, 5));

        addButtonTwo.setOnClickListener(new MultiScreenClickListener(this, 6));

        addButtonThree.setOnClickListener(new MultiScreenClickListener(this, 7));

        addButtonFour.setOnClickListener(new MultiScreenClickListener(this, 0));

        // Tapping a slot's overlay passes 1 to 4 for slots one to four.
        findViewById(R.id.vw_player_one).setOnClickListener(new MultiScreenClickListener(this, 1));
        findViewById(R.id.vw_player_tow).setOnClickListener(new MultiScreenClickListener(this, 2));
        findViewById(R.id.vw_player_three).setOnClickListener(new MultiScreenClickListener(this, 3));
        findViewById(R.id.vw_player_four).setOnClickListener(new MultiScreenClickListener(this, 4));

        // Long presses on each overlay pass 0 to 3 for slots one to four.
        findViewById(R.id.vw_player_one).setOnLongClickListener(new PlayerLongClickListener(this, 0));
        findViewById(R.id.vw_player_tow).setOnLongClickListener(new PlayerLongClickListener(this, 1));
        findViewById(R.id.vw_player_three).setOnLongClickListener(new PlayerLongClickListener(this, 2));
        findViewById(R.id.vw_player_four).setOnLongClickListener(new PlayerLongClickListener(this, 3));
    }

    /**
     * Frees every player that exists; fields are not set back to null.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (playerOne != null) {
            playerOne.setPlayWhenReady(false);
            playerOne.stop();
            playerOne.releaseResources();
        }
        if (playerTwo != null) {
            playerTwo.setPlayWhenReady(false);
            playerTwo.stop();
            playerTwo.releaseResources();
        }
        if (playerThree != null) {
            playerThree.setPlayWhenReady(false);
            playerThree.stop();
            playerThree.releaseResources();
        }
        if (playerFour != null) {
            playerFour.setPlayWhenReady(false);
            playerFour.stop();
            playerFour.releaseResources();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes only this screen.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        // Home is passed to AppDataCloser.closeApp; any other key goes to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_HOME) {
            AppDataCloser.closeApp(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every player that exists is paused, including one that is still buffering. onResume
     * restarts every player that exists, so all of them resume together.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (playerOne != null) {
            playerOne.setPlayWhenReady(false);
            playerOne.syncPlayback();
        }
        if (playerTwo != null) {
            playerTwo.setPlayWhenReady(false);
            playerTwo.syncPlayback();
        }
        if (playerThree != null) {
            playerThree.setPlayWhenReady(false);
            playerThree.syncPlayback();
        }
        if (playerFour != null) {
            playerFour.setPlayWhenReady(false);
            playerFour.syncPlayback();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (playerOne != null) {
            playerOne.setPlayWhenReady(true);
            playerOne.syncPlayback();
        }
        if (playerTwo != null) {
            playerTwo.setPlayWhenReady(true);
            playerTwo.syncPlayback();
        }
        if (playerThree != null) {
            playerThree.setPlayWhenReady(true);
            playerThree.syncPlayback();
        }
        if (playerFour != null) {
            playerFour.setPlayWhenReady(true);
            playerFour.syncPlayback();
        }
    }

    /**
     * Pauses every player that exists, as onPause does, so they stay paused until onResume sets
     * them playing again.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (playerOne != null) {
            playerOne.setPlayWhenReady(false);
            playerOne.syncPlayback();
        }
        if (playerTwo != null) {
            playerTwo.setPlayWhenReady(false);
            playerTwo.syncPlayback();
        }
        if (playerThree != null) {
            playerThree.setPlayWhenReady(false);
            playerThree.syncPlayback();
        }
        if (playerFour != null) {
            playerFour.setPlayWhenReady(false);
            playerFour.syncPlayback();
        }
    }
}
