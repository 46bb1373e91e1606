/*
 * Handles the server reply for a saved account picked on the users list. onStart shows a progress
 * dialog, and whichever result method runs hides it. onLoginResult is the server-account path,
 * where the payload must be a UserAccount2; on status "1" it writes the account, server URL, login
 * details and flags to preferences and opens the main screen. onLoginEnd is the playlist path,
 * where the payload must be the playlist URL String; on status "1" with entries it caches them as
 * JSON and opens the playlist screen. Any other outcome only shows an error toast.
 */
package app.listeners3;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;

import com.google.gson.Gson;

import java.util.ArrayList;

import app.callback.LoginCallback;
import app.callback.ResultListener;
import app.model.ServerInfo;
import app.model.UserInfo;
import app.models.UserAccount2;
import app.prefs.ApiClient;
import app.util.AppDataCloser;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.PlaylistActivity;
import ixtavik.solrovex.utils.helper.StreamCache;

/**
 * Login of an account picked on the users list. Kind 24: a saved server account (payload is its
 * UserAccount2), made current on success. Kind 23: a saved playlist (payload is its URL), whose
 * entries are stored as the session playlist on success.
 */
public final class AccountLoginCallback implements LoginCallback, ResultListener {
    public final Activity activity;
    public final ApiCallback callback;
    public final Object payload;
    public final int kind;
    /**
     * Set in onStart; finish() checks for null, so a result that arrives before onStart does not
     * fail here.
     */
    public ProgressDialog progressDialog;

    public AccountLoginCallback(Activity activity, ApiCallback callback, Object payload, int kind) {
        this.activity = activity;
        this.callback = callback;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void onStart() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.show();
    }

    /**
     * First step of both result paths: hides the progress dialog if it is showing, then reports
     * whether the activity is already finishing so the caller can skip all UI and preference work.
     */
    private boolean finish() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        return activity.isFinishing();
    }

    @Override
    public void onLoginResult(String status, UserInfo userInfo, ServerInfo serverInfo, String format) {
        if (finish()) {
            return;
        }
        // Any status other than "1", including null, counts as a failed login.
        if (!"1".equals(status)) {
            Toasty.makeText(activity, activity.getString(R.string.err_login_not_incorrect), 0);
            return;
        }
        // Throws ClassCastException if this callback was built with a payload that is not a
        // UserAccount2.
        UserAccount2 account = (UserAccount2) payload;
        ApiClient prefs = new ApiClient(activity);
        prefs.setCurrentAccount(account.id);
        // The URL comes from the ApiCallback; setLoginDetails below replaces it when the
        // ServerInfo carries a non-empty baseUrl.
        prefs.setServerUrl(callback.serverUrl);
        prefs.setLoginDetails(userInfo, serverInfo);
        // Account type "xui" maps to login type "one_ui"; every other type, null included, is
        // stored as "stream".
        prefs.setLoginType("xui".equals(account.userType) ? "one_ui" : "stream");
        // Null or empty format gives 0, a format containing "m3u8" gives 2, and anything else
        // gives 1; for example "m3u8,ts" gives 2 and "ts" gives 1.
        prefs.setLiveFormat(format == null || format.isEmpty() ? 0 : format.contains("m3u8") ? 2 : 1);
        prefs.setAnyName(account.anyName);
        // These flags go straight through the shared editor; islogged is the key isLoggedIn reads,
        // and logout sets islogged and autologin back to false.
        prefs.editor.putBoolean("first_open", false).putBoolean("islogged", true).putBoolean("autologin", true).apply();
        Toast.makeText(activity, "Login successfully.", Toast.LENGTH_SHORT).show();
        AppDataCloser.openMainActivity(activity);
    }

    @Override
    public void onLoginEnd(String status, String message, ArrayList list) {
        if (finish()) {
            return;
        }
        if (!"1".equals(status)) {
            Toasty.makeText(activity, message, 0);
        } else if (list.isEmpty()) {
            Toasty.makeText(activity, activity.getString(R.string.err_no_data_found), 0);
        } else {
            // The whole entry list is stored as one JSON string under "json_playlist", replacing
            // any earlier list.
            new StreamCache(activity, 0).saveString("json_playlist", new Gson().toJson(list));
            ApiClient prefs = new ApiClient(activity);
            prefs.setLoginType("playlist");
            // The payload must be the playlist URL String; it is kept as the server URL, with
            // spaces removed by setServerUrl.
            prefs.setLoginUrl((String) payload);
            Toast.makeText(activity, "Login successfully.", Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, PlaylistActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            activity.finish();
        }
    }
}
