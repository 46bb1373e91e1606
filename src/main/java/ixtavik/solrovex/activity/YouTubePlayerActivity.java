/*
 * Landscape player for one YouTube video whose ID comes from the "stream_id" intent extra.
 * Automatic initialization is turned off so the default overlay can be swapped for
 * custom_player_ui. The player is then initialized by hand, with a ready callback holding the
 * video ID and an options object built through DispatchHandler. The player view observes the
 * activity lifecycle. Back closes the screen and Home minimizes the app.
 */
package ixtavik.solrovex.activity;


import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.y0_2;
import androidx.nemosofts.BaseActivity;

import ixtavik.solrovex.R;

import com.bumptech.glide.c_2;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.util.AppDataCloser;

import androidx.activity.EdgeToEdge;
import app.listeners.CallbackDispatcher;
import app.listeners.YouTubeReadyCallback;
import app.listeners.DispatchHandler;

import player.PlayerContainer;

import org.json.JSONObject;

public class YouTubePlayerActivity extends BaseActivity {

    public YouTubePlayerView playerView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_youtube_player;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        c_2.t(this);
        c_2.u(this);
        c_2.p(this);

        Intent intent = getIntent();
        final String video_id = intent.getStringExtra("stream_id");

        playerView = findViewById(R.id.youtube_player_view);
        // Must be off before the manual initialize call below.
        playerView.setEnableAutomaticInitialization(false);
        // As a lifecycle observer, the library view follows the activity's lifecycle.
        getLifecycle().addObserver(playerView);
        PlayerContainer playerContainer = playerView.u;
        // Keeps only the child at index 0. With three children, this removes two starting at index
        // 1.
        playerContainer.removeViews(1, playerContainer.getChildCount() - 1);

        // With a non-null root, View.inflate attaches the layout to it and returns that root.
        // customPlayerUi is therefore the container now holding the custom controls.
        View customPlayerUi = View.inflate(playerContainer.getContext(), R.layout.custom_player_ui, playerContainer);
        YouTubeReadyCallback playerReadyCallback = new YouTubeReadyCallback(this, customPlayerUi, video_id);
        DispatchHandler optionsBuilder = new DispatchHandler(this);
        // Only the "controls" entry, with 0, goes into the player options.
        optionsBuilder.putParam(0, "controls");
        CallbackDispatcher playerOptions = new CallbackDispatcher((JSONObject) optionsBuilder.target, 24);

        YouTubePlayerView youTubePlayerView = playerView;
        if (youTubePlayerView.v) {
            ai.a_2.x("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
        } else {
            PlayerContainer playerContainer2 = youTubePlayerView.u;
            // The back callback below is registered only on this branch, after initialization is
            // started.
            playerContainer2.initialize(playerReadyCallback, true, playerOptions, null);

            y0_2 onBackPressedCallback = new y0_2(this, 20);
            getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        }

    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back finishes without going through the exit dialog used on the list screens.
            if (keyCode == KeyEvent.KEYCODE_BACK){
                finish();
                return true;
            }
            // Home is consumed here and the app is minimized instead.
            if (keyCode == KeyEvent.KEYCODE_HOME) {
                AppDataCloser.minimize(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
