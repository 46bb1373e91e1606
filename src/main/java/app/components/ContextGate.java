/*
 * Forwards the direct-boot unlock check for a context to platform code.
 */
package app.components;

import android.content.Context;

public abstract class ContextGate {
    public static boolean isDirectBootUnlocked(Context c) {
        return platform.ContextChecks.isDirectBootUnlocked(c);
    }
}
