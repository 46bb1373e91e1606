package tasks;

import app.listeners3.AppDialogs;

/**
 * Closes the app's shared dialog (AppDialogs.dialog) on the main thread; kind 2.
 */
public final class DismissRunnable implements Runnable {
    public final int kind;

    public DismissRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Does nothing when there is no dialog or it is already hidden, so a second post has no
        // effect.
        if (AppDialogs.dialog != null && AppDialogs.dialog.isShowing()) {
            AppDialogs.dialog.dismiss();
        }
    }
}
