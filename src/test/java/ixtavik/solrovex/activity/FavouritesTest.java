/*
 * Checks that favourites and recents set on details pages appear under a list's Favourite and
 * Recently categories. Each check opens a new list after the change, so what it shows is read from
 * storage, not from the screen that made the change.
 */
package ixtavik.solrovex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ixtavik.solrovex.R;
import ixtavik.solrovex.Start;
import server.LocalServer;

/** Favourites and recents: the details pages' buttons store them, the lists' Favourite / Recently categories show them. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = Start.startServer();
        VodFixture.login(server, 1, 2);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    MovieActivity movies() {
        // A new online-mode movie list on every call, so each check sees the state stored at that
        // moment.
        return VodFixture.start(MovieActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MovieActivity.class).putExtra("pageType", "online"));
    }

    DetailsMovieActivity movieDetails() {
        VodFixture.clickItem(movies(), R.id.rv, 0);
        return VodFixture.start(DetailsMovieActivity.class, VodFixture.started(DetailsMovieActivity.class));
    }

    /** The titles the list shows under its category at position (0 Favourite, 1 Recently). */
    static List<String> category(android.app.Activity list, int position) {
        // Picking the category reloads rv, whose item titles are then read back.
        VodFixture.clickItem(list, R.id.rv_cat, position);
        return VodFixture.texts(list, R.id.rv, R.id.tv_movie_title);
    }

    @Test
    public void movieFavouriteButtonAddsAndRemoves() {
        DetailsMovieActivity d = movieDetails();
        d.findViewById(R.id.iv_fav).performClick();
        assertEquals(List.of("Night Chase"), category(movies(), 0));

        // A second click on the same still-open page toggles the favourite off, and a new list's
        // Favourite category is then empty.
        d.findViewById(R.id.iv_fav).performClick();
        assertEquals(List.of(), category(movies(), 0));
    }

    @Test
    public void seriesFavouriteButtonAddsToFavourites() {
        SeriesActivity list = VodFixture.start(SeriesActivity.class, new Intent(RuntimeEnvironment.getApplication(), SeriesActivity.class));
        VodFixture.clickItem(list, R.id.rv, 0);
        DetailsSeriesActivity d = VodFixture.start(DetailsSeriesActivity.class, VodFixture.started(DetailsSeriesActivity.class));
        d.findViewById(R.id.iv_fav).performClick();
        // A new SeriesActivity is started rather than reusing list, so the category is read after
        // the change.
        SeriesActivity again = VodFixture.start(SeriesActivity.class, new Intent(RuntimeEnvironment.getApplication(), SeriesActivity.class));
        assertEquals(List.of("Harbor Lights"), category(again, 0));
    }

    @Test
    public void playedMovieShowsUnderRecently() {
        movieDetails().findViewById(R.id.ll_play_movie).performClick();
        // The player intent is only checked, never built, so the play click alone records the
        // recent entry.
        VodFixture.started(ExoPlayerActivity.class);
        assertEquals(List.of("Night Chase"), category(movies(), 1));
    }
}
