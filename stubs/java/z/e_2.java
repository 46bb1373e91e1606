// Stand-in for an R8 enum-switch map (renamed z.e_2): d() turns a message-details case number into the
// switch index the caller tests (banner 0, modal 1, image only 2, card 3; not set -1).
package z;

public final class e_2 {
    private e_2() {}

    public static int d(int detailsCase) {
        return detailsCase - 1;
    }
}
