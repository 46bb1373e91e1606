// Stand-in for Media3's PlayerControlView.TrackSelectionAdapter (renamed app.player.listener.TrackListAdapter):
// its mode (0 audio) and the control view it belongs to.
package app.player.listener;

public final class TrackListAdapter {
    public int mode;
    public r_2 controlView;
    public r_2 parentView;
}
