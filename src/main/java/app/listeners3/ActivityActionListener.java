/*
 * On click, dismisses the current dialog and then hands control to a DialogActivity by calling its
 * checkLoginAndRoute, reaching that activity through the u field of the holder object.
 */
package app.listeners3;

import android.view.View;

import ixtavik.solrovex.activity.DialogActivity;

public final class ActivityActionListener implements View.OnClickListener {
    public final androidx.media3.decoder.mpegh.a_2 holder;
    public final int caseId;

    public ActivityActionListener(androidx.media3.decoder.mpegh.a_2 holder, int caseId) { this.holder = holder; this.caseId = caseId; }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                AppDialogs.dismissDialog();
                // holder.u must be a DialogActivity or this cast throws ClassCastException; both
                // branches share this requirement and behave the same.
                DialogActivity activity = (DialogActivity) holder.u;
                activity.checkLoginAndRoute();
                break;
            }
            default: {
                AppDialogs.dismissDialog();
                DialogActivity activity = (DialogActivity) holder.u;
                activity.checkLoginAndRoute();
                break;
            }
        }
    }
}
