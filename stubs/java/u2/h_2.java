// Stand-in for a Media3 chunk holder (renamed u2.h_2): t lists its items.
package u2;

import java.util.List;

public final class h_2 {
    public List t;
}
