package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Keeps a loaded rewarded ad in RewardedAdHolder; a failed load leaves it empty. */
public class RewardedAdCallback extends RewardedAdLoadCallback {

    @Override
    public void onAdLoaded(RewardedAd ad) {
        RewardedAdHolder.rewardedAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failed load drops any ad held before; callers must check for null.
        RewardedAdHolder.rewardedAd = null;
    }
}
