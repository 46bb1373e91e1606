/*
 * Handles clicks on the trial-account screen. Kind 0 returns to UsersListActivity and finishes.
 * Any other kind, when the device is online, posts an add_trial request built from the activity's
 * username, and the response goes to DispatchHandler with kind 2.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.utils.NetworkUtils;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.TrialAccountActivity;
import ixtavik.solrovex.activity.UsersListActivity;

import app.content.loader.ApiPostTask;

public final class TrialAccountClickListener implements View.OnClickListener {

    public final int kind;
    public final TrialAccountActivity activity;

    public TrialAccountClickListener(TrialAccountActivity trialAccountActivity, int kind) {
        this.kind = kind;
        this.activity = trialAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Intent intent = new Intent(activity, UsersListActivity.class);
                intent.setFlags(67108864);
                activity.startActivity(intent);
                activity.finish();
                break;
            default:

                // Offline clicks only show a short toast and send nothing; the three trailing
                // empty strings fill the remaining request parameters.
                if (!NetworkUtils.isConnected(activity)) {
                    Toast.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                } else {
                    new ApiPostTask(
                            new DispatchHandler(activity, 2),
                            activity.apiClient.buildRequest(
                                    "add_trial",
                                    activity.username,
                                    "",
                                    "",
                                    ""
                            )
                    ).execute();
                }
        }
    }
}
