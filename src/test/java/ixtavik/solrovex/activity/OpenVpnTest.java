/*
 * Drives the VPN profile screens against a local server per test. Each test opens the profile
 * list, taps add and fills in the add screen in one of two source modes: rd_1 with a picked file,
 * or rd_2 with a URL. Success is judged by the intent the app starts with the profile MIME type,
 * whose EXTRA_TEXT carries the config text and whose extras carry the credentials, and by what
 * profileStore holds. The refusal test leaves the URL empty and expects a field error, no such
 * intent and no stored profile.
 */
package ixtavik.solrovex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ixtavik.solrovex.R;
import ixtavik.solrovex.Start;
import server.LocalServer;

/** OpenVPN profiles: added from a .ovpn URL or file, listed, and handed to the OpenVPN app. */
@RunWith(RobolectricTestRunner.class)
public class OpenVpnTest {

    final Application app = RuntimeEnvironment.getApplication();
    LocalServer server;

    @Before
    public void start() throws Exception {
        server = Start.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The profile list as the settings menu opens it, then its add button. */
    OpenVPNActivity openAddScreen() {
        Intent list = new Intent(app, OpenVPNProfileActivity.class).putExtra("from", "app");
        OpenVPNProfileActivity profiles = Robolectric.buildActivity(OpenVPNProfileActivity.class, list).setup().get();
        profiles.findViewById(R.id.btn_add_profile).performClick();
        // Read from the application's shadow. The assertion proves the add button started the add
        // screen before that same intent is used to build it.
        Intent add = shadowOf(app).getNextStartedActivity();
        assertEquals(OpenVPNActivity.class.getName(), add.getComponent().getClassName());
        return Robolectric.buildActivity(OpenVPNActivity.class, add).setup().get();
    }

    /**
     * Sets the text directly rather than sending key events.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The intent handed to the OpenVPN app, if any was started. */
    Intent vpnIntent() {
        // Drains the application's started-activity queue until an intent with the profile MIME
        // type turns up, skipping and dropping any other intents before it, and returns null once
        // the queue is empty. Because it consumes the queue, a second call sees only intents
        // started after the first match.
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if ("application/x-openvpn-profile".equals(next.getType())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void urlProfileIsSavedListedAndConnects() {
        OpenVPNActivity add = openAddScreen();
        add.findViewById(R.id.rd_2).performClick();
        // Points at the local server's demo.ovpn, whose text must contain the remote line checked
        // below.
        type(add, R.id.et_url, server.baseUrl() + "/demo.ovpn");
        type(add, R.id.et_user_name, "vpnuser");
        type(add, R.id.et_login_password, "vpnpass");
        add.findViewById(R.id.ll_btn_connected).performClick();
        // The wait comes before the queue is searched because the config has to be fetched from
        // the URL first.
        Start.settle(2000);
        Intent handed = vpnIntent();
        assertNotNull(handed);
        assertTrue(handed.getStringExtra(Intent.EXTRA_TEXT).contains("remote vpn.example 1194"));
        assertEquals("vpnuser", handed.getStringExtra("username"));

        // A second, separate list screen must show exactly the one saved profile. Tapping it
        // connects again, and this time the password extra is checked too, so the stored profile
        // kept both credentials and the config text.
        OpenVPNProfileActivity profiles = Robolectric.buildActivity(OpenVPNProfileActivity.class,
                new Intent(app, OpenVPNProfileActivity.class).putExtra("from", "app")).setup().get();
        RecyclerView rv = profiles.findViewById(R.id.rv_profiles);
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.getChildAt(0).performClick();
        Intent again = vpnIntent();
        assertNotNull(again);
        assertEquals("vpnpass", again.getStringExtra("password"));
        assertTrue(again.getStringExtra(Intent.EXTRA_TEXT).contains("remote vpn.example 1194"));
    }

    @Test
    public void fileProfileIsSavedAndConnects() throws Exception {
        File ovpn = new File(app.getCacheDir(), "office.ovpn");
        // The source is a path relative to the test's working directory. It is copied into the
        // cache dir so that a file Uri can point at it.
        Files.copy(new File("stubs/server/data/demo.ovpn").toPath(), ovpn.toPath());
        OpenVPNActivity add = openAddScreen();
        add.findViewById(R.id.rd_1).performClick();
        add.findViewById(R.id.btn_browse).performClick();
        // The browse button starts an activity for a result. RESULT_OK with the copied file's Uri
        // is returned to the add screen as the picker's answer.
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(ovpn)));
        Start.settle(300);
        type(add, R.id.et_user_name, "fileuser");
        type(add, R.id.et_login_password, "filepass");
        add.findViewById(R.id.ll_btn_connected).performClick();
        Intent handed = vpnIntent();
        assertNotNull(handed);
        assertTrue(handed.getStringExtra(Intent.EXTRA_TEXT).contains("remote vpn.example 1194"));
        // profileStore is read straight from the add screen; one connect must leave exactly one
        // saved profile.
        assertEquals(1, add.profileStore.loadVpnProfiles().size());
    }

    @Test
    public void missingConfigUrlIsRefused() {
        OpenVPNActivity add = openAddScreen();
        add.findViewById(R.id.rd_2).performClick();
        type(add, R.id.et_user_name, "vpnuser");
        type(add, R.id.et_login_password, "vpnpass");
        add.findViewById(R.id.ll_btn_connected).performClick();
        Start.settle(300);
        // Only the URL is blank. An error on et_url, no handed intent and an empty store together
        // show that the check happens before both saving and handing on.
        assertNotNull(((TextView) add.findViewById(R.id.et_url)).getError());
        assertNull(vpnIntent());
        assertEquals(0, add.profileStore.loadVpnProfiles().size());
    }
}
