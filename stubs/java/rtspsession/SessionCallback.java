// Stand-in for Media3's RtspClient.PlaybackEventListener (renamed rtspsession.SessionCallback).
package rtspsession;

import immutables.FixedList;

public interface SessionCallback {
    /** onRtspSetupCompleted */
    void onSetupCompleted();

    void onPlaybackStarted(long startPositionUs, FixedList trackTimingList);

    void onPlaybackError(androidx.datastore.preferences.protobuf.k error);
}
