// Stand-in for Media3's AudioSink.Listener (renamed audio.OutputListener; also called audio.SinkListener).
// The four short names the app's audio sink code calls lead to the listener's own methods.
package audio;

public interface OutputListener {
    default void onPositionDiscontinuity() {}

    default void onPositionAdvancing(long playoutStartSystemTimeMs) {}

    default void onUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {}

    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

    default void onOffloadBufferEmptying() {}

    default void onAudioSinkError(Exception audioSinkError) {}

    default void onRendererCapabilitiesChanged() {}

    default void onAudioTrackInitialized(TrackConfig audioTrackConfig) {}

    default void onAudioTrackReleased(TrackConfig audioTrackConfig) {}

    default void onSilenceSkipped() {}

    default void onAudioSessionIdChanged(int audioSessionId) {}

    default void onTrackReleased(TrackConfig audioTrackConfig) {
        onAudioTrackReleased(audioTrackConfig);
    }

    default void onBufferEmptying() {
        onOffloadBufferEmptying();
    }

    default void onOutputChanged() {
        onRendererCapabilitiesChanged();
    }
}
