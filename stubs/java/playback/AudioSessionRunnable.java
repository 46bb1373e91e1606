// Stand-in for Media3's EventDispatcher.audioSessionIdChanged lambda (R8, renamed playback.AudioSessionRunnable).
package playback;

import audio.AudioEventDispatcher;

public final class AudioSessionRunnable implements Runnable {
    private final int sessionId;
    private final AudioEventDispatcher dispatcher;

    /**
     * The kind argument is ignored here.
     */
    public AudioSessionRunnable(int sessionId, int kind, AudioEventDispatcher dispatcher) {
        this.sessionId = sessionId;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        if (dispatcher.listener != null) {
            dispatcher.listener.onAudioSessionIdChanged(sessionId);
        }
    }
}
