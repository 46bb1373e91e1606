/*
 * Implements the event listener with methods that record nothing; the two message methods only
 * reject null arguments.
 */
package app.tracking;

import events.EventListener;

public final class NoopEventTracker implements EventListener {
    @Override
    public void trackInfluenceOpenEvent() {
    }

    @Override
    public void trackOpenedEvent(String messageId, String messageBody) {
        // getClass() throws NullPointerException when an argument is null.
        messageId.getClass();
        messageBody.getClass();
    }

    @Override
    public void trackReceivedEvent(String messageId, String messageBody) {
        messageId.getClass();
        messageBody.getClass();
    }
}
