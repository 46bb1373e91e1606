/*
 * Runs one main-menu action picked by kind. Most kinds start a screen's activity, while kind 2
 * shows the logout confirmation instead. Any kind outside 1 to 6 falls to the default and opens
 * the multiple-screen activity.
 */
package app.menu;

import android.app.Activity;
import android.content.Intent;

import app.listeners.TaskHandler;
import app.listeners3.AppDialogs;
import ixtavik.solrovex.activity.CatchUpActivity;
import ixtavik.solrovex.activity.DownloadActivity;
import ixtavik.solrovex.activity.EPGOneActivity;
import ixtavik.solrovex.activity.MultipleScreenActivity;
import ixtavik.solrovex.activity.ProfileActivity;
import ixtavik.solrovex.activity.SettingActivity;

/**
 * One entry of the home screen's main menu: 1 profile, 2 log out (after the confirm dialog),
 * 3 settings, 4 downloads, 5 live TV with EPG, 6 catch-up, 7 multiple screens.
 */
public final class MenuItemRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public MenuItemRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Class screen;
        switch (kind) {
            case 1:
                screen = ProfileActivity.class;
                break;
            case 2:
                // Logout starts no screen here: the dialog gets a TaskHandler of kind 17, and the
                // method returns before the startActivity below.
                AppDialogs.showLogoutDialog(activity, new TaskHandler(activity, 17));
                return;
            case 3:
                screen = SettingActivity.class;
                break;
            case 4:
                screen = DownloadActivity.class;
                break;
            case 5:
                screen = EPGOneActivity.class;
                break;
            case 6:
                screen = CatchUpActivity.class;
                break;
            // Kind 7 lands here, and so does any unlisted value such as 0 or 8.
            default:
                screen = MultipleScreenActivity.class;
                break;
        }
        // Started without flags, so the home screen stays on the back stack beneath the chosen
        // screen.
        activity.startActivity(new Intent(activity, screen));
    }
}
