/*
 * Handles clicks on the EPG screen by the action code given at construction: 0 closes the screen,
 * any other value copies the screen's live channels and selected position into AppData and opens
 * the live player.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.data.AppData;
import ixtavik.solrovex.activity.EPGTwoActivity;
import ixtavik.solrovex.activity.ExoPlayerLiveActivity;

import java.net.CookieManager;
import java.util.ArrayList;

public final class EPGClickListener implements View.OnClickListener {
    public final int action;
    public final EPGTwoActivity activity;

    public EPGClickListener(EPGTwoActivity activity, int action) {
        this.action   = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                CookieManager manager = EPGTwoActivity.cookieManager;
                break;

            default:
                // With no channels nothing happens, so the player is never started on an empty
                // list.
                if (!activity.liveItems.isEmpty()) {
                    AppData.livePosition = activity.selectedPosition;
                    // The shared list is cleared before filling, so the player sees only this
                    // screen's channels and the stored position indexes into them.
                    ArrayList arrayList = AppData.liveList;
                    if (!arrayList.isEmpty()) {
                        arrayList.clear();
                    }
                    arrayList.addAll(activity.liveItems);
                    activity.startActivity(new Intent(activity, ExoPlayerLiveActivity.class));
                }
                break;
        }
    }
}
