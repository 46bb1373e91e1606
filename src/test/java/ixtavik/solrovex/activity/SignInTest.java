/*
 * Runs the sign-in screen against a LocalServer that is started before each test and stopped after
 * it. The paths covered are: from the select screen, through a server-list entry, against a
 * blacklisted URL, with wrong, empty or expired credentials, and the raw form POST underneath.
 * Most tests fill in and send the form through XtreamSession.signIn. They then check the next
 * started intent, the latest toast, the ApiClient preferences and the users table in
 * DatabaseHelper. Some tests first call Start's launch and follow, so the launcher has done its
 * work before the sign-in screen opens. clickable finds the view inside a list item that actually
 * holds the click listener.
 */
package ixtavik.solrovex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.iptv.ui.AppUtils;
import app.models.UserAccount2;
import app.prefs.ApiClient;
import ixtavik.solrovex.R;
import ixtavik.solrovex.Start;
import ixtavik.solrovex.activity.ui.OneUIActivity;
import ixtavik.solrovex.utils.helper.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.LocalServer;

/** Xtream login: the sign-in screen, its task and the HTTP path under it, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    LocalServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for each test; tearDown stops it, so each test talks only to its own
        // server.
        server = Start.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static Intent nextStarted() {
        // Removes and returns the oldest start the application recorded, or null when nothing was
        // started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void xtreamLoginFromSelectScreenSavesUserAndOpensHome() throws Exception {
        Start start = new Start();
        // The test requires follow, starting from the launch screen, to end on
        // SelectPlayerActivity.
        Activity select = start.follow(start.launch(), new ArrayList<>());
        assertTrue(select instanceof SelectPlayerActivity);
        RecyclerView options = select.findViewById(R.id.rv_list);
        TextView first = options.getChildAt(0).findViewById(R.id.tv_users_name);
        // The first option must carry the xtream login text, because the click below targets
        // position 0.
        assertEquals(select.getString(R.string.login_with_xtream_codes), first.getText().toString());
        // clickable goes down to the child that holds the listener, because the item's root view
        // may have none.
        clickable(options.getChildAt(0)).performClick();
        Intent next = nextStarted();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        // The sign-in screen is started with "from" set to "xtream". XtreamSession.signIn builds
        // its own screen with the same extra rather than following this intent.
        assertEquals("xtream", next.getStringExtra("from"));

        SignInActivity a = XtreamSession.signIn(server, "demo", "demo123");
        Intent home = nextStarted();
        assertEquals(OneUIActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(a.isFinishing());
        ApiClient prefs = new ApiClient(a);
        assertTrue(prefs.isLoggedIn());
        assertEquals("one_ui", prefs.getLoginType());
        assertEquals("demo", prefs.getUserName());
        assertEquals("Active", prefs.getString("status"));
        assertEquals(server.baseUrl() + "/", prefs.getServerUrl());
        // Exactly one user row must exist, and its id must equal the user id in the preferences,
        // which ties the session to the saved account.
        ArrayList<UserAccount2> users = new DatabaseHelper(a).getUsers();
        assertEquals(1, users.size());
        assertEquals("demo", users.get(0).userName);
        assertEquals(users.get(0).id, prefs.getUserId());
    }

    /** The panel's server list (app details, read by the launcher) gives the URL when an entry is picked. */
    @Test
    public void xtreamLoginThroughPanelDnsEntry() throws Exception {
        Start start = new Start();
        start.follow(start.launch(), new ArrayList<>());
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class).putExtra("from", "xtream")).setup().get();
        RecyclerView dns = a.findViewById(R.id.rv_dns);
        // The panel gives two server entries. Position 1 is clicked, and picking an entry hides
        // llUrl, so no URL is typed on this path.
        assertEquals(2, dns.getAdapter().getItemCount());
        clickable(dns.getChildAt(1)).performClick();
        assertEquals(android.view.View.GONE, a.llUrl.getVisibility());
        ((EditText) a.findViewById(R.id.et_user_name)).setText("demo");
        ((EditText) a.findViewById(R.id.et_login_password)).setText("demo123");
        a.findViewById(R.id.ll_btn_add).performClick();
        Start.settle(3000);
        assertEquals(OneUIActivity.class.getName(), nextStarted().getComponent().getClassName());
        ArrayList<UserAccount2> users = new DatabaseHelper(a).getUsers();
        assertEquals(1, users.size());
        assertEquals("demo", users.get(0).anyName);
        // Nothing is typed in the any-name field here, so the saved anyName equals the user name.
        // The saved userUrl is compared with baseUrl exactly, without the trailing slash the
        // preferences get.
        assertEquals(server.baseUrl(), users.get(0).userUrl);
    }

    /** The panel's blacklist (app details, read by the launcher) refuses a server URL holding an entry. */
    @Test
    public void blacklistedServerIsRefused() throws Exception {
        Start start = new Start();
        start.follow(start.launch(), new ArrayList<>());
        // The URL is typed with capitals in its host and must still be refused with the
        // "Blacklist" toast.
        SignInActivity a = XtreamSession.signIn("http://Blocked.example:8080", "demo", "demo123");
        assertEquals("Blacklist", ShadowToast.getTextOfLatestToast());
        // A refused URL starts no screen and stores no session.
        assertNull(nextStarted());
        assertFalse(new ApiClient(a).isLoggedIn());

        ((EditText) a.findViewById(R.id.et_url)).setText(server.baseUrl());
        // The same screen is reused: only the URL field is replaced, so the name, user and
        // password that signIn filled in are sent again.
        a.findViewById(R.id.ll_btn_add).performClick();
        Start.settle(3000);
        assertEquals(OneUIActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** On a fresh install (no is_trial stored) the Lines button shows and opens the trial screen. */
    @Test
    public void linesOpensTrialScreenOnFreshInstall() {
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class).putExtra("from", "xtream")).setup().get();
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.btn_lines).getVisibility());
        // The click must start the trial screen, which is checked through the application's next
        // started intent.
        a.findViewById(R.id.btn_lines).performClick();
        assertEquals(TrialAccountActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsRefusedAndNothingSaved() {
        // A refused login keeps the screen open and writes neither the session nor a user row.
        SignInActivity a = XtreamSession.signIn(server, "demo", "wrong");
        assertNull(nextStarted());
        assertFalse(a.isFinishing());
        assertEquals(a.getString(R.string.err_login_not_incorrect), ShadowToast.getTextOfLatestToast());
        assertFalse(new ApiClient(a).isLoggedIn());
        assertTrue(new DatabaseHelper(a).getUsers().isEmpty());
    }

    @Test
    public void emptyPasswordIsNotSent() {
        SignInActivity a = XtreamSession.signIn(server, "demo", "");
        // An error on the password field, together with no toast, no started screen and no saved
        // user, is what this test takes as the form not being sent.
        assertNotNull(a.etLoginPassword.getError());
        assertNull(nextStarted());
        assertNull(ShadowToast.getLatestToast());
        assertTrue(new DatabaseHelper(a).getUsers().isEmpty());
    }

    /** The server still logs an expired account in (auth 1); the app keeps its status and the profile shows it. */
    @Test
    public void expiredAccountLogsInAndProfileShowsItsStatus() {
        SignInActivity a = XtreamSession.signIn(server, "old", "old123");
        assertEquals(OneUIActivity.class.getName(), nextStarted().getComponent().getClassName());
        ApiClient prefs = new ApiClient(a);
        assertEquals("Expired", prefs.getString("status"));
        // The stored expiry is parsed as epoch seconds, so currentTimeMillis is divided by 1000 to
        // compare in the same unit and must be later.
        assertTrue(Long.parseLong(prefs.getExpiryDate()) < System.currentTimeMillis() / 1000);
        // Built with no intent, so the profile reads the session that this login stored.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals(android.view.View.GONE, profile.findViewById(R.id.tv_active).getVisibility());
        assertEquals("Expired", ((TextView) profile.findViewById(R.id.tv_active_none)).getText().toString());
    }

    @Test
    public void fetchWithFallbackPostsFormAndReadsReply() throws Exception {
        // Calls the HTTP helper directly with the credentials form, bypassing the screen, and
        // parses the reply as JSON.
        JSONObject ok = new JSONObject(AppUtils.fetchWithFallback(server.baseUrl() + "/player_api.php",
                AppUtils.buildCredentialsForm("demo", "demo123")));
        assertEquals(1, ok.getJSONObject("user_info").getInt("auth"));
        assertEquals("demo", ok.getJSONObject("user_info").getString("username"));
        assertNotNull(ok.getJSONObject("server_info"));
        JSONObject denied = new JSONObject(AppUtils.fetchWithFallback(server.baseUrl() + "/player_api.php",
                AppUtils.buildCredentialsForm("demo", "nope")));
        // Wrong credentials still return JSON with user_info, with auth at 0 instead of 1.
        assertEquals(0, denied.getJSONObject("user_info").getInt("auth"));
    }

    static android.view.View clickable(android.view.View v) {
        // Returns v when it has a listener or is not a ViewGroup. When the test fails, v is a
        // ViewGroup, so g is bound for the loop below.
        if (v.hasOnClickListeners() || !(v instanceof android.view.ViewGroup g)) {
            return v;
        }
        // The search is depth-first. The first child subtree whose result holds a listener wins,
        // and a leaf without one is passed over by the check inside the loop.
        for (int i = 0; i < g.getChildCount(); i++) {
            android.view.View c = clickable(g.getChildAt(i));
            if (c.hasOnClickListeners()) {
                return c;
            }
        }
        // When no view below has a listener, v itself comes back and the caller clicks a view with
        // no listener.
        return v;
    }
}
