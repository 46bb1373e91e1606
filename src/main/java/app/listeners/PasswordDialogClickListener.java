/*
 * One click handler for four actions, chosen by mode: saving automation settings (0), checking the
 * parental password (1), changing it (2), and applying a player track choice (any other mode).
 * Four untyped fields carry the constructor's arguments. Each branch casts them back to the types
 * it expects, so a mode paired with the wrong constructor throws ClassCastException. Preferences
 * are written through the editor object held by the settings.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.SettingAutomationActivity;

import immutables.FixedList;
import app.dialog.DialogHolder;
import app.listeners3.AppDialogs;
import app.listeners3.CancelListener;
import app.media.PlayerApi;
import app.media.TrackGroupInfo;
import app.media.TrackOverride;
import app.player.listener.TrackInfo;
import app.player.listener.TrackListAdapter;
import app.prefs.ApiClient;
import app.core.AppInitializer;

public final class PasswordDialogClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * first through fourth hold the constructor arguments in order; what each one is depends on
     * mode, as the casts in each branch show.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    // Always builds the password check listener; the mode argument is ignored
    public PasswordDialogClickListener(EditText editText, Context context, ApiClient settings, CancelListener callback, int mode) {
        this.mode = 1;
        this.first = editText;
        this.second = context;
        this.third = settings;
        this.fourth = callback;
    }

    // The parental password change (mode 2): the dialog holder and its three password fields.
    public PasswordDialogClickListener(DialogHolder holder, EditText current, EditText next, EditText confirm, int mode) {
        this.mode = mode;
        this.first = holder;
        this.second = current;
        this.third = next;
        this.fourth = confirm;
    }

    // The automation save (mode 0): the screen and its live, movies and series switches.
    public PasswordDialogClickListener(SettingAutomationActivity activity, CheckBox live, CheckBox movies, CheckBox series, int mode) {
        this.mode = mode;
        this.first = activity;
        this.second = live;
        this.third = movies;
        this.fourth = series;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                SettingAutomationActivity activity = (SettingAutomationActivity) first;
                CheckBox check1 = (CheckBox) second;
                CheckBox check2 = (CheckBox) third;
                CheckBox check3 = (CheckBox) fourth;
                // The save label gives way to a progress bar, and ActivityActionTask mode 9 runs
                // on the main looper 500 ms later.
                activity.findViewById(R.id.tv_save).setVisibility(View.GONE);
                activity.findViewById(R.id.pb_save).setVisibility(View.VISIBLE);
                SharedPreferences.Editor settingsEditor = (SharedPreferences.Editor) activity.settings.editor;
                // The three switch states and the chosen hours, stored under add_data, go into the
                // same editor, with apply() after each put.
                settingsEditor.putBoolean("auto_update_live", check1.isChecked());
                settingsEditor.apply();
                settingsEditor.putBoolean("auto_update_movies", check2.isChecked());
                settingsEditor.apply();
                settingsEditor.putBoolean("auto_update_series", check3.isChecked());
                settingsEditor.apply();
                settingsEditor.putInt("add_data", activity.hours);
                settingsEditor.apply();
                (new Handler(Looper.getMainLooper())).postDelayed(new ActivityActionTask(activity, 9), 500L);
                break;
            case 1: // Password check
                EditText editText = (EditText) first;
                Context context = (Context) second;
                ApiClient p = (ApiClient) third;
                CancelListener callback = (CancelListener) fourth;
                // Blank or whitespace-only input is rejected first. The comparison then uses the
                // untrimmed text, so the input must match the stored password exactly, spaces
                // included.
                if (editText.getText().toString().trim().isEmpty()) {
                    editText.setError(context.getString(R.string.err_cannot_empty));
                    editText.requestFocus();
                } else if (p.getParentalPassword().equals(editText.getText().toString())) {
                    // On a match the callback runs before the shared dialog is dismissed through
                    // AppDialogs.
                    callback.onCancel();
                    AppDialogs.dismissDialog();
                } else {
                    editText.setError(context.getString(R.string.err_password));
                    editText.requestFocus();
                }
                break;
            case 2: // Change Password
                DialogHolder row = (DialogHolder) first;
                EditText old_pass = (EditText) second;
                EditText new_pass = (EditText) third;
                EditText con_pass = (EditText) fourth;
                ApiClient settings = (ApiClient) row.settings;

                // The old password is checked only while its field is visible; when the field is
                // hidden, a new password is accepted without it.
                if (old_pass.getVisibility() == View.VISIBLE) {
                    String getOldPass = old_pass.getText().toString().trim();
                    if (getOldPass.isEmpty()) {
                        row.showError(old_pass, R.string.err_cannot_empty);
                        return;
                    } else if (getOldPass.endsWith(" ")) {
                        row.showError(old_pass, R.string.error_pass_end_space);
                        return;
                    } else if (!settings.getParentalPassword().equals(getOldPass)) {
                        row.showError(old_pass, R.string.error_old_pass_not_match);
                        return;
                    }
                }

                // The checks stop at the first failing field and show one error there. Nothing is
                // saved unless every check passes, including new and confirm being equal.
                String getNewPass = new_pass.getText().toString().trim();
                String getConfirmPass = con_pass.getText().toString().trim();
                if (getNewPass.isEmpty()) {
                    row.showError(new_pass, R.string.err_cannot_empty);
                } else if (getNewPass.endsWith(" ")) {
                    row.showError(new_pass, R.string.error_pass_end_space);
                } else if (getConfirmPass.isEmpty()) {
                    row.showError(con_pass, R.string.err_cannot_empty);
                } else if (getConfirmPass.endsWith(" ")) {
                    row.showError(con_pass, R.string.error_pass_end_space);
                } else if (!getConfirmPass.equals(getNewPass)) {
                    row.showError(con_pass, R.string.error_pass_not_match);
                } else {
                    // The trimmed new password, the same text the checks used, is encoded and
                    // stored.
                    SharedPreferences.Editor passwordEditor = (SharedPreferences.Editor) settings.editor;
                    passwordEditor.putString("adult_password", ((AppInitializer) settings.encoder).encode(getNewPass));
                    passwordEditor.apply();
                    Dialog dialog = (Dialog) row.dialog;
                    // The dialog reference may be null or already hidden, so it is dismissed only
                    // while showing.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                break;
            default: // Track selection
                TrackListAdapter adapter = (TrackListAdapter) first;
                PlayerApi player = (PlayerApi) second;
                TrackGroupInfo group = (TrackGroupInfo) third;
                TrackInfo track = (TrackInfo) fourth;
                // Nothing happens, not even closing the popup, unless player.canRun(29) returns
                // true.
                if (player.canRun(29)) {
                    // Builds new parameters that override this group with only track.trackIndex
                    // and set the group's track type as not disabled, then applies them.
                    player.applyTrackParameters(player.getTrackParameters().toBuilder().addOverride(new TrackOverride(group, FixedList.of(track.trackIndex))).setTypeDisabled(track.groupInfo.group.type, false).build());
                    String name = track.label;

                    // Only adapter mode 0 writes the chosen label into slot 1 of the menu's
                    // sub-texts; other modes leave the menu unchanged, and the popup is closed in
                    // either case.
                    switch (adapter.mode) {
                        case 0:
                            ((String[]) adapter.controlView.menuAdapter.subTexts)[1] = name;
                            break;
                        default:
                            break;
                    }
                    adapter.parentView.popup.dismiss();
                }
                break;
        }
    }

}
