// Stand-in for a Kotlin default-value marker object (type of DefaultMarkers.INSTANCE).
package defaults;

public class DefaultMarker {
}
