// Stand-in for Media3's ExoPlayer(Impl) (renamed player.PlayerController). No decoding, no rendering: on
// prepare it reads the first bytes of the media URL (HTTP on a background thread, local URIs through the
// ContentResolver, RTSP by connecting to its host) and then, on the main looper, tells the listeners the
// player is ready (and playing when play-when-ready is set), or reports a PlaybackException. Seeking to a
// known duration ends playback.
package player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import http.HttpSourceFactory;
import mediasource.MediaSource;
import trackselection.ParametersBuilder;
import trackselection.TrackSelectionParameters;
import tracks.TrackParameters;
import u1.e1_2;
import u1.m1_2;
import u1.o0_2;
import u1.t0_2;

import static mediautil.MediaUtil.TIME_UNSET;

public class PlayerController extends d2.j0_2 implements ExoPlayer {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    public final CopyOnWriteArraySet<t0_2> listeners = new CopyOnWriteArraySet<>();
    public float volume = 1f;

    private final Context context;
    private final ParametersBuilder trackSelector;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaSource source;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private boolean released;
    private int loadId;
    private long durationMs = TIME_UNSET;
    private long positionMs;
    private long playingSince;
    private final Runnable ender = () -> seekTo(durationMs);

    public PlayerController(Context context, ParametersBuilder trackSelector) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.trackSelector = trackSelector;
    }

    public void initialize() {
    }

    public void verifyApplicationThread() {
        z1();
    }

    public void setMediaSource(MediaSource source) {
        this.source = source;
    }

    /**
     * With no media source this returns and leaves the state as it was, unlike ExoPlayer, which
     * moves an empty playlist to the ended state.
     */
    public void prepare() {
        if (source == null || released) {
            return;
        }
        positionMs = 0;
        setState(STATE_BUFFERING);
        int id = ++loadId;
        MediaSource src = source;
        new Thread(() -> {
            Exception failure = null;
            long duration = TIME_UNSET;
            try {
                duration = open(src);
            } catch (Exception e) {
                failure = e;
            }
            Exception f = failure;
            long d = duration;
            handler.post(() -> {
                if (released || id != loadId) {
                    return;
                }
                if (f == null) {
                    durationMs = d;
                    setState(STATE_READY);
                } else {
                    fail(f);
                }
            });
        }, "PlayerController-load").start();
    }

    /** Reads the first bytes of the source; returns the duration in ms when it can be had, else TIME_UNSET. */
    private long open(MediaSource src) throws IOException {
        Uri uri = src.getMediaItem().localConfiguration.uri;
        String scheme = uri.getScheme() == null ? "file" : uri.getScheme().toLowerCase();
        byte[] head = new byte[1024];
        if (scheme.equals("http") || scheme.equals("https")) {
            HttpSourceFactory http = src.getDataSourceFactory() == null ? null : src.getDataSourceFactory().httpFactory;
            HttpURLConnection conn = (HttpURLConnection) new URL(stubs.LocalHosts.map(uri.toString())).openConnection();
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(8000);
            if (http != null) {
                if (http.userAgent != null) {
                    conn.setRequestProperty("User-Agent", http.userAgent);
                }
                for (Map.Entry<String, String> e : http.defaultRequestProperties.entrySet()) {
                    conn.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            try {
                int code = conn.getResponseCode();
                if (code < 200 || code > 299) {
                    throw new IOException("Response code: " + code);
                }
                try (InputStream in = conn.getInputStream()) {
                    in.read(head);
                }
            } finally {
                conn.disconnect();
            }
            // No media is parsed, so HTTP sources never get a duration and never end by
            // themselves, where ExoPlayer reads the duration from the stream.
            return TIME_UNSET;
        }
        if (scheme.equals("rtsp")) {
            try (Socket socket = new Socket()) {
                // RTSP is checked only by a TCP connect, on port 554 when the URI names none; no
                // session is set up.
                socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : 554), 8000);
            }
            return TIME_UNSET;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            in.read(head);
        }
        // Local media gets its duration from MediaMetadataRetriever; a failure there gives
        // TIME_UNSET rather than a playback error.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? TIME_UNSET : Long.parseLong(d);
        } catch (RuntimeException e) {
            return TIME_UNSET;
        } finally {
            retriever.release();
        }
    }

    private void fail(Exception cause) {
        boolean badStatus = cause.getMessage() != null && cause.getMessage().startsWith("Response code");
        o0_2 error = new o0_2("Source error: " + cause.getMessage(), cause, badStatus ? 2004 : 2001);
        updatePlaying(false);
        state = STATE_IDLE;
        for (t0_2 l : listeners) {
            l.y(error);
        }
        for (t0_2 l : listeners) {
            l.G(error);
        }
        for (t0_2 l : listeners) {
            l.n(STATE_IDLE);
        }
    }

    private void setState(int newState) {
        if (newState != state) {
            state = newState;
            for (t0_2 l : listeners) {
                l.n(newState);
            }
        }
        syncPlayback();
    }

    /** Brings isPlaying in line with the state and play-when-ready. */
    public void syncPlayback() {
        updatePlaying(state == STATE_READY && playWhenReady);
    }

    private void updatePlaying(boolean now) {
        if (now == playing) {
            return;
        }
        if (now) {
            playingSince = SystemClock.elapsedRealtime();
            if (durationMs != TIME_UNSET) {
                // The end comes from a timer for the remaining milliseconds, not from rendered
                // media: duration 10000 and position 4000 end playback 6000 ms later.
                handler.postDelayed(ender, Math.max(0, durationMs - positionMs));
            }
        } else {
            positionMs = getCurrentPosition();
            handler.removeCallbacks(ender);
        }
        playing = now;
        for (t0_2 l : listeners) {
            l.Q(now);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            for (t0_2 l : listeners) {
                l.l(1, playWhenReady);
            }
        }
        syncPlayback();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** isPlaying (R8 name). */
    public boolean j0() {
        return isPlaying();
    }

    /** setPlayWhenReady (R8 name). */
    public void V(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    /** Called after a resize-mode change; the stand-in renders no video, so there is no surface to lay out. */
    public void updateVideoLayout() {
    }

    public int getPlaybackState() {
        return state;
    }

    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
        playingSince = SystemClock.elapsedRealtime();
        // No position-discontinuity callback is sent here, unlike ExoPlayer's seekTo.
        if (durationMs != TIME_UNSET && this.positionMs >= durationMs && state == STATE_READY) {
            this.positionMs = durationMs;
            updatePlaying(false);
            setState(STATE_ENDED);
        } else if (state == STATE_ENDED) {
            setState(STATE_READY);
        } else if (playing && durationMs != TIME_UNSET) {
            handler.removeCallbacks(ender);
            handler.postDelayed(ender, durationMs - this.positionMs);
        }
    }

    public long getCurrentPosition() {
        // Position is wall-clock time since playing began: 5000 plus 2000 ms of play gives 7000,
        // capped at 6000 when that is the duration.
        long p = positionMs + (playing ? SystemClock.elapsedRealtime() - playingSince : 0);
        return durationMs == TIME_UNSET ? p : Math.min(p, durationMs);
    }

    public long getDuration() {
        return durationMs;
    }

    public void setVolume(float volume) {
        // The volume is not clamped here, unlike ExoPlayer, which constrains it to 0..1.
        if (this.volume != volume) {
            this.volume = volume;
            for (t0_2 l : listeners) {
                l.m(volume);
            }
        }
    }

    public float getVolume() {
        return volume;
    }

    /** The stand-in plays no sound, so there is no audio to switch. */
    public void setAudioEnabled(boolean enabled) {
    }

    public TrackSelectionParameters getTrackSelectionParameters() {
        return trackSelector.build();
    }

    public void setTrackSelectionParameters(TrackParameters parameters) {
        if (parameters instanceof TrackSelectionParameters) {
            trackSelector.setParameters((TrackSelectionParameters) parameters);
        }
    }

    public void stop() {
        loadId++;
        updatePlaying(false);
        setState(STATE_IDLE);
    }

    public void releaseResources() {
        loadId++;
        handler.removeCallbacks(ender);
        playing = false;
        state = STATE_IDLE;
        released = true;
        listeners.clear();
    }

    public void release() {
        releaseResources();
    }

    @Override
    public boolean o0(int command) {
        return !released;
    }

    @Override
    public e1_2 z0() {
        return e1_2.a;
    }

    @Override
    public int e() {
        return state;
    }

    @Override
    public m1_2 h0() {
        return m1_2.EMPTY;
    }

    @Override
    public int n0() {
        return 0;
    }

    @Override
    public int u() {
        return 0;
    }
}
