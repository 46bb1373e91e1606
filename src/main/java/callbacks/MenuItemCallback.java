/*
 * Carries one of two jobs in one listener type. Kind 9 holds an activity, a list and a TaskHandler
 * for the main-menu tiles. Kind 5 holds a downloads adapter, a card holder and a download.
 * onRefresh then removes that download: it deletes the file, its database row and its list entry,
 * and updates the downloads screen's empty view.
 */
package callbacks;

import android.app.Activity;

import androidx.nemosofts.material.Toasty;

import app.adapter.MovieAdapter;
import app.adapter.MovieCardHolder;
import app.listeners.TaskHandler;
import app.listeners3.RefreshListener;
import app.model.DownloadItem;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.DownloadActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Kind 9: the main-menu tiles' listener (MenuClickListener reads activity, items and listener).
 * Kind 5: a confirmed delete of a downloaded video from the downloads list.
 */
public final class MenuItemCallback implements RefreshListener {
    public final int kind;
    /**
     * These are typed as Object because each constructor stores different types in them. The
     * second constructor puts the adapter in both activity and listener.
     */
    public final Object activity;
    public final Object items;
    public final Object listener;
    public final Object item;

    public MenuItemCallback(Activity activity, ArrayList items, TaskHandler listener, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.items = items;
        this.listener = listener;
        this.item = null;
    }

    public MenuItemCallback(MovieAdapter adapter, MovieCardHolder holder, DownloadItem item, int kind) {
        this.kind = kind;
        this.activity = adapter;
        this.items = holder;
        this.listener = adapter;
        this.item = item;
    }

    /**
     * This reads listener as a MovieAdapter and item as a DownloadItem, which only the second
     * constructor sets.
     */
    @Override
    public final void onRefresh() {
        MovieAdapter adapter = (MovieAdapter) listener;
        DownloadItem download = (DownloadItem) item;
        new File(download.videoUrl).delete();
        // A download with no table name is taken to be in download_movie.
        String table = download.tableName == null ? "download_movie" : download.tableName;
        // Only rows that match both the stream id and the temp name are deleted.
        adapter.dbHelper.database.delete(table, "stream_id=? AND temp_name=?", new String[]{download.streamId, download.tempName});
        adapter.items.remove(download);
        adapter.notifyDataSetChanged();
        Toasty.makeText(adapter.context, adapter.context.getString(R.string.file_deleted), 1);
        // The downloads screen can then show its empty row when the last item is gone.
        if (adapter.listener != null && adapter.listener.target instanceof DownloadActivity) {
            ((DownloadActivity) adapter.listener.target).updateEmptyView();
        }
    }
}
