// Stand-in for Media3's NetworkTypeObserver listener entry (renamed netstate.NetworkTypeNotifier): the weakly
// held callback and the observer whose network type it reports.
package netstate;

import java.lang.ref.WeakReference;

import bandwidth.NetworkTypeCallback;

public final class NetworkTypeNotifier {
    public WeakReference<NetworkTypeCallback> listenerRef;
    public Observer observer;

    /** Media3's NetworkTypeObserver: the current network type (0 unknown). */
    public interface Observer {
        int getNetworkType();
    }
}
