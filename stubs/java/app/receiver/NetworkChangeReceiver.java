// Stand-in for a library BroadcastReceiver type (only the parameter type of CompatUtils.registerCompatReceiver).
package app.receiver;

import android.content.BroadcastReceiver;

public abstract class NetworkChangeReceiver extends BroadcastReceiver {
}
