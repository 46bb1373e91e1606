// Stand-in for Media3's HlsMediaPeriod (renamed j2.k): its callback (J), pending preparations (K), track
// groups (L) and sample stream wrappers (M).
package j2;

public class k {
    public Callback J;
    public int K;
    public t2.o1_2 L;
    public q_2[] M = new q_2[0];

    /** Media3's MediaPeriod.Callback. */
    public interface Callback {
        /** onContinueLoadingRequested */
        void b(k source);

        /** onPrepared */
        void o(k period);
    }
}
