// Stand-in for the speed-test library's task (renamed speedtest.SpeedTestTask; also imported as
// app.speedtest.SpeedTestTask): a plain download speed test over HttpURLConnection. start()
// downloads url on a background thread; while reading it keeps result.currentRate (bit/s) and posts
// the app's progress report (DelayedTask kind 19) every half second, and at the end sets
// result.averageRate and posts the app's final report (DelayedTask kind 18), both on the main
// looper. Reports go to callback, the listener the code set.
package speedtest;

import android.os.Handler;
import android.os.Looper;

import app.listeners3.DelayedTask;

import speedreport.ReportWrapper;
import speedreport.SpeedResult;
import speedreport.TaskListener;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;

public final class SpeedTestTask {

    private static final long PROGRESS_INTERVAL_NS = 500_000_000L;

    public Object listener;
    public Object callback;
    public String url;
    public int sizeMb;
    public Object result = new SpeedResult();
    public volatile int completedRuns;
    public int totalRuns = 1;
    // The same renamed class also serves as Media3's audio-sink stats (playback.ErrorDispatcher):
    // the output frame size (-1 when unknown) and its BufferInfo.
    public int frameSize = -1;
    public Object info;

    public SpeedTestTask(Object owner) {
    }

    public void start() {
        callback = listener;
        completedRuns = 0;
        totalRuns = 1;
        SpeedResult report = new SpeedResult();
        result = report;
        String target = stubs.LocalHosts.map(url);
        ReportWrapper wrapper = new ReportWrapper(new TaskListener(this));
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            long start = System.nanoTime();
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
                connection.setUseCaches(false);
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[16384];
                    long lastReport = start;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        report.bytesRead += n;
                        long now = System.nanoTime();
                        report.downloadSpeed = report.currentRate = rate(report.bytesRead, now - start);
                        if (now - lastReport >= PROGRESS_INTERVAL_NS) {
                            lastReport = now;
                            main.post(new DelayedTask(wrapper, 19));
                        }
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                // A failed download reports the rate of what was read.
            }
            report.downloadSpeed = report.averageRate = rate(report.bytesRead, System.nanoTime() - start);
            completedRuns = totalRuns;
            main.post(new DelayedTask(wrapper, 18));
        }, "speed-test");
        thread.setDaemon(true);
        thread.start();
    }

    // Bytes over elapsed nanoseconds as bits per second.
    private static BigDecimal rate(long bytes, long nanos) {
        if (nanos <= 0) {
            return BigDecimal.ZERO;
        }
        return BigDecimal.valueOf(bytes * 8 * 1e9 / nanos);
    }
}
