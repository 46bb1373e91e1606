/*
 * Robolectric tests that start LauncherActivity through Start and check where it routes next,
 * against a LocalServer serving a catalog built from stub data. Each test may start the server
 * with extra panel members spliced into catalog.json, launches the activity, then polls the shadow
 * application for the next started activity. It asserts on that activity's class, its "from"
 * extra, stored preferences or database rows. Static AppData and AppDialogs fields are reset
 * before each test and the server is stopped after, because those fields live for the whole
 * process.
 */
package ixtavik.solrovex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.util.DataSource;

import app.data.AppData;
import app.listeners3.AppDialogs;
import app.model.DnsEntry;
import app.prefs.ApiClient;
import ixtavik.solrovex.R;
import ixtavik.solrovex.Start;
import ixtavik.solrovex.activity.ui.OneUIActivity;
import ixtavik.solrovex.utils.helper.DatabaseHelper;
import ixtavik.solrovex.utils.helper.StreamCache;
import player.PlayerController;
import server.LocalServer;

/** Start-up and routing from LauncherActivity, as Android starts the app, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * Gives each test its own data directory, so serve can rewrite catalog.json without touching
     * the shared stub files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    final Application app = RuntimeEnvironment.getApplication();
    final Start start = new Start();
    /**
     * Wraps the same application, so tests can seed settings before a launch and read what the
     * launcher stored.
     */
    final ApiClient prefs = new ApiClient(app);
    /**
     * Stays null until serve runs; tearDown and the unreachable-panel test depend on that.
     */
    LocalServer server;

    @Before
    public void setUp() {
        // These fields are static, so a forced-update flag, notifications or an open dialog left
        // by an earlier test would leak into this one; notice reads AppDialogs.dialog and must see
        // only the dialog this launch opened.
        AppData.forceUpdate = false;
        AppData.notificationList = new ArrayList();
        AppDialogs.dialog = null;
    }

    @After
    public void tearDown() {
        // A test that stops the server itself sets the field to null, so stop is not called twice.
        if (server != null) {
            server.stop();
        }
    }

    /** The local server, its panel's app details overridden by the given JSON members. */
    void serve(String panelMembers) throws Exception {
        // An empty string means no overrides, and the unchanged stub server from Start.startServer
        // is used.
        if (panelMembers.isEmpty()) {
            server = Start.startServer();
            return;
        }
        Path data = Path.of("stubs/server/data");
        Path dir = folder.newFolder("data").toPath();
        Files.copy(data.resolve("poster.png"), dir.resolve("poster.png"));
        // The override works only if catalog.json contains exactly that app_redirect_url text; the
        // members are appended after it in the same object. For example, "is_maintenance": "true"
        // gives "app_redirect_url": "", "is_maintenance": "true". If the text is absent, replace
        // changes nothing and the override is silently lost.
        Files.writeString(dir.resolve("catalog.json"), Files.readString(data.resolve("catalog.json"))
                .replace("\"app_redirect_url\": \"\"", "\"app_redirect_url\": \"\", " + panelMembers));
        // Port 0 lets the server choose a free port; baseUrl reports the one it got.
        server = new LocalServer(0, dir);
        server.start();
        System.setProperty("stubs.server", server.baseUrl());
        // Registers a 500 ms duration for the splash URI with Robolectric's media retriever,
        // giving the splash a finite length so it can end and routing can continue.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.parse(Start.SPLASH)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "500");
    }

    LauncherActivity launch() throws Exception {
        return (LauncherActivity) start.launch();
    }

    /** The next activity the app starts, once its tasks have run. */
    Intent next() {
        // Polls up to 200 times, settling 50 ms each, so about ten seconds of simulated time. It
        // returns the first activity started and throws if none appears.
        for (int t = 0; t < 200; t++) {
            Start.settle(50);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        throw new AssertionError("no activity started");
    }

    Intent launchAndFollow() throws Exception {
        launch();
        return next();
    }

    static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void applicationStartUpOpensDatabaseAndNamesProduct() {
        // The cast also shows that the application Robolectric created is MyApplication.
        MyApplication application = (MyApplication) app;
        assertTrue(application.initialized.get());
        assertTrue(app.getDatabasePath("APPLICATION_ID_examplesoft.db").exists());
        SharedPreferences envato = app.getSharedPreferences("envato", 0);
        assertEquals("52621164", envato.getString("product_id", null));
        assertEquals("ixtavik.solrovex", envato.getString("application_id", null));
    }

    @Test
    public void splashSoundPlaysToItsEndThenRoutes() throws Exception {
        serve("");
        LauncherActivity launcher = launch();
        PlayerController player = launcher.splashPlayer;
        assertNotNull(player);
        // Waits up to 200 rounds for playback to begin. The next assertions then check that no
        // activity was started while the sound plays, so routing waits for the splash to finish.
        for (int t = 0; t < 200 && !player.isPlaying(); t++) {
            Start.settle(50);
        }
        assertEquals(PlayerController.STATE_READY, player.getPlaybackState());
        assertTrue(player.isPlaying());
        assertNull(shadowOf(app).getNextStartedActivity());
        // Settling 600 ms lets the splash run to its end, after which the launcher starts the next
        // screen and finishes itself.
        Start.settle(600);
        assertEquals(PlayerController.STATE_ENDED, player.getPlaybackState());
        assertEquals(SelectPlayerActivity.class.getName(), screen(shadowOf(app).getNextStartedActivity()));
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void licenceCheckStaysInForceAndLauncherGoesOn() throws Exception {
        serve("");
        assertEquals(SelectPlayerActivity.class.getName(), screen(launchAndFollow()));
        // The launcher must not write either stored value, even though the route succeeded.
        assertNull(app.getSharedPreferences("PROAPIV1", 0).getString("DNVEOGGXNK", null));
        assertFalse(app.getSharedPreferences("envato", 0).contains("is_extended"));
    }

    @Test
    public void onlineLaunchStoresPanelAppDetails() throws Exception {
        serve("");
        launchAndFollow();
        assertEquals("local-tmdb-key", prefs.getString("tmdb_key"));
        assertEquals("support@portal.example", prefs.getString("app_email"));
        // The counts match what the stub catalog holds: two notifications and one xui entry
        // pointing at this server.
        assertEquals(2, AppData.notificationList.size());
        DatabaseHelper db = new DatabaseHelper(app);
        ArrayList<DnsEntry> xui = db.getDnsServers("tbl_dns_xui");
        assertEquals(1, xui.size());
        assertEquals(server.baseUrl(), xui.get(0).url);
        assertEquals("Stream server", ((DnsEntry) db.getDnsServers("tbl_dns_stream").get(0)).name);
        db.close();
    }

    @Test
    public void unreachablePanelStillRoutesOn() throws Exception {
        serve("");
        // Stopping the server before launch makes the panel request fail. Routing must still go
        // on, and tmdb_key keeps its empty default.
        server.stop();
        server = null;
        assertEquals(SelectPlayerActivity.class.getName(), screen(launchAndFollow()));
        assertEquals("", prefs.getString("tmdb_key"));
    }

    @Test
    public void offlineLaunchSkipsPanelAndRoutesFromStoredSettings() throws Exception {
        serve("");
        prefs.editor.putBoolean("is_maintenance", true).apply();
        // With no active network the app treats itself as offline and skips the panel. The stored
        // is_maintenance flag alone must then send it to the maintenance notice.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Intent next = launchAndFollow();
        assertEquals(DialogActivity.class.getName(), screen(next));
        assertEquals("maintenance", next.getStringExtra("from"));
        assertEquals("", prefs.getString("tmdb_key"));
    }

    @Test
    public void firstRunSetsDefaultsOnlyOnce() throws Exception {
        serve("");
        launchAndFollow();
        assertTrue(prefs.getFlag("is_about"));
        assertFalse(prefs.getFlag("auto_start"));
        // The second launch must keep this user change rather than reapply the first-run default
        // of false.
        prefs.editor.putBoolean("auto_start", true).apply();
        launchAndFollow();
        assertTrue(prefs.getFlag("auto_start"));
    }

    /** Launches against a panel with the given members; returns the notice DialogActivity shows. */
    String notice(String panelMembers, String from) throws Exception {
        serve(panelMembers);
        Intent next = launchAndFollow();
        assertEquals(DialogActivity.class.getName(), screen(next));
        assertEquals(from, next.getStringExtra("from"));
        // Building the DialogActivity from the intent is what shows the notice; its dialog is kept
        // in the static AppDialogs.dialog.
        start.build(next);
        assertTrue(AppDialogs.dialog.isShowing());
        return ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_title)).getText().toString();
    }

    @Test
    public void forcedUpdateOpensUpgradeNotice() throws Exception {
        assertEquals(app.getString(R.string.upgrade), notice("\"app_update_status\": \"true\", \"app_new_version\": 120", "upgrade"));
    }

    @Test
    public void panelMaintenanceOpensMaintenanceNotice() throws Exception {
        assertEquals(app.getString(R.string.maintenance), notice("\"is_maintenance\": \"true\"", "maintenance"));
    }

    @Test
    public void developerModeOpensDeveloperNoticeWhenPanelChecksIt() throws Exception {
        // The developer notice needs two things: the device setting turned on here and the panel's
        // is_apk check.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        assertEquals(app.getString(R.string.developer_mode), notice("\"is_apk\": \"true\"", "developer"));
    }

    @Test
    public void vpnNetworkOpensVpnNoticeWhenPanelChecksIt() throws Exception {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Builds capabilities with internet and VPN transport for the active network, the
        // device-side condition that the panel's is_vpn check reacts to.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        assertEquals(app.getString(R.string.sniffing_detected), notice("\"is_vpn\": \"true\"", "vpn"));
    }

    @Test
    public void noLoginOpensSignInOptionsThePanelAllows() throws Exception {
        serve("\"select_playlist\": \"false\", \"select_device_id\": \"false\"");
        Intent next = launchAndFollow();
        assertEquals(SelectPlayerActivity.class.getName(), screen(next));
        // The sign-in list fills after the activity settles, so it is counted only after 500 ms.
        Activity select = start.build(next);
        Start.settle(500);
        RecyclerView list = select.findViewById(R.id.rv_list);
        // Seven options remain when the panel turns off playlist and device-id selection.
        assertEquals(7, list.getAdapter().getItemCount());
    }

    @Test
    public void storedLoginTypeOpensItsScreen() throws Exception {
        serve("");
        String[][] routes = {
                {"playlist", PlaylistActivity.class.getName()},
                {"single_stream", SingleStreamActivity.class.getName()},
                {"videos", LocalStorageActivity.class.getName()},
                {"stream", SelectPlayerActivity.class.getName()}, // first open: sign in again
        };
        // Each round clears the started activities, so next() in the following round sees only
        // that launch's intent. The assertion message names the login type that failed.
        for (String[] route : routes) {
            prefs.setLoginType(route[0]);
            Intent next = launchAndFollow();
            assertEquals(route[0], route[1], screen(next));
            start.build(next);
            shadowOf(app).clearNextStartedActivities();
        }
    }

    @Test
    @Config(qualifiers = "land")
    public void storedOrientationTwoOnLandscapeScreenStillRoutesOn() throws Exception {
        serve("");
        // A stored orientation of 2 on a landscape configuration must not keep the launcher from
        // routing.
        prefs.editor.putInt("orientation", 2).apply();
        assertEquals(SelectPlayerActivity.class.getName(), screen(launchAndFollow()));
    }

    @Test
    public void autoLoginRefreshesListsThenOpensThemeHome() throws Exception {
        serve("");
        prefs.setLoginType("one_ui");
        prefs.setServerUrl(server.baseUrl());
        prefs.setUsername("demo");
        prefs.setPassword("demo123");
        // Autologin runs only when first_open is false and a server, username and password are
        // stored; is_theme 0 selects the OneUI home.
        prefs.editor.putBoolean("first_open", false).putBoolean("autologin", true).putInt("is_theme", 0).apply();
        // The 2020 date is the old refresh time; the last assertion checks that the home no longer
        // shows it after the update.
        prefs.editor.putString("date_tv", "01-01-2020 00:00:00").apply();
        Intent next = launchAndFollow();
        assertEquals(OneUIActivity.class.getName(), screen(next));
        StreamCache cache = new StreamCache(app, 0);
        assertFalse(cache.getPrefString("update_date", "").isEmpty());
        // Six live entries come from the stub catalog, which shows the lists were fetched before
        // routing.
        assertEquals(6, cache.getLiveSizeAll());
        Activity home = start.build(next);
        Start.settle(1500);
        // The home reloads the live list the update changed, and shows its new date.
        String date = ((TextView) home.findViewById(R.id.tv_tv_auto_renew)).getText().toString();
        assertTrue(date, date.startsWith(app.getString(R.string.last_updated)));
        assertFalse(date, date.contains("2020"));
    }
}
