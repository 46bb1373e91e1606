/*
 * Full-screen callback for a shown rewarded ad; on close or failure it clears the shared static ad
 * and starts loading the next one before deciding whether to call the waiting AdCallback.
 */
package ixtavik.solrovex.utils.helper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import listeners.AdCallback;

import ads.RewardedAdHolder;

public final class RewardedDismissCallback extends FullScreenContentCallback {

    public final AdHelper adHelper;
    public final RewardedAdHolder rewardedHolder;
    public final AdCallback callback;

    public RewardedDismissCallback(final AdHelper adHelper, final RewardedAdHolder rewardedHolder, final AdCallback callback, final boolean earned) {
        this.adHelper = adHelper;
        this.rewardedHolder = rewardedHolder;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        RewardedAdHolder.rewardedAd = null;
        rewardedHolder.loadAd();
        // A dismissed ad completes only if the reward listener set pendingShow; a failure to show
        // completes regardless.
        if (adHelper.pendingShow) {
            callback.onComplete();
        }
        super.onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        RewardedAdHolder.rewardedAd = null;
        rewardedHolder.loadAd();
        callback.onComplete();
        super.onAdFailedToShowFullScreenContent(adError);
    }
}
