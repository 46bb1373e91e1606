/*
 * Tests the multi-screen player against the local server after a live login. next() takes the next
 * started intent, checks its class, builds that activity and waits, so a click can be followed
 * into the screen it opens. Tests cover opening from the live player with its channel in slot one,
 * filling slot two from the channel picker through an activity result, and a saved layout that
 * skips the layout dialog.
 */
package ixtavik.solrovex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import app.data.AppData;
import app.model.Channel;
import app.prefs.ApiClient;

import ixtavik.solrovex.R;
import ixtavik.solrovex.Start;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import player.PlayerController;
import server.LocalServer;

/** The multi-screen player: opened from the live player, a channel picked for a slot, and its layout setting. */
@RunWith(RobolectricTestRunner.class)
public class MultiScreenTest {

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

    static <T extends Activity> T next(Class<T> cls) {
        // Takes the queued intent off the shadow, so each call needs its own started activity.
        Intent started = shadowOf(XtreamSession.app()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(cls.getName(), started.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, started).setup().get();
        Start.settle(2000);
        return a;
    }

    @Test
    public void livePlayerOpensChannelInFirstScreen() {
        // The static live list is set to one channel at position 0, so the live player opens World
        // News, stream 101.
        AppData.liveList.clear();
        AppData.liveList.add(new Channel("World News", "101", "", "1", ""));
        AppData.livePosition = 0;
        Intent intent = new Intent(XtreamSession.app(), ExoPlayerLiveActivity.class).putExtra("pageType", "online")
                .putExtra("cat_id", "1").putExtra("isPage", 0).putExtra("enable_live_paging", true);
        ExoPlayerLiveActivity live = Robolectric.buildActivity(ExoPlayerLiveActivity.class, intent).setup().get();
        Start.settle(1500);
        live.findViewById(R.id.iv_player_multi).performClick();
        MultipleScreenActivity multi = next(MultipleScreenActivity.class);

        // The live player's channel fills screen one, ready and at full volume, with its add
        // button hidden; nothing was picked for screen two, so its player stays null.
        assertEquals(PlayerController.STATE_READY, multi.playerOne.getPlaybackState());
        assertEquals(1f, multi.playerOne.getVolume(), 0f);
        assertEquals(View.GONE, multi.addButtonOne.getVisibility());
        assertNull(multi.playerTwo);
        // No layout saved: all four screens.
        assertEquals(View.VISIBLE, multi.findViewById(R.id.rl_player_four).getVisibility());
    }

    @Test
    public void pickedChannelPlaysInChosenScreen() {
        MultipleScreenActivity multi = Robolectric.buildActivity(MultipleScreenActivity.class).setup().get();
        Start.settle(500);
        // First open asks for a layout: all four screens.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_screen_five).performClick();
        // Add on slot two starts FilterActivity for a result; its request intent is kept to
        // deliver the result later.
        multi.addButtonTwo.performClick();

        Intent pick = shadowOf(multi).getNextStartedActivityForResult().intent;
        assertEquals(FilterActivity.class.getName(), pick.getComponent().getClassName());
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, pick).setup().get();
        Start.settle(2000);
        // Child 1 of the picker's list is stream 102; the click sets RESULT_OK with that stream
        // id.
        XtreamSession.clickable(filter.recyclerView.getChildAt(1)).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals("102", result.getStringExtra("stream_id"));
        // Robolectric does not pass results back on its own, so receiveResult hands the filter's
        // result to multi with the original request intent.
        shadowOf(multi).receiveResult(pick, Activity.RESULT_OK, result);
        Start.settle(2000);

        assertEquals(PlayerController.STATE_READY, multi.playerTwo.getPlaybackState());
        // extraTwo holds the m3u8 URL built from 102; slot one stays null because only slot two
        // was filled.
        assertEquals(server.baseUrl() + "/demo/demo123/102.m3u8", multi.extraTwo);
        assertNull(multi.playerOne);
    }

    @Test
    public void savedLayoutIsUsedWithoutAsking() {
        SettingMultiScreenActivity setting = Robolectric.buildActivity(SettingMultiScreenActivity.class).setup().get();
        setting.findViewById(R.id.btn_select).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The layout picked here must be saved as screen_data 2 and the unchecked box as is_screen
        // false; the defaults 5 and true in the reads differ, so a missing key fails the checks.
        dialog.findViewById(R.id.iv_screen_two).performClick();
        ((CheckBox) setting.findViewById(R.id.cbox_screen)).setChecked(false);
        setting.findViewById(R.id.ll_btn_save).performClick();
        Start.settle(1000);
        SharedPreferences prefs = new ApiClient(setting).sharedPreferences;
        assertEquals(2, prefs.getInt("screen_data", 5));
        assertFalse(prefs.getBoolean("is_screen", true));

        MultipleScreenActivity multi = Robolectric.buildActivity(MultipleScreenActivity.class).setup().get();
        // The latest dialog is still the setting screen's, so opening multi showed no new one.
        assertSame("no layout dialog", dialog, ShadowDialog.getLatestDialog());
        // Layout 2 hides the second and fourth player frames and shows ll_screen_three_four.
        assertEquals(View.GONE, multi.findViewById(R.id.rl_player_two).getVisibility());
        assertEquals(View.GONE, multi.findViewById(R.id.rl_player_four).getVisibility());
        assertEquals(View.VISIBLE, multi.findViewById(R.id.ll_screen_three_four).getVisibility());
    }
}
