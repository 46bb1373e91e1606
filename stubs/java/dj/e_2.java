// Stand-in for okio's InputStreamSource (renamed dj.e_2); no socket is opened here.
package dj;

public final class e_2 {
}
