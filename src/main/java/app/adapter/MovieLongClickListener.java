/*
 * On long press, opens a delete dialog for one downloaded item and passes the adapter, holder and
 * item on through a MenuItemCallback tagged 5.
 */
package app.adapter;

import android.view.View;

import app.listeners3.AppDialogs;

import callbacks.MenuItemCallback;

import app.model.DownloadItem;

public final class MovieLongClickListener implements View.OnLongClickListener {
    public final MovieAdapter adapter;
    public final MovieCardHolder holder;
    public final DownloadItem item;

    /**
     * All three values are captured when MovieAdapter binds the card.
     */
    public MovieLongClickListener(MovieAdapter movieAdapter, MovieCardHolder movieCardHolder, DownloadItem downloadItem) {
        this.adapter = movieAdapter;
        this.holder = movieCardHolder;
        this.item = downloadItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        AppDialogs.showDeleteDialog(adapter.context, new MenuItemCallback(adapter, holder, item, 5));
        // Returns false, so the long press is reported as not consumed.
        return false;
    }
}
