/*
 * Drives the settings menu and several settings pages under Robolectric, then checks what each
 * page stored by reading it back through fresh ApiClient, StreamCache or DatabaseHelper objects.
 * The @Before method sets the login type to "stream", and two tests switch it to "playlist" before
 * opening their screen. open builds an activity and runs its setup. clickRow finds a menu row by
 * its shown text and clicks that row's tile. save presses the save button and calls Start.settle,
 * and only then are values read back. The menu tests never build the target screens; they only
 * read the next started intent from the application's shadow.
 */
package ixtavik.solrovex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.prefs.ApiClient;
import app.util.AppDataCloser;
import ixtavik.solrovex.R;
import ixtavik.solrovex.Start;
import ixtavik.solrovex.utils.helper.DatabaseHelper;
import ixtavik.solrovex.utils.helper.StreamCache;

/** The settings menu and each settings page that saves something, read back by the code using it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    final Application app = RuntimeEnvironment.getApplication();
    ApiClient prefs;

    @Before
    public void loggedInByServer() {
        // The login type is stored before any screen is built, because the menu's set of tiles
        // depends on it, as playlistLoginHidesServerOnlyTiles shows.
        prefs = new ApiClient(app);
        prefs.setLoginType("stream");
    }

    static <T extends Activity> T open(Class<T> cls) {
        // setup() takes the activity through create, start and resume, so its views and lists
        // exist when get() returns.
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** Clicks the tile of the list whose row text is the given text. */
    static void clickRow(RecyclerView rv, String text) {
        // Only rows that the RecyclerView has attached as children are searched. Text held by a
        // row that is not attached is never found, and the loop ends in the AssertionError below.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.tv_setting);
            // contentEquals compares characters against whatever CharSequence the TextView holds.
            // Rows without a tv_setting view are skipped.
            if (t != null && text.contentEquals(t.getText())) {
                // The click goes to the row's rl_setting view, not to the text. The first matching
                // row wins.
                rv.getChildAt(i).findViewById(R.id.rl_setting).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    void save(Activity a) {
        // Start.settle runs after the click and before this method returns, so every caller reads
        // preferences only after it.
        a.findViewById(R.id.ll_btn_save).performClick();
        Start.settle(800);
    }

    @Test
    public void settingsTilesOpenTheirScreens() {
        SettingActivity menu = open(SettingActivity.class);
        RecyclerView rv = menu.findViewById(R.id.rv);
        // Each pair links a row's string resource to the activity class its click must start.
        // clickRow looks rows up by text, so the order of the pairs does not need to match the
        // menu.
        Object[][] tiles = {
                {R.string.general_setting, SettingGeneralActivity.class},
                {R.string.ui, SettingUIActivity.class},
                {R.string.vpn, OpenVPNProfileActivity.class},
                {R.string.stream_format, SettingFormatActivity.class},
                {R.string.multiple_screen, SettingMultiScreenActivity.class},
                {R.string.clear_data, SettingClearDataActivity.class},
                {R.string.automation, SettingAutomationActivity.class},
                {R.string.player_setting, SettingPlayerActivity.class},
                {R.string.time_format, SettingTimeFormatActivity.class},
                {R.string.download_setting, SettingDownloadActivity.class},
                {R.string.notifications, NotificationsActivity.class},
                {R.string.profile, ProfileActivity.class},
                {R.string.speed_test, NetworkSpeedActivity.class},
                {R.string.privacy_policy, WebActivity.class},
                {R.string.about, AboutUsActivity.class},
        };
        for (Object[] tile : tiles) {
            clickRow(rv, menu.getString((Integer) tile[0]));
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // intent from its own click. A null means the click started nothing.
            Intent next = shadowOf(app).getNextStartedActivity();
            // The row title is the failure message, so a tile that starts nothing is named in the
            // failure.
            assertNotNull(menu.getString((Integer) tile[0]), next);
            assertEquals(((Class<?>) tile[1]).getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void playlistLoginHidesServerOnlyTiles() {
        // Set before the menu is built, replacing the "stream" value that @Before stored.
        prefs.setLoginType("playlist");
        SettingActivity menu = open(SettingActivity.class);
        RecyclerView rv = menu.findViewById(R.id.rv);
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            titles.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_setting)).getText().toString());
        }
        // For a playlist login, the multiple-screen row stays, while the stream format, automation
        // and profile rows are absent.
        assertTrue(titles.contains(menu.getString(R.string.multiple_screen)));
        assertFalse(titles.contains(menu.getString(R.string.stream_format)));
        assertFalse(titles.contains(menu.getString(R.string.automation)));
        assertFalse(titles.contains(menu.getString(R.string.profile)));
    }

    @Test
    public void generalSettingsSaved() {
        SettingGeneralActivity page = open(SettingGeneralActivity.class);
        ((EditText) page.findViewById(R.id.et_agent)).setText("TestAgent/1.0");
        ((CheckBox) page.findViewById(R.id.cbox_splash_audio)).setChecked(false);
        ((CheckBox) page.findViewById(R.id.cbox_cat_reverse)).setChecked(true);
        ((CheckBox) page.findViewById(R.id.cbox_autoplay_episode)).setChecked(true);
        save(page);
        // A new ApiClient reads the values back, so the checks see what was stored, not anything
        // the page holds in its fields.
        ApiClient read = new ApiClient(app);
        assertEquals("TestAgent/1.0", read.getUserAgent());
        // Each default passed to getBoolean is the opposite of the expected value, so a key that
        // was never written fails the check.
        assertFalse(read.sharedPreferences.getBoolean("splash_audio", true));
        assertTrue(read.sharedPreferences.getBoolean("is_autoplay_epg", false));
        // The category-reverse box is read back through StreamCache, not ApiClient.
        assertTrue(new StreamCache(app, 0).isCategoriesOrdered());
    }

    @Test
    public void uiOptionsSaved() {
        SettingUIActivity page = open(SettingUIActivity.class);
        ((CheckBox) page.findViewById(R.id.cbox_shimmering_home)).setChecked(false);
        ((CheckBox) page.findViewById(R.id.cbox_card_title)).setChecked(false);
        save(page);
        ApiClient read = new ApiClient(app);
        assertFalse(read.isShimmeringHome());
        // As above, the default of true means an unwritten ui_card_title key fails the check.
        assertFalse(read.sharedPreferences.getBoolean("ui_card_title", true));
    }

    /** The playlist home, stopped under the UI settings, hides its shimmer on return once it is switched off. */
    @Test
    public void uiOptionShowsOnHomeOnReturn() {
        prefs.setLoginType("playlist");
        // Built with no intent. After setup the home is resumed and the shimmer starts out
        // visible, as the next check requires.
        ActivityController<PlaylistActivity> home = Robolectric.buildActivity(PlaylistActivity.class).setup();
        assertEquals(View.VISIBLE, home.get().liveShimmer.getVisibility());
        // Pausing and stopping the home puts it in the state of a screen left in the background
        // while the settings page is on top.
        home.pause().stop();
        SettingUIActivity page = open(SettingUIActivity.class);
        ((CheckBox) page.findViewById(R.id.cbox_shimmering_home)).setChecked(false);
        save(page);
        // restart() and resume() run onRestart, onStart and onResume on the same instance. The
        // shimmer must be gone through this path alone, without recreating the activity.
        home.restart().resume();
        assertEquals(View.GONE, home.get().liveShimmer.getVisibility());
    }

    @Test
    public void liveFormatSaved() {
        SettingFormatActivity page = open(SettingFormatActivity.class);
        // The assertion below links the rd_3 button with a stored live_format of 2. The default of
        // 0 makes a missing key fail.
        page.findViewById(R.id.rd_3).performClick();
        save(page);
        assertEquals(2, new ApiClient(app).sharedPreferences.getInt("live_format", 0));
    }

    @Test
    public void clearMoviesEmptiesRecentMovies() {
        // One recent_movie row is inserted directly for the current user id, so the clear action
        // has something to remove.
        DatabaseHelper db = new DatabaseHelper(app);
        android.content.ContentValues row = new android.content.ContentValues();
        row.put("user_id", prefs.getUserId());
        row.put("name", "Movie");
        row.put("stream_id", "201");
        db.database.insert("recent_movie", null, row);
        SettingClearDataActivity page = open(SettingClearDataActivity.class);
        RecyclerView rv = page.findViewById(R.id.rv);
        // The third attached row (index 2) of the clear-data list is clicked on its rl_clear view.
        // The test expects that row to clear recent movies, so changing the order of the rows
        // changes what this clicks.
        rv.getChildAt(2).findViewById(R.id.rl_clear).performClick();
        Start.settle(800);
        // queryNumEntries counts every row of the table for any user, so any row left over fails
        // the check.
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(db.database, "recent_movie"));
    }
}
