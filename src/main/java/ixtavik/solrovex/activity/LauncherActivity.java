/*
 * Runs the launch screen. It picks a background from the stored theme, optionally prepares a
 * splash sound, and then starts either a LauncherTask when offline or a ChannelLoadTask when
 * online. The LauncherListener callbacks hide the spinner and call onSplashEnd, which either
 * starts the prepared sound or goes straight to routeNext. routeNext writes first-launch defaults
 * and then checks in order for a forced update, maintenance, developer options and a VPN; the
 * first match opens DialogActivity. Without a match, it routes by the stored login type.
 * startActivityAndFinish applies the orientation preference before it opens the next screen and
 * finishes this one.
 */
package ixtavik.solrovex.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.nemosofts.LauncherListener;
import androidx.nemosofts.LauncherTask;
import androidx.nemosofts.theme.ColorUtils;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;

import ixtavik.solrovex.R;

import app.util.AppDataCloser;

import loader.ChannelLoadTask;
import app.solrovex.handler.ChannelCallbackHandler;
import app.listeners.CallbackDispatcher;
import app.listeners.PlayerEventListener;
import app.listeners.SettingsUpdateTask;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.b_2;

import player.PlayerBuilder;
import player.PlayerController;

import androidx.activity.EdgeToEdge;
import base.BaseSettingActivity;

import app.data.AppData;

import app.prefs.ApiClient;

import drm.DrmSessionManager;

import source.Repository;

import http.HttpSourceFactory;

import media.DrmConfig;
import media.MediaItem;

import extractor.ExtractorFactory;

import app.inappmessaging.subtitle.Event;

import mediasource.ProgressiveMediaSource;

import app.util.StringUtils;

import upstream.ContentSourceFactory;

public class LauncherActivity extends BaseSettingActivity implements LauncherListener {

    /**
     * Its sharedPreferences and editor fields are cast to the Android types at each use.
     */
    public ApiClient preferences;
    public ProgressBar splashProgressBar;
    /**
     * Stays null unless splash_audio was enabled in onCreate; onDestroy releases it and sets it
     * back to null.
     */
    public PlayerController splashPlayer = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_launcher);

        c_2.t(this);
        c_2.u(this);
        c_2.p(this);
        c_2.v(this);

        preferences = new ApiClient(LauncherActivity.this);

        View bgView = findViewById(R.id.theme_bg);
        // Values 2 and 3 pick fixed backgrounds; any other value uses the ThemeEngine page. For
        // example, is_theme 0 with page 2 gives bg_grey, and unknown pages fall back to bg_dark.
        int selectedTheme = ((SharedPreferences) preferences.sharedPreferences).getInt("is_theme", 0);
        if (selectedTheme == 2) {
            bgView.setBackgroundResource(R.drawable.bg_ui_glossy);
        } else if (selectedTheme == 3) {
            bgView.setBackgroundResource(R.drawable.bg_dark_panther);
        } else {
            switch (new ThemeEngine(LauncherActivity.this).getThemePage()) {
                case 1: bgView.setBackgroundResource(R.drawable.bg_classic); break;
                case 2: bgView.setBackgroundResource(R.drawable.bg_grey); break;
                case 3: bgView.setBackgroundResource(R.drawable.bg_blue); break;
                case 0:
                default: bgView.setBackgroundResource(R.drawable.bg_dark); break;
            }
        }

        TextView tvVersion = findViewById(R.id.tv_version);
        tvVersion.setTextColor(ColorUtils.colorTitleSub(LauncherActivity.this));
        // The version shown is a fixed text after the localized label, not read from the package.
        tvVersion.setText(getString(R.string.version) + " 11.2.0");

        splashProgressBar = findViewById(R.id.pb_splash);

        // The default is true, so the sound is prepared unless the preference was turned off.
        if (Boolean.TRUE.equals(((SharedPreferences) preferences.sharedPreferences).getBoolean("splash_audio", true))) {
            splashPlayer = new PlayerBuilder(LauncherActivity.this).build();
            ContentSourceFactory dataSourceFactory;
            HttpSourceFactory httpDataSourceFactory = new HttpSourceFactory();
            String version = "?";
            // version stays "?" if the package lookup throws NameNotFoundException.
            try {
                String packageName = getPackageName();
                PackageInfo info = getPackageManager().getPackageInfo(packageName, 0);
                version = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
            }
            // The HTTP source's user agent includes the version name found above and
            // Build.VERSION.RELEASE.
            httpDataSourceFactory.userAgent = StringUtils.concat(b_2.q("streamhub_rc/", version, " (Linux;Android "), Build.VERSION.RELEASE,
                    ") AndroidXMedia3/1.9.1");
            dataSourceFactory = new ContentSourceFactory(LauncherActivity.this, httpDataSourceFactory);

            // The sound is addressed as an android.resource URI inside this app's own package.
            Uri audioUri = Uri.parse("android.resource://" + getPackageName() + "/2131820547");
            Repository extractorsFactory = new Repository();
            ExtractorFactory mediaSourceFactory = new ExtractorFactory(extractorsFactory, 6);
            Object tag = new Object();
            Event listener = new Event();
            MediaItem mediaItem = MediaItem.fromUri(audioUri);
            // getClass on a null localConfiguration throws NullPointerException, so these calls
            // act as null checks before drmConfiguration is read.
            mediaItem.localConfiguration.getClass();
            mediaItem.localConfiguration.getClass();
            DrmConfig drmConfig = mediaItem.localConfiguration.drmConfiguration;
            DrmSessionManager drmSessionManager;
            // Without DRM settings the shared empty session manager is used
            if (drmConfig == null) {
                drmSessionManager = DrmSessionManager.EMPTY;
            } else {
                synchronized (tag) {
                    if (!drmConfig.equals(null)) {
                        drmSessionManager = drm.DrmSessionManagerProvider.createSessionManager(drmConfig);
                    } else {
                        drmSessionManager = null;
                    }
                    drmSessionManager.getClass();
                }
            }
            ProgressiveMediaSource audioSource = new ProgressiveMediaSource(
                    mediaItem, dataSourceFactory,
                    mediaSourceFactory, drmSessionManager,
                    listener, 1048576, null);
            splashPlayer.setMediaSource(audioSource);
            // The source is prepared but not played, so it is ready by the time onSplashEnd sets
            // playWhenReady to true.
            splashPlayer.prepare();
            splashPlayer.setPlayWhenReady(false);

            splashPlayer.listeners.add(new PlayerEventListener(LauncherActivity.this, 2));
        }

        // Offline, a LauncherTask receives this activity as its LauncherListener; online, a
        // ChannelLoadTask reports to a ChannelCallbackHandler.
        if (!NetworkUtils.isConnected(LauncherActivity.this)) {
            if (Boolean.TRUE.equals(((SharedPreferences) preferences.sharedPreferences).getBoolean("is_about", false))) {
                new LauncherTask(LauncherActivity.this, this).execute();
            }else {
                new LauncherTask(LauncherActivity.this, this).execute();
            }
        } else {
            new ChannelLoadTask(
                    LauncherActivity.this,
                    new ChannelCallbackHandler(LauncherActivity.this, 27)
            ).execute();
        }
    }

    @Override
    public final void onStartPairing() {
        splashProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onConnected() {
        splashProgressBar.setVisibility(View.GONE);
        onSplashEnd();
    }

    @Override
    public final void onError(String errorMessage) {
        splashProgressBar.setVisibility(View.GONE);
        onSplashEnd();
    }
    public final void onSplashEnd() {
        // Only an explicit false skips the sound, because the stored default is true.
        if (Boolean.FALSE.equals(((SharedPreferences) preferences.sharedPreferences).getBoolean("splash_audio", true))) {
            routeNext();
            return;
        }
        // Start the splash sound; its listener continues the routing
        if (splashPlayer != null) {
            splashPlayer.setPlayWhenReady(true);
            return;
        }
        // Routing continues directly when the sound is enabled but no player was built.
        routeNext();
    }

    public final void routeNext() {
        // First launch defaults
        if (Boolean.FALSE.equals(((SharedPreferences) preferences.sharedPreferences).getBoolean("is_about", false))) {
            // The first launch sets the dark theme, sets auto_start true only on TV boxes, and
            // sets is_about so that this block runs only once.
            new ThemeEngine(LauncherActivity.this).setDark(true);
            boolean tvBox = DeviceUtils.isTvBox(LauncherActivity.this);
            SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.editor;
            editor.putBoolean("auto_start", tvBox);
            editor.apply();
            SharedPreferences.Editor aboutEditor = (SharedPreferences.Editor) preferences.editor;
            aboutEditor.putBoolean("is_about", true);
            aboutEditor.apply();
        }
        // For example, forceUpdate TRUE with versionCode 74 opens the upgrade dialog, while
        // versionCode 75 moves on to the next check.
        if (Boolean.TRUE.equals(AppData.forceUpdate) && AppData.versionCode != 75) {
            openDialog("upgrade");
            return;
        }
        if (Boolean.TRUE.equals(((SharedPreferences) preferences.sharedPreferences).getBoolean("is_maintenance", false))) {
            openDialog("maintenance");
            return;
        }
        // The developer-options check runs only when is_apk is set and the API level is 31 or
        // higher; a SecurityException skips it.
        if (Boolean.TRUE.equals(((SharedPreferences) preferences.sharedPreferences).getBoolean("is_apk", false))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    if (Settings.Global.getInt(getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1) {
                        openDialog("developer");
                        return;
                    }
                } catch (SecurityException ignored) { }
            }
        }
        // A null connectivity manager, network or capability set skips the VPN dialog.
        if (Boolean.TRUE.equals(((SharedPreferences) preferences.sharedPreferences).getBoolean("is_vpn", false))) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        openDialog("vpn");
                        return;
                    }
                }
            }
        }

        // Unknown or null login types fall through to SelectPlayerActivity with an empty "from".
        String selected = preferences.getLoginType();
        if ("single_stream".equals(selected)) {
            startActivityAndFinish(SingleStreamActivity.class, null);
        } else if ("videos".equals(selected)) {
            startActivityAndFinish(LocalStorageActivity.class, null);
        } else if ("playlist".equals(selected)) {
            startActivityAndFinish(PlaylistActivity.class, null);
        } else if ("one_ui".equals(selected) || "stream".equals(selected)) {
            // Both preferences use their defaults when unset, so a fresh install opens
            // SelectPlayerActivity instead of the settings update.
            if (Boolean.TRUE.equals(((SharedPreferences) preferences.sharedPreferences).getBoolean("first_open", true))
                    || Boolean.FALSE.equals(((SharedPreferences) preferences.sharedPreferences).getBoolean("autologin", false))) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "");
                startActivityAndFinish(SelectPlayerActivity.class, bundle);
            } else {
                // When the activity is already finishing, nothing is started.
                if (!isFinishing()) {
                    if (!NetworkUtils.isConnected(LauncherActivity.this)) {
                        AppDataCloser.showNoInternet(this);
                    } else {
                        SettingsUpdateTask task = new SettingsUpdateTask(LauncherActivity.this, new CallbackDispatcher(LauncherActivity.this,4));
                        task.execute();
                    }
                }
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("from", "");
            startActivityAndFinish(SelectPlayerActivity.class, bundle);
        }
    }
    /**
     * The "from" extra tells DialogActivity which case caused the stop: upgrade, maintenance,
     * developer or vpn.
     */
    public final void openDialog(String from) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        startActivityAndFinish(DialogActivity.class, bundle);
    }
    /**
     * When the stored orientation preference is 1 and the screen is portrait, the method only
     * requests landscape and returns without navigating; navigation then depends on the activity
     * being created again after the change. Preference 2 on a landscape screen releases the
     * landscape lock and navigates at once, since onCreate locks landscape again on any recreation.
     */
    public final void startActivityAndFinish(Class<?> cls, Bundle bundle) {
        // Fix the orientation first; with preference 1, navigation waits for the recreation
        if (preferences != null) {
            int orientation = ((SharedPreferences) preferences.sharedPreferences).getInt("orientation", 0);
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && orientation == 1) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                return;
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && orientation == 2) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }
        Intent intent = new Intent(this, cls);
        // CLEAR_TOP removes activities above the target if an instance of it is already in the
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        // Finishing removes the launch screen, so Back does not return to it.
        finish();
    }
    @Override
    public final void onDestroy() {
        // Releasing the player frees its playback resources, and setting it to null stops later
        // code from using the released instance.
        if (splashPlayer != null) {
            splashPlayer.release();
            splashPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back on ACTION_DOWN is handled here; it closes the screen, and every other key goes
        // to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
