// Stand-in for RxAndroid's AndroidSchedulers (renamed fg.b_2): a is the main-thread scheduler.
package fg;

import android.os.Handler;
import android.os.Looper;

public final class b_2 {
    public static final e_2 a = new e_2(new Handler(Looper.getMainLooper()));

    private b_2() {}
}
