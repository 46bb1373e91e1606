// Stand-in for Media3's PlaybackParameters (renamed media.PlaybackParams): speed and the microseconds of
// media per millisecond it gives.
package media;

public final class PlaybackParams {
    public float speed;
    public long usPerMs;
}
