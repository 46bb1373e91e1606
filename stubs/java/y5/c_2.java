// Stand-in for WorkManager's WorkConstraintsTracker statics (renamed y5.c_2): a is its log tag.
package y5;

public final class c_2 {
    public static final String a = "WM-WorkConstraintsTrack";

    private c_2() {}
}
