/*
 * Closes the Dialog held in a DialogHolder when the view is clicked; every caseId does the same.
 */
package app.listeners3;

import android.app.Dialog;
import android.view.View;

import app.dialog.DialogHolder;

public final class DismissDialogListener implements View.OnClickListener {
    public final DialogHolder holder;
    public final int caseId;

    public DismissDialogListener(DialogHolder holder, int caseId) { this.holder = holder; this.caseId = caseId; }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                // holder.dialog is cast to Dialog; a null value or a dialog that is not showing is
                // left alone, so repeated clicks do nothing further.
                Dialog dialog = (Dialog) holder.dialog;
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                break;
            }
            default: {
                Dialog dialog = (Dialog) holder.dialog;
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                break;
            }
        }
    }
}
