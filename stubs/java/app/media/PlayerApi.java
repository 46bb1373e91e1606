// Stand-in for Media3's Player as the track-selection UI sees it (renamed app.media.PlayerApi).
package app.media;

import tracks.TrackParameters;

public interface PlayerApi {
    /** isCommandAvailable */
    boolean canRun(int command);

    TrackParameters getTrackParameters();

    void applyTrackParameters(TrackParameters parameters);
}
