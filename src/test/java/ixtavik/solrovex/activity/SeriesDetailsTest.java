/*
 * Tests the series screens with a local server per test and VodFixture.login(server, 2) in setUp.
 * The helpers chain the screens: series() opens the list, and details() taps its first item and
 * builds the details screen from the intent that tap started. The tests cover the list by
 * category, the details fields, the season and episode lists, the trailer and report actions, and
 * playing an episode. After the episode plays, a new list screen must show the series as recent,
 * so playing leaves state that a later screen reads.
 */
package ixtavik.solrovex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;
import ixtavik.solrovex.R;
import ixtavik.solrovex.Start;
import player.PlayerController;
import server.LocalServer;

/** Series: the list by category, the details page (get_series_info) with its seasons, trailer and report, and playing an episode. */
@RunWith(RobolectricTestRunner.class)
public class SeriesDetailsTest {

    LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = Start.startServer();
        VodFixture.login(server, 2);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    SeriesActivity series() {
        return VodFixture.start(SeriesActivity.class, new Intent(RuntimeEnvironment.getApplication(), SeriesActivity.class));
    }

    DetailsSeriesActivity details() {
        // Each call builds a new list first, so every details screen opens on the first series,
        // Harbor Lights.
        VodFixture.clickItem(series(), R.id.rv, 0);
        return VodFixture.start(DetailsSeriesActivity.class, VodFixture.started(DetailsSeriesActivity.class));
    }

    @Test
    public void seriesListShowsStoredSeriesByCategory() {
        SeriesActivity s = series();
        assertEquals(List.of("Harbor Lights"), VodFixture.texts(s, R.id.rv, R.id.tv_movie_title));
        // Category index 5 must list Flat Share alone, so the switch replaces the rows rather than
        // adding to them.
        VodFixture.clickItem(s, R.id.rv_cat, 5);
        assertEquals(List.of("Flat Share"), VodFixture.texts(s, R.id.rv, R.id.tv_movie_title));
    }

    @Test
    public void detailsShowSeriesInfoAndOpenOnFirstSeason() {
        DetailsSeriesActivity d = details();
        assertEquals("Harbor Lights", VodFixture.text(d, R.id.tv_page_title));
        assertEquals("D. Moss", VodFixture.text(d, R.id.tv_directed));
        assertEquals("A detective works the docks.", VodFixture.text(d, R.id.tv_plot));
        // The details screen opens on the first season: both seasons are listed, and the episodes
        // shown are Season 1's three.
        assertEquals(List.of("Season 1", "Season 2"), VodFixture.texts(d, R.id.rv_seasons, R.id.tv_season_name));
        assertEquals(List.of("Harbor Lights S1E1", "Harbor Lights S1E2", "Harbor Lights S1E3"),
                VodFixture.texts(d, R.id.rv_episodes, R.id.tv_episodes));
    }

    @Test
    public void trailerAndReportOpenFromDetails() {
        DetailsSeriesActivity d = details();
        // The trailer button starts the trailer player with the trailer's id in stream_id.
        d.findViewById(R.id.ll_play_trailer).performClick();
        Intent trailer = VodFixture.started(YouTubePlayerActivity.class);
        assertEquals("aqz-KE-bpKQ", trailer.getStringExtra("stream_id"));

        // The feedback icon opens a dialog whose text names the content as Series - Harbor Lights.
        d.findViewById(R.id.iv_feedback).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(XtreamSession.allTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Series - Harbor Lights"));
    }

    @Test
    public void episodeOfPickedSeasonPlaysAndSeriesIsRecent() {
        DetailsSeriesActivity d = details();
        // Picking index 1, the second season, replaces the episode list with Season 2's three
        // episodes.
        VodFixture.clickItem(d, R.id.rv_seasons, 1);
        assertEquals(List.of("Harbor Lights S2E1", "Harbor Lights S2E2", "Harbor Lights S2E3"),
                VodFixture.texts(d, R.id.rv_episodes, R.id.tv_episodes));
        ((RecyclerView) d.findViewById(R.id.rv_episodes)).getChildAt(0)
                .findViewById(R.id.rl_episodes).performClick();
        Intent play = VodFixture.started(ExoPlayerActivity.class);
        assertEquals("episodes", play.getStringExtra("player_type"));

        // The controller is kept, not just the activity, so the player can be taken through pause,
        // stop and destroy before the list screen is rebuilt.
        ActivityController<ExoPlayerActivity> pc = Robolectric.buildActivity(ExoPlayerActivity.class, play).setup();
        Start.settle(2000);
        ExoPlayerActivity p = pc.get();
        assertEquals("Harbor Lights S2E1", p.contentTitle);
        assertEquals(PlayerController.STATE_READY, p.player.getPlaybackState());
        pc.pause().stop().destroy();

        // Series, "Recently": the played series.
        SeriesActivity s = series();
        VodFixture.clickItem(s, R.id.rv_cat, 1);
        assertEquals(List.of("Harbor Lights"), VodFixture.texts(s, R.id.rv, R.id.tv_movie_title));
    }
}
