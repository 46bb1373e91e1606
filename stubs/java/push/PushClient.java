// Stand-in for OneSignal's IOneSignal (renamed push.PushClient).
package push;

import android.content.Context;

public interface PushClient {
    void initWithContext(Context context, String appId);
}
