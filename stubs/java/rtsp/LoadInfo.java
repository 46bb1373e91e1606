// Stand-in for Media3's RtspMediaPeriod.RtpLoadInfo (renamed rtsp.LoadInfo).
package rtsp;

public final class LoadInfo {
    public TrackLoadable loadable;
}
