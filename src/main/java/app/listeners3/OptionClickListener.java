/*
 * Click handler for dialog options chosen by caseId: two cases only store a sort direction in
 * AppDialogs.isViewMode and leave the dialog open, one clears pending input in AppData, one does
 * nothing, and every other value just dismisses the dialog.
 */
package app.listeners3;

import android.view.View;

import app.data.AppData;

public final class OptionClickListener implements View.OnClickListener {
    public final int caseId;

    public OptionClickListener(int caseId) { this.caseId = caseId; }

    private final void ignoreView(View view) {}

    @Override
    public final void onClick(View view) {
        switch (caseId) {

            case 14: {
                // Only records the chosen sort direction; a later save step reads
                // AppDialogs.isViewMode, so this must run before that.
                AppDialogs.isViewMode = Boolean.TRUE;
                break;
            }

            // Stores FALSE for the later save step to read; like case 14, the dialog stays open.
            case 16: {
                AppDialogs.isViewMode = Boolean.FALSE;
                break;
            }

            // Dismisses, then resets both pending input fields to empty strings.
            case 1:
                AppDialogs.dismissDialog();
                AppData.pendingInput = "";
                AppData.pendingInputExtra = "";
                break;

            case 3:
                // no action for this option
                break;

            // These listed values and any unlisted one, including negatives, share this branch.
            case 0:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 15:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            default:
                AppDialogs.dismissDialog();
                break;
        }
    }
}
