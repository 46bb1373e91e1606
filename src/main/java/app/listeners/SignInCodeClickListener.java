/*
 * Handles the three buttons of the activation-code sign-in screen, with the branch chosen by the
 * action number fixed at construction. The send branch checks the trimmed code and the network
 * state before it starts a SettingsUpdateTask. The other two branches open another screen and
 * close this one.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.OpenVPNProfileActivity;
import ixtavik.solrovex.activity.SignInCodeActivity;
import ixtavik.solrovex.activity.UsersListActivity;

/**
 * Buttons of the activation-code sign-in: 0 sends the code (the panel answers with the account,
 * handled by CallbackDispatcher kind 13), 1 opens the saved users list, 2 the VPN profiles.
 */
public final class SignInCodeClickListener implements View.OnClickListener {
    public final SignInCodeActivity activity;
    public final int action;

    public SignInCodeClickListener(SignInCodeActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        SignInCodeActivity activity = this.activity;
        switch (action) {
            case 0: {
                // Trimming means a code made only of spaces counts as empty and is rejected below,
                // and an accepted code is sent without surrounding whitespace.
                String code = activity.etActivationCode.getText().toString().trim();
                if (code.isEmpty()) {
                    // The error is set on the field and focus is moved there, and no request is
                    // sent.
                    activity.etActivationCode.setError(activity.getString(R.string.err_cannot_empty));
                    activity.etActivationCode.requestFocus();
                } else if (!NetworkUtils.isConnected(activity)) {
                    Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), 0);
                } else {
                    // The request names the "get_activation_code" action and carries the code as
                    // its last argument, after three empty strings; the answer is handled by the
                    // dispatcher, not here.
                    new SettingsUpdateTask(new CallbackDispatcher(activity, 13),
                            activity.helper.buildRequest("get_activation_code", "", "", "", code)).execute();
                }
                return;
            }
            case 1:
                // FLAG_ACTIVITY_CLEAR_TOP clears anything above an existing users-list instance in
                // the task, and finish() keeps this sign-in screen off the back stack.
                activity.startActivity(new Intent(activity, UsersListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                activity.finish();
                return;
            // Every action other than 0 and 1 lands here, not only 2.
            default:
                activity.startActivity(new Intent(activity, OpenVPNProfileActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                activity.finish();
                return;
        }
    }
}
