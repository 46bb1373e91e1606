// Stand-in for OneSignal's notification analytics tracker interface (renamed events.EventListener).
package events;

public interface EventListener {
    void trackInfluenceOpenEvent();

    void trackOpenedEvent(String notificationId, String campaign);

    void trackReceivedEvent(String notificationId, String campaign);
}
