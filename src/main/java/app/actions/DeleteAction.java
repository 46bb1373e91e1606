/*
 * Removes the account at the stored position from the users list adapter and clears that user's
 * stored data through the adapter's database helper. It then redraws the list and shows a deleted
 * message. When running on the users list screen, it also updates which views are visible.
 */
package app.actions;

import android.content.Context;

import androidx.nemosofts.material.Toasty;

import app.adapter.MultiTypeListAdapter;
import app.listeners3.RefreshListener;
import app.models.UserAccount2;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.UsersListActivity;
import ixtavik.solrovex.utils.helper.DatabaseHelper;

import java.util.List;

/**
 * Kind 2: a confirmed delete of a saved account in the users list; its recents, favourites and
 * resume points go with it.
 */
public final class DeleteAction implements RefreshListener {
    public final int position;
    public final int kind;
    public final MultiTypeListAdapter adapter;

    public DeleteAction(int position, int kind, MultiTypeListAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onRefresh() {
        List users = (List) adapter.items;
        // A position outside the current list does nothing, so a late or repeated call can't throw
        // or remove another row.
        if (position < 0 || position >= users.size()) {
            return;
        }
        UserAccount2 user = (UserAccount2) users.remove(position);
        ((DatabaseHelper) adapter.tvBox).clearUserData(user.id);
        adapter.notifyDataSetChanged();
        Context context = (Context) adapter.context;
        Toasty.makeText(context, context.getString(R.string.file_deleted), 1);
        if (context instanceof UsersListActivity) {
            ((UsersListActivity) context).updateListVisibility();
        }
    }
}
