/*
 * Landscape home screen that lists saved stream entries in a grid. It uses a DatabaseHelper opened
 * in onCreate and closed in onDestroy. onCreate wires the views, starts a PermissionTask and a
 * delayed ActivityActionTask on the main thread, and picks a network icon. On devices that are not
 * TV boxes it also requests consent info and preloads ads. updateEmptyState reads items to switch
 * between the grid and an empty placeholder. The back key opens an exit dialog, and onResume
 * rebuilds the activity once when AppData.recreateActivity is set.
 */
package ixtavik.solrovex.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.y0_2;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.InterstitialAdCallback;
import ads.RewardedAdCallback;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.DatabaseHelper;

import app.holder.TvBoxHelper;

import com.bumptech.glide.c_2;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.util.AppDataCloser;

import app.data.AppData;

import consent.ConsentListener;
import consent.ConsentManager;

import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.DefaultItemAnimator;
import app.listeners.ActivityActionTask;
import app.listeners.PermissionTask;
import app.listeners.InsetsPaddingHandler;
import app.listeners.SingleStreamClickListener;

import app.listeners2.CommonHelpers;

import java.util.ArrayList;

import app.listeners3.AppDialogs;

import androidx.core.view.ViewCompat;
public class SingleStreamActivity extends BaseActivity {

    public FrameLayout emptyContainer;
    /**
     * Raw list created empty in onCreate; updateEmptyState treats an empty list as nothing to
     * show.
     */
    public ArrayList items;
    public DatabaseHelper streamHelper;
    public RecyclerView recyclerView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_themes_single_stream;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Landscape is requested before the base class runs its own creation steps.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new InsetsPaddingHandler(22));
        c_2.t(this);
        c_2.u(this);

        // Registering with this activity as lifecycle owner ties the back callback to the
        // activity's lifetime.
        getOnBackPressedDispatcher().addCallback(this, new y0_2(this, 17));

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        // This helper must be closed in onDestroy, where any failure on close is swallowed.
        streamHelper = new DatabaseHelper(this);
        items = new ArrayList<>();
        emptyContainer = findViewById(R.id.fl_empty);

        recyclerView = findViewById(R.id.rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(2);
        gridLayoutManager.r1(2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Started only after items, emptyContainer and recyclerView are assigned, so none of them
        // is null when it runs.
        new PermissionTask(this, 8).execute();

        // One listener class serves all four buttons, told apart only by the int passed with each.
        findViewById(R.id.iv_settings).setOnClickListener(new SingleStreamClickListener(this, 0));
        findViewById(R.id.iv_notifications).setOnClickListener(new SingleStreamClickListener(this, 1));
        findViewById(R.id.iv_file_download).setOnClickListener(new SingleStreamClickListener(this, 2));
        findViewById(R.id.ll_url_add).setOnClickListener(new SingleStreamClickListener(this, 3));

        ImageView wifi = findViewById(R.id.iv_wifi);
        // The off icon set here stays only if none of the three type checks below passes. Mobile
        // is tested first, so it wins if several report true.
        if (!NetworkUtils.isConnected(this)) {
            wifi.setImageResource(R.drawable.ic_wifi_off);
        }
        if (NetworkUtils.isConnectedMobile(this)) {
            wifi.setImageResource(R.drawable.selector_none);
        } else if (NetworkUtils.isConnectedWifi(this)) {
            wifi.setImageResource(R.drawable.ic_wifi);
        } else if (NetworkUtils.isConnectedEthernet(this)) {
            wifi.setImageResource(R.drawable.ic_ethernet);
        }

        // Runs the task on the main looper 600 ms after creation.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityActionTask(this, 18), 600);

        // TV boxes skip consent info and both ad loads entirely.
        if (!DeviceUtils.isTvBox(this)) {
            new TvBoxHelper(this).requestConsentInfo();
            // A rewarded ad is preloaded when any of these five values is true.
            if(AppData.e0 || AppData.f0 || AppData.g0 || AppData.h0 || AppData.i0){
                RewardedAd.load(getApplicationContext(), AppData.Z, new AdRequest.Builder().build() , new RewardedAdCallback());
            }
            // Boolean.TRUE.equals treats a null value as false.
            if(Boolean.TRUE.equals(AppData.d0)){
                // The "npa" = "1" extra is the AdMob adapter key asking for non-personalized ads.
                Bundle extras = CommonHelpers.bundleOf("npa", "1");
                InterstitialAd.load(getApplicationContext(), AppData.Y, new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build() , new InterstitialAdCallback());
            }
        }

        // Sits outside the TV-box check, so it runs on every device.
        ConsentManager.getInstance().requestPermission(false, new ConsentListener());

    }

    /**
     * With items, the grid is shown and the placeholder hidden. When items is empty, the
     * placeholder is rebuilt on each call. Old children are removed first so repeated calls do not
     * stack copies, and the sub-message is hidden. On TV boxes focus moves to the add-URL button
     * so the remote has a target.
     */
    public final void updateEmptyState() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            if (DeviceUtils.isTvBox(this)) {
                findViewById(R.id.ll_url_add).requestFocus();
            }
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            emptyContainer.removeAllViews();
            // Inflated with a null root, so the row's own root layout params are not applied
            // before addView.
            View emptyView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            emptyView.findViewById(R.id.tv_empty_msg_sub).setVisibility(View.GONE);
            emptyContainer.addView(emptyView);
        }
    }

    @Override
    public final void onDestroy() {
        // Close errors are caught so super.onDestroy always runs.
        try {
            streamHelper.close();
        } catch (Exception e) {
            // Failures while closing are ignored
        }
        super.onDestroy();
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key-down is consumed, to show the exit dialog. Key-up events and other keys
        // go to the base class.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK){
                AppDialogs.showExitDialog(SingleStreamActivity.this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        // The flag is cleared before recreate so the new instance does not recreate again in its
        // own onResume, which would loop.
        if(Boolean.TRUE.equals(AppData.recreateActivity)){
            AppData.recreateActivity = false;
            recreate();
        }
        super.onResume();
    }
}
