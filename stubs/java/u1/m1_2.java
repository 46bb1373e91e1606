// Stand-in for Media3's Tracks (renamed u1.m1_2): a lists the track groups (l1_2).
package u1;

import immutables.FixedList;

public final class m1_2 {
    public static final m1_2 EMPTY = new m1_2(FixedList.of());

    public final FixedList a;

    public m1_2(FixedList groups) {
        this.a = groups;
    }
}
