/*
 * Dismisses the current dialog via AppDialogs and then calls onRefresh on the stored
 * RefreshListener when clicked.
 */
package app.listeners3;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    public final RefreshListener refresher;
    public final int caseId;

    public RefreshClickListener(RefreshListener refresher, int caseId) { this.refresher = refresher; this.caseId = caseId; }

    @Override
    public final void onClick(View view) {
        // Both branches are identical, so caseId changes neither the outcome nor the order of the
        // two calls.
        switch (caseId) {
            case 0:
                AppDialogs.dismissDialog();
                refresher.onRefresh();
                break;
            default:
            {
                AppDialogs.dismissDialog();
                refresher.onRefresh();
                break;
            }
        }
    }
}
