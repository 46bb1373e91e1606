/*
 * Applies a value picked from a limit selector to SettingGeneralActivity. Mode 0 sets the movie
 * limit and any other mode sets the live limit, each with a toast and a label refresh. The value
 * stays in the activity field until its save click writes it to preferences.
 */
package app.listeners;

import androidx.nemosofts.material.Toasty;

import ixtavik.solrovex.activity.SettingGeneralActivity;

import app.listeners3.SelectListener;

public final class SettingLimitListener implements SelectListener {

    public final SettingGeneralActivity activity;
    public final int mode;

    public SettingLimitListener(SettingGeneralActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSelect(int blur_radius) {
        switch (mode) {
            case 0:
                Toasty.makeText(activity, "Changed limit (" + blur_radius + ")", 1);
                activity.movieLimit = blur_radius;
                activity.updateLimitLabels();
                break;
            default:
                Toasty.makeText(activity, "Changed limit (" + blur_radius + ")", 1);
                activity.liveLimit = blur_radius;
                activity.updateLimitLabels();
                break;
        }
    }
}
