/*
 * Callback that receives a chosen position as a single int index.
 */
package app.player.listener;

public interface IndexCallback {
    void onIndexSelected(int index);
}
