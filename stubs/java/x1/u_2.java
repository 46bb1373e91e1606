// Stand-in for Media3's ParsableByteArray as the VobSub parser holds it (renamed x1.u_2).
package x1;

/**
 * Unlike Media3's ParsableByteArray, this holds no bytes and has no read methods, only position
 * and limit.
 */
public final class u_2 {
    public int position;
    public int limit;
}
