/*
 * Builds the landscape home screen: themed background, a network icon, today's date, the user name
 * and seven click targets routed through PlaylistClickListener by tag. On devices that are not TV
 * boxes it also requests consent info and preloads rewarded and interstitial ads, depending on
 * AppData flags. The shimmer placeholders follow the stored preference. onResume reacts to AppData
 * flags set elsewhere by refreshing the shimmers or recreating the screen. The back key opens an
 * exit dialog, and a task is posted to run 600 ms after creation.
 */
package ixtavik.solrovex.activity;

import app.util.AppDataCloser;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.y0_2;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ShimmerEffects;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;

import ixtavik.solrovex.R;

import app.holder.TvBoxHelper;

import com.bumptech.glide.c_2;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import app.listeners.ActivityActionTask;
import app.listeners.InsetsPaddingHandler;
import app.listeners.PlaylistClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.listeners3.AppDialogs;

import app.prefs.ApiClient;

import ads.RewardedAdCallback;
import ads.InterstitialAdCallback;

import app.data.AppData;
import app.listeners2.CommonHelpers;
import consent.ConsentManager;
import consent.ConsentListener;

public class PlaylistActivity extends BaseActivity {

    public static final int LANDSCAPE_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    /**
     * Assigned in onCreate and read again by updateShimmerVisibility, so that method cannot run
     * before this is set.
     */
    public ApiClient userSession;

    public ShimmerEffects liveShimmer;
    public ShimmerEffects movieShimmer;

    @Override
    public int F() {
        return R.layout.activity_themes_one_ui_playlist;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(LANDSCAPE_ORIENTATION);
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(PlaylistActivity.this);
        final View rootView = findViewById(R.id.theme_bg);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new InsetsPaddingHandler(3));

        c_2.t(this);
        c_2.u(this);

        // Call back pressed
        y0_2 callback = new y0_2(PlaylistActivity.this, 11);
        getOnBackPressedDispatcher().addCallback(PlaylistActivity.this, callback);

        // Method instantiate
        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getBackgroundResource(PlaylistActivity.this));
        userSession = new ApiClient(PlaylistActivity.this);

        // The wifi-off icon is set when there is no connection. Mobile, wifi and ethernet are then
        // tested in that order and the first match wins; a device reporting both mobile and wifi
        // gets the mobile drawable.
        ImageView mImage = findViewById(R.id.iv_wifi);
        if (!NetworkUtils.isConnected(PlaylistActivity.this)){
            mImage.setImageResource(R.drawable.ic_wifi_off);
        }
        if(NetworkUtils.isConnectedMobile(PlaylistActivity.this)){
            mImage.setImageResource(R.drawable.selector_none);
        }
        else if(NetworkUtils.isConnectedWifi(PlaylistActivity.this)){
            mImage.setImageResource(R.drawable.ic_wifi);
        }
        else if(NetworkUtils.isConnectedEthernet(PlaylistActivity.this)){
            mImage.setImageResource(R.drawable.ic_ethernet);
        }

        TextView dateView = findViewById(R.id.iv_app_date);
        try {
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat timeFormat = new SimpleDateFormat("EEE, d MMM yyyy");
            String curTime = timeFormat.format(Calendar.getInstance().getTime());
            dateView.setText(curTime);
        } catch (Exception e) {
            // ignored, the date stays empty
        }

        TextView userName = findViewById(R.id.tv_user_name);
        try {
            // The label string, a space, then the user name stored in the session.
            userName.setText(getString(R.string.user_list_user_name) + " " + userSession.getUserName());
        } catch (Exception e) {
            // ignored, the user name stays empty
        }

        // start click listener
        findViewById(R.id.iv_notifications).setOnClickListener(new PlaylistClickListener(PlaylistActivity.this, 0));
        findViewById(R.id.iv_file_download).setOnClickListener(new PlaylistClickListener(PlaylistActivity.this, 1));
        findViewById(R.id.iv_profile_re).setOnClickListener(new PlaylistClickListener(PlaylistActivity.this, 2));
        findViewById(R.id.iv_settings).setOnClickListener(new PlaylistClickListener(PlaylistActivity.this, 3));
        findViewById(R.id.select_multiple_screen).setOnClickListener(new PlaylistClickListener(PlaylistActivity.this, 4));
        findViewById(R.id.select_live).setOnClickListener(new PlaylistClickListener(PlaylistActivity.this, 5));
        findViewById(R.id.select_movie).setOnClickListener(new PlaylistClickListener(PlaylistActivity.this, 6));
        // end click listener

        if (DeviceUtils.isTvBox(PlaylistActivity.this)) {
            findViewById(R.id.select_live).requestFocus();
        }

        liveShimmer = findViewById(R.id.shimmer_view_live);
        movieShimmer = findViewById(R.id.shimmer_view_movie);
        updateShimmerVisibility();

        // Consent info and ad preloading are requested only on devices that are not TV boxes.
        if (!DeviceUtils.isTvBox(PlaylistActivity.this)) {
            TvBoxHelper tvBoxHelper = new TvBoxHelper(PlaylistActivity.this);
            tvBoxHelper.requestConsentInfo();
            // A single rewarded ad is loaded if any one of the five rewarded flags is set.
            if (AppData.rewardedFirstEnabled || AppData.rewardedSecondEnabled || AppData.rewardedThirdEnabled
                    || AppData.rewardedFourthEnabled || AppData.rewardedFifthEnabled) {
                RewardedAd.load(getApplicationContext(), AppData.rewardedAdUnitId, new AdRequest.Builder().build(), new RewardedAdCallback());
            }
            // Boolean.TRUE.equals treats a null flag the same as false.
            if (Boolean.TRUE.equals(AppData.isInterstitialEnabled)) {
                // Request non-personalized ads
                Bundle bundle = CommonHelpers.bundleOf("npa", "1");
                final AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, bundle)
                        .build();
                InterstitialAd.load(getApplicationContext(), AppData.interstitialAdUnitId, adRequest, new InterstitialAdCallback());
            }
        }

        // This consent request runs on every device, including TV boxes.
        ConsentManager.getInstance().requestPermission(false, new ConsentListener());

        // Posted to the main looper, so ActivityActionTask with tag 7 runs 600 ms after onCreate
        // returns.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityActionTask(PlaylistActivity.this, 7), 600);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                AppDialogs.showExitDialog(PlaylistActivity.this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void updateShimmerVisibility() {
        // Only an explicit false hides both shimmers; null or true shows them.
        if (Boolean.FALSE.equals(userSession.getShimmerEnabled())) {
            liveShimmer.setVisibility(View.GONE);
            movieShimmer.setVisibility(View.GONE);
        } else {
            liveShimmer.setVisibility(View.VISIBLE);
            movieShimmer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        // The flag is cleared before acting, so the shimmer refresh happens once for each change.
        if (Boolean.TRUE.equals(AppData.uiChanged)) {
            AppData.uiChanged = Boolean.FALSE;
            updateShimmerVisibility();
        }
        // The flag is reset before recreate(); otherwise the new instance's onResume would still
        // see it true and recreate again.
        if (Boolean.TRUE.equals(AppData.recreateActivity)) {
            AppData.recreateActivity = Boolean.FALSE;
            recreate();
        }
        super.onResume();
    }

}
