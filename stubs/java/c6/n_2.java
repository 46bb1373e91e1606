// Stand-in for an okio socket (renamed c6.n_2): w is its source (dj.e_2), x its sink (dj.d_2).
package c6;

public class n_2 {
    public Object w;
    public Object x;
}
