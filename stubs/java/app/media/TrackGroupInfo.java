// Stand-in for Media3's TrackGroup as the player UI sees it (renamed app.media.TrackGroupInfo): its track type.
package app.media;

public final class TrackGroupInfo {
    public final int type;

    public TrackGroupInfo(int type) {
        this.type = type;
    }
}
