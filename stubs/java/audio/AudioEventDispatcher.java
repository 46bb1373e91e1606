// Stand-in for Media3's AudioRendererEventListener.EventDispatcher (renamed audio.AudioEventDispatcher): the
// handler events are posted on and the listener they reach.
package audio;

import android.os.Handler;

public final class AudioEventDispatcher {
    public Handler handler;
    public Listener listener;

    /** Media3's AudioRendererEventListener. */
    public interface Listener {
        default void onAudioSessionIdChanged(int audioSessionId) {}

        default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

        default void onAudioPositionAdvancing(long playoutStartSystemTimeMs) {}

        default void onAudioTrackInitialized(TrackConfig audioTrackConfig) {}

        default void onAudioTrackReleased(TrackConfig audioTrackConfig) {}

        default void onAudioSinkError(Exception audioSinkError) {}

        default void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {}
    }
}
