// Stand-in for OkHttp's RequestBody (renamed li.c0_2): a body the call stand-in writes to the connection.
package li;

import java.io.IOException;
import java.io.OutputStream;

public abstract class c0_2 {

    /** Content-Type header value, or null. */
    public abstract String contentType();

    public abstract void writeTo(OutputStream out) throws IOException;
}
