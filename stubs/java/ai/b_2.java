// Stand-in for Kotlin's kotlin.text.Charsets (renamed ai.b_2): a is UTF_8.
package ai;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class b_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private b_2() {}
}
