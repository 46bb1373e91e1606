/*
 * Click handler that turns a fixed caseId into a numbered choice for a CallbackDispatcher and then
 * closes the dialog via AppDialogs.
 */
package app.listeners3;

import android.view.View;

import app.listeners.CallbackDispatcher;

/**
 * Passes the chosen option number (1 to 5) to the dispatcher, then dismisses the dialog.
 */
public final class ChoiceClickListener implements View.OnClickListener {
    public final CallbackDispatcher holder;
    public final int caseId;

    public ChoiceClickListener(CallbackDispatcher holder, int caseId) {
        this.holder = holder;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        // caseId 0 to 3 sends caseId + 1; any other value, including negatives, falls to the
        // default and sends 5, so caseId 7 also selects 5.
        switch (caseId) {
            case 0:
                // The dispatcher is told the choice before the dialog is dismissed.
                holder.onScreenSelected(1);
                AppDialogs.dismissDialog();
                break;
            case 1:
                holder.onScreenSelected(2);
                AppDialogs.dismissDialog();
                break;
            case 2:
                holder.onScreenSelected(3);
                AppDialogs.dismissDialog();
                break;
            case 3:
                holder.onScreenSelected(4);
                AppDialogs.dismissDialog();
                break;
            default:
                holder.onScreenSelected(5);
                AppDialogs.dismissDialog();
                break;
        }
    }
}
