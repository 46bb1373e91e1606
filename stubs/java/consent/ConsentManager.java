// Stand-in for the OneSignal facade (renamed consent.ConsentManager; also imported as
// permissions.ConsentManager and push.ConsentManager): push can't be had here, so it shows
// nothing; permission stays not granted.
package consent;

import android.content.Context;

import push.PushClient;

public final class ConsentManager implements PushClient {

    // The lazily made OneSignal instance; getValue() hands it out.
    public static final ConsentManager instance = new ConsentManager();

    private ConsentManager() {
    }

    // OneSignal.getNotifications()
    public static ConsentManager getInstance() {
        return instance;
    }

    public ConsentManager getValue() {
        return this;
    }

    @Override
    public void initWithContext(Context context, String appId) {
    }

    // No prompt is shown and permission stays not granted.
    public Object requestPermission(boolean fallbackToSettings, ConsentListener continuation) {
        return Boolean.FALSE;
    }
}
