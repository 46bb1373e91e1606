// Stand-in for Media3's NetworkTypeObserver.Listener held by DefaultBandwidthMeter (R8 lambda, renamed
// bandwidth.NetworkTypeCallback): the estimator it updates.
package bandwidth;

public final class NetworkTypeCallback {
    public BandwidthMeter estimator;
}
