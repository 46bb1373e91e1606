/*
 * Handles clicks on the single-URL screen. Kind 0 validates the trimmed name and URL and starts a
 * SettingsUpdateTask with them. Any other kind sets the saved login type to single_stream, opens
 * SingleStreamActivity and finishes this screen.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.AddSingleURLActivity;
import ixtavik.solrovex.activity.SingleStreamActivity;

import app.iptv.ui.AppUtils;

public final class AddSingleUrlClickListener implements View.OnClickListener {

    public final int kind;
    public final AddSingleURLActivity activity;

    public AddSingleUrlClickListener(AddSingleURLActivity addSingleURLActivity, int kind) {
        this.kind = kind;
        this.activity = addSingleURLActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Both errors are cleared before the check, and the name is tested before the URL,
                // so only the first empty field is flagged and focused. Values are trimmed, so
                // input made only of spaces counts as empty.
                activity.nameInput.setError(null);
                activity.urlInput.setError(null);

                String name = activity.nameInput.getText().toString().trim();
                String url = activity.urlInput.getText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                    activity.nameInput.setError(AppUtils.highlightText(activity.getString(R.string.err_cannot_empty)));
                    activity.nameInput.requestFocus();
                    return;
                } else if (TextUtils.isEmpty(url)) {
                    activity.urlInput.setError(AppUtils.highlightText(activity.getString(R.string.err_cannot_empty)));
                    activity.urlInput.requestFocus();
                    return;
                } else {
                    new SettingsUpdateTask(activity, name, url).execute();
                    return;
                }
            default:
                // The login type is saved before navigating, so the stored type already matches
                // the screen that opens next.
                activity.preferences.setLoginType("single_stream");
                activity.startActivity(new Intent(activity, SingleStreamActivity.class).setFlags(67108864));
                activity.finish();
                break;
        }
    }
}
