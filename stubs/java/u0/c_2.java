// Stand-in for AndroidX core's ProtectionGroup (renamed u0.c_2): a its protections (u0.a_2), d the insets
// they were laid out for, e the count of running inset animations; c() runs when the last one ends.
package u0;

import androidx.core.graphics.Insets;

import java.util.ArrayList;

public class c_2 {
    public final ArrayList<a_2> a = new ArrayList<>();
    public Insets d = Insets.NONE;
    public int e;

    /** The animations are over: each protection goes back to full visibility and inset amount. */
    public void c() {
        for (a_2 protection : a) {
            protection.a(1.0f);
            protection.b(1.0f);
        }
    }
}
