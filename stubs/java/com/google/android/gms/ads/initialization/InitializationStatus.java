// Stand-in for AdMob's InitializationStatus: the adapters' states (none here).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public final class InitializationStatus {

    public final Map<String, Object> adapterStatusMap;

    public InitializationStatus(Map<String, Object> adapterStatusMap) {
        this.adapterStatusMap = adapterStatusMap;
    }
}
