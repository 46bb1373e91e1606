/*
 * Checks the two notification screens against a local server started fresh for each test and
 * stopped after it. The first test runs the launcher first. It then opens the list, taps the
 * second row and follows the started intent into the page screen, checking the page title and the
 * HTML given to its WebView. The second test puts an empty list straight into the static
 * AppData.notificationList, without a launcher run, and expects the empty view in place of the
 * list.
 */
package ixtavik.solrovex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.AppData;
import ixtavik.solrovex.R;
import ixtavik.solrovex.Start;
import server.LocalServer;

/** The panel's notifications, stored at start-up by ChannelLoadTask, listed and shown one by one. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * Robolectric's application context, used to address the intent that opens the list screen.
     */
    final Application app = RuntimeEnvironment.getApplication();
    LocalServer server;

    @Before
    public void start() throws Exception {
        // Each test gets its own server; the @After method stops it whether the test passed or
        // failed.
        server = Start.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void panelNotificationsListedAndShown() {
        // The list screen is built with an intent carrying no extras, so the two rows it shows
        // must come from state left behind by the launcher run.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Start.settle(3000);
        NotificationsActivity list = Robolectric.buildActivity(NotificationsActivity.class,
                new Intent(app, NotificationsActivity.class)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        TextView title = rv.getChildAt(1).findViewById(R.id.tv_notify_title);
        assertEquals("Maintenance", title.getText().toString());

        // The click goes to the row's rl_notify area. The intent it starts is read from the list
        // activity's shadow and used unchanged to build the page screen, so whatever the list put
        // in it reaches the page.
        rv.getChildAt(1).findViewById(R.id.rl_notify).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(NotificationsWebActivity.class.getName(), open.getComponent().getClassName());
        NotificationsWebActivity page = Robolectric.buildActivity(NotificationsWebActivity.class, open).setup().get();
        assertEquals("Maintenance", ((TextView) page.findViewById(R.id.tv_page_title)).getText().toString());
        // getLastLoadDataWithBaseURL returns the data of the latest loadDataWithBaseURL call, so
        // the text is checked as HTML handed to the WebView. The whole text is the assertion
        // message if it fails.
        String shown = shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.contains("Short maintenance on Sunday"));
    }

    @Test
    public void noNotificationsShowsEmptyState() {
        // Replaces the shared static list before the screen reads it.
        AppData.notificationList = new ArrayList();
        NotificationsActivity list = Robolectric.buildActivity(NotificationsActivity.class,
                new Intent(app, NotificationsActivity.class)).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.fl_empty).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.rv).getVisibility());
    }
}
