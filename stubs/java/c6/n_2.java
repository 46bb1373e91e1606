// Stand-in for an okio socket (renamed c6.n_2): w is its source (dj.e_2), x its sink (dj.d_2).
package c6;

import java.io.IOException;
import java.net.Socket;

public class n_2 {
    public final Object w;
    public final Object x;

    public n_2(Socket socket) throws IOException {
        this.w = new dj.e_2(socket.getInputStream());
        this.x = new dj.d_2(socket.getOutputStream());
    }
}
