/*
 * Checks the radio screen after setUp starts a server and logs in with live data loaded through
 * XtreamSession. The test reads the screen's fields directly: its category texts, its streamList
 * of Channel objects and its station rows. It then plays a station and steps to the next one,
 * checking the player state and the shared AppData.radioPosition.
 */
package ixtavik.solrovex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import player.PlayerController;
import server.LocalServer;

/** Radio: the radio_streams channels (105, 106) by category, one played in the audio player. */
@RunWith(RobolectricTestRunner.class)
public class RadioTest {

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

    @Test
    public void radioListsStationsAndPlaysOne() {
        RadioActivity a = Robolectric.buildActivity(RadioActivity.class).setup().get();
        Start.settle(2000);
        assertEquals(List.of("Radio"), XtreamSession.texts(a.rvCategories));
        // streamList holds untyped elements, hence the cast to Channel; the ids are compared in
        // list order.
        assertEquals(List.of("105", "106"), a.streamList.stream().map(c -> ((Channel) c).streamId).toList());
        assertEquals(2, a.rvStations.getChildCount());

        // Index 1 is the second station, Jazz Radio; playing it must bring the player to
        // STATE_READY and leave it playing.
        XtreamSession.clickable(a.rvStations.getChildAt(1)).performClick();
        Start.settle(2000);
        assertEquals("Jazz Radio", a.stationName.getText().toString());
        assertEquals(PlayerController.STATE_READY, a.player.getPlaybackState());
        assertTrue(a.player.isPlaying());

        // Next wraps round to the first station.
        a.findViewById(R.id.iv_radio_next).performClick();
        Start.settle(2000);
        // With two stations, next from index 1 sets the shared AppData.radioPosition back to 0, so
        // City Radio, the first station, is shown and ready.
        assertEquals(0, AppData.radioPosition);
        assertEquals("City Radio", a.stationName.getText().toString());
        assertEquals(PlayerController.STATE_READY, a.player.getPlaybackState());
    }
}
