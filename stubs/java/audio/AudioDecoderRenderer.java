// Stand-in for Media3's MediaCodecAudioRenderer (renamed audio.AudioDecoderRenderer): the flags and event
// dispatcher its audio-sink listener touches. Nothing is decoded.
package audio;

public class AudioDecoderRenderer {
    public AudioEventDispatcher eventDispatcher;
    public boolean hasPendingReportedSkippedSilence;
    public boolean hasReportedAudioPositionAdvancing;
    public int capabilitiesChanges;

    public void onPositionDiscontinuity() {
    }

    public void onRendererCapabilitiesChanged() {
        // This only counts the change, while Media3 tells its renderer capabilities listener.
        capabilitiesChanges++;
    }
}
