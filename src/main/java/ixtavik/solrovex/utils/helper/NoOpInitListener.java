/*
 * Satisfies the Mobile Ads initialization listener with an empty body, so completion triggers
 * nothing and the status goes unread.
 */
package ixtavik.solrovex.utils.helper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
