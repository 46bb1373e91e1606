// Stand-in for okio's OutputStreamSink (renamed dj.d_2); no socket is opened here.
package dj;

public final class d_2 {
}
