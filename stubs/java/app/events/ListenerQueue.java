// Stand-in for Media3's ListenerSet (renamed app.events.ListenerQueue): its listener entries, the
// iteration-finished event and the handler it posts on.
package app.events;

import java.util.concurrent.CopyOnWriteArraySet;

import app.playback.FinishedEvent;
import app.playback.ListenerEntry;
import app.playback.LoopHandler;

public final class ListenerQueue {
    public final CopyOnWriteArraySet<ListenerEntry> listeners = new CopyOnWriteArraySet<>();
    public FinishedEvent finishedEvent;
    public LoopHandler handler;
}
