// Stand-in for Media3's PlaybackParameters (renamed media.PlaybackParams): speed and the microseconds of
// media per millisecond it gives.
package media;

public final class PlaybackParams {
    public final float speed;
    public final float pitch;
    public final long usPerMs;

    public PlaybackParams(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
        this.usPerMs = Math.round(speed * 1000f);
    }
}
