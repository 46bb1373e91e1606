// Stand-in for Media3's ListenerSet.IterationFinishedEvent (renamed app.playback.FinishedEvent).
package app.playback;

import app.flags.EventFlags;

public interface FinishedEvent {
    void invoke(Object listener, EventFlags eventFlags);
}
