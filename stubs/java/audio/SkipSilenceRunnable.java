// Stand-in for Media3's EventDispatcher.skipSilenceEnabledChanged lambda (R8, renamed audio.SkipSilenceRunnable).
package audio;

public final class SkipSilenceRunnable implements Runnable {
    private final AudioEventDispatcher dispatcher;
    private final boolean enabled;

    public SkipSilenceRunnable(AudioEventDispatcher dispatcher, boolean enabled) {
        this.dispatcher = dispatcher;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        if (dispatcher.listener != null) {
            dispatcher.listener.onSkipSilenceEnabledChanged(enabled);
        }
    }
}
