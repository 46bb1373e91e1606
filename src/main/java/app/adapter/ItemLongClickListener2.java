/*
 * On a long press of a user row, shows a delete confirmation through AppDialogs. The dialog is
 * handed a DeleteAction holding the row's current position and the owning MultiTypeListAdapter.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import app.actions.DeleteAction;
import app.listeners3.AppDialogs;

public final class ItemLongClickListener2 implements View.OnLongClickListener {
    public final int mode;
    public final MultiTypeListAdapter adapter;
    public final UserHolder holder;

    public ItemLongClickListener2(MultiTypeListAdapter adapter, UserHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Both branches run identical code, so mode does not change the outcome.
        switch (mode) {
            case 0: {
                int position = holder.getPosition();
                MultiTypeListAdapter adapter = this.adapter;
                AppDialogs.showDeleteDialog((Context) adapter.context, new DeleteAction(position, 2, adapter));
                break;
            }
            default: {
                int position = holder.getPosition();
                MultiTypeListAdapter adapter = this.adapter;
                AppDialogs.showDeleteDialog((Context) adapter.context, new DeleteAction(position, 2, adapter));
                break;
            }
        }
        // Returning false leaves the long press unconsumed, so the view's ordinary click handling
        // can still run when the touch ends.
        return false;
    }
}
