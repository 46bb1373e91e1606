// Stand-in for an unidentified library's static helper that gives the object held for a source;
// here the source itself.
package holders;

public final class ActivityHolder {
    private ActivityHolder() {}

    public static Object from(HolderSource source) {
        return source;
    }
}
