// Stand-in for Media3's PlayerControlView.VisibilityListener (renamed app.player.listener.ControlListener).
package app.player.listener;

public interface ControlListener {
}
