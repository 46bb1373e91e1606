// Stand-in for RxJava's Flowable (renamed eg.c_2): t is bufferSize(), 128 unless rx3.buffer-size says otherwise.
package eg;

public abstract class c_2 {
    public static final int t = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));
}
