/*
 * Click handling for the OpenVPN setup screen, where the action code picks a button: 0 and 1
 * switch between the file browse panel and the URL panel, 2 validates the form and connects, 3
 * opens a file picker, 4 goes back, 5 opens help, and any other value opens the users list. The
 * visible panel decides the config source: a URL downloaded on a worker thread, or the value
 * already held in pendingProfileName.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.material.Toasty;

import app.iptv.ui.AppUtils;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.OpenVPNActivity;
import ixtavik.solrovex.activity.OpenVPNHelpActivity;
import ixtavik.solrovex.activity.OpenVPNProfileActivity;
import ixtavik.solrovex.activity.UsersListActivity;

public final class OpenVpnClickListener implements View.OnClickListener {
    public final int action;
    public final OpenVPNActivity activity;

    public OpenVpnClickListener(OpenVPNActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OpenVPNActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = OpenVPNActivity.LANDSCAPE_ORIENTATION;
                // The browse panel is shown and the URL panel hidden; case 1 does the reverse.
                activity.findViewById(R.id.ll_browse).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.ll_url).setVisibility(View.GONE);
                break;
            case 1:
                i = OpenVPNActivity.LANDSCAPE_ORIENTATION;
                activity.findViewById(R.id.ll_browse).setVisibility(View.GONE);
                activity.findViewById(R.id.ll_url).setVisibility(View.VISIBLE);
                break;
            case 2:
                TextView usernameInput = activity.usernameInput;
                View focusView = null;
                // Old errors are cleared first, so only problems found in this pass are shown.
                usernameInput.setError(null);
                activity.passwordInput.setError(null);
                String username = activity.usernameInput.getText().toString();
                String password = activity.passwordInput.getText().toString();
                String configUrl = activity.urlInput.getText().toString();
                boolean hasError;
                if (TextUtils.isEmpty(password)) {
                    activity.passwordInput.setError(AppUtils.highlightText(activity.getString(R.string.err_cannot_empty)));
                    hasError = true;
                } else if (!password.endsWith(" ")) {
                    hasError = false;
                } else {
                    activity.passwordInput.setError(AppUtils.highlightText(activity.getString(R.string.err_pass_end_space)));
                    hasError = true;
                }
                if (TextUtils.isEmpty(username)) {
                    activity.usernameInput.setError(AppUtils.highlightText(activity.getString(R.string.err_cannot_empty)));
                    hasError = true;
                }
                // The password field takes focus before the username, so when both are empty the
                // password field is focused.
                if (hasError) {
                    if (activity.passwordInput.getError() != null) {
                        focusView = activity.passwordInput;
                    } else if (activity.usernameInput.getError() != null) {
                        focusView = activity.usernameInput;
                    }
                }
                // the URL is only required while the URL input is shown
                if (activity.urlInput.isShown() && TextUtils.isEmpty(configUrl)) {
                    activity.urlInput.setError(AppUtils.highlightText(activity.getString(R.string.err_cannot_empty)));
                    // A URL error changes focus only when the password also has an error; with
                    // only the URL empty, focusView stays null and no field is focused.
                    if (activity.passwordInput.getError() != null) {
                        focusView = activity.passwordInput;
                    }
                    hasError = true;
                }
                if (hasError) {
                    if (focusView != null) {
                        focusView.requestFocus();
                    }
                } else if (activity.urlInput.isShown()) {
                    // The download runs on a new thread because network calls are not allowed on
                    // the main thread, and the credentials travel with the runnable.
                    new Thread(new OpenVpnConfigDownloadRunnable(activity, configUrl, username, password, 1)).start();
                } else if (!activity.pendingProfileName.isEmpty()) {
                    // With the URL panel hidden, a non-empty pendingProfileName is saved with the
                    // credentials and then used to connect.
                    activity.saveProfile(username, password, activity.pendingProfileName, activity.getString(R.string.ovpn_file));
                    activity.connectVpn(activity.pendingProfileName, username, password);
                } else {
                    Toasty.makeText(activity, true, activity.getString(R.string.err_vpn_config_missing), 0);
                }
                break;
            case 3:
                activity.browseButton.setBackgroundResource(R.drawable.focused_btn_primary);
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                // The chooser accepts any type, narrowed by EXTRA_MIME_TYPES to OpenVPN profiles
                // and plain text, and the picked file returns through filePickerLauncher.
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/x-openvpn-profile", "text/plain"});
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                activity.filePickerLauncher.launch(Intent.createChooser(intent, "Select VPN Configuration File"));
                break;
            case 4:
                // When opened from inside the app, back just closes; otherwise the profile screen
                // is opened with CLEAR_TOP before closing.
                if (activity.fromSource.equals("app")) {
                    activity.finish();
                } else {
                    intent = new Intent(activity, OpenVPNProfileActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
            case 5:
                i = OpenVPNActivity.LANDSCAPE_ORIENTATION;
                intent = new Intent(activity, OpenVPNHelpActivity.class);
                // From the app, help is stacked on top with from=app; from elsewhere it replaces
                // this screen with CLEAR_TOP and this activity finishes.
                if (activity.fromSource.equals("app")) {
                    intent.putExtra("from", "app");
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                activity.startActivity(intent);
                if (!activity.fromSource.equals("app")) {
                    activity.finish();
                }
                break;
            default:
                i = OpenVPNActivity.LANDSCAPE_ORIENTATION;
                intent = new Intent(activity, UsersListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;
        }
    }
}
