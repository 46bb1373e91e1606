// Stand-in for Media3's PlayerControlView.TrackInformation (renamed app.player.listener.TrackInfo).
package app.player.listener;

import app.media.TrackGroupInfo;

public final class TrackInfo {
    public final GroupInfo groupInfo;
    public final int trackIndex;
    public final String label;

    public TrackInfo(TrackGroupInfo group, int trackIndex, String label) {
        this.groupInfo = new GroupInfo(group);
        this.trackIndex = trackIndex;
        this.label = label;
    }

    /** Media3's Tracks.Group: the track group. */
    public static final class GroupInfo {
        public final TrackGroupInfo group;

        public GroupInfo(TrackGroupInfo group) {
            this.group = group;
        }
    }
}
