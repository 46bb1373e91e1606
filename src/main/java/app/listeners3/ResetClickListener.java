/*
 * Dismisses the current dialog via AppDialogs and then calls onReset on the stored ResetListener
 * when clicked.
 */
package app.listeners3;

import android.view.View;

public final class ResetClickListener implements View.OnClickListener {
    public final ResetListener resetter;
    public final int caseId;

    public ResetClickListener(ResetListener resetter, int caseId) { this.resetter = resetter; this.caseId = caseId; }

    @Override
    public final void onClick(View view) {
        // Both branches are identical, so caseId changes neither the outcome nor the order of the
        // two calls.
        switch (caseId) {
            case 0:
                AppDialogs.dismissDialog();
                resetter.onReset();
                break;
            default:
            {
                AppDialogs.dismissDialog();
                resetter.onReset();
                break;
            }
        }
    }
}
