// Stand-in for Media3's MediaClock (renamed player.PositionClock).
package player;

import media.PlaybackParams;

public interface PositionClock {
    long getPositionUs();

    void setPlaybackParameters(PlaybackParams playbackParameters);

    PlaybackParams getPlaybackParameters();

    boolean hasSkippedSilenceSinceLastCall();
}
