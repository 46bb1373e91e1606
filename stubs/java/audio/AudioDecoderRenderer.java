// Stand-in for Media3's MediaCodecAudioRenderer (renamed audio.AudioDecoderRenderer): the flags and event
// dispatcher its audio-sink listener touches. Nothing is decoded.
package audio;

public class AudioDecoderRenderer {
    public final AudioEventDispatcher eventDispatcher;
    public boolean hasPendingReportedSkippedSilence;
    public boolean hasReportedAudioPositionAdvancing;
    public boolean allowPositionDiscontinuity;
    public int capabilitiesChanges;

    public AudioDecoderRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    public void onPositionDiscontinuity() {
        allowPositionDiscontinuity = true;
    }

    public void onRendererCapabilitiesChanged() {
        capabilitiesChanges++;
    }
}
