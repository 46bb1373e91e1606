// Stand-in for Media3's VideoSize (renamed u1.p1_2): width a, height b; d is UNKNOWN (0 x 0).
package u1;

public final class p1_2 {
    public static final p1_2 d = new p1_2(0, 0);

    public final int a;
    public final int b;

    public p1_2(int width, int height) {
        this.a = width;
        this.b = height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof p1_2 && ((p1_2) o).a == a && ((p1_2) o).b == b;
    }

    @Override
    public int hashCode() {
        return 31 * a + b;
    }
}
