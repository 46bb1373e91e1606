// Stand-in for Google UMP's internal entry point (renamed zza): zzb() is the consent information
// (consent not required), zzc() the consent form loader, which has no form to load.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.UserMessagingPlatform;

public final class zza {

    private static zza instance;

    private final zzj consentInformation = new zzj();
    private final FormLoader formLoader = new FormLoader();

    public static synchronized zza zza(Context context) {
        if (instance == null) {
            instance = new zza();
        }
        return instance;
    }

    public zzj zzb() {
        return consentInformation;
    }

    public FormLoader zzc() {
        return formLoader;
    }

    public static final class FormLoader {

        public void zzb(UserMessagingPlatform.OnConsentFormLoadSuccessListener onSuccess,
                UserMessagingPlatform.OnConsentFormLoadFailureListener onFailure) {
            f9.h_2 error = new f9.h_2(3, "No available form can be built.");
            new Handler(Looper.getMainLooper()).post(() -> onFailure.onConsentFormLoadFailure(error));
        }
    }
}
