/*
 * Gathers ad and request helpers: queuing a download through DownloadService, packing a server
 * request into one Base64 field, and showing banner, interstitial and rewarded ads. Each ad method
 * shares the same gates: not a TV box, network connected, ads enabled in AppData, and a consent
 * status of OBTAINED, NOT_REQUIRED or UNKNOWN. When a gate fails, the ad is skipped and
 * full-screen ads go straight to the caller's continuation. A shown full-screen ad hands that
 * continuation to InterstitialDismissCallback or RewardedDismissCallback.
 */
package ixtavik.solrovex.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.EncrypterUtils;
import androidx.nemosofts.utils.NetworkUtils;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.DownloadService;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.ump.ConsentInformation;

import json.RequestParams;

import listeners.AdCallback;

import java.io.File;
import java.util.Objects;

import li.x_2;

import app.model.DownloadItem;

import app.callback.AdNavigator;

import app.iptv.ui.AppUtils;

import app.data.AppData;

import ads.InterstitialAdHolder;
import ads.RewardedAdHolder;

public final class AdHelper {

    public final Context context;
    /**
     * Set to true by the rewarded-ad reward listener and read by RewardedDismissCallback to decide
     * whether a dismissed ad completes the flow.
     */
    public boolean pendingShow = false;
    /**
     * Continuation for showInterstitial; the one-argument constructor leaves it null, so
     * showInterstitial needs the two-argument one.
     */
    public AdNavigator callback;

    public AdHelper(Context context) {
        this.context = context;
    }

    public AdHelper(Context context, AdNavigator callback) {
        this.context = context;
        this.callback = callback;
    }

    public final void startDownload(String fileName, DownloadItem listInfo) {
        File externalFilesDir = context.getExternalFilesDir("");
        // Throws NullPointerException when external storage is unavailable; if the temp folder
        // cannot be created the method returns before touching the item.
        Objects.requireNonNull(externalFilesDir);
        File tempDir = new File(externalFilesDir.getAbsolutePath() + File.separator + "/temp");
        if (!tempDir.exists()) {
            if (!tempDir.mkdirs()) {
                return;
            }
        }

        listInfo.fileName = fileName;

        String timeStamp = String.valueOf(System.currentTimeMillis());
        // A random number below 999999 followed by five clock digits: for a time string ending
        // "123456", the substring drops the last digit and keeps "12345", so random 4821 gives
        // "482112345".
        String ext = AppUtils.random.nextInt(999999) + timeStamp.substring(timeStamp.length() - 6, timeStamp.length() - 1);
        File file = new File(tempDir, ext.concat(AppUtils.withDotExtension(listInfo.container)));
        // Only an explicit false starts a download; a null answer falls to the "already
        // downloaded" toast just as true does.
        if (Boolean.FALSE.equals(new DatabaseHelper(context).isDownloaded(fileName, listInfo.streamId, AppUtils.withDotExtension(listInfo.container)))) {
            if (DownloadService.instance == null) {
                DownloadService.instance = new DownloadService();
            }
            if (DownloadService.instance == null) {
                return;
            }
            Intent intent = new Intent(context, DownloadService.class);
            // ADD when downloads are already queued, START when the list is empty.
            intent.setAction(Boolean.FALSE.equals(DownloadService.downloadList.isEmpty()) ? "com.mydownload.action.ADD" : "com.mydownload.action.START");
            intent.putExtra("downloadUrl", listInfo.videoUrl);
            intent.putExtra("file_path", tempDir.toString());
            intent.putExtra("file_name", file.getName());
            intent.putExtra("file_container", AppUtils.withDotExtension(listInfo.container));
            intent.putExtra("item", listInfo);
            // From Android 8 on, the intent goes through i0.b_2.m instead of startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                i0.b_2.m(context, intent);
            } else context.startService(intent);
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.already_download), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Packs method-specific fields into RequestParams, Base64-encodes its string form as "data"
     * and returns the built request. Parameters are reused by position: userPass carries the
     * device id or activation code, and reportTitle carries the poster type or the trial device
     * id. An unrecognised method sends only helper_name and application_id.
     */
    public final x_2 buildRequest(String method, String reportTitle, String reportMsg, String userName, String userPass) {
        RequestParams params = new RequestParams();
        params.b("helper_name", method);
        params.b("application_id", context.getPackageName());
        if ("post_report".equals(method)) {
            params.b("user_name", userName);
            params.b("user_pass", userPass);
            params.b("report_title", reportTitle);
            params.b("report_msg", reportMsg);
        } else if ("get_device_user".equals(method)) {
            params.b("device_id", userPass);
        } else if ("get_activation_code".equals(method)) {
            params.b("activation_code", userPass);
        } else if ("get_poster".equals(method)) {
            params.b("poster_type", reportTitle);
        } else if ("get_trial".equals(method) || "add_trial".equals(method)) {
            params.b("device_id", reportTitle);
        }
        app.util.DialogHolder builder = new app.util.DialogHolder(4);
        builder.Q(x_2.g);
        builder.j("data", EncrypterUtils.toBase64(params.toString()));
        return builder.m();
    }

    public final void loadBanner(LinearLayout layout, Boolean isBannerEnabled) {
        // Each early return leaves the layout untouched: TV box, no network, ads off, or a consent
        // status outside the three accepted ones.
        if (DeviceUtils.isTvBox(context) || !NetworkUtils.isConnected(context)) {
            return;
        }
        if (!Boolean.TRUE.equals(AppData.adsEnabled)) {
            return;
        }

        int consentStatus = zza.zza(context).zzb().getConsentStatus();
        if (!(consentStatus == ConsentInformation.ConsentStatus.OBTAINED
                || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED
                || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN)) {
            return;
        }

        // Only the admob network places a view; its extras bundle is empty, and the view is
        // attached before its load starts.
        if (Boolean.TRUE.equals(isBannerEnabled)) {
            if ("admob".equals(AppData.adNetwork)) {
                Bundle extras = new Bundle();
                BaseAdView adView = new AdView(context);
                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
                adView.setAdUnitId(AppData.bannerAdUnitId);
                adView.setAdSize(AdSize.BANNER);
                layout.addView(adView);
                adView.loadAd(adRequest);
            }
        }
    }

    /**
     * Ends in one callback.onItemClick(position): at once when the ad is skipped or not loaded, or
     * from InterstitialDismissCallback after a shown ad closes or fails. context must be an
     * Activity when an ad is shown.
     */
    public final void showInterstitial(int position) {
        boolean showAd = false;

        if (!DeviceUtils.isTvBox(context)
                && NetworkUtils.isConnected(context)) {

            if (Boolean.TRUE.equals(AppData.interstitialEnabled) && Boolean.TRUE.equals(AppData.adsEnabled)) {

                int consentStatus = zza.zza(context).zzb().getConsentStatus();
                showAd = consentStatus == ConsentInformation.ConsentStatus.OBTAINED
                        || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED
                        || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN;

                // The click counter advances only when consent allows; with an interval of 3,
                // counts 1 and 2 skip the ad and count 3 shows it.
                if (showAd) {
                    AppData.interstitialClickCount++;
                    showAd = AppData.interstitialClickCount % AppData.interstitialInterval == 0;
                }

                if (showAd) {
                    if (!"admob".equals(AppData.adNetwork)) {
                        callback.onItemClick(position);
                        return;
                    }
                    InterstitialAdHolder holder = new InterstitialAdHolder(context);
                    if (InterstitialAdHolder.interstitialAd != null) {
                        InterstitialAdHolder.interstitialAd.setFullScreenContentCallback(
                                new InterstitialDismissCallback(this, holder, position));
                        InterstitialAdHolder.interstitialAd.show((Activity) context);
                    } else {
                        // No ad is ready, so a load starts for a later click and navigation
                        // proceeds without waiting.
                        InterstitialAdHolder.interstitialAd = null;
                        holder.loadAd();
                        callback.onItemClick(position);
                    }
                } else {
                    callback.onItemClick(position);
                }
            } else {
                callback.onItemClick(position);
            }
        } else {
            callback.onItemClick(position);
        }
    }

    /**
     * enabled is unboxed once the device and network checks pass, and isPremium once consent
     * passes, so neither may be null there. adCallback.onComplete runs at once on every skip path
     * and when no ad is loaded; a shown ad defers it to RewardedDismissCallback.
     */
    public final void showRewarded(Boolean enabled, Boolean isPremium, AdCallback adCallback) {
        if (!DeviceUtils.isTvBox(context)
                && NetworkUtils.isConnected(context)
                && enabled
                && Boolean.TRUE.equals(AppData.adsEnabled)) {

            int consentStatus = zza.zza(context).zzb().getConsentStatus();
            boolean consentReady = consentStatus == ConsentInformation.ConsentStatus.OBTAINED
                    || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED
                    || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN;

            if (consentReady) {
                boolean premium = isPremium;
                // Other networks grant the reward without showing anything.
                if (!"admob".equals(AppData.adNetwork)) {
                    adCallback.onComplete();
                    return;
                }

                RewardedAdHolder holder = new RewardedAdHolder(context);
                if (RewardedAdHolder.rewardedAd != null) {
                    RewardedAdHolder.rewardedAd.setFullScreenContentCallback(
                            new RewardedDismissCallback(this, holder, adCallback, premium));
                    // Lets the dismiss callback continue once the reward is earned
                    RewardedAdHolder.rewardedAd.show((Activity) context, rewardItem -> pendingShow = true);
                } else {
                    RewardedAdHolder.rewardedAd = null;
                    holder.loadAd();
                    adCallback.onComplete();
                }
            } else adCallback.onComplete();
        } else adCallback.onComplete();
    }
}
