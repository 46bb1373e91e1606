// Stand-in for Media3's RtspMediaSource (renamed rtsp.RtspSource): its timeline flags.
package rtsp;

public class RtspSource {
    public boolean timelineSeekable = true;
    public int timelineRefreshes;

    public void refreshTimeline() {
        timelineRefreshes++;
    }
}
