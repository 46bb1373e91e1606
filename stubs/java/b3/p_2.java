// Stand-in for Media3's Extractor (renamed b3.p_2).
package b3;

import java.io.IOException;

public interface p_2 {
    /** sniff */
    boolean e(m_2 input) throws IOException;

    /** getSniffFailureDetails */
    Object f();

    /** init */
    void d(t2.u0_2 output);

    /** getUnderlyingImplementation */
    p_2 b();
}
