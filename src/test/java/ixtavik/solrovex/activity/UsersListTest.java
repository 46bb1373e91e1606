/*
 * Saves accounts through DatabaseHelper, opens the users list, and clicks an entry to log in
 * against a LocalServer that runs for each test. usersList writes every given account with addUser
 * before it builds the activity, then calls Start.settle before returning. One test logs a server
 * account into the one_ui home. Another logs a playlist into the playlist home and counts its
 * cached streams. A third checks that the list is hidden when no account is saved.
 */
package ixtavik.solrovex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.models.UserAccount2;
import app.prefs.ApiClient;
import ixtavik.solrovex.R;
import ixtavik.solrovex.Start;
import ixtavik.solrovex.activity.ui.OneUIActivity;
import ixtavik.solrovex.utils.helper.DatabaseHelper;
import ixtavik.solrovex.utils.helper.StreamCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.LocalServer;

/** The saved users list: it shows the users the sign-in screens saved and logs in with one. */
@RunWith(RobolectricTestRunner.class)
public class UsersListTest {

    LocalServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for each test; tearDown stops it, so accounts pointing at baseUrl reach
        // this test's server.
        server = Start.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The users list with the given users saved, as the sign-in screens save them. */
    static UsersListActivity usersList(UserAccount2... users) {
        // Accounts are written before the activity is built, so they are already in the database
        // when the screen sets itself up.
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        for (UserAccount2 u : users) {
            db.addUser(u);
        }
        UsersListActivity a = Robolectric.buildActivity(UsersListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UsersListActivity.class).putExtra("from", "")).setup().get();
        Start.settle(1000);
        return a;
    }

    @Test
    public void savedXtreamUserLogsInFromTheList() {
        // "Home" must come back both as the row title and as getAnyName after login. The last
        // argument selects the subtitle that is checked below.
        UsersListActivity a = usersList(new UserAccount2("", "Home", "demo", "demo123", server.baseUrl(), "xui"));
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Home", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_users_list)).getText().toString());
        assertEquals("Xtream Codes / Xui", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_users_list_sub)).getText().toString());
        // Borrows SignInTest.clickable to reach the view that holds the item's click listener.
        SignInTest.clickable(rv.getChildAt(0)).performClick();
        Start.settle(3000);
        assertEquals(OneUIActivity.class.getName(), nextStarted().getComponent().getClassName());
        ApiClient prefs = new ApiClient(a);
        assertTrue(prefs.isLoggedIn());
        assertEquals("one_ui", prefs.getLoginType());
        assertEquals("Home", prefs.getAnyName());
        // The user id stored at login must equal the id of the account the activity listed.
        assertEquals(((UserAccount2) a.users.get(0)).id, prefs.getUserId());
    }

    /** A saved playlist keeps its URL in the user-name column (see the playlist screen's save). */
    @Test
    public void savedPlaylistLogsInFromTheList() {
        // The playlist URL is built on this server's base, so the login downloads from the local
        // server.
        String url = server.baseUrl() + "/get.php?username=demo&password=demo123&type=m3u_plus";
        // For the playlist account the URL fills the first three text positions and its display
        // name the fifth, unlike the server account above.
        UsersListActivity a = usersList(new UserAccount2("", url, url, url, "My list", "playlist"));
        RecyclerView rv = a.findViewById(R.id.rv);
        SignInTest.clickable(rv.getChildAt(0)).performClick();
        Start.settle(3000);
        assertEquals(PlaylistActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("playlist", new ApiClient(a).getLoginType());
        // Six is the number of streams StreamCache must hold after logging in with the local
        // server's playlist.
        assertEquals(6, new StreamCache(a, 0).getPlaylistStreams().size());
    }

    @Test
    public void emptyListIsHidden() {
        UsersListActivity a = usersList();
        // With no accounts saved, the list view is GONE rather than shown empty.
        assertEquals(View.GONE, a.findViewById(R.id.rv).getVisibility());
    }
}
