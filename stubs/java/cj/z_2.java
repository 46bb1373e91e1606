// Stand-in for okio's RealBufferedSource (renamed cj.z_2): wraps the source it is given.
package cj;

public final class z_2 implements f0 {

    /**
     * Source ignored here; okio's RealBufferedSource reads through it.
     */
    public z_2(Object source) {
    }
}
