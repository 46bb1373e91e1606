// Stand-in for WorkManager's simple ConstraintControllers (renamed z5.a_2): type 0 battery charging,
// 1 battery not low, 2 network connected, 3 network unmetered, 4 storage not low.
package z5;

public final class a_2 extends b_2 {
    /**
     * The type is ignored, so every constraint behaves alike here, unlike WorkManager's separate
     * per-constraint controllers.
     */
    public a_2(a6.g_2 tracker, int type) {
        super(tracker);
    }
}
