// Stand-in for Media3's RtspMediaPeriod lambda (R8, renamed rtsp.PeriodRunnable): marks the period prepared
// once its RTSP setup is done.
package rtsp;

public final class PeriodRunnable implements Runnable {
    private final RtspPeriod period;

    public PeriodRunnable(RtspPeriod period, int kind) {
        this.period = period;
    }

    @Override
    public void run() {
        period.prepared = true;
    }
}
