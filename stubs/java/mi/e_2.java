// Stand-in for OkHttp's checkOffsetAndCount (renamed mi.e_2.a).
package mi;

public final class e_2 {

    private e_2() {
    }

    public static void a(long arrayLength, long offset, long count) {
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
    }
}
