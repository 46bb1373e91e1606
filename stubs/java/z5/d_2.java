// Stand-in for WorkManager's NetworkNotRoamingController (renamed z5.d_2).
package z5;

public final class d_2 extends b_2 {
    public d_2(a6.g_2 tracker) {
        super(tracker);
    }
}
