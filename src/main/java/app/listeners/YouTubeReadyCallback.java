/*
 * Once the embedded YouTube player is ready, attaches a PlayerState listener built from the given
 * view, the player and the activity's player view, then loads the given video if one was passed.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.helper.InputDialogHelper;
import app.youtube.PlayerState;

import ixtavik.solrovex.activity.YouTubePlayerActivity;

import youtubelistener.PlayerListenerAdapter;

import youtubeplayer.PlaybackController;

import youtubeweb.WebPlayerController;

public final class YouTubeReadyCallback extends PlayerListenerAdapter {

	public final YouTubePlayerActivity activity;
	public final View view;
	public final String videoId;

	public YouTubeReadyCallback(YouTubePlayerActivity activity, View view, String videoId) {
        this.activity = activity;
        this.view = view;
        this.videoId = videoId;
    }

	@Override
	public final void onPlayerReady(PlaybackController youTubePlayer) {
		final YouTubePlayerActivity activity2 = activity;
		final View view = this.view;
		final PlayerState listener =
				new PlayerState(view, youTubePlayer, activity2.playerView);
		((WebPlayerController) youTubePlayer).addListener
				(listener);

		// A null video id leaves the player ready but with nothing loaded.
		if (this.videoId != null) {
			final YouTubePlayerActivity youTubePlayerActivity = activity;
			final Lifecycle lifecycle = youTubePlayerActivity.getLifecycle();
			// Autoplay is true only if the activity is RESUMED when the player becomes ready, and
			// the video loads from a start of 0.
			final boolean autoplay =
					((LifecycleRegistry) lifecycle).getCurrentState() == Lifecycle.State.RESUMED;
			InputDialogHelper.loadVideo((WebPlayerController) youTubePlayer, autoplay,
					videoId, 0f);
		}
	}
}
