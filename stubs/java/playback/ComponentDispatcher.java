// Stand-in for Media3's PlaybackStatsListener-like analytics listener (renamed playback.ComponentDispatcher):
// per-session counts and times, keyed by the session key provider.
package playback;

import java.util.HashMap;

import content.DelayedSportsStartTask;
import media.MediaPeriodId;

public final class ComponentDispatcher {
    public final HashMap<String, Long> countTotals = new HashMap<>();
    public final HashMap<String, Long> timeTotals = new HashMap<>();
    public KeyProvider keyProvider;

    /** Media3's PlaybackSessionManager: the session name for a period of a timeline. */
    public interface KeyProvider {
        String keyFor(DelayedSportsStartTask timeline, MediaPeriodId mediaPeriodId);
    }
}
