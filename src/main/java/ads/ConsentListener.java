package ads;

import android.app.Activity;

import app.holder.TvBoxHelper;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Consent callbacks of the ad consent helper (owner's primary is the activity): once the consent
 * information is updated, the consent form is requested only when one is available; a loaded or
 * failed form needs nothing more here.
 */
public final class ConsentListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final TvBoxHelper owner;

    public ConsentListener(TvBoxHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // owner.primary must be an Activity or the cast fails. When no form is available, nothing
        // is requested.
        if (zza.zza((Activity) owner.primary).zzb().isConsentFormAvailable()) {
            owner.requestConsent();
        }
    }

    /**
     * Left empty on purpose: after a form has loaded or failed to load, this listener has nothing
     * further to do.
     */
    @Override
    public void onConsentFormLoadSuccess(Object consentForm) {
    }

    @Override
    public void onConsentFormLoadFailure(f9.h_2 formError) {
    }
}
