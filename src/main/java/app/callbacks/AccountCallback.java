/*
 * Handles the login result for an account picked on the device sign-in screen. onStart shows the
 * activity's progress dialog and onLoginResult hides it. A status other than "1" only shows an
 * error toast. On success it saves the account and makes it current. It then stores the returned
 * user and server info, panel type, playlist format and login flags, and hands control to
 * AppDataCloser.continueAfterLogin.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.widget.Toast;

import app.callback.LoginCallback;
import app.model.ServerInfo;
import app.model.UserAccount;
import app.model.UserInfo;
import app.models.UserAccount2;
import app.util.AppDataCloser;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.SignInDeviceActivity;

/**
 * Login of an account picked on the device sign-in (the same steps as the activation-code
 * login): on success the account is saved and made current, then the app continues.
 */
public final class AccountCallback implements LoginCallback {
    public final SignInDeviceActivity activity;
    public final UserAccount user;
    public final boolean flag;

    public AccountCallback(SignInDeviceActivity activity, UserAccount user, boolean flag) {
        this.activity = activity;
        this.user = user;
        this.flag = flag;
    }

    @Override
    public void onStart() {
        activity.progressDialog.show();
    }

    @Override
    public void onLoginResult(String status, UserInfo userInfo, ServerInfo serverInfo, String format) {
        // A result that arrives after the activity began finishing is ignored, so a closing
        // screen's dialog and toasts are left alone.
        if (activity.isFinishing()) {
            return;
        }
        activity.progressDialog.dismiss();
        if (!status.equals("1")) {
            Toast.makeText(activity, activity.getString(R.string.err_login_not_incorrect), Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the type "xui" is kept as "xui"; every other type is saved as "stream". The panel
        // type below follows the same split.
        String serverType = user.type.equals("xui") ? "xui" : "stream";
        // Spaces are removed from the server URL before it is saved.
        UserAccount2 account = new UserAccount2("", user.username, user.username, user.password, user.url.replace(" ", ""), serverType);
        // The value addUser returns becomes the current account, so the account must be saved
        // before it is selected.
        activity.prefs.setCurrentAccount(activity.dbHelper.addUser(account));
        activity.prefs.setAccountInfo(userInfo, serverInfo);
        activity.prefs.setPanelType(user.type.equals("xui") ? "one_ui" : "stream");
        // An empty format maps to 0, one containing "m3u8" maps to 2, and anything else maps to 1,
        // so "ts" gives 1.
        activity.prefs.setPlaylistFormat(format.isEmpty() ? 0 : format.contains("m3u8") ? 2 : 1);
        activity.prefs.setUsername(user.username);
        SharedPreferences.Editor editor = activity.prefs.editor;
        // These flags mark the app as already opened, signed in and set to log in automatically.
        // apply writes them in the background.
        editor.putBoolean("first_open", false).putBoolean("islogged", true).putBoolean("autologin", true).apply();
        Toast.makeText(activity, "Login successfully.", Toast.LENGTH_SHORT).show();
        AppDataCloser.continueAfterLogin(activity);
    }
}
