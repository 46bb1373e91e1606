/*
 * Tests the live TV screen and the live player against the local server after a login that stores
 * live categories and channels. openLiveTv builds the screen as the home menus do. playFromGrid
 * clicks a channel and builds the player from the intent the grid sends, so player tests run with
 * real extras. Tests cover category filtering, an empty category, the stream URL and EPG line,
 * lock and unlock, channel stepping with wraparound, and a failing stream. Some tests write
 * AppData's static liveList and livePosition directly before building the player.
 */
package ixtavik.solrovex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.AppData;
import app.model.Channel;

import ixtavik.solrovex.R;
import ixtavik.solrovex.Start;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import player.PlayerController;
import server.LocalServer;

/** Live TV: the downloaded categories and channels, and playing a channel in the live player. */
@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {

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

    LiveTvActivity openLiveTv() {
        // As the home menus open it once the live lists are stored.
        Intent intent = new Intent(XtreamSession.app(), LiveTvActivity.class).putExtra("pageType", "online");
        LiveTvActivity a = Robolectric.buildActivity(LiveTvActivity.class, intent).setup().get();
        // Lets the category and channel lists load before callers read the views.
        Start.settle(1500);
        return a;
    }

    @Test
    public void liveTvShowsCategoriesAndTheirChannels() {
        LiveTvActivity a = openLiveTv();
        List<String> cats = XtreamSession.texts(a.categoryList);
        // containsAll, not equals, so other categories may also appear; the grid starts on the
        // first category's channels, the two News ones.
        assertTrue(cats.toString(), cats.containsAll(List.of("News", "Sports", "Radio")));
        assertEquals(List.of("World News", "Local News"), XtreamSession.texts(a.gridView));

        // Picking Sports lists its channels, the created_live one too.
        int sports = cats.indexOf("Sports");
        XtreamSession.clickable(a.categoryList.getChildAt(sports)).performClick();
        Start.settle(1500);
        assertEquals(List.of("Sport One", "Match Replay"), XtreamSession.texts(a.gridView));
    }

    @Test
    public void categoryWithoutTvChannelsShowsEmptyRow() {
        LiveTvActivity a = openLiveTv();
        // Radio holds only radio_streams, which live TV leaves out.
        XtreamSession.clickable(a.categoryList.getChildAt(XtreamSession.texts(a.categoryList).indexOf("Radio"))).performClick();
        Start.settle(1500);
        // Radio leaves items empty, so the grid is hidden and the empty view shown instead.
        assertTrue(a.items.isEmpty());
        assertEquals(View.GONE, a.gridView.getVisibility());
        assertEquals(View.VISIBLE, a.emptyView.getVisibility());
    }


    /** Clicks a channel of the grid and builds the live player with the intent the grid sends. */
    ExoPlayerLiveActivity playFromGrid(LiveTvActivity a, int position) throws Exception {
        XtreamSession.clickable(a.gridView.getChildAt(position)).performClick();
        // The click only queues an intent; it must target the live player and carry cat_id "1",
        // the category the grid was showing.
        Intent started = shadowOf(XtreamSession.app()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ExoPlayerLiveActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("cat_id"));
        ExoPlayerLiveActivity p = Robolectric.buildActivity(ExoPlayerLiveActivity.class, started).setup().get();
        Start.settle(1500);
        return p;
    }

    @Test
    public void channelPlaysInLivePlayer() throws Exception {
        ExoPlayerLiveActivity p = playFromGrid(openLiveTv(), 0);
        Channel channel = p.currentChannel();
        assertEquals("101", channel.streamId);
        assertEquals("World News", p.channelTitle.getText().toString());
        // Login stored m3u8 as the live format (the server allows it); is_xui gives the short form.
        assertEquals(server.baseUrl() + "/demo/demo123/101.m3u8", p.getStreamUrl(channel));
        assertEquals(PlayerController.STATE_READY, p.player.getPlaybackState());
        assertEquals(View.GONE, p.progressView.getVisibility());
        assertEquals(View.GONE, p.failedView.getVisibility());
        // The EPG line shows the current programme, its Base64 title decoded.
        assertEquals(View.VISIBLE, p.epgLayout.getVisibility());
        assertEquals(EpgTest.titleAt(System.currentTimeMillis() / 1000), p.epgTitle.getText().toString());
    }

    @Test
    public void unlockGivesTapsBackToTheControls() throws Exception {
        ExoPlayerLiveActivity p = playFromGrid(openLiveTv(), 0);
        // Lock then unlock, then 6000 ms with no touch for the controls to hide; a tap on the
        // touch layer must bring the top bar back and keep the lock layer hidden.
        p.findViewById(R.id.iv_player_lock).performClick();
        p.findViewById(R.id.iv_player_unlock).performClick();
        Start.settle(6000);
        assertEquals(View.GONE, p.topLayout.getVisibility());
        p.findViewById(R.id.vw_player_touch).performClick();
        Start.settle(500);
        assertEquals(View.GONE, p.lockLayout.getVisibility());
        assertEquals(View.VISIBLE, p.topLayout.getVisibility());
    }

    @Test
    public void nextChannelSwitchesAndPlays() throws Exception {
        ExoPlayerLiveActivity p = playFromGrid(openLiveTv(), 0);
        p.findViewById(R.id.iv_player_next).performClick();
        Start.settle(1500);
        // Next moves the static livePosition from 0 to 1.
        assertEquals(1, AppData.livePosition);
        assertEquals("Local News", p.channelTitle.getText().toString());
        assertEquals(PlayerController.STATE_READY, p.player.getPlaybackState());
        // Going back past the first channel wraps round to the last.
        p.findViewById(R.id.iv_player_previous).performClick();
        p.findViewById(R.id.iv_player_previous).performClick();
        Start.settle(1500);
        assertEquals("Local News", p.channelTitle.getText().toString());
        assertEquals(PlayerController.STATE_READY, p.player.getPlaybackState());
    }

    @Test
    public void unknownStreamShowsFailedAfterRetries() {
        // A channel the server no longer has: its URL answers 404.
        AppData.liveList.clear();
        AppData.liveList.add(new Channel("Gone", "999", "", "1", ""));
        AppData.livePosition = 0;
        Intent intent = new Intent(XtreamSession.app(), ExoPlayerLiveActivity.class)
                .putExtra("pageType", "online").putExtra("cat_id", "1").putExtra("isPage", 0)
                .putExtra("enable_live_paging", true);
        ExoPlayerLiveActivity p = Robolectric.buildActivity(ExoPlayerLiveActivity.class, intent).setup().get();
        // 6000 ms covers the retries, after which the failed view shows, progress is hidden,
        // nothing plays and the toast starts with "Failed : ".
        Start.settle(6000);
        assertEquals(View.VISIBLE, p.failedView.getVisibility());
        assertEquals(View.GONE, p.progressView.getVisibility());
        assertFalse(p.player.isPlaying());
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), ShadowToast.getTextOfLatestToast().startsWith("Failed : "));
    }
}
