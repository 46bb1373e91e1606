// Stand-in for a Media3 UI helper that is switched on and off (renamed app.player.listener.PlaybackListener).
package app.player.listener;

public class PlaybackListener {
    public void setActive(boolean active) {
    }
}
