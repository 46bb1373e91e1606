/*
 * Runs app-wide setup once per process: analytics, the VM policy, a one-off background task
 * guarded by two atomic flags, push client setup with its app id, the Picasso singleton, and AdMob
 * only when ads are on, AdMob is the network, and the device is not a TV box.
 */
package ixtavik.solrovex.activity;

import android.content.Context;
import android.os.StrictMode;

import androidx.nemosofts.Application;
import androidx.nemosofts.optimized.PicassoOptimized;
import androidx.nemosofts.utils.DeviceUtils;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.NoOpInitListener;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.data.AppData;

import com.squareup.picasso.Picasso;

import app.listeners.ActivityActionTask;

import consent.ConsentManager;
import push.PushClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class MyApplication extends Application {

    public static final int defaultValue = 0;
    public final AtomicBoolean initStarted = new AtomicBoolean(false);
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseAnalytics.getInstance(getApplicationContext());
        // A builder with no detections enabled installs a VM policy that checks nothing.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .build());

        // compareAndSet lets only one caller flip initStarted, so the task is submitted at most
        // once even if checks race.
        if (!initialized.get() && !initStarted.get() && initStarted.compareAndSet(false, true)) {
            // Closing an ExecutorService in try-with-resources waits for submitted tasks to
            // finish, so onCreate blocks until the task completes.
            try (ExecutorService es = Executors.newSingleThreadExecutor()) {
                es.execute(new ActivityActionTask(this, 4));
            }
        }

        PushClient manager = (PushClient) ConsentManager.instance.getValue();
        String onesignalAppId = getString(R.string.onesignal_app_id);
        manager.initWithContext(this, onesignalAppId);

        // Picasso.setInstance throws IllegalStateException when a singleton already exists; that
        // case is ignored and the existing instance stays.
        try {
            Picasso.setInstance(PicassoOptimized.create(getApplicationContext()));
        } catch (IllegalStateException ignored) {}

        Context context = getApplicationContext();
        boolean s = DeviceUtils.isTvBox(context);
        if (Boolean.TRUE.equals(AppData.adsEnabled)) {
            if ("admob".equals(AppData.adNetwork) && !s) {
                MobileAds.initialize(context, new NoOpInitListener());
            }
        }
    }

    @Override
    public String setProductID() {
        return "52621164";
    }

    @Override
    public String setApplicationID() {
        return "ixtavik.solrovex";
    }

}
