/*
 * Exercises the movie list, the details page, the player and the report dialog against the local
 * server after a login. Each helper call opens a new list. details() follows a tap on the first
 * movie into the details screen built from the started intent. Tests check titles per category,
 * that a failed reload leaves no old list, the details fields and gallery, the play URL and resume
 * position, and report checking and sending.
 */
package ixtavik.solrovex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;
import app.content.loader.ContentLoader;
import app.prefs.ApiClient;
import ixtavik.solrovex.R;
import ixtavik.solrovex.Start;
import player.PlayerController;
import server.LocalServer;

/** Movies: the list by category, the details page (get_vod_info, TMDB cast and images), its report, and playing with resume. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {

    LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = Start.startServer();
        VodFixture.login(server, 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    MovieActivity movies() {
        return VodFixture.start(MovieActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MovieActivity.class).putExtra("pageType", "online"));
    }

    /** Opens Night Chase from the movie list, as a user's tap does. */
    DetailsMovieActivity details() {
        VodFixture.clickItem(movies(), R.id.rv, 0);
        return VodFixture.start(DetailsMovieActivity.class, VodFixture.started(DetailsMovieActivity.class));
    }

    @Test
    public void movieListShowsStoredMoviesByCategory() {
        MovieActivity m = movies();
        // The list starts on a category holding these two; rv_cat position 5 holds only Quiet
        // Rooms.
        assertEquals(List.of("Night Chase", "Iron Harbor"), VodFixture.texts(m, R.id.rv, R.id.tv_movie_title));
        VodFixture.clickItem(m, R.id.rv_cat, 5);
        assertEquals(List.of("Quiet Rooms"), VodFixture.texts(m, R.id.rv, R.id.tv_movie_title));
    }

    @Test
    public void failedReloadLeavesNoStaleMovieList() {
        // A wrong stored password makes the next load fail against the server; apply updates the
        // in-memory preferences at once, so the loader reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(ApiClient.PREFS_NAME, 0)
                .edit().putString("user_pass", "wrong").apply();
        String[] status = new String[1];
        // The listener writes the loader's status into status[0]; after this failure it must start
        // with "0".
        new ContentLoader(movies(), VodFixture.listener(status), 1).execute();
        Start.settle(1500);
        assertEquals("0", status[0].substring(0, 1));
        // A new list after the failure shows the empty view and no titles, so the earlier stored
        // movies did not survive the failed reload.
        MovieActivity m = movies();
        assertEquals(View.VISIBLE, m.findViewById(R.id.fl_empty).getVisibility());
        assertEquals(List.of(), VodFixture.texts(m, R.id.rv, R.id.tv_movie_title));
    }

    @Test
    public void detailsShowVodInfoAndTmdbCastAndImages() {
        DetailsMovieActivity d = details();
        assertEquals("Night Chase", VodFixture.text(d, R.id.tv_page_title));
        assertEquals("A. Lee", VodFixture.text(d, R.id.tv_directed));
        assertEquals("A courier races across the city before dawn.", VodFixture.text(d, R.id.tv_plot));
        assertEquals(List.of("Sam Roe", "Kim Ash"), VodFixture.texts(d, R.id.rv_cast, R.id.tv_cast));

        d.findViewById(R.id.ll_images).performClick();
        GalleryActivity g = VodFixture.start(GalleryActivity.class, VodFixture.started(GalleryActivity.class));
        assertEquals(1, ((RecyclerView) g.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void playPlaysMovieUrlAndStoresResumePosition() {
        DetailsMovieActivity d = details();
        d.findViewById(R.id.ll_play_movie).performClick();
        Intent play = VodFixture.started(ExoPlayerActivity.class);
        // URL form: base URL, "/movie/", user, password, then stream id 201 with .mp4.
        assertEquals(server.baseUrl() + "/movie/demo/demo123/201.mp4", play.getStringExtra("video_url"));

        ActivityController<ExoPlayerActivity> pc = Robolectric.buildActivity(ExoPlayerActivity.class, play).setup();
        Start.settle(2000);
        assertEquals(PlayerController.STATE_READY, pc.get().player.getPlaybackState());
        // The position is read only after the player is torn down and must be above zero.
        pc.pause().stop().destroy();
        assertTrue(d.watchHelper.getSeekPosition("movie_seek", "201", "Night Chase") > 0);
        // A title with an apostrophe is found again too.
        d.watchHelper.saveSeek("movie_seek", "5000", "60000", "202", "Captain's Log");
        assertEquals(5000, d.watchHelper.getSeekPosition("movie_seek", "202", "Captain's Log"));

        // A new page for stream 201, which now has a stored position, labels the play button
        // Resume.
        DetailsMovieActivity again = details();
        assertEquals(again.getString(R.string.resume), VodFixture.text(again, R.id.tv_play_movie));
    }

    @Test
    public void reportWithMessageReachesPanelAndClosesItsProgress() {
        DetailsMovieActivity d = details();
        d.findViewById(R.id.iv_feedback).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // The toast count is taken first so the empty submit can be shown to add none.
        int toasts = ShadowToast.shownToastCount();
        // The field is found by its hint and OK by its text, both in the dialog's decor view.
        EditText message = (EditText) Start.byHint(report.getWindow().getDecorView(), d.getString(R.string.please_describe_the_problem));
        Start.byText(report.getWindow().getDecorView(), "OK").performClick();
        // An empty message is refused on the field; nothing is sent.
        assertEquals(d.getString(R.string.please_describe_the_problem), String.valueOf(message.getError()));
        assertEquals(toasts, ShadowToast.shownToastCount());

        message.setText("No sound after ten minutes");
        Start.byText(report.getWindow().getDecorView(), "OK").performClick();
        Start.settle(1500);
        assertEquals("Report sent", ShadowToast.getTextOfLatestToast());
        // After the reply both the report dialog and the latest dialog opened by sending must be
        // closed.
        assertFalse(report.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
