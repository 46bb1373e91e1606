// Stand-in for Media3's AudioSink.AudioTrackConfig (renamed audio.TrackConfig; also called audio.ReleaseInfo).
package audio;

public final class TrackConfig {
    public int id;
}
