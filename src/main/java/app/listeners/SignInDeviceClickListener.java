/*
 * Sends each of the two buttons on the device-id sign-in screen to another screen, then closes
 * this one.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import ixtavik.solrovex.activity.OpenVPNProfileActivity;
import ixtavik.solrovex.activity.SignInDeviceActivity;
import ixtavik.solrovex.activity.UsersListActivity;

/**
 * Buttons of the device-id sign-in: 0 opens the saved users list, 1 the VPN profiles.
 */
public final class SignInDeviceClickListener implements View.OnClickListener {
    public final SignInDeviceActivity activity;
    public final int action;

    public SignInDeviceClickListener(SignInDeviceActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Only action 0 opens the users list; any other value, not just 1, opens the VPN profiles.
        Class target = action == 0 ? UsersListActivity.class : OpenVPNProfileActivity.class;
        activity.startActivity(new Intent(activity, target).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // Finishing after the start keeps this sign-in screen off the back stack.
        activity.finish();
    }
}
