package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Keeps a loaded interstitial in InterstitialAdHolder; a failed load leaves it empty. */
public class InterstitialAdCallback extends InterstitialAdLoadCallback {

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialAdHolder.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failed load drops any ad held before, so callers must check for null before showing
        // one.
        InterstitialAdHolder.interstitialAd = null;
    }
}
