// Stand-in for okio's InputStreamSource (renamed dj.e_2): the stream a socket's source reads.
package dj;

import java.io.InputStream;

public final class e_2 {
    public final InputStream input;

    public e_2(InputStream input) {
        this.input = input;
    }
}
