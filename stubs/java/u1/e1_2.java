// Stand-in for Media3's Timeline (renamed u1.e1_2): the stand-in player only has the empty one, a.
package u1;

public class e1_2 {
    public static final e1_2 a = new e1_2();

    /** isEmpty */
    public boolean p() {
        return true;
    }

    /** getIndexOfPeriod */
    public int b(Object uid) {
        return -1;
    }

    /** getPeriod */
    public b1_2 f(int periodIndex, b1_2 period, boolean setIds) {
        throw new IndexOutOfBoundsException(String.valueOf(periodIndex));
    }
}
