// Stand-in for FirebaseApp (renamed o9.f_2): the app context and name; Firebase can't be had here.
package o9;

import android.content.Context;

public final class f_2 {

    public final Context context;
    public final String name;

    public f_2(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
