/*
 * Forwards a click on a user row to the MultiTypeListAdapter's listener, treated as a TaskHandler
 * playlist click.
 */
package app.adapter;

import android.view.View;

import app.listeners.TaskHandler;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final MultiTypeListAdapter adapter;
    public final UserHolder holder;

    public ItemClickListener(MultiTypeListAdapter adapter, UserHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Every mode takes the same path: the holder's position at click time goes to
        // onPlaylistClicked.
        switch (mode) {
            case 0: {
                ((TaskHandler) adapter.listener).onPlaylistClicked(holder.getPosition());
                break;
            }
            default: {
                ((TaskHandler) adapter.listener).onPlaylistClicked(holder.getPosition());
                break;
            }
        }
    }
}
