/*
 * Shows one of three OpenVPN status toasts on the activity, picked by action: 0 for a successful
 * add, 1 for an invalid file, and any other value for the fetch error the download runnable
 * raises.
 */
package app.listeners;

import androidx.nemosofts.material.Toasty;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.OpenVPNActivity;

public final class OpenVpnToastRunnable implements Runnable {
    public final int action;
    public final OpenVPNActivity activity;

    public OpenVpnToastRunnable(OpenVPNActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        OpenVPNActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = OpenVPNActivity.LANDSCAPE_ORIENTATION;
                Toasty.makeText(activity, activity.getString(R.string.added_success), 1);
                break;
            case 1:
                i = OpenVPNActivity.LANDSCAPE_ORIENTATION;
                Toasty.makeText(activity, activity.getString(R.string.err_file_invalid), 0);
                break;
            default:
                i = OpenVPNActivity.LANDSCAPE_ORIENTATION;
                // Only this message uses the Toasty overload with the extra true argument.
                Toasty.makeText(activity, true, activity.getString(R.string.err_fetching_vpn_file), 0);
                break;
        }
    }
}
