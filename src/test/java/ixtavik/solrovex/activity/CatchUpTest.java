/*
 * Drives the catch-up screens against the local server, with a live session loaded before each
 * test. One test walks from categories to channels to the archive table. It checks the day tabs
 * and programme titles against the server's own get_simple_data_table reply, grouped by day. The
 * other opens the archive table directly and clicks a programme. It checks the timeshift URL the
 * player is started with, that the player reaches the ready state, and that a programme crossing
 * midnight keeps its start.
 */
package ixtavik.solrovex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import ixtavik.solrovex.Start;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.CatchUpEntry;
import player.PlayerController;
import server.LocalServer;

/** Catch-up: archived categories and channels, the archive table by date, a programme played through timeshift.php. */
@RunWith(RobolectricTestRunner.class)
public class CatchUpTest {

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

    /**
     * Takes the intent the last click started and checks that it targets cls. It then builds that
     * activity with that same intent and settles 2 seconds so its loads finish; the test fails if
     * nothing was started.
     */
    static <T extends Activity> T next(Class<T> cls) {
        Intent started = shadowOf(XtreamSession.app()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(cls.getName(), started.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, started).setup().get();
        Start.settle(2000);
        return a;
    }

    /** The server's archived programmes (has_archive 1) of a channel, titles decoded, by "MMM dd" day. */
    Map<String, List<String>> archiveByDay(String streamId) throws Exception {
        // Asks the server for the same table the screen loads, so the expectations follow the stub
        // data instead of being written out.
        String url = server.baseUrl() + "/player_api.php?username=demo&password=demo123&action=get_simple_data_table&stream_id=" + streamId;
        JSONArray list;
        try (InputStream in = new URL(url).openStream()) {
            list = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("epg_listings");
        }
        // Keys use the default locale's "MMM dd" and are upper-cased to match the tab labels.
        // start_timestamp is in seconds, hence the multiplication by 1000.
        SimpleDateFormat day = new SimpleDateFormat("MMM dd", Locale.getDefault());
        // LinkedHashMap keeps days in listing order, so the first and last keys are the table's
        // first and last days.
        Map<String, List<String>> out = new LinkedHashMap<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject e = list.getJSONObject(i);
            // Only entries with has_archive 1 count; others are left out of every day.
            if (e.getInt("has_archive") == 1) {
                String key = day.format(new Date(e.getLong("start_timestamp") * 1000)).toUpperCase();
                out.computeIfAbsent(key, k -> new ArrayList<>())
                        .add(new String(Base64.decode(e.getString("title"), Base64.DEFAULT), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    @Test
    public void catchUpListsArchivedChannelsAndProgrammesByDate() throws Exception {
        CatchUpActivity cats = Robolectric.buildActivity(CatchUpActivity.class).setup().get();
        Start.settle(1500);
        // Only the categories with a tv_archive channel: News (101) and Sports (103).
        assertEquals(List.of("News", "Sports"), XtreamSession.texts(cats.recyclerView));

        // Child 1 is Sports, the second of the two categories asserted above.
        XtreamSession.clickable(cats.recyclerView.getChildAt(1)).performClick();
        CatchUpLiveActivity live = next(CatchUpLiveActivity.class);
        assertEquals(List.of("Sport One"), XtreamSession.texts(live.recyclerView));

        XtreamSession.clickable(live.recyclerView.getChildAt(0)).performClick();
        CatchUpEpgActivity epg = next(CatchUpEpgActivity.class);
        assertEquals("103", epg.streamId);
        Map<String, List<String>> days = archiveByDay("103");
        // One tab per day, showing only the date; the latest day's programmes are listed.
        assertEquals(new ArrayList<>(days.keySet()), XtreamSession.texts(epg.rvTab));
        // The first tab holds no text other than its date.
        assertEquals(List.of(days.keySet().iterator().next()), XtreamSession.allTexts(epg.rvTab.getChildAt(0)));
        // The last day's archived titles, in server order, are expected as the programme list.
        List<String> lastDay = days.get(new ArrayList<>(days.keySet()).get(days.size() - 1));
        assertEquals(lastDay, XtreamSession.texts(epg.rvEpg));
    }

    @Test
    public void archivedProgrammePlaysThroughTimeshift() {
        // Opens the archive table for stream 101 directly with the extras it reads, skipping the
        // category and channel screens.
        Intent intent = new Intent(XtreamSession.app(), CatchUpEpgActivity.class)
                .putExtra("stream_id", "101").putExtra("stream_name", "World News").putExtra("stream_icon", "");
        CatchUpEpgActivity epg = Robolectric.buildActivity(CatchUpEpgActivity.class, intent).setup().get();
        Start.settle(2000);
        assertTrue(epg.rvEpg.getChildCount() > 0);

        XtreamSession.clickable(epg.rvEpg.getChildAt(0)).performClick();
        Intent started = shadowOf(XtreamSession.app()).getNextStartedActivity();
        assertNotNull("a programme with archive starts the player", started);
        String url = started.getStringExtra("video_url");
        // The URL carries the account, stream 101, a start and duration 60.
        assertTrue(url, url.startsWith(server.baseUrl() + "/streaming/timeshift.php?username=demo&password=demo123&stream=101&start="));
        assertTrue(url, url.endsWith("&duration=60"));
        assertEquals(XtreamSession.texts(epg.rvEpg).get(0), started.getStringExtra("video_name"));

        ExoPlayerActivity player = Robolectric.buildActivity(ExoPlayerActivity.class, started).setup().get();
        Start.settle(2000);
        // After settling, the player is ready and its progress view is hidden.
        assertEquals(PlayerController.STATE_READY, player.player.getPlaybackState());
        assertEquals(View.GONE, player.progressView.getVisibility());

        // A programme that crosses midnight asks for its whole span.
        CatchUpEntry late = epg.filteredList.get(0);
        // The first filtered entry is changed in place, and the next click reads it, so the new
        // span reaches the URL. 23:30 to 00:30 the next day is 60 minutes, and the start keeps the
        // earlier day, joined to the time by a colon.
        late.start = "2026-12-13 23:30:00";
        late.end = "2026-12-14 00:30:00";
        XtreamSession.clickable(epg.rvEpg.getChildAt(0)).performClick();
        String lateUrl = shadowOf(XtreamSession.app()).getNextStartedActivity().getStringExtra("video_url");
        assertTrue(lateUrl, lateUrl.endsWith("&start=2026-12-13:23:30:00&duration=60"));
    }
}
