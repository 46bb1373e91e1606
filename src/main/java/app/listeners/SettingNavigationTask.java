/*
 * Carries out one settings menu action for SettingActivity, chosen by the integer type set at
 * construction. Most types start another screen of the app with an Intent, some with extras that
 * the target screen reads. Type 6 opens the system notification settings for this app, type 13 the
 * Wi-Fi settings, type 8 builds the parental control password dialog, and type 17 shows the
 * feedback dialog. Runs are independent; only the activity and the type are kept.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.AboutUsActivity;
import ixtavik.solrovex.activity.NetworkSpeedActivity;
import ixtavik.solrovex.activity.NotificationsActivity;
import ixtavik.solrovex.activity.OpenVPNProfileActivity;
import ixtavik.solrovex.activity.ProfileActivity;
import ixtavik.solrovex.activity.SettingActivity;
import ixtavik.solrovex.activity.SettingAutomationActivity;
import ixtavik.solrovex.activity.SettingClearDataActivity;
import ixtavik.solrovex.activity.SettingDownloadActivity;
import ixtavik.solrovex.activity.SettingFormatActivity;
import ixtavik.solrovex.activity.SettingGeneralActivity;
import ixtavik.solrovex.activity.SettingMultiScreenActivity;
import ixtavik.solrovex.activity.SettingPlayerActivity;
import ixtavik.solrovex.activity.SettingTimeFormatActivity;
import ixtavik.solrovex.activity.SettingUIActivity;
import ixtavik.solrovex.activity.WebActivity;
import app.dialog.DialogHolder;
import app.listeners3.DismissDialogListener;
import app.prefs.ApiClient;

import java.util.Objects;

public final class SettingNavigationTask implements Runnable {

    /**
     * Selects the action in run(). Values 0 to 18 have their own branch, and any other value opens
     * the UI settings screen.
     */
    public final int type;
    public final SettingActivity activity;

    public SettingNavigationTask(SettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0 -> {
                Intent intent = new Intent(activity, WebActivity.class);
                // WebActivity receives the address as web_url and the heading as page_title; case
                // 1 uses the same two keys.
                intent.putExtra("web_url", "https://portal.example/privacy-policy");
                intent.putExtra("page_title", activity.getResources().getString(R.string.privacy_policy));
                activity.startActivity(intent);
            }
            case 1 -> {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_url", "https://portal.example/terms");
                intent.putExtra("page_title", activity.getResources().getString(R.string.terms_and_conditions));
                activity.startActivity(intent);
            }
            case 2 -> {
                activity.startActivity(new Intent(activity, AboutUsActivity.class));
            }
            case 3 -> {
                Intent intent = new Intent(activity, OpenVPNProfileActivity.class);
                intent.putExtra("from", "app");
                activity.startActivity(intent);
            }
            case 4 -> {
                activity.startActivity(new Intent(activity, SettingFormatActivity.class));
            }
            case 5 -> {
                activity.startActivity(new Intent(activity, NotificationsActivity.class));
            }
            case 6 -> {
                try {
                    Intent intent = new Intent();
                    // Android 8.0 (O) and later have a per-app notification settings screen that
                    // takes the package as EXTRA_APP_PACKAGE. Older versions fall back to the app
                    // details screen, addressed by a package: URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                    } else {
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    }
                    // If no screen handles the intent, startActivity throws and the exception is
                    // swallowed, so the user stays on the settings screen.
                    activity.startActivity(intent);
                } catch (Exception ignored) {
                }
            }
            case 7 -> {
                activity.startActivity(new Intent(activity, SettingClearDataActivity.class));
            }
            case 8 -> {
                // Parental control password dialog; the current password field is shown only once a password is set
                DialogHolder parentalDialog = new DialogHolder();
                parentalDialog.activity = activity;
                // The same ApiClient that the dialog keeps as settings is used below to read the
                // stored password.
                ApiClient apiClient = new ApiClient(activity);
                parentalDialog.settings = apiClient;
                Dialog dialog = new Dialog(activity);
                parentalDialog.dialog = dialog;
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_parental_control);
                // The close icon and the cancel text get DismissDialogListener types 0 and 1. The
                // submit button below gets a PasswordDialogClickListener of type 2 holding all
                // three fields.
                dialog.findViewById(R.id.iv_close_adult).setOnClickListener(new DismissDialogListener(parentalDialog, 0));
                dialog.findViewById(R.id.tv_cancel_adult).setOnClickListener(new DismissDialogListener(parentalDialog, 1));
                EditText currentPassword = (EditText) dialog.findViewById(R.id.et_password_1);
                EditText newPassword = (EditText) dialog.findViewById(R.id.et_password_2);
                EditText confirmPassword = (EditText) dialog.findViewById(R.id.et_password_3);
                if (apiClient.getParentalPassword().isEmpty()) {
                    currentPassword.setVisibility(View.GONE);
                } else {
                    currentPassword.setVisibility(View.VISIBLE);
                }
                dialog.findViewById(R.id.tv_submit_adult).setOnClickListener(new PasswordDialogClickListener(parentalDialog, currentPassword, newPassword, confirmPassword, 2));
                Window window = dialog.getWindow();
                // requireNonNull fails early with a NullPointerException if the dialog has no
                // window, before any styling is applied.
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                dialog.show();
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width
                // and its height fits its content. This runs after show().
                dialog.getWindow().setLayout(-1, -2);
            }
            case 9 -> {
                activity.startActivity(new Intent(activity, ProfileActivity.class));
            }
            case 10 -> {
                activity.startActivity(new Intent(activity, NetworkSpeedActivity.class));
            }
            case 11 -> {
                activity.startActivity(new Intent(activity, SettingMultiScreenActivity.class));
            }
            case 12 -> {
                activity.startActivity(new Intent(activity, SettingAutomationActivity.class));
            }
            case 13 -> {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                activity.startActivity(intent);
            }
            case 14 -> {
                activity.startActivity(new Intent(activity, SettingTimeFormatActivity.class));
            }
            case 15 -> {
                activity.startActivity(new Intent(activity, SettingPlayerActivity.class));
            }
            case 16 -> {
                activity.startActivity(new Intent(activity, SettingDownloadActivity.class));
            }
            case 17 -> {
                // Uses the DialogHolder constructor that takes the activity, then shows it with
                // the feedback string.
                DialogHolder dialogHolder = new DialogHolder(activity);
                dialogHolder.show(activity.getString(R.string.feedback));
            }
            case 18 -> {
                activity.startActivity(new Intent(activity, SettingGeneralActivity.class));
            }
            // Type 19 and every value not listed above, negatives included, end here.
            default -> activity.startActivity(new Intent(activity, SettingUIActivity.class));
        }
    }
}
