// Stand-in for Media3's AudioRendererEventListener.EventDispatcher lambdas (R8, renamed audio.EventRunnable):
// each hands one event to the dispatcher's listener.
package audio;

public final class EventRunnable implements Runnable {
    private final AudioEventDispatcher dispatcher;
    private final int kind;
    private long a;
    private long b;
    private int count;
    private TrackConfig config;
    private Exception error;

    public EventRunnable(AudioEventDispatcher dispatcher, long playoutStartSystemTimeMs) {
        this.dispatcher = dispatcher;
        this.kind = 0;
        this.a = playoutStartSystemTimeMs;
    }

    /** kind 3 released, 4 initialized */
    public EventRunnable(AudioEventDispatcher dispatcher, TrackConfig config, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
        this.config = config;
    }

    public EventRunnable(AudioEventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
        this.error = error;
    }

    public EventRunnable(AudioEventDispatcher dispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        this.dispatcher = dispatcher;
        this.kind = 1;
        this.count = bufferSize;
        this.a = bufferSizeMs;
        this.b = elapsedSinceLastFeedMs;
    }

    @Override
    public void run() {
        AudioEventDispatcher.Listener listener = dispatcher.listener;
        // Here a missing listener just drops the event, while Media3's lambdas assume it is set.
        if (listener == null) {
            return;
        }
        // Here any error goes to onAudioSinkError whatever its kind, while Media3 sends codec
        // errors to onAudioCodecError.
        if (error != null) {
            listener.onAudioSinkError(error);
        } else if (kind == 0) {
            listener.onAudioPositionAdvancing(a);
        } else if (kind == 1) {
            listener.onAudioUnderrun(count, a, b);
        } else if (kind == 3) {
            listener.onAudioTrackReleased(config);
        } else {
            listener.onAudioTrackInitialized(config);
        }
    }
}
