// Stand-in for an unidentified library's event queue (only flushed from DelayedTask kind 13).
package dispatch;

import java.util.ArrayList;

public class EventQueue {
    public final ArrayList<Runnable> pending = new ArrayList<>();

    /** Runs and clears the queued events in order. */
    public static void flush(EventQueue queue) {
        ArrayList<Runnable> events = new ArrayList<>(queue.pending);
        queue.pending.clear();
        for (Runnable event : events) {
            event.run();
        }
    }
}
