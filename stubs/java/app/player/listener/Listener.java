// Stand-in for Media3's PlayerControlView listener interface that PlayerView's component listener implements
// (renamed app.player.listener.Listener).
package app.player.listener;

public interface Listener {
}
