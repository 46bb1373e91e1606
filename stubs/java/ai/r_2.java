// Stand-in for Kotlin's kotlin.text.StringsKt (renamed ai.r_2): startsWith with an ignoreCase flag.
package ai;

public final class r_2 {
    private r_2() {}

    public static boolean V(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
