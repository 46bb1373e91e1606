package app.listeners;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import app.handler.MessageHandler;
import app.util.StringUtils;
import ixtavik.solrovex.activity.DownloadService;
import mediautil.MediaUtil;
import media.PlaybackParams;
import player.PositionClock;

/**
 * Serves two roles depending on the caller. It tracks download progress through reportProgress,
 * and it acts as a position clock through start and getPositionUs. The fields are reused with
 * different meanings in each role.
 */
public final class ProgressTracker implements PositionClock {

    // Download service or current playback parameters
    public Object holder;
    // Whether the tracker has been started
    public boolean started;
    // Base media position (μs), or the time (ms) of the last progress update
    public long basePositionUs;
    // Real time (ms) of the base position, or the byte count at the last progress update
    public long realtimeBaseMs;
    // Lazily created main-looper handler
    public Object handler;

    // Internal synchronized handler initialization
    public void ensureHandler() {
        // Double-checked lazy creation of the handler. The field is not volatile, so only the
        // locked check is strictly ordered.
        if (null != (MessageHandler)handler) return;
        synchronized (ProgressTracker.class) {
            if (null == (MessageHandler)handler) {
                handler = new MessageHandler(this, Looper.getMainLooper(), 12);
            }
        }
    }

    // Called regularly with progress and percentage to drive UI and speed updates
    public void reportProgress(long numBytes, long totalBytes, float fraction) {
        // Inform the service on first call
        if (!started) {
            // On the main thread the service is told directly. Other threads post message 1 with
            // the total size.
            if(Looper.myLooper() == Looper.getMainLooper()) {
                Handler serviceHandler = ((DownloadService)holder).uiHandler;
                Message msg = serviceHandler.obtainMessage(0);
                serviceHandler.sendMessage(msg);
            } else {
                ensureHandler();
                Message msg = ((MessageHandler)handler).obtainMessage(1);
                Bundle b = new Bundle();
                b.putLong("totalBytes", totalBytes);
                msg.setData(b);
                ((MessageHandler)handler).sendMessage(msg);
            }
            started = true;
        }
        // If no data, send sentinel values
        if (numBytes == -1 && totalBytes == -1 && fraction == -1.0f) {
            // All three values at -1 means there is no data, and the sentinel is forwarded
            // unchanged without throttling.
            sendStats(-1, -1L, -1.0f, -1.0f);
            return;
        }
        // Update progress and percentage to UI/service (throttled)
        long now = System.currentTimeMillis();
        long interval = now - basePositionUs;
        // Throttles updates to at most one every 100 ms, but always sends the final update at
        // completion.
        if (interval >= 100 || numBytes == totalBytes || fraction >= 1.0f) {
            // Avoid division by zero
            if (interval == 0) interval++;
            long playedBytes = numBytes - realtimeBaseMs;
            // Speed is in bytes per ms. For example, 50000 bytes in 200 ms gives 250. The division
            // is on longs, so the fraction is dropped before it becomes a float.
            sendStats(numBytes, totalBytes, fraction, playedBytes / interval);
            // Reset base values for next interval
            basePositionUs = System.currentTimeMillis();
            realtimeBaseMs = numBytes;
        }
        // Notify when download ends
        if ((numBytes == totalBytes || fraction >= 1.0f)) {
            // Only background threads post the completion message 3.
            if(Looper.myLooper() != Looper.getMainLooper()){
                ensureHandler();
                Message msg = ((MessageHandler)handler).obtainMessage(3);
                ((MessageHandler)handler).sendMessage(msg);
            }
        }
    }

    // Send stats to handler or update notification/download percent on main thread
    public void sendStats(long position, long totalBytes, float percent, float speed){

        if(Looper.myLooper() == Looper.getMainLooper()){
            sendPercent(percent);
        } else {
            ensureHandler();
            Message msg = ((MessageHandler)handler).obtainMessage(2);
            Bundle b = new Bundle();
            b.putLong("numBytes", position);
            b.putLong("totalBytes", totalBytes);
            b.putFloat("percent", percent);
            b.putFloat("speed", speed);
            msg.setData(b);
            ((MessageHandler)handler).sendMessage(msg);
        }
    }

    // Show current progress percentage in the notification if allowed
    public void sendPercent(float percent) {
        Boolean allowed = false;
        Handler handler = ((DownloadService)holder).uiHandler;
        // A percentage is sent only when isPaused equals false. A null isPaused sends nothing.
        if (allowed.equals(((DownloadService)holder).isPaused)) {
            Message msg = handler.obtainMessage(1);
            // The percentage is shown as an integer, for example 0.456 becomes "45".
            msg.obj = StringUtils.concat((int) (percent * 100f), "", new StringBuilder());
            handler.sendMessage(msg);
        }
    }

    // Resets the base position and, if started, the real-time base
    public void resetPosition(long positionUs) {
        basePositionUs = positionUs;
        if (started) {
            // The real-time base is taken at reset only while running. Otherwise start sets it.
            realtimeBaseMs = SystemClock.elapsedRealtime();
        }
    }

    // Start measuring elapsed real time for position tracking
    public void start() {
        if (!started) {
            realtimeBaseMs = SystemClock.elapsedRealtime();
            started = true;
        }
    }

    // Apply new playback parameters (speed/pitch) and update position baseline
    @Override public void setPlaybackParameters(PlaybackParams params) {
        if (started) {
            // Record current position under old parameters
            resetPosition(getPositionUs());
        }
        holder = params;
    }

    // Return current playback parameters
    @Override
    public PlaybackParams getPlaybackParameters() { return (PlaybackParams) holder; }

    // Current media position (μs), compensated for playback speed
    @Override
    public long getPositionUs() {
        long pos = basePositionUs;
        if (started) {
            long now = SystemClock.elapsedRealtime();
            long sinceBase = now - realtimeBaseMs;
            PlaybackParams p = (PlaybackParams) holder;
            // At normal speed milliseconds are converted directly. Otherwise the precomputed
            // usPerMs factor is applied.
            sinceBase = p.speed == 1f ? MediaUtil.msToUs(sinceBase)
                    : p.usPerMs * sinceBase;
            pos += sinceBase;
        }
        return pos;
    }

    // No silence-skipping support
    @Override
    public boolean hasSkippedSilenceSinceLastCall() { return false; }

}
