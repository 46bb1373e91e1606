/*
 * Tests three account screens against a local server that is started fresh for each test. The
 * speed test is checked both finishing with a measured speed and failing without a network. The
 * profile is checked after signing in. The about page is checked after the launcher activity has
 * run. Each test builds its activity directly, settles the main looper so background work can post
 * back, and reads TextViews by id.
 */
package ixtavik.solrovex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ixtavik.solrovex.R;
import ixtavik.solrovex.Start;
import server.LocalServer;

/** The speed test, the profile of the signed-in user and the panel's about page. */
@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {

    final Application app = RuntimeEnvironment.getApplication();
    LocalServer server;

    @Before
    public void start() throws Exception {
        server = Start.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Casts to TextView, so it fails if the id names another view type.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void speedTestShowsDownloadSpeed() {
        NetworkSpeedActivity page = Robolectric.buildActivity(NetworkSpeedActivity.class,
                new Intent(app, NetworkSpeedActivity.class)).setup().get();
        page.findViewById(R.id.btn_speed_start).performClick();
        // Polls up to 20 times at 500 ms, about ten seconds of looper time, until state 4. A
        // slower test fails the asserts below instead of hanging.
        for (int i = 0; i < 20 && page.testState != 4; i++) {
            Start.settle(500);
        }
        assertEquals(4, page.testState);
        // State 4 is expected to come with a positive measured speed and a result text that
        // contains the unit string.
        assertTrue(page.lastSpeed > 0);
        assertTrue(text(page, R.id.tv_speed_result), text(page, R.id.tv_speed_result).contains(page.getString(R.string.speed_unit)));
    }

    @Test
    public void speedTestWithoutConnectionSaysSo() {
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        // Clearing the active network makes the page see no connection. The start click should
        // then end in state 5 within one second, showing the not-connected message.
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        NetworkSpeedActivity page = Robolectric.buildActivity(NetworkSpeedActivity.class,
                new Intent(app, NetworkSpeedActivity.class)).setup().get();
        page.findViewById(R.id.btn_speed_start).performClick();
        Start.settle(1000);
        assertEquals(5, page.testState);
        assertEquals(page.getString(R.string.err_internet_not_connected), text(page, R.id.tv_speed_state));
    }

    @Test
    public void profileShowsSignedInUser() {
        // Signs in as demo first; the profile reads that session. The connections text must end in
        // "/ 2", and the expiry must be a word, a two-digit day, a comma and a four-digit year.
        XtreamSession.signIn(server, "demo", "demo123");
        ProfileActivity page = Robolectric.buildActivity(ProfileActivity.class, new Intent(app, ProfileActivity.class)).setup().get();
        assertEquals("Home", text(page, R.id.tv_profile_name));
        assertEquals("demo", text(page, R.id.card_any_name));
        assertTrue(text(page, R.id.tv_active_connections), text(page, R.id.tv_active_connections).endsWith("/ 2"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_active).getVisibility());
        assertTrue(text(page, R.id.tv_card_expiry).matches("\\w+ \\d\\d, \\d{4}"));
    }

    @Test
    public void aboutShowsPanelAppDetails() {
        // The about page is built only after the launcher activity has run and the looper has
        // settled for 3 seconds. The asserted company, email and description depend on that run.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Start.settle(3000);
        AboutUsActivity page = Robolectric.buildActivity(AboutUsActivity.class, new Intent(app, AboutUsActivity.class)).setup().get();
        assertEquals("Portal", text(page, R.id.tv_company));
        assertEquals("support@portal.example", text(page, R.id.tv_email));
        assertEquals("Watch live TV, movies and series.", text(page, R.id.tv_app_des));
    }
}
