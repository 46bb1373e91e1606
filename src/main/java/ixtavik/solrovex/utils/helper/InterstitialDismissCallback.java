/*
 * Full-screen callback for a shown interstitial: whether the ad closes or fails to show, it clears
 * the shared static ad, starts loading the next one through the stored holder, and then resumes
 * the click that triggered it by calling the helper's callback with the saved position.
 */
package ixtavik.solrovex.utils.helper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.InterstitialAdHolder;

public final class InterstitialDismissCallback extends FullScreenContentCallback {

    public final AdHelper adHelper;
    public final InterstitialAdHolder adHolder;
    public final int position;

    public InterstitialDismissCallback(final AdHelper adHelper, final InterstitialAdHolder adHolder, final int position) {
        this.adHelper = adHelper;
        this.adHolder = adHolder;
        this.position = position;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialAdHolder.interstitialAd = null;
        adHolder.loadAd();
        adHelper.callback.onItemClick(position);
        super.onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        InterstitialAdHolder.interstitialAd = null;
        adHolder.loadAd();
        adHelper.callback.onItemClick(position);
        super.onAdFailedToShowFullScreenContent(adError);
    }
}
