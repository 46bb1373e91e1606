// Stand-in for Media3's HlsSampleStreamWrapper (renamed j2.q_2): its track groups (b0) once prepared.
package j2;

public class q_2 {
    public t2.o1_2 b0 = new t2.o1_2();
    public boolean prepared;

    /** assertIsPrepared */
    public void a() {
        if (!prepared) {
            throw new IllegalStateException("HlsSampleStreamWrapper is not prepared");
        }
    }
}
