// Stand-in for MediaSessionCompat's volume state holder (renamed q4.e_2): o.d is the legacy audio stream type.
package q4;

public class e_2 {
    public final Volume o = new Volume();

    public static final class Volume {
        public int d = android.media.AudioManager.STREAM_MUSIC;
    }
}
