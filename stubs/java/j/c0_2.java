// Stand-in for AppCompat's AppCompatDelegateImpl night-mode manager (R8 name j.c0_2): holds the context its receiver is registered on.
package j;

import android.content.Context;

public class c0_2 {

    /** Context (R8 name). */
    public final Context D;

    public c0_2(Context context) {
        this.D = context;
    }
}
