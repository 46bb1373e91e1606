// Stand-in for Media3's Util (renamed mediautil.MediaUtil; also called common.MediaUtil and common.TimeUtils):
// the content type of a URI from its path, as Media3 infers it, and time conversions.
package mediautil;

import android.net.Uri;

public final class MediaUtil {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final int TYPE_DASH = 0;
    public static final int TYPE_SS = 1;
    public static final int TYPE_HLS = 2;
    public static final int TYPE_RTSP = 3;
    public static final int TYPE_OTHER = 4;

    private MediaUtil() {
    }

    public static int inferContentType(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme != null && (scheme.equalsIgnoreCase("rtsp") || scheme.equalsIgnoreCase("rtspt"))) {
            return TYPE_RTSP;
        }
        String path = uri.getPath();
        if (path == null) {
            return TYPE_OTHER;
        }
        path = path.toLowerCase();
        if (path.endsWith(".mpd")) {
            return TYPE_DASH;
        }
        if (path.endsWith(".m3u8")) {
            return TYPE_HLS;
        }
        // An .ism path gives SmoothStreaming here even with a format= suffix, which Media3 maps to
        // DASH or HLS.
        if (path.matches(".*\\.isml?(?:/(manifest(.*))?)?")) {
            return TYPE_SS;
        }
        return TYPE_OTHER;
    }

    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        return timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    public static long framesToDurationUs(int sampleRate, long frameCount) {
        return frameCount * 1_000_000L / sampleRate;
    }
}
