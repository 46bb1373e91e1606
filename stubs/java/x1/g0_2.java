// Stand-in for Media3's Util (renamed x1.g0_2; also called netstate.DeviceUtil): the device description.
package x1;

import android.os.Build;

public final class g0_2 {
    /** Util.DEVICE_DEBUG_INFO */
    public static final String DEVICE_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
    /** Util.DEVICE */
    public static final String a_4 = Build.DEVICE;

    private g0_2() {
    }
}
