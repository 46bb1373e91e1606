/*
 * Validates the sign-in form and hands valid credentials to a background POST, or sends the user
 * to another screen, depending on an action code fixed at construction. Code 0 clears old field
 * errors and fills the url from the selected list entry when the url field is hidden. It then
 * checks password, user name and url, and rejects blacklisted urls. Only then does it check
 * connectivity and start an ApiPostTask. Codes 1, 2 and any other value each open a different
 * screen and finish the sign-in screen.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.OpenVPNProfileActivity;
import ixtavik.solrovex.activity.SignInActivity;
import ixtavik.solrovex.activity.TrialAccountActivity;
import ixtavik.solrovex.activity.UsersListActivity;
import app.content.loader.ApiPostTask;
import app.iptv.ui.AppUtils;
import app.data.AppData;

public final class SignInClickListener implements View.OnClickListener {

    /**
     * onClick reads and writes this activity's fields, adapter and input views directly.
     */
    public final SignInActivity activity;
    public final int action;

    public SignInClickListener(SignInActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public void onClick(View v) {
        switch (this.action) {
            case 0: {
                SignInActivity signInActivity = this.activity;
                // Errors from an earlier attempt are cleared first, so the getError checks below
                // see only this attempt's failures.
                signInActivity.etUserName.setError(null);
                signInActivity.etLoginPassword.setError(null);
                signInActivity.etAnyName.setError(null);

                if (signInActivity.llUrl.getVisibility() == View.GONE) { // use the url of the selected list entry
                    // The url of the row at the adapter's selectedPosition is copied into the url
                    // field. An empty url is replaced with a fixed placeholder address.
                    String url = ((app.model.DnsEntry) ((java.util.List) signInActivity.adapter.context).get(signInActivity.adapter.selectedPosition)).url;
                    signInActivity.etUrl.setText(url.isEmpty() ? "https://dns.example" : url);
                }

                String name = signInActivity.etAnyName.getText().toString();
                String username = signInActivity.etUserName.getText().toString();
                String password = signInActivity.etLoginPassword.getText().toString();
                String url = signInActivity.etUrl.getText().toString().replace(" ", "");

                boolean cancel = false;
                View focusView = null;

                // Each field is checked without stopping at the first failure, so every invalid
                // field gets its own error. A password such as "abc " is rejected for its trailing
                // space.
                if (TextUtils.isEmpty(password)) {
                    signInActivity.etLoginPassword.setError(AppUtils.highlightText(signInActivity.getString(R.string.err_cannot_empty)));
                    cancel = true;
                } else if (password.endsWith(" ")){
                    signInActivity.etLoginPassword.setError(AppUtils.highlightText(signInActivity.getString(R.string.err_pass_end_space)));
                    cancel = true;
                }

                if (TextUtils.isEmpty(username)) {
                    signInActivity.etUserName.setError(AppUtils.highlightText(signInActivity.getString(R.string.err_cannot_empty)));
                    cancel = true;
                } else if (TextUtils.isEmpty(name)) { // if the name is empty, then set the user_name
                    signInActivity.etAnyName.setText(username);
                }

                if (TextUtils.isEmpty(url)) {
                    signInActivity.etUrl.setError(AppUtils.highlightText(signInActivity.getString(R.string.err_cannot_empty)));
                    cancel = true;
                }

                if (cancel) {
                    // Focus goes to the first field with an error, checked in the order password,
                    // user name, url.
                    if (signInActivity.etLoginPassword.getError() != null) {
                        focusView = signInActivity.etLoginPassword;
                    } else if (signInActivity.etUserName.getError() != null) {
                        focusView = signInActivity.etUserName;
                    } else if (signInActivity.etUrl.getError() != null) {
                        focusView = signInActivity.etUrl;
                    }
                }

                // reject urls that contain a blacklisted entry
                boolean isBlackList = false;
                if (!AppData.blacklist.isEmpty()){
                    for (int g=0;g< AppData.blacklist.size(); g++){
                        if (url.toLowerCase().contains(AppData.blacklist.get(g).url.toLowerCase())){
                            isBlackList = true;
                            break;
                        }
                    }
                }
                // A blacklisted url also moves focus to the url field, even if another field
                // failed.
                if (isBlackList){
                    Toasty.makeText(signInActivity, "Blacklist", 0);
                    cancel = true;
                    focusView = signInActivity.etUrl;
                }

                // The network check and request happen only in the else branch, after no failure
                // has set a focus target.
                if (cancel && focusView != null) {
                    focusView.requestFocus();
                } else {
                        if (!NetworkUtils.isConnected(signInActivity)) {
                            Toasty.makeText(signInActivity, signInActivity.getString(R.string.err_internet_not_connected), 0);
                        } else {
                            // The url and a form built from the user name and password are passed
                            // to ApiPostTask. A DispatchHandler for this activity with code 0 is
                            // passed in as its handler. The fields are read again here rather than
                            // taken from the locals above.
                            new ApiPostTask(new DispatchHandler(signInActivity, 0), signInActivity.etUrl.getText().toString().replace(" ", ""), AppUtils.buildCredentialsForm(signInActivity.etUserName.getText().toString(), signInActivity.etLoginPassword.getText().toString())).execute();
                        }
                    }
                    return;
            }
            case 1: {
                SignInActivity signInActivity2 = this.activity;
                // Each navigation branch opens its screen with FLAG_ACTIVITY_CLEAR_TOP and
                // finishes the sign-in screen, so Back does not return to it.
                signInActivity2.startActivity(new Intent(signInActivity2, UsersListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                signInActivity2.finish();
                return;
            }
            case 2: {
                SignInActivity signInActivity3 = this.activity;
                signInActivity3.startActivity(new Intent(signInActivity3, OpenVPNProfileActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                signInActivity3.finish();
                return;
            }
            // Any action other than 0, 1 or 2 lands here and opens the trial account screen.
            default: {
                SignInActivity signInActivity4 = this.activity;
                signInActivity4.startActivity(new Intent(signInActivity4, TrialAccountActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                signInActivity4.finish();
                return;
            }
        }
    }
}
