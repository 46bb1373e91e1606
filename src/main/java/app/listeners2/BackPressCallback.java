/*
 * Replaces the system back action with the app's exit dialog; mode picks the host cast, 0 for
 * VUIActivity and any other value for VibeUIActivity.
 */
package app.listeners2;

import app.listeners3.AppDialogs;

import androidx.nemosofts.BaseActivity;

import ixtavik.solrovex.activity.ui.VUIActivity;
import ixtavik.solrovex.activity.ui.VibeUIActivity;

public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {

    public final int mode;
    public final BaseActivity host;

    public BackPressCallback(BaseActivity host, int mode) {
        // Enabled from construction, so back presses are intercepted as soon as it is registered.
        super(true);
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (mode) {
            case 0:
                AppDialogs.showExitDialog((VUIActivity) host);
                break;
            default:
                AppDialogs.showExitDialog((VibeUIActivity) host);
                break;
        }
    }
}
