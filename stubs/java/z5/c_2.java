// Stand-in for WorkManager's NetworkMeteredController (renamed z5.c_2).
package z5;

public final class c_2 extends b_2 {
    public c_2(a6.g_2 tracker) {
        super(tracker);
    }
}
