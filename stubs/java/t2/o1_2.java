// Stand-in for Media3's TrackGroupArray (renamed t2.o1_2): a (length) groups, listed in b.
package t2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import u1.f1_2;

public final class o1_2 {
    public final int a;
    public final List<f1_2> b;

    public o1_2(f1_2... trackGroups) {
        this.b = Collections.unmodifiableList(Arrays.asList(trackGroups));
        this.a = trackGroups.length;
    }

    /** get */
    public f1_2 a(int index) {
        return b.get(index);
    }
}
