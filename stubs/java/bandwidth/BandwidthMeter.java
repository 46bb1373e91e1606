// Stand-in for Media3's DefaultBandwidthMeter (renamed bandwidth.BandwidthMeter; also called
// bandwidth.BandwidthEstimator): the estimator state the app's network-type callback resets. The
// stand-in player moves no media bytes, so only the initial estimate per network type is kept.
package bandwidth;

import android.content.Context;

import java.util.Map;

public final class BandwidthMeter {
    public static final long DEFAULT_INITIAL_BITRATE_ESTIMATE = 1_000_000;

    public final Context context;
    public final Map<Integer, Long> initialBitrates;
    public final Object clock = new Object();
    public final SampleWindow sampleWindow = new SampleWindow();
    public boolean resetOnNetworkTypeChange = true;
    public int networkType;
    public String countryCode;
    public long bitrateEstimate = DEFAULT_INITIAL_BITRATE_ESTIMATE;
    public int streamCount;
    public long sampleStartTimeMs;
    public long sampleBytesTransferred;
    public long totalElapsedTimeMs;
    public long totalBytesTransferred;

    public BandwidthMeter(Context context, Map initialBitrates) {
        this.context = context == null ? null : context.getApplicationContext();
        this.initialBitrates = initialBitrates;
    }

    public long initialBitrateFor(int networkType) {
        Long bitrate = initialBitrates == null ? null : initialBitrates.get(networkType);
        if (bitrate == null && initialBitrates != null) {
            bitrate = initialBitrates.get(0);
        }
        return bitrate == null ? DEFAULT_INITIAL_BITRATE_ESTIMATE : bitrate;
    }

    /** Media3 tells its event listeners here; the stand-in has none. */
    public void notifyBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
    }
}
