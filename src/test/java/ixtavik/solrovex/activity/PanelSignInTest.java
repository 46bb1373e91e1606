/*
 * Exercises the panel sign-in screens with a local server per test: an activation code screen, a
 * device-id screen listing the device's users, and a free-trial screen. Success is checked in
 * three places that must agree: the next started activity, the login state kept by ApiClient and
 * the users stored by DatabaseHelper. Refusals are checked by the absence of all three, plus a
 * toast. The device id is written to Settings.Secure before each screen that needs it is built.
 */
package ixtavik.solrovex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.models.UserAccount2;
import app.prefs.ApiClient;
import ixtavik.solrovex.R;
import ixtavik.solrovex.Start;
import ixtavik.solrovex.activity.ui.OneUIActivity;
import ixtavik.solrovex.utils.helper.DatabaseHelper;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.LocalServer;

/** Sign-ins that go through the panel: activation code, device id and free trial. */
@RunWith(RobolectricTestRunner.class)
public class PanelSignInTest {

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
        // Pops the next intent started on the application, or null when nothing was started; the
        // refusal test relies on that null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends android.app.Activity> T start(Class<T> cls) {
        // Every screen is opened with an empty "from" extra.
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("from", "")).setup().get();
    }

    /** The device id the app reads (Settings.Secure ANDROID_ID), as the device would report it. */
    static void deviceId(String id) {
        // Called before the screen is built, so the value is already in place when the screen
        // reads it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    SignInCodeActivity sendCode(String code) {
        // A fresh code screen each call; it is returned after the wait so callers can check its
        // toast and use it as a context.
        SignInCodeActivity a = start(SignInCodeActivity.class);
        ((EditText) a.findViewById(R.id.et_activation_code)).setText(code);
        a.findViewById(R.id.ll_btn_add).performClick();
        Start.settle(3000);
        return a;
    }

    @Test
    public void activationCodeLogsInTheDeviceUser() {
        SignInCodeActivity a = sendCode("123456");
        // Code 123456 leads to the one-UI screen with login type one_ui and user demo, while the
        // stored user row is typed xui. The row's id must equal the id ApiClient keeps, which ties
        // the prefs to that row.
        assertEquals(OneUIActivity.class.getName(), nextStarted().getComponent().getClassName());
        ApiClient prefs = new ApiClient(a);
        assertTrue(prefs.isLoggedIn());
        assertEquals("one_ui", prefs.getLoginType());
        assertEquals("demo", prefs.getUserName());
        ArrayList<UserAccount2> users = new DatabaseHelper(a).getUsers();
        assertEquals(1, users.size());
        assertEquals("xui", users.get(0).userType);
        assertEquals(users.get(0).id, prefs.getUserId());
    }

    @Test
    public void unknownActivationCodeIsRefused() {
        SignInCodeActivity a = sendCode("000000");
        // Code 000000 is refused: nothing starts, the toast is the err_activation_code_incorrect
        // string, and neither prefs nor database change.
        assertNull(nextStarted());
        assertEquals(a.getString(R.string.err_activation_code_incorrect), ShadowToast.getTextOfLatestToast());
        assertFalse(new ApiClient(a).isLoggedIn());
        assertTrue(new DatabaseHelper(a).getUsers().isEmpty());
    }

    @Test
    public void deviceIdListsItsUserAndLogsIn() {
        deviceId("device-demo");
        SignInDeviceActivity a = start(SignInDeviceActivity.class);
        Start.settle(2000);
        // The id shown is the one written to Settings.Secure, and the visible list has one row for
        // it.
        assertEquals("device-demo", ((TextView) a.findViewById(R.id.tv_device_id)).getText().toString());
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(1, rv.getAdapter().getItemCount());
        // The click goes to the view SignInTest.clickable returns for the first row. After the
        // wait, the login gives the same user name and single stored user as the code path.
        SignInTest.clickable(rv.getChildAt(0)).performClick();
        Start.settle(3000);
        assertEquals(OneUIActivity.class.getName(), nextStarted().getComponent().getClassName());
        ApiClient prefs = new ApiClient(a);
        assertTrue(prefs.isLoggedIn());
        assertEquals("demo", prefs.getUserName());
        assertEquals(1, new DatabaseHelper(a).getUsers().size());
    }

    @Test
    public void unregisteredDeviceShowsNoUsers() {
        deviceId("other-device");
        SignInDeviceActivity a = start(SignInDeviceActivity.class);
        Start.settle(2000);
        // An id the server has no user for leaves the list hidden and the empty view shown.
        assertEquals(View.GONE, a.findViewById(R.id.rv).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_empty).getVisibility());
    }

    @Test
    public void freeTrialIsCreatedThenShown() {
        deviceId("abc123");
        TrialAccountActivity a = start(TrialAccountActivity.class);
        Start.settle(2000);
        // The trial name comes from the device id: abc123 gives TRIALABC123, which is TRIAL
        // followed by the id in upper case.
        assertEquals("TRIALABC123", ((TextView) a.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(View.VISIBLE, a.addButtonLayout.getVisibility());
        // Before creation the add button is shown and reads create_trial_account. After a click
        // and a wait it reads login_trial_account, and the message begins with trial1.
        assertEquals(a.getString(R.string.create_trial_account), a.loginTextView.getText().toString());
        a.addButtonLayout.performClick();
        Start.settle(3000);
        assertEquals(a.getString(R.string.login_trial_account), a.loginTextView.getText().toString());
        assertTrue(a.messageTextView.getText().toString().startsWith("Trial: trial1 / "));
    }
}
