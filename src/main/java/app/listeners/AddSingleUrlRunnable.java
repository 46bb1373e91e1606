/*
 * Runnable whose kind picks one of two steps for the add-single-URL screen: kind 0 puts the add
 * button back from its loading state, and any other kind saves the single-stream login type and
 * replaces the screen with the stream player.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.nemosofts.utils.DeviceUtils;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.AddSingleURLActivity;
import ixtavik.solrovex.activity.SingleStreamActivity;

public final class AddSingleUrlRunnable implements Runnable {

    /**
     * Selects the branch in run; only 0 is tested, so every other value takes the default path.
     */
    public final int kind;
    public final AddSingleURLActivity activity;

    public AddSingleUrlRunnable(AddSingleURLActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Skip the view updates once the activity is finishing, since it is going away.
                if (!activity.isFinishing()) {
                    activity.findViewById(R.id.iv_add).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.pb_add).setVisibility(View.GONE);
                    if (DeviceUtils.isTvBox(activity)) {
                        activity.findViewById(R.id.ll_btn_add).requestFocus();
                    }
                }
                break;
            }
            default: {
                activity.preferences.setLoginType("single_stream");
                Intent intent = new Intent(activity, SingleStreamActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
        }
    }
}
