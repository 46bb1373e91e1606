// Stand-in for gRPC's StreamListener.MessageProducer (renamed g7.j_2): the next received message,
// or null when there is none.
package g7;

import java.io.InputStream;

public interface j_2 {
    InputStream next();
}
