package app.actions;

import android.app.Activity;
import android.content.Intent;

import app.listeners3.CancelListener;

/**
 * Kind 11: once the adult password is accepted, the search result's screen is opened.
 */
public final class CallbackAction implements CancelListener {
    public final int kind;
    public final Activity activity;
    public final Intent intent;

    public CallbackAction(int kind, Activity activity, Intent intent) {
        this.kind = kind;
        this.activity = activity;
        this.intent = intent;
    }

    /**
     * This is the CancelListener hook, but here it opens the stored intent. Nothing is cancelled,
     * and kind is not read.
     */
    @Override
    public void onCancel() {
        activity.startActivity(intent);
    }
}
