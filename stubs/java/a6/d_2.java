// Stand-in for an R8-merged BroadcastReceiver (renamed a6.d_2): kind 2 is AppCompat's auto night mode
// receiver for time and power changes. Night mode is not re-applied here, so a broadcast changes nothing.
package a6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class d_2 extends BroadcastReceiver {
    public d_2(Object owner, int kind) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
