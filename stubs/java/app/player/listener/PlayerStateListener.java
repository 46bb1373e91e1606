// Stand-in for a Media3 UI helper whose view state is refreshed (renamed app.player.listener.PlayerStateListener).
package app.player.listener;

public class PlayerStateListener {
    public int refreshCount;

    public void refresh() {
        refreshCount++;
    }
}
