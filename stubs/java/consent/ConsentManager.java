// Stand-in for the OneSignal facade (renamed consent.ConsentManager; also imported as
// permissions.ConsentManager and push.ConsentManager): push can't be had here, so it records the
// app id and permission requests and shows nothing; permission stays not granted.
package consent;

import android.content.Context;

import push.PushClient;

import java.util.ArrayList;
import java.util.List;

public final class ConsentManager implements PushClient {

    // The lazily made OneSignal instance; getValue() hands it out.
    public static final ConsentManager instance = new ConsentManager();

    public final List<Boolean> permissionRequests = new ArrayList<>();
    public String appId;
    public Context context;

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
        this.context = context;
        this.appId = appId;
    }

    // Records the request; no prompt is shown and permission stays not granted.
    public Object requestPermission(boolean fallbackToSettings, ConsentListener continuation) {
        permissionRequests.add(fallbackToSettings);
        return Boolean.FALSE;
    }
}
