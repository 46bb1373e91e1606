// Stand-in for Media3's ParserException (renamed u1.m0_2).
package u1;

import java.io.IOException;

public class m0_2 extends IOException {
    public m0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
