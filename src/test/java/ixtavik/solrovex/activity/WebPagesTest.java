/*
 * Checks two web-backed screens. The privacy policy tile of the settings menu must open
 * WebActivity with the right title and loaded URL. YouTubePlayerActivity must pass its stream_id
 * to the web player controller. A LocalServer runs around each test, and the "stream" login type
 * is stored first.
 */
package ixtavik.solrovex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.ApiClient;
import ixtavik.solrovex.R;
import ixtavik.solrovex.Start;
import server.LocalServer;
import youtubeweb.WebPlayerController;

/** Web pages opened from the settings menu, and YouTube trailers. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    final Application app = RuntimeEnvironment.getApplication();
    LocalServer server;

    @Before
    public void start() throws Exception {
        server = Start.startServer();
        // Stored before the menu is built, as in SettingsTest.
        new ApiClient(app).setLoginType("stream");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void privacyPolicyTileOpensItsPage() {
        SettingActivity menu = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        SettingsTest.clickRow((RecyclerView) menu.findViewById(R.id.rv), menu.getString(R.string.privacy_policy));
        Intent open = shadowOf(app).getNextStartedActivity();
        // Robolectric only records the start, so the recorded intent is built into a real
        // WebActivity here.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        assertEquals(menu.getString(R.string.privacy_policy), ((TextView) page.findViewById(R.id.tv_page_title)).getText().toString());
        // The WebView shadow records the last URL passed to loadUrl; nothing is fetched.
        assertEquals("https://portal.example/privacy-policy", shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void trailerIdHandedToPlayer() {
        // The video id travels in the stream_id extra.
        Intent open = new Intent(app, YouTubePlayerActivity.class).putExtra("stream_id", "dQw4w9WgXcQ");
        YouTubePlayerActivity page = Robolectric.buildActivity(YouTubePlayerActivity.class, open).setup().get();
        Start.settle(200);
        // Reaches the controller through the player view's u field. calls holds the commands the
        // controller was given, in order.
        WebPlayerController player = page.playerView.u.player;
        // The first command must contain the id in single quotes. The full list of calls is the
        // failure message.
        assertTrue(player.calls.toString(), player.calls.get(0).contains("'dQw4w9WgXcQ'"));
    }
}
