/*
 * Downloads an OpenVPN config over HTTP and then saves and connects it, in two runs of this class:
 * action 1 runs on a worker thread and does the network call, and action 0 runs on the UI thread
 * to save the profile and start the VPN. The downloaded text is handed over through
 * activity.pendingProfileName.
 */
package app.listeners;

import androidx.nemosofts.material.Toasty;

import app.common.StatusRunnable;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.OpenVPNActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class OpenVpnConfigDownloadRunnable implements Runnable {
    public final int action;
    public final OpenVPNActivity activity;
    public final String url;
    public final String username;
    public final String password;

    public OpenVpnConfigDownloadRunnable(OpenVPNActivity activity, String url, String username, String password, int action) {
        this.action = action;
        this.activity = activity;
        this.url = url;
        this.username = username;
        this.password = password;
    }

    @Override
    public final void run() {
        OpenVPNActivity activity = this.activity;
        HttpURLConnection urlConnection = null;
        // With action 1 these hold url, username and password. The rotated hand-off turns (url=U,
        // username=N, password=P) into (N, P, U), so the UI run reads pbUsername=N, pbPassword=P
        // and pbPath=U.
        String pbUsername = url;
        String pbPassword = username;
        String pbPath = password;
        switch (action) {
            case 0:
                int i = OpenVPNActivity.LANDSCAPE_ORIENTATION;
                Toasty.makeText(activity, true, activity.getString(R.string.msg_vpn_config_ready), 1);
                activity.saveProfile(pbUsername, pbPassword, activity.pendingProfileName, pbPath);
                activity.connectVpn(activity.pendingProfileName, pbUsername, pbPassword);
                break;
            default:
                i = OpenVPNActivity.LANDSCAPE_ORIENTATION;
                try {
                    URL url = new URL(pbUsername);
                    urlConnection = (HttpURLConnection) url.openConnection();
                    // Connecting may take up to 15 s and each read up to 20 s before a timeout
                    // exception reaches the catch block.
                    urlConnection.setConnectTimeout(15000);
                    urlConnection.setReadTimeout(20000);
                    urlConnection.setRequestMethod("GET");
                    urlConnection.connect();
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        try (InputStream is = urlConnection.getInputStream()) {
                            activity.pendingProfileName = OpenVPNActivity.readStream(is);
                        }
                        // the UI step reads its fields as username, password, url
                        activity.runOnUiThread(new OpenVpnConfigDownloadRunnable(activity, pbPassword, pbPath, pbUsername, 0));
                    } else {
                        // Any status other than 200 goes to StatusRunnable with code 3 on the UI
                        // thread, and no profile is saved.
                        activity.runOnUiThread(new StatusRunnable(urlConnection.getResponseCode(), 3, activity));
                    }
                } catch (Exception e) {
                    // Bad URLs, timeouts and IO failures all end in the same fetch-error toast.
                    activity.runOnUiThread(new OpenVpnToastRunnable(activity, 2));
                } finally {
                    if (urlConnection != null) {
                        // The connection is released on every path, including failures.
                        urlConnection.disconnect();
                    }
                }
                break;
        }
    }
}
