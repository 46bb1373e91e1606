/*
 * Carries out a delete the user confirmed, chosen by kind. Kind 10 rewrites the saved VPN profile
 * list without one profile; any other kind deletes a single stream row from the adapter and the
 * database. Both paths refresh the shown list and show a file-deleted toast. owner and item are
 * cast according to kind, so they must be the pair the caller built for that kind.
 */
package app.dialog;

import android.content.SharedPreferences;

import androidx.nemosofts.material.Toasty;

import app.adapter.OptionListAdapter;
import app.adapter.SingleListHolder;
import app.listeners.CallbackDispatcher;
import app.listeners3.RefreshListener;
import app.model.SingleItem;
import app.model.VpnProfile;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.OpenVPNProfileActivity;
import ixtavik.solrovex.activity.SingleStreamActivity;
import ixtavik.solrovex.utils.helper.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirmed delete from a long-pressed row: kind 10 removes a saved VPN profile (owner is the
 * profile screen's CallbackDispatcher, item the profile), kind 15 a saved single stream URL
 * (owner the OptionListAdapter, item the row's holder).
 */
public final class DialogAction implements RefreshListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public DialogAction(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 10: {
                // The profile screen is reached through the dispatcher's target field.
                OpenVPNProfileActivity activity = (OpenVPNProfileActivity) ((CallbackDispatcher) owner).target;
                VpnProfile profile = (VpnProfile) item;
                ArrayList profiles = activity.profileStore.loadVpnProfiles();
                // Only the first stored profile with the same id is removed; a profile with a null
                // id matches nothing, yet the list is still written back.
                for (int i = 0; i < profiles.size(); i++) {
                    VpnProfile stored = (VpnProfile) profiles.get(i);
                    if (stored.id != null && stored.id.equals(profile.id)) {
                        profiles.remove(i);
                        break;
                    }
                }
                SharedPreferences prefs = activity.profileStore.prefs;
                // The remaining list replaces the whole open_vpn_profiles value as JSON.
                prefs.edit().putString("open_vpn_profiles", activity.profileStore.gson.toJson(profiles)).apply();
                activity.refreshProfileList();
                Toasty.makeText(activity, activity.getString(R.string.file_deleted), 1);
                break;
            }
            default: {
                OptionListAdapter adapter = (OptionListAdapter) owner;
                // Read when the delete is confirmed; RecyclerView returns -1 once the row has left
                // the adapter, and the range check stops there.
                int position = ((SingleListHolder) item).getAdapterPosition();
                List items = (List) adapter.data;
                if (position < 0 || position >= items.size()) {
                    return;
                }
                // Removed from the in-memory list first, then deleted from the single table by its
                // id.
                SingleItem single = (SingleItem) items.remove(position);
                ((DatabaseHelper) adapter.settingsHelper).database.delete("single", "id=?", new String[]{single.id});
                adapter.notifyDataSetChanged();
                SingleStreamActivity activity = (SingleStreamActivity) adapter.context;
                // Lets the screen show its empty view when this was the last row.
                activity.updateEmptyState();
                Toasty.makeText(activity, activity.getString(R.string.file_deleted), 1);
                break;
            }
        }
    }
}
