// Stand-in for Media3's SessionResult (renamed l4.s1_2): a result code, 0 is success.
package l4;

public final class s1_2 {
    /**
     * The code is dropped; Media3's SessionResult keeps it as resultCode.
     */
    public s1_2(int resultCode) {
    }
}
