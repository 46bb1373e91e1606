// Stand-in for AndroidX core's SystemBarStateMonitor (renamed u0.f_2): b holds the protection groups (u0.c_2)
// told about system bar insets and their animations.
package u0;

import java.util.ArrayList;

public class f_2 {
    public final ArrayList<c_2> b = new ArrayList<>();
}
