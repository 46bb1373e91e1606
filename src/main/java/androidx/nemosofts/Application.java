package androidx.nemosofts;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Base Application: the app names its product id and application id, and they are stored in the
 * "envato" preferences that LauncherTask and Nemosofts read. No key or purchase code is stored here.
 */
public abstract class Application extends android.app.Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Written on every start, so ids the subclass changes take effect on the next launch.
        SharedPreferences.Editor editor = getSharedPreferences(Nemosofts.ENVATO, Context.MODE_PRIVATE).edit();
        editor.putString(Nemosofts.PRODUCT_ID, setProductID());
        editor.putString(Nemosofts.APPLICATION_ID, setApplicationID());
        // apply() writes to disk later, but readers in this process see the values at once.
        editor.apply();
    }

    public abstract String setProductID();

    public abstract String setApplicationID();
}
