/*
 * Dismisses the current dialog through AppDialogs and then calls onConfirm on the stored
 * ActionCallback when the view is clicked.
 */
package app.listeners3;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final ActionCallback target;
    public final int caseId;

    public ActionClickListener(ActionCallback target, String label, int caseId) { this.target = target; this.caseId = caseId; }

    @Override
    public final void onClick(View view) {
        // Every caseId takes the same path, so the dismiss always comes before the callback.
        switch (caseId) {
            case 0:
                AppDialogs.dismissDialog();
                target.onConfirm();
                break;
            default:
            {
                AppDialogs.dismissDialog();
                target.onConfirm();
                break;
            }
        }
    }
}
