/*
 * Lets one click handler serve several RadioActivity buttons through an action code that is fixed
 * when the listener is built. Codes 0 and 1 change the station or close the screen. Code 2 starts
 * or resumes playback based on the shared AppData state. Any other code changes the station the
 * other way.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.RadioActivity;
import app.data.AppData;

import java.net.CookieManager;

public final class RadioClickListener implements View.OnClickListener {

    public final RadioActivity activity;
    /**
     * Chooses the branch in onClick. Any value other than 0, 1 or 2 falls through to the default
     * branch, which calls changeStation(true).
     */
    public final int action;

    public RadioClickListener(RadioActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public void onClick(View v) {
        switch (this.action) {
            case 0: {
                CookieManager manager = RadioActivity.cookieManager;
                this.activity.changeStation(false);
                return;
            }
            case 1: {
                CookieManager manager = RadioActivity.cookieManager;
                this.activity.finish();
                return;
            }
            case 2: {
                CookieManager manager = RadioActivity.cookieManager;
                RadioActivity modelActivity = this.activity;
                // With an empty radioList, the button only warns. Otherwise a radioPlaying value
                // of exactly TRUE resumes playback, and false or null starts it with playRadio.
                if (AppData.radioList.isEmpty()) {
                    Toast.makeText(modelActivity, modelActivity.getString(R.string.error_no_radio_selected), Toast.LENGTH_SHORT).show();
                } else if (Boolean.TRUE.equals(AppData.radioPlaying)) {
                    modelActivity.resumeRadio();
                } else {
                    modelActivity.playRadio();
                }
                return;
            }
            default: {
                CookieManager manager = RadioActivity.cookieManager;
                this.activity.changeStation(true);
                return;
            }
        }
    }
}
