// Stand-in for Media3's RtspMediaPeriod.RtspLoaderWrapper (renamed rtsp.LoaderWrapper).
package rtsp;

public final class LoaderWrapper {
    public LoadInfo loadInfo;
    public boolean canceled;

    public void cancelLoad() {
        if (!canceled) {
            loadInfo.loadable.cancelLoad();
            canceled = true;
        }
    }
}
