/*
 * Logs in through the sign-in screen once per is_theme value and checks the home that login
 * starts: its list download on the first tile click, the counts it shows, and the screens its
 * tiles open. login stores is_theme, signs in and returns the started home intent. open builds
 * that home, settles, and discards any intents the home started along the way, so later checks see
 * only the intents from clicks. Several tests loop over themes inside one method, so preferences
 * and the stream cache carry from one iteration to the next unless the loop resets them.
 */
package ixtavik.solrovex.activity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.ApiClient;
import ixtavik.solrovex.R;
import ixtavik.solrovex.Start;
import ixtavik.solrovex.activity.XtreamSession;
import ixtavik.solrovex.utils.helper.StreamCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.LocalServer;

/** Issue 12: after an Xtream login each is_theme value opens its home, which downloads and counts the lists. */
@RunWith(RobolectricTestRunner.class)
public class ThemeHomesTest {

    /**
     * The index is the is_theme value, and tilesOpenTheirScreens asserts this order. For example,
     * 0 opens OneUIActivity, 4 VibeUIActivity and 5 MovieUiActivity.
     */
    static final Class<?>[] HOMES = {OneUIActivity.class, VUIActivity.class, GlossyActivity.class,
            BlackPantherActivity.class, VibeUIActivity.class, MovieUiActivity.class, ChristmasActivity.class,
            HalloweenActivity.class, SportsActivity.class, PlayBoxActivity.class, RamadanActivity.class};

    final Application app = RuntimeEnvironment.getApplication();
    LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = Start.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in as demo through the Xtream sign-in screen with the theme set; returns the home it starts. */
    Intent login(int theme) {
        // commit writes synchronously, so the theme is stored before the sign-in screen runs.
        new ApiClient(app).editor.putInt("is_theme", theme).commit();
        XtreamSession.signIn(server, "demo", "demo123");
        Intent home = shadowOf(app).getNextStartedActivity();
        assertNotNull("no home after login, theme " + theme, home);
        return home;
    }

    Activity open(Intent intent) {
        // classOf turns the intent's component back into a class, so any home is built from the
        // same intent that login returned.
        Activity a = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        Start.settle(1000);
        // Drops intents the home started during setup, so the next getNextStartedActivity reflects
        // only a click.
        shadowOf(app).clearNextStartedActivities();
        return a;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The class name comes from an intent component. A name that is not on the classpath
            // fails the test through AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Each home with counts starts at 0, downloads a list on its tile's first click, and shows its size. */
    @Test
    public void tilesDownloadListsAndShowCounts() {
        // Themes 2 to 5 are left out of this loop; each theme listed here must show the tv_total_*
        // counts.
        for (int theme : new int[]{0, 1, 6, 7, 8, 9, 10}) {
            ApiClient prefs = new ApiClient(app);
            // Clearing the three date keys and the stored sizes on every pass makes each theme
            // start with nothing downloaded, even though the previous pass downloaded all three
            // lists.
            for (String key : new String[]{"date_tv", "date_movies", "date_series"}) {
                prefs.clearDate(key);
            }
            new StreamCache(app, 0).clearStreamSizes();
            Activity home = open(login(theme));
            assertEquals("theme " + theme, "0", text(home, R.id.tv_total_live));
            for (int tile : new int[]{R.id.select_live, R.id.select_movie, R.id.select_serials}) {
                // The first click on each tile must download its list rather than open a screen,
                // so nothing may be started.
                home.findViewById(tile).performClick();
                Start.settle(1500);
                assertNull("theme " + theme + " opened a screen before the download", shadowOf(app).getNextStartedActivity());
            }
            // The local server's lists yield 6 live channels, 3 movies and 2 series.
            assertEquals("theme " + theme, "6", text(home, R.id.tv_total_live));
            assertEquals("theme " + theme, "3", text(home, R.id.tv_total_movies));
            assertEquals("theme " + theme, "2", text(home, R.id.tv_total_serials));
        }
    }

    /** VibeUI shows no counts: its movie page offers the download, then lists the movies by category. */
    @Test
    public void vibeUiMoviePageDownloadsAndListsMovies() {
        // Theme 4 is VibeUI, which has a download button instead of count tiles.
        VibeUIActivity home = (VibeUIActivity) open(login(4));
        View download = home.findViewById(R.id.btn_download);
        assertTrue(download.isShown());
        download.performClick();
        Start.settle(3000);
        assertFalse(download.isShown());
        assertEquals(3, new StreamCache(app, 0).getMovieSizeAll());
        // The slider row, then one row per movie category (Action, Drama).
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    /**
     * The view must exist and be a TextView, or the cast fails.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Each is_theme value opens its own home; after the lists are downloaded each tile opens its screen, the three lists' screens show. */
    @Test
    public void tilesOpenTheirScreens() {
        // Each pair is a view-id name and the simple class name, under ixtavik.solrovex.activity,
        // that the view's click must start. Ids are looked up by name, so one table serves every
        // theme's layout.
        String[][] tiles = {{"select_live", "LiveTvActivity"}, {"select_movie", "MovieActivity"},
                {"select_serials", "SeriesActivity"}, {"select_epg", "CategoriesActivity"},
                {"select_multiple_screen", "MultipleScreenActivity"}, {"select_catch_up", "CatchUpActivity"},
                {"iv_radio", "RadioActivity"}, {"iv_notifications", "NotificationsActivity"},
                {"iv_file_download", "DownloadActivity"}, {"iv_profile", "ProfileActivity"},
                {"iv_settings", "SettingActivity"}};
        for (int theme = 0; theme < HOMES.length; theme++) {
            Intent intent = login(theme);
            assertEquals("theme " + theme, HOMES[theme].getName(), intent.getComponent().getClassName());
            Activity home = open(intent);
            // Only theme 0 downloads the three lists, by clicking each tile once. Later passes do
            // no such download and still expect every click to start a screen.
            if (theme == 0) {
                for (int tile : new int[]{R.id.select_live, R.id.select_movie, R.id.select_serials}) {
                    home.findViewById(tile).performClick();
                    Start.settle(1500);
                }
            }
            if (home.findViewById(R.id.select_live) == null) {
                continue; // VibeUI: its tabs are pages of the home itself
            }
            for (int t = 0; t < tiles.length; t++) {
                String[] tile = tiles[t];
                // Looks up the id by name in the app's package at run time.
                home.findViewById(app.getResources().getIdentifier(tile[0], "id", app.getPackageName())).performClick();
                Intent next = shadowOf(app).getNextStartedActivity();
                assertNotNull("theme " + theme + " " + tile[0], next);
                assertEquals("theme " + theme + " " + tile[0], "ixtavik.solrovex.activity." + tile[1],
                        next.getComponent().getClassName());
                // For theme 0 only, the live, movie and series screens are built from their
                // intents and must still be running after setup and settle.
                if (theme == 0 && t < 3) {
                    Activity screen = Robolectric.buildActivity(classOf(next), next).setup().get();
                    Start.settle(1500);
                    assertFalse(tile[1], screen.isFinishing());
                }
            }
        }
    }

    /** MovieUi: a long press on a tile, confirmed, reloads that tile's own list. */
    @Test
    public void movieUiLongPressReloadsThatTilesList() {
        Activity home = open(login(5));
        int[] tiles = {R.id.select_live, R.id.select_movie, R.id.select_serials};
        String[] dates = {"date_tv", "date_movies", "date_series"};
        // One click per tile downloads all three lists before the long presses; the intents those
        // clicks started are then cleared.
        for (int tile : tiles) {
            home.findViewById(tile).performClick();
            Start.settle(1500);
        }
        shadowOf(app).clearNextStartedActivities();
        ApiClient prefs = new ApiClient(app);
        for (int t = 0; t < tiles.length; t++) {
            for (String date : dates) {
                // All three dates are reset to "old" before each long press, so the one that was
                // reloaded can be told apart from the rest.
                prefs.editor.putString(date, "old").commit();
            }
            assertTrue("the long press that opens the dialog is consumed", home.findViewById(tiles[t]).performLongClick());
            // The latest dialog is the one the long press opened, and its yes view confirms the
            // reload.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_yes).performClick();
            Start.settle(1500);
            for (int d = 0; d < dates.length; d++) {
                // With t = 1 (movies), only date_movies may differ from "old", while date_tv and
                // date_series must still read "old".
                assertEquals(dates[t] + " reload, " + dates[d], d != t, "old".equals(prefs.getString(dates[d])));
            }
        }
    }
}
