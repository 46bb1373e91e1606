/*
 * EPG screen with a live preview of the selected channel. onCreate resolves the category through
 * EPGOneActivity.firstCategory and starts EpgTask. Selecting a channel releases the previous
 * player, builds a new one on the channel's stream from RadioActivity's helpers, and requests that
 * channel's short EPG. The player follows the lifecycle: playback is paused in onPause, resumed in
 * onResume and released in onDestroy. Because of this, at most one player exists at a time.
 */
package ixtavik.solrovex.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.media3.ui.PlayerView;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeListAdapter;
import app.content.loader.RemoteLoadTask;
import app.drabevex.AdCallback;
import app.iptv.ui.AppUtils;
import app.listeners.EPGClickListener;
import app.listeners.EpgTask;
import app.model.Channel;
import app.prefs.ApiClient;
import app.solrovex.handler.ChannelCallbackHandler;
import app.util.AppDataCloser;

import com.bumptech.glide.c_2;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.StreamCache;

import player.PlayerBuilder;
import player.PlayerController;

import java.net.CookieManager;
import java.util.ArrayList;

/**
 * EPG, second style: the channels of one live category on the left (EpgTask EPGTwo); the selected
 * channel plays in a small preview with its current programme under it (RemoteLoadTask 1,
 * ChannelCallbackHandler 23). A tap on the preview opens the full live player on that channel
 * (EPGClickListener 1).
 */
public class EPGTwoActivity extends BaseActivity {

    public static final CookieManager cookieManager = new CookieManager();

    public StreamCache epgHelper;
    public ApiClient spHelper;
    /** Category whose channels are listed. */
    public String streamId = "";
    // The channels; liveItems is the same list, handed to the live player.
    public ArrayList<Channel> epgList;
    public ArrayList<Channel> liveItems;
    // The channel list adapter; categoryAdapter is the same adapter once the list is loaded.
    public MultiTypeListAdapter epgAdapter;
    public MultiTypeListAdapter categoryAdapter;
    public RecyclerView rvEpg;
    public int selectedPosition = 0;
    public int categoryPosition = 0;
    public ProgressBar progressBar;
    public TextView epgTitle;
    public TextView epgTime;
    public PlayerView playerView;
    public PlayerController player;

    @Override
    public final int F() {
        return R.layout.activity_epg_two;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new AdCallback(15));
        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        // The back arrow goes through EPGClickListener 0 rather than calling finish directly.
        findViewById(R.id.iv_back_page).setOnClickListener(new EPGClickListener(this, 0));
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        epgHelper = new StreamCache(this, 0);
        spHelper = new ApiClient(this);
        epgList = new ArrayList<>();
        liveItems = epgList;
        // Uses the same rule as the first EPG style: the "cat_id" extra, else the first stored
        // live category, else "".
        streamId = EPGOneActivity.firstCategory(this, epgHelper);

        progressBar = findViewById(R.id.pb);
        progressBar.setVisibility(View.GONE);
        epgTitle = findViewById(R.id.tv_epg_title);
        epgTime = findViewById(R.id.tv_epg_time);
        playerView = findViewById(R.id.player_view);
        // The preview has no on-screen controls; it only shows the picture.
        playerView.setUseController(false);

        rvEpg = findViewById(R.id.rv_epg);
        rvEpg.setLayoutManager(new LinearLayoutManager(1));
        rvEpg.setItemAnimator(new DefaultItemAnimator());

        new EpgTask(this).execute();
    }

    /** A tap on the channel at position (ClickDispatcher 11). */
    public final void loadChannels(int position) {
        // A tap and any other selection share the one path in selectPosition.
        selectPosition(position);
    }

    /** Plays the channel at position in the preview and loads its current programme. */
    public final void selectPosition(int position) {
        // An out-of-range position is ignored, so the current preview keeps playing.
        if (position < 0 || position >= epgList.size()) {
            return;
        }
        // The adapter is recorded on each selection, which plays the role of onEpgLoaded in the
        // first EPG style.
        categoryAdapter = epgAdapter;
        selectedPosition = position;
        categoryPosition = position;
        Channel channel = epgList.get(position);

        // Released first, so the previous channel's player does not keep running next to the new
        // one.
        releasePlayer();
        player = new PlayerBuilder(this).build();
        playerView.setPlayer(player);
        // RadioActivity.streamUrl builds the URL from the settings and the channel, and
        // RadioActivity.buildMediaSource wraps it as the source.
        player.setMediaSource(RadioActivity.buildMediaSource(this, RadioActivity.streamUrl(spHelper, channel)));
        player.prepare();
        player.setPlayWhenReady(true);

        epgTitle.setText(channel.name);
        // The time stays empty until a response arrives, and it stays empty when there is no
        // connection.
        epgTime.setText("");
        if (NetworkUtils.isConnected(this)) {
            new RemoteLoadTask(this, new ChannelCallbackHandler(this, 23), AppUtils.buildActionFormWithExtra(
                    "get_short_epg", "stream_id", channel.streamId,
                    spHelper.getUserName(), spHelper.getPassword())).execute();
        }
    }

    public final void releasePlayer() {
        if (player != null) {
            // Set to null afterwards, so onPause, onResume and a second release all skip it.
            player.release();
            player = null;
        }
    }

    @Override
    public final void onPause() {
        // Only paused, so the player stays prepared and onResume continues the same stream without
        // rebuilding it.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public final void onDestroy() {
        // Released before super.onDestroy, so the stream stops together with the screen.
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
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
