// Stand-in for Media3's DefaultAudioSink AudioTrack callback (renamed audio.TrackCallback).
package audio;

public final class TrackCallback {
    public AudioOutput output;
    public TrackConfig trackConfig;
}
