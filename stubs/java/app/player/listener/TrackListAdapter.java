// Stand-in for Media3's PlayerControlView.TrackSelectionAdapter (renamed app.player.listener.TrackListAdapter):
// its mode (0 audio) and the control view it belongs to.
package app.player.listener;

public final class TrackListAdapter {
    public final int mode;
    public final r_2 controlView;
    public final r_2 parentView;

    public TrackListAdapter(r_2 controlView, int mode) {
        this.controlView = controlView;
        this.parentView = controlView;
        this.mode = mode;
    }
}
