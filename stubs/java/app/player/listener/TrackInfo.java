// Stand-in for Media3's PlayerControlView.TrackInformation (renamed app.player.listener.TrackInfo).
package app.player.listener;

import app.media.TrackGroupInfo;

public final class TrackInfo {
    public GroupInfo groupInfo;
    public int trackIndex;
    public String label;

    /** Media3's Tracks.Group: the track group. */
    public static final class GroupInfo {
        public TrackGroupInfo group;
    }
}
