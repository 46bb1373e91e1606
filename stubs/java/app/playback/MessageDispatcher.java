// Stand-in for a Media3 handler-message target (renamed app.playback.MessageDispatcher): four listeners,
// one per message code.
package app.playback;

public final class MessageDispatcher {
    public final Listener firstListener;
    public final Listener secondListener;
    public final Listener thirdListener;
    public final Listener fourthListener;

    public MessageDispatcher(Listener first, Listener second, Listener third, Listener fourth) {
        firstListener = first;
        secondListener = second;
        thirdListener = third;
        fourthListener = fourth;
    }

    public interface Listener {
        void onEvent();
    }
}
