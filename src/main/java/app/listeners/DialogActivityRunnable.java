/*
 * Deferred navigation step for DialogActivity, run as a Runnable and chosen by an action code.
 * Code 0 replaces the dialog with the single stream screen, and any other code hands off to
 * DialogActivity.openSelectPlayer.
 */
package app.listeners;

import android.content.Intent;

import ixtavik.solrovex.activity.DialogActivity;
import ixtavik.solrovex.activity.SingleStreamActivity;

public final class DialogActivityRunnable implements Runnable {
    public final int action;
    public final DialogActivity activity;

    public DialogActivityRunnable(DialogActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        DialogActivity activity = this.activity;
        switch (action) {
            case 0:
                int a = DialogActivity.INITIAL_STATE;
                Intent intent = new Intent(activity, SingleStreamActivity.class);
                // CLEAR_TOP reuses an existing SingleStreamActivity in the task and closes the
                // activities above it, and finish() then removes this dialog as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;
            default:
                DialogActivity.openSelectPlayer(activity);
                break;
        }
    }
}
