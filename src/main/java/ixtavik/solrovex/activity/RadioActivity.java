/*
 * Builds a horizontal category strip, a station grid and a one-station player bar. Playback state
 * lives in the shared AppData.radioList, AppData.radioPosition and AppData.radioPlaying, so
 * playRadio, resumeRadio, changeStation and pausePlayback act on that shared list rather than on
 * the grid. playRadio releases any old player before building a new one, taking the address from
 * streamUrl and the source type from buildMediaSource. Receivers registered in onCreate are
 * unregistered in onDestroy, together with the player release.
 */
package ixtavik.solrovex.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeListAdapter;
import app.adapter.RadioAdapter;
import app.data.AppData;
import app.inappmessaging.subtitle.Event;
import app.listeners.ActivityActionTask;
import app.listeners.InsetsPaddingHandler;
import app.listeners.RadioClickListener;
import app.listeners.RadioPhoneStateReceiver;
import app.model.Category;
import app.model.Channel;
import app.prefs.ApiClient;
import app.util.AppDataCloser;

import com.bumptech.glide.c_2;

import drm.DrmSessionManager;
import extractor.ExtractorFactory;
import http.HttpSourceFactory;
import media.MediaItem;
import mediasource.MediaSource;
import mediasource.ProgressiveMediaSource;
import player.PlayerBuilder;
import player.PlayerController;
import source.Repository;
import upstream.ContentSourceFactory;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.DatabaseHelper;
import ixtavik.solrovex.utils.helper.StreamCache;

import java.net.CookieManager;
import java.util.ArrayList;

/**
 * Radio: the live streams of type radio_streams, by category. RadioTask 0 (posted through
 * ActivityActionTask 8) loads the categories that hold radio streams, RadioTask 1 their stations;
 * a station plays in an audio-only player (ClickDispatcher 22, RadioClickListener controls), and a
 * call or noisy audio pauses it (RadioPhoneStateReceiver).
 */
public class RadioActivity extends BaseActivity {

    public static final CookieManager cookieManager = new CookieManager();
    public static final CookieManager DEFAULT_COOKIE_MANAGER = cookieManager;

    public StreamCache streamCache;
    public DatabaseHelper preferences;
    public ApiClient spHelper;
    public ProgressDialog progressDialog;

    public ArrayList<Category> categoryList;
    public MultiTypeListAdapter categoryAdapter;
    public RecyclerView rvCategories;
    public boolean hasCategories = false;
    public String selectedCategoryId = "0";

    // Stations of the selected category; radioList is the same list, copied to AppData on a tap.
    public ArrayList streamList;
    public ArrayList radioList;
    public RecyclerView rvStations;
    public FrameLayout emptyView;

    /**
     * Null whenever no station is loaded; releasePlayer resets it, and resumeRadio treats null as
     * a request to start from scratch.
     */
    public PlayerController player;
    public TextView stationName;
    public ImageView playButton;
    public RadioPhoneStateReceiver phoneReceiver;
    public RadioPhoneStateReceiver noisyReceiver;

    @Override
    public final int F() {
        return R.layout.activity_radio;
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new InsetsPaddingHandler(5));
        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(new RadioClickListener(this, 1));
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }
        findViewById(R.id.iv_radio_previous).setOnClickListener(new RadioClickListener(this, 0));
        findViewById(R.id.iv_radio_play).setOnClickListener(new RadioClickListener(this, 2));
        findViewById(R.id.iv_radio_next).setOnClickListener(new RadioClickListener(this, 3));

        streamCache = new StreamCache(this, 0);
        preferences = new DatabaseHelper(this);
        spHelper = new ApiClient(this);
        progressDialog = new ProgressDialog(this);
        categoryList = new ArrayList<>();
        streamList = new ArrayList<>();
        radioList = streamList;

        stationName = findViewById(R.id.tv_radio_name);
        playButton = findViewById(R.id.iv_radio_play);
        emptyView = findViewById(R.id.fl_empty);

        rvCategories = findViewById(R.id.rv_cat);
        // Categories scroll sideways in a single row.
        rvCategories.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvCategories.setItemAnimator(new DefaultItemAnimator());

        rvStations = findViewById(R.id.rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(1);
        // Six station columns on a TV box, five elsewhere.
        gridLayoutManager.setSpanCount(DeviceUtils.isTvBox(this) ? 6 : 5);
        rvStations.setLayoutManager(gridLayoutManager);
        rvStations.setItemAnimator(new DefaultItemAnimator());

        phoneReceiver = new RadioPhoneStateReceiver(this, 0);
        noisyReceiver = new RadioPhoneStateReceiver(this, 1);
        // Each registration is paired with an unregisterReceiver in onDestroy, which throws if the
        // receiver was never registered, so the two must change together.
        registerReceiver(phoneReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED), Context.RECEIVER_EXPORTED);
        registerReceiver(noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY), Context.RECEIVER_EXPORTED);

        // Posted rather than run inline, so the category load starts after onCreate returns.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityActionTask(this, 8), 0);
    }

    /** Shows the loaded stations, or the empty row when the category has none. */
    public static void displayStreams(RadioActivity activity) {
        // Old children are removed before the empty row is added, so repeated calls keep only one.
        if (activity.streamList.isEmpty()) {
            activity.rvStations.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
            activity.emptyView.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.row_empty, null);
            view.findViewById(R.id.tv_empty_msg_sub).setVisibility(View.GONE);
            activity.emptyView.addView(view);
        } else {
            // A new RadioAdapter is built on every call over the live streamList, with taps going
            // to RadioClickListener action 2, the same action as the play button.
            activity.rvStations.setAdapter(new RadioAdapter(activity, activity.streamList, new RadioClickListener(activity, 2)));
            activity.rvStations.setVisibility(View.VISIBLE);
            activity.emptyView.setVisibility(View.GONE);
            // On a TV box focus moves into the grid so the D-pad can pick a station.
            if (DeviceUtils.isTvBox(activity)) {
                activity.rvStations.requestFocus();
            }
        }
    }

    public final int getCategoryPosition(String categoryId) {
        // Linear search by id; the first match wins and -1 means absent. With ids "5" and "9", "9"
        // gives 1 and "7" gives -1.
        for (int i = 0; i < categoryList.size(); i++) {
            if (categoryList.get(i).id.equals(categoryId)) {
                return i;
            }
        }
        return -1;
    }

    /** Plays AppData.radioList[AppData.radioPosition] from the start. */
    public final void playRadio() {
        // With an empty shared list only a toast shows, and the current player, if any, keeps
        // running.
        if (AppData.radioList.isEmpty()) {
            Toast.makeText(this, getString(R.string.error_no_radio_selected), Toast.LENGTH_SHORT).show();
            return;
        }
        // An out-of-range index falls back to the first station: position 4 with three stations
        // plays station 0.
        if (AppData.radioPosition < 0 || AppData.radioPosition >= AppData.radioList.size()) {
            AppData.radioPosition = 0;
        }
        Channel station = (Channel) AppData.radioList.get(AppData.radioPosition);
        // The old player is released before a new one is built, so the previous station stops
        // before the next one starts.
        releasePlayer();
        player = new PlayerBuilder(this).build();
        player.setMediaSource(buildMediaSource(this, streamUrl(spHelper, station)));
        player.prepare();
        // Playback starts as soon as the source is ready, and the icon shows pause to match.
        player.setPlayWhenReady(true);
        AppData.radioPlaying = Boolean.TRUE;
        stationName.setText(station.name);
        playButton.setImageResource(R.drawable.ic_pause);
    }

    /** Play / pause of the station already loaded. */
    public final void resumeRadio() {
        // Three cases: with no player the current station starts, a playing one is paused, and a
        // paused one resumes without rebuilding.
        if (player == null) {
            playRadio();
        } else if (player.getPlayWhenReady()) {
            pausePlayback();
        } else {
            player.setPlayWhenReady(true);
            playButton.setImageResource(R.drawable.ic_pause);
        }
    }

    public final void pausePlayback() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        // The icon changes to play even when there is no player.
        playButton.setImageResource(R.drawable.ic_play);
    }

    /** Next (true) or previous (false) station of the shared list, wrapping at both ends. */
    public final void changeStation(boolean next) {
        int size = AppData.radioList.size();
        if (size == 0) {
            Toast.makeText(this, getString(R.string.error_no_radio_selected), Toast.LENGTH_SHORT).show();
            return;
        }
        // Adding size - 1 instead of subtracting 1 keeps the sum non-negative before the modulo.
        // With four stations, previous from 0 gives (0 + 3) % 4 = 3 and next from 3 gives 4 % 4 =
        // 0.
        AppData.radioPosition = (AppData.radioPosition + (next ? 1 : size - 1)) % size;
        playRadio();
    }

    /** The stream's direct source, or the server's live URL in the chosen live format. */
    public static String streamUrl(ApiClient prefs, Channel channel) {
        // A non-empty direct source is used unchanged and skips the preferences.
        if (channel.directSource != null && !channel.directSource.isEmpty()) {
            return channel.directSource;
        }
        SharedPreferences sp = prefs.sharedPreferences;
        // live_format 1 picks ".ts" and any other value ".m3u8"; is_xui defaults to true, which
        // leaves out the "live/" segment.
        String ext = sp.getInt("live_format", 0) == 1 ? ".ts" : ".m3u8";
        // With is_xui false, format 0 and stream id 42, the result is the server URL followed by
        // "live/", the user name, "/", the password and "/42.m3u8".
        return prefs.getServerUrl("") + (sp.getBoolean("is_xui", true) ? "" : "live/")
                + prefs.getUserName() + "/" + prefs.getPassword() + "/" + channel.streamId + ext;
    }

    /** HLS for playlists, a progressive source for anything else. */
    public static MediaSource buildMediaSource(Context context, String url) {
        HttpSourceFactory httpFactory = new HttpSourceFactory();
        // Each source carries the app's user agent, and redirects between http and https are
        // followed.
        httpFactory.userAgent = new ApiClient(context).userAgent();
        httpFactory.allowCrossProtocolRedirects = true;
        ContentSourceFactory dataSourceFactory = new ContentSourceFactory(context, httpFactory);
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
        // The test is a case-insensitive substring check, so a ".ts" address or a direct source
        // without "m3u8" in it goes to the progressive source.
        if (url.toLowerCase().contains("m3u8")) {
            return new HlsMediaSource.Factory(dataSourceFactory).c(mediaItem);
        }
        return new ProgressiveMediaSource(mediaItem, dataSourceFactory, new ExtractorFactory(new Repository(), 6),
                DrmSessionManager.EMPTY, new Event(), 1048576, null);
    }

    public final void releasePlayer() {
        // Nulling the field after release is what lets resumeRadio and playRadio see that no
        // player exists.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public final void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        // Both receivers come off before the player is released, and AppData.radioPlaying is
        // cleared so the shared state no longer reports playback after the screen closes.
        unregisterReceiver(phoneReceiver);
        unregisterReceiver(noisyReceiver);
        releasePlayer();
        AppData.radioPlaying = Boolean.FALSE;
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes and Home goes to AppDataCloser.handleHomeKey, only on ACTION_DOWN; the
        // player is released later in onDestroy.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_HOME) {
                AppDataCloser.handleHomeKey(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
