/*
 * Long-press handler for three adapters, chosen by the action code. Action 0 starts an episode
 * download. Action 1 asks to confirm deleting a VPN profile, and any other value asks to confirm
 * deleting an OptionListAdapter entry. The return value tells Android whether the long press was
 * consumed.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ixtavik.solrovex.activity.OpenVPNProfileActivity;

import app.dialog.DialogAction;
import app.solrovex.handler.ChannelCallbackHandler;
import app.listeners.CallbackDispatcher;
import app.model.Episode;
import app.model.VpnProfile;
import app.listeners3.AppDialogs;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int action;
    public final RecyclerView.Adapter adapter;
    public final Object target;

    public ItemLongClickListener(RecyclerView.Adapter adapter, Object target, int action) {
        this.action = action;
        this.adapter = adapter;
        this.target = target;
    }

    @Override 
    public final boolean onLongClick(View view) {
        RecyclerView.Adapter listAdapter = this.adapter;
        Object item = this.target;
        switch (this.action) {
            case 0:
                EpisodesAdapter episodesAdapter = (EpisodesAdapter) listAdapter;
                RecyclerView.ViewHolder episodeViewHolder = (EpisodeViewHolder) item;
                ChannelCallbackHandler listener = episodesAdapter.listener;
                // No download starts when downloads are hidden, there is no handler or the holder
                // has no position; returning false leaves the long press unconsumed.
                if (!episodesAdapter.showDownloads || listener == null) {
                    return false;
                }
                int adapterPosition = episodeViewHolder.getAdapterPosition();
                if (adapterPosition == -1) {
                    return false;
                }
                Episode episode = (Episode) episodesAdapter.episodes.get(adapterPosition);
                listener.startDownload(episode);
                return true;
            case 1:
                GalleryAdapter galleryAdapter = (GalleryAdapter) listAdapter;
                VpnProfile vpnProfile = (VpnProfile) item;
                CallbackDispatcher dispatcher = (CallbackDispatcher) galleryAdapter.extra;
                // The dispatcher's target must be an OpenVPNProfileActivity; a DialogAction with
                // code 10 carries the dispatcher and profile to the dialog.
                AppDialogs.showDeleteDialog((OpenVPNProfileActivity) dispatcher.target, new DialogAction(10, dispatcher, vpnProfile));
                return true;
            default:
                OptionListAdapter optionAdapter = (OptionListAdapter) listAdapter;
                SingleListHolder singleHolder = (SingleListHolder) item;
                AppDialogs.showDeleteDialog((Context) optionAdapter.context, new DialogAction(15, optionAdapter, singleHolder));
                // Returns false after showing the dialog, so the long press is reported as not
                // consumed.
                return false;
        }
    }
}
