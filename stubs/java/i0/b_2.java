// Stand-in for an R8-outlined API 26 call (renamed i0.b_2): m() is Context.startForegroundService.
package i0;

import android.content.Context;
import android.content.Intent;

public final class b_2 {
    private b_2() {}

    public static void m(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
