/*
 * Checks the movie download flow end to end against a local server. setUp starts the server, logs
 * in and grants video read permission. download() opens the first movie's details, clicks download
 * and runs the started service by hand. The tests then check the stored file, the downloads list
 * and playback, and that a second click starts nothing. Each test gets its own server, which
 * tearDown stops.
 */
package ixtavik.solrovex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ixtavik.solrovex.R;
import ixtavik.solrovex.Start;
import player.PlayerController;
import server.LocalServer;

/** Downloads: the movie page's download button fetches the file into app storage; the downloads screen lists and plays it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * Robolectric's application, used for intents, shadow lookups and the storage-path check.
     */
    final Application app = RuntimeEnvironment.getApplication();
    LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = Start.startServer();
        VodFixture.login(server, 1);
        // Granted up front so any check for this permission during the download or the downloads
        // screen succeeds.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Night Chase's page, opened from the movie list. */
    DetailsMovieActivity details() {
        MovieActivity list = VodFixture.start(MovieActivity.class, new Intent(app, MovieActivity.class).putExtra("pageType", "online"));
        VodFixture.clickItem(list, R.id.rv, 0);
        // The click only records an intent; started returns it and start builds the details screen
        // from it, so the page carries the movie the list sent.
        return VodFixture.start(DetailsMovieActivity.class, VodFixture.started(DetailsMovieActivity.class));
    }

    /** Clicks download and runs the service the click starts, as Android would. */
    DetailsMovieActivity download() {
        DetailsMovieActivity d = details();
        d.findViewById(R.id.ll_download).performClick();
        // Robolectric does not run started services, so the intent is taken from the shadow queue,
        // checked to target DownloadService, then driven through create and startCommand. Because
        // it is taken from the queue here, later checks see only services started afterwards.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
        // Gives the download 2000 ms before callers check storage.
        Start.settle(2000);
        return d;
    }

    @Test
    public void downloadButtonStoresMovieAndDownloadsScreenPlaysIt() {
        DetailsMovieActivity d = download();
        // The stored file is looked up by the "download_movie" kind, stream id 201 and the .mp4
        // extension.
        assertTrue(d.watchHelper.isDownloaded("download_movie", "201", ".mp4"));

        DownloadActivity downloads = VodFixture.start(DownloadActivity.class, new Intent(app, DownloadActivity.class));
        assertEquals(List.of("Night Chase"), VodFixture.texts(downloads, R.id.rv, R.id.tv_movie_title));
        VodFixture.clickItem(downloads, R.id.rv, 0);
        Intent play = VodFixture.started(ExoPlayerActivity.class);
        // A downloaded movie is played from a local path under the app's external files dir, and a
        // non-zero length shows bytes were written.
        assertEquals("download", play.getStringExtra("player_type"));
        File file = new File(play.getStringExtra("video_url"));
        assertTrue(file.getPath().startsWith(app.getExternalFilesDir("").getPath()));
        assertTrue(file.length() > 0);

        ActivityController<ExoPlayerActivity> pc = Robolectric.buildActivity(ExoPlayerActivity.class, play).setup();
        Start.settle(1000);
        assertEquals(PlayerController.STATE_READY, pc.get().player.getPlaybackState());
        // Ends the player activity's lifecycle before the test returns.
        pc.pause().stop().destroy();
    }

    @Test
    public void downloadedMovieIsNotDownloadedAgain() {
        download();
        // A fresh details page for the same movie; download() already took the first service
        // intent off the queue, so a null here proves this click started none.
        details().findViewById(R.id.ll_download).performClick();
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(app.getString(R.string.already_download), ShadowToast.getTextOfLatestToast());
    }
}
