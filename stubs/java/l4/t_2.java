// Stand-in for Media3 session's ControllerCb (renamed l4.t_2): k() tells a controller its available commands.
package l4;

import android.os.RemoteException;

public interface t_2 {
    void k(int sequenceNumber, u1.r0_2 commands) throws RemoteException;
}
