/*
 * Starts the app's launcher screen after the device boots, unless a stored "auto_start" preference
 * is false. onReceive filters the broadcast action, consulting the boot permission for some
 * actions, then constructs AppInitializer, reads the preference and starts the activity built by
 * createLaunchIntent. Failures from the permission checks onward are caught and dropped, so a
 * refused start ends the broadcast quietly.
 */
package ixtavik.solrovex.utils;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import ixtavik.solrovex.activity.LauncherActivity;

import androidx.core.content.ContextCompat;
import app.core.AppInitializer;

public class BootReceiver extends BroadcastReceiver {

    /**
     * Builds the intent that opens LauncherActivity from outside an activity, which is why
     * NEW_TASK is set; CLEAR_TASK is added on Android 10 and later, and NEW_DOCUMENT on Android 12
     * and later.
     */
    public static Intent createLaunchIntent(Context context) {
        Intent intent = new Intent(context, LauncherActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            }
        }
        return intent;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) return;

        String action = intent.getAction();
        boolean isBootCompleted = action.equals(Intent.ACTION_BOOT_COMPLETED);
        boolean isQuickBoot = action.equals("android.intent.action.QUICKBOOT_POWERON")
                || action.equals("com.htc.intent.action.QUICKBOOT_POWERON");
        boolean isLockedBoot = false;

        // On Android 7 and later a locked boot counts only when the permission check passes, while
        // a normal boot or either quick-boot action passes unchecked. Before 7 a normal boot needs
        // the permission and only the quick-boot actions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (action.equals(Intent.ACTION_LOCKED_BOOT_COMPLETED)) {
                try {
                    isLockedBoot = ContextCompat.checkSelfPermission(context, Manifest.permission.RECEIVE_BOOT_COMPLETED) == PackageManager.PERMISSION_GRANTED;
                } catch (Exception ignored) {
                }
            }
            if (!isBootCompleted && !isLockedBoot && !isQuickBoot) return;
        } else {
            boolean permissionGranted = false;
            if (isBootCompleted) {
                try {
                    permissionGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.RECEIVE_BOOT_COMPLETED) == PackageManager.PERMISSION_GRANTED;
                } catch (Exception ignored) {
                }
            }
            if (!permissionGranted && !isQuickBoot) return;
        }

        try {
            new AppInitializer(context);
            SharedPreferences prefs = context.getSharedPreferences("APPLICATION_ID_sp_nemosofts", Context.MODE_PRIVATE);
            prefs.edit();

            // A missing key reads as true, so auto-start stays on until the preference is saved as
            // false.
            if (!prefs.getBoolean("auto_start", true)) return;

            try {
                context.startActivity(createLaunchIntent(context));
            } catch (SecurityException ignored) {
            } catch (ActivityNotFoundException ignored) {
            } catch (Exception ignored) {
            }
        } catch (Exception ignored) {
        }
    }
}
