// Stand-in for Media3's ExtractorInput (renamed b3.q_2).
package b3;

import java.io.IOException;

public interface q_2 {
    /** read */
    int read(byte[] buffer, int offset, int length) throws IOException;

    long getPosition();
}
