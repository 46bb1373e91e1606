// Stand-in for RxAndroid's HandlerScheduler (renamed fg.e_2): a scheduler over a Handler.
package fg;

import android.os.Handler;

public final class e_2 extends eg.k {

    public e_2(Handler handler) {
    }
}
