/*
 * Reports whether the device is online, and over which transport, through one private check. The
 * public methods pass a transport and the matching legacy type, or -1 for any network. The check
 * reads the active network's capabilities first and falls back to the deprecated NetworkInfo only
 * when no capabilities come back.
 */
package androidx.nemosofts.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

/**
 * Connection state from ConnectivityManager: the active network's capabilities, or its
 * NetworkInfo where the system gives no capabilities.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    private static ConnectivityManager manager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private static NetworkCapabilities capabilities(ConnectivityManager cm) {
        Network network = cm.getActiveNetwork();
        // With no active network there are no capabilities, which sends the caller to the
        // NetworkInfo path.
        return network == null ? null : cm.getNetworkCapabilities(network);
    }

    @SuppressWarnings("deprecation")
    private static boolean isConnected(Context context, int transport, int legacyType) {
        ConnectivityManager cm = manager(context);
        // If there is no ConnectivityManager service, the device is treated as offline.
        if (cm == null) {
            return false;
        }
        NetworkCapabilities caps = capabilities(cm);
        if (caps != null) {
            // For the any-network case (-1), a network counts if it has the internet capability or
            // a Wi-Fi, cellular or Ethernet transport. Otherwise only the requested transport is
            // tested.
            return transport < 0
                    ? caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    : caps.hasTransport(transport);
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // The legacy path needs a connected network and, unless legacyType is -1, a type equal to
        // legacyType.
        return info != null && info.isConnected() && (legacyType < 0 || info.getType() == legacyType);
    }

    public static boolean isConnected(Context context) {
        return isConnected(context, -1, -1);
    }

    public static boolean isConnectedWifi(Context context) {
        return isConnected(context, NetworkCapabilities.TRANSPORT_WIFI, ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isConnectedMobile(Context context) {
        return isConnected(context, NetworkCapabilities.TRANSPORT_CELLULAR, ConnectivityManager.TYPE_MOBILE);
    }

    public static boolean isConnectedEthernet(Context context) {
        return isConnected(context, NetworkCapabilities.TRANSPORT_ETHERNET, ConnectivityManager.TYPE_ETHERNET);
    }
}
