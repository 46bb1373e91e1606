/*
 * Checks the two EPG screens and the categories grid against the local server after a login that
 * loads the live lists. Expected programme titles come from titleAt, which follows the server's
 * round of six titles, one per hour of epoch time. This keeps the checks valid at any wall-clock
 * time.
 */
package ixtavik.solrovex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import ixtavik.solrovex.Start;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import player.PlayerController;
import server.LocalServer;

/** The EPG screens: short EPG lines from get_short_epg, Base64 titles decoded. */
@RunWith(RobolectricTestRunner.class)
public class EpgTest {

    /** The local server's programme titles (catalog.json "epg"), one an hour, going round. */
    static final List<String> TITLES = List.of("Morning Show", "Headlines", "Weather Hour", "Documentary", "Evening Report", "Late Talk");

    LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = Start.startServer();
        XtreamSession.loginAndLoadLive(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static String titleAt(long epochSeconds) {
        // Hour number modulo six picks the title: 7200 s is hour 2, giving "Weather Hour"; 25200 s
        // is hour 7, 7 % 6 = 1, giving "Headlines".
        return TITLES.get((int) ((epochSeconds / 3600) % TITLES.size()));
    }

    @Test
    public void epgOneShowsDecodedShortEpgOfFirstChannel() {
        EPGOneActivity a = Robolectric.buildActivity(EPGOneActivity.class).setup().get();
        Start.settle(2000);
        assertEquals(List.of("World News", "Local News"), XtreamSession.texts(a.rvEpg));
        assertEquals("World News", a.channelTitle.getText().toString());
        // Row i is checked against the title i hours from now, and each row must end with three
        // spaces then that title.
        long now = System.currentTimeMillis() / 1000;
        assertTrue(a.guideList.getChildCount() > 0);
        for (int i = 0; i < a.guideList.getChildCount(); i++) {
            String row = ((TextView) a.guideList.getChildAt(i)).getText().toString();
            assertTrue(row, row.endsWith("   " + titleAt(now + i * 3600L)));
        }
    }

    @Test
    public void epgTwoPlaysChannelWithCurrentProgramme() {
        EPGTwoActivity a = Robolectric.buildActivity(EPGTwoActivity.class).setup().get();
        Start.settle(2000);
        assertEquals(List.of("World News", "Local News"), XtreamSession.texts(a.rvEpg));
        // A tap on the second channel plays it in the preview with its programme under it.
        XtreamSession.clickable(a.rvEpg.getChildAt(1)).performClick();
        Start.settle(2000);
        // The tap moves the selection to index 1, the title shows the current hour's programme,
        // and the time line holds a range joined by " - ".
        assertEquals(1, a.selectedPosition);
        assertEquals(titleAt(System.currentTimeMillis() / 1000), a.epgTitle.getText().toString());
        assertTrue(a.epgTime.getText().toString().contains(" - "));
        assertEquals(PlayerController.STATE_READY, a.player.getPlaybackState());
    }

    /** The homes' "Live with EPG" tile opens the categories grid; a category opens the EPG guide on its channels. */
    @Test
    public void categoriesScreenOpensEpgGuideOnPickedCategory() {
        CategoriesActivity a = Robolectric.buildActivity(CategoriesActivity.class).setup().get();
        Start.settle(1500);
        assertEquals(List.of("News", "Sports", "Radio"), XtreamSession.texts(a.categoriesList));
        // Child 1 is Sports; the click starts EPGTwoActivity, which is built from that intent, and
        // its channel list holds only Sports' two channels.
        XtreamSession.clickable(a.categoriesList.getChildAt(1)).performClick();
        EPGTwoActivity epg = VodFixture.start(EPGTwoActivity.class, VodFixture.started(EPGTwoActivity.class));
        assertEquals(List.of("Sport One", "Match Replay"), XtreamSession.texts(epg.rvEpg));
    }
}
