// Stand-in for Media3's DefaultAudioSink AudioTrack callback (renamed audio.TrackCallback).
package audio;

public final class TrackCallback {
    public final AudioOutput output;
    public final TrackConfig trackConfig;

    public TrackCallback(AudioOutput output, TrackConfig trackConfig) {
        this.output = output;
        this.trackConfig = trackConfig;
    }
}
