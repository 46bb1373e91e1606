package app.common;

import androidx.nemosofts.material.Toasty;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.OpenVPNActivity;

/**
 * Kind 3: the VPN config download answered with an HTTP error; the code is shown with the fetch
 * error.
 */
public final class StatusRunnable implements Runnable {
    public final int code;
    public final int kind;
    public final OpenVPNActivity activity;

    public StatusRunnable(int code, int kind, OpenVPNActivity activity) {
        this.code = code;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The HTTP code follows the fetch error text, e.g. code 404 ends the toast with " (HTTP
        // 404)".
        Toasty.makeText(activity, activity.getString(R.string.err_fetching_vpn_file) + " (HTTP " + code + ")", 0);
    }
}
