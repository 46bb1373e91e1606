/*
 * Tests the playlist-style sign-ins against a local server per test: an M3U playlist given by URL,
 * and a single stream URL. addPlaylist switches the playlist screen to URL mode and points it at
 * the server's get.php with user demo and a chosen password, so one path gives both the accepted
 * and the refused login. Accepted logins are checked through the started screen, the login type in
 * ApiClient, the streams in StreamCache and the users in DatabaseHelper. Each follow-on screen is
 * built from the intent the screen before it started.
 */
package ixtavik.solrovex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.ApiClient;
import ixtavik.solrovex.R;
import ixtavik.solrovex.Start;
import ixtavik.solrovex.utils.helper.DatabaseHelper;
import ixtavik.solrovex.utils.helper.StreamCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.LocalServer;

/** M3U playlist and single stream URL sign-in, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistSignInTest {

    LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = Start.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static Intent nextStarted() {
        // Pops the next intent started on the application, or null when none was; the
        // refused-playlist test relies on that null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends android.app.Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("from", "")).setup().get();
    }

    /** The playlist screen in URL mode with a name and an M3U URL, sent. */
    AddPlaylistActivity addPlaylist(String password) {
        AddPlaylistActivity a = start(AddPlaylistActivity.class);
        // rd_2 puts the screen into URL input before the fields are filled.
        a.findViewById(R.id.rd_2).performClick();
        ((EditText) a.findViewById(R.id.et_any_name)).setText("My list");
        ((EditText) a.findViewById(R.id.et_url)).setText(server.baseUrl() + "/get.php?username=demo&password=" + password + "&type=m3u_plus");
        a.findViewById(R.id.ll_btn_add).performClick();
        Start.settle(3000);
        return a;
    }

    @Test
    public void m3uPlaylistUrlLoginShowsItsChannels() {
        AddPlaylistActivity a = addPlaylist("demo123");
        Intent next = nextStarted();
        assertEquals(PlaylistActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("playlist", new ApiClient(a).getLoginType());
        // After the load, six playlist streams are cached and exactly one user row is stored.
        assertEquals(6, new StreamCache(a, 0).getPlaylistStreams().size());
        assertEquals(1, new DatabaseHelper(a).getUsers().size());

        // Built from the very intent the add screen started; its live button must in turn start
        // LiveTvActivity, which is built the same way.
        PlaylistActivity playlist = Robolectric.buildActivity(PlaylistActivity.class, next).setup().get();
        playlist.findViewById(R.id.select_live).performClick();
        Intent live = nextStarted();
        assertEquals(LiveTvActivity.class.getName(), live.getComponent().getClassName());
        LiveTvActivity tv = Robolectric.buildActivity(LiveTvActivity.class, live).setup().get();
        Start.settle(3000);
        RecyclerView channels = tv.findViewById(R.id.rv);
        // The first group (News) holds two of the playlist's channels.
        assertEquals(2, channels.getAdapter().getItemCount());
    }

    /** The multi-screen channel picker of a playlist account lists a category's channels once after a switch. */
    @Test
    public void channelPickerListsEachChannelOnceAfterCategorySwitch() {
        addPlaylist("demo123");
        // Built after addPlaylist, so it works on the account just stored. Comparing the whole
        // list after picking the second category checks both that category's channels and that
        // each appears once and in order.
        FilterPlaylistActivity f = start(FilterPlaylistActivity.class);
        Start.settle(2000);
        XtreamSession.clickable(f.categoryRecyclerView.getChildAt(1)).performClick();
        Start.settle(2000);
        assertEquals(java.util.List.of("Sport One", "Match Replay"), XtreamSession.texts(f.recyclerView));
    }

    @Test
    public void playlistTheServerRefusesIsNotSaved() {
        AddPlaylistActivity a = addPlaylist("wrong");
        // A refused playlist starts nothing and leaves the screen open. It shows the toast
        // Playlist not found, keeps the login type none and stores no user.
        assertNull(nextStarted());
        assertFalse(a.isFinishing());
        assertEquals("Playlist not found", ShadowToast.getTextOfLatestToast());
        assertEquals("none", new ApiClient(a).getLoginType());
        assertTrue(new DatabaseHelper(a).getUsers().isEmpty());
    }

    @Test
    public void singleStreamUrlIsSavedAndListed() {
        AddSingleURLActivity a = start(AddSingleURLActivity.class);
        ((EditText) a.findViewById(R.id.et_any_name)).setText("News");
        ((EditText) a.findViewById(R.id.et_url)).setText(server.baseUrl() + "/live/demo/demo123/101.ts");
        // A single stream needs only a name and a URL. The add leads to SingleStreamActivity with
        // login type single_stream, and that screen must list exactly the one saved stream.
        a.findViewById(R.id.ll_btn_add).performClick();
        Start.settle(2000);
        Intent next = nextStarted();
        assertEquals(SingleStreamActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("single_stream", new ApiClient(a).getLoginType());

        SingleStreamActivity list = Robolectric.buildActivity(SingleStreamActivity.class, next).setup().get();
        Start.settle(1000);
        RecyclerView rv = list.findViewById(R.id.rv);
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(1, rv.getAdapter().getItemCount());
    }
}
