// Stand-in for AndroidX core's Protection.Attributes (renamed u0.b_2): d says it is visible, i holds its view.
package u0;

import android.view.View;

public class b_2 {
    public boolean d;
    public m4.t_2 i;

    /** Shows the protection view at the given alpha. */
    public void apply(float alpha) {
        if (i != null && i.u != null) {
            View view = i.u;
            view.setAlpha(alpha);
        }
    }
}
