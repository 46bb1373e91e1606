/*
 * Loads the next interstitial through InterstitialAdCallback, which stores it in the static field
 * below, shared with whatever shows it; nothing loads unless ads are enabled and a unit id is set.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.data.AppData;

/** Holds the loaded interstitial (null until one loads) and loads the next one. */
public class InterstitialAdHolder {

    public static InterstitialAd interstitialAd;

    private final Context context;

    public InterstitialAdHolder(Context context) {
        // The application context is kept, so a holder made from an activity does not hold on to
        // that activity.
        this.context = context.getApplicationContext();
    }

    public void loadAd() {
        // A null adsEnabled counts as disabled.
        if (!Boolean.TRUE.equals(AppData.adsEnabled) || AppData.interstitialAdUnitId.isEmpty()) {
            return;
        }
        InterstitialAd.load(context, AppData.interstitialAdUnitId, new AdRequest.Builder().build(), new InterstitialAdCallback());
    }
}
