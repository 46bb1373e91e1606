// Stand-in for Media3 MediaSessionStub's RemoteControllerTask (renamed l4.f1_2): a() runs on a controller callback.
package l4;

import android.os.RemoteException;

public interface f1_2 {
    void a(t_2 callback, int sequenceNumber) throws RemoteException;
}
