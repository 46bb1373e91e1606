// Stand-in for okio's OutputStreamSink (renamed dj.d_2): the stream a socket's sink writes.
package dj;

import java.io.OutputStream;

public final class d_2 {
    public final OutputStream output;

    public d_2(OutputStream output) {
        this.output = output;
    }
}
