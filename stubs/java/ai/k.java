// Stand-in for Kotlin's kotlin.text.StringsKt (renamed ai.k): trim as OkHttp's multipart headers use it.
package ai;

public final class k {
    private k() {}

    public static CharSequence q0(String s) {
        // Java trim strips chars up to space; Kotlin trims Unicode whitespace.
        return s.trim();
    }
}
