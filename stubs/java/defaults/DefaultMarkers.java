// Stand-in for a Kotlin default-value marker object holder.
package defaults;

public final class DefaultMarkers {
    public static final DefaultMarker INSTANCE = new DefaultMarker();

    private DefaultMarkers() {}
}
