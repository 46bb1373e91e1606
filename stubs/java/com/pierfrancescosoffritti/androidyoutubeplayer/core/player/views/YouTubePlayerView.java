// Stand-in for android-youtube-player's YouTubePlayerView: a FrameLayout around the player
// container (field u); v is enableAutomaticInitialization.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;

import player.PlayerContainer;

public final class YouTubePlayerView extends FrameLayout implements LifecycleObserver {

    public final PlayerContainer u;
    public boolean v = true;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    /**
     * Reads no XML attributes and starts no player, unlike the library's auto-initializing view.
     */
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        u = new PlayerContainer(context);
        addView(u, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEnableAutomaticInitialization(boolean enable) {
        v = enable;
    }
}
