package ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.data.AppData;

/** Holds the loaded rewarded ad (null until one loads) and loads the next one. */
public class RewardedAdHolder {

    public static RewardedAd rewardedAd;

    private final Context context;

    public RewardedAdHolder(Context context) {
        // Keeps the application context so the creating activity is not kept alive.
        this.context = context.getApplicationContext();
    }

    public void loadAd() {
        // Loads only when ads are enabled (null counts as off) and a rewarded unit id is set.
        if (!Boolean.TRUE.equals(AppData.adsEnabled) || AppData.rewardedAdUnitId.isEmpty()) {
            return;
        }
        RewardedAd.load(context, AppData.rewardedAdUnitId, new AdRequest.Builder().build(), new RewardedAdCallback());
    }
}
