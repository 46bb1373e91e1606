// Stand-in for Kotlin's kotlin.Unit.
package results;

public final class Done {
    public static final Done INSTANCE = new Done();

    private Done() {}
}
