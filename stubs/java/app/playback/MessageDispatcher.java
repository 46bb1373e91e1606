// Stand-in for a Media3 handler-message target (renamed app.playback.MessageDispatcher): four listeners,
// one per message code.
package app.playback;

public final class MessageDispatcher {
    public Listener firstListener;
    public Listener secondListener;
    public Listener thirdListener;
    public Listener fourthListener;

    public interface Listener {
        void onEvent();
    }
}
