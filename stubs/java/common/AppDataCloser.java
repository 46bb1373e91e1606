// Stand-in for the DI library's precondition helper (renamed common.AppDataCloser): rejects a null a provider returned.
package common;

public final class AppDataCloser {
    private AppDataCloser() {}

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
