/*
 * Checks that choosing local storage lists media-store videos and groups them by folder. A test
 * content provider under the "media" authority answers queries from a static row table, keeping
 * rows whose MIME type is among the selection arguments. openLocalStorage runs the launcher, the
 * start screen and the local storage screen in turn, each built from the intent the last one
 * started. clickText finds a view by its text and clicks it or its nearest ancestor with a click
 * listener.
 */
package ixtavik.solrovex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixtavik.solrovex.R;
import ixtavik.solrovex.Start;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.LocalServer;

/** The local-videos job: the Local storage choice lists the device's videos from the media store, by folder. */
@RunWith(RobolectricTestRunner.class)
public class LocalStorageTest {

    final Application app = RuntimeEnvironment.getApplication();
    LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = Start.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The device's media store: video rows (id, title, path, mime type, width, height, orientation). */
    public static class Videos extends ContentProvider {
        /**
         * Static and shared by both tests, so each test assigns it before opening the screen.
         */
        static Object[][] rows = {};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection, and each kept row is written as id, title,
            // path, width, height, orientation, leaving out the MIME type at r[3]; the values only
            // line up if the projection lists six columns in that order.
            MatrixCursor c = new MatrixCursor(projection);
            List<String> mimes = Arrays.asList(args);
            for (Object[] r : rows) {
                // Only rows whose MIME type is among args are kept.
                if (mimes.contains(r[3])) {
                    c.addRow(new Object[]{r[0], r[1], r[2], r[4], r[5], r[6]});
                }
            }
            return c;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Picks Local storage on the start screen and opens the screen it starts. */
    LocalStorageActivity openLocalStorage() {
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO");
        // Registers Videos under "media", the authority of MediaStore content URIs, so the
        // screen's queries reach this table.
        Robolectric.setupContentProvider(Videos.class, "media");
        // The launcher reads the panel's settings (local storage offered) and goes on to the start screen.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // The launcher gets 3000 ms to read the panel's settings from the local server before its
        // started activity is checked.
        Start.settle(3000);
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectPlayerActivity.class.getName(), start.getComponent().getClassName());
        SelectPlayerActivity select = Robolectric.buildActivity(SelectPlayerActivity.class, start).setup().get();
        // false here would mean no view with the Local storage text was found.
        assertTrue(clickText(select.findViewById(R.id.rv_list), select.getString(R.string._local_storage)));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LocalStorageActivity.class.getName(), next.getComponent().getClassName());
        LocalStorageActivity a = Robolectric.buildActivity(LocalStorageActivity.class, next).setup().get();
        Start.settle(1500);
        return a;
    }

    static boolean clickText(View v, String text) {
        // The pattern binds t only when v is a TextView; contentEquals compares with the
        // CharSequence as it is.
        if (v instanceof TextView t && text.contentEquals(t.getText())) {
            // Climbs to the first ancestor with a click listener, since a listener may sit on a
            // row rather than its label; with none, the top view reached is clicked.
            while (!v.hasOnClickListeners() && v.getParent() instanceof View p) {
                v = p;
            }
            return v.performClick();
        }
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                // Depth-first and stops at the first match, so only the first view with that text
                // is clicked.
                if (clickText(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static int count(LocalStorageActivity a, int id) {
        // Reads the adapter's item count, not child views, so the result does not depend on what
        // is laid out.
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void localStorageListsDeviceVideosByFolder() {
        Videos.rows = new Object[][]{
                {1L, "Trip", "/sdcard/Movies/trip.mp4", "video/mp4", 1920, 1080, 0},
                {2L, "Party", "/sdcard/Movies/party.avi", "video/x-msvideo", 640, 480, 0},
                {3L, "Clip", "/sdcard/Camera/clip.mp4", "video/mp4", 1920, 1080, 90},
                {4L, "Other", "/sdcard/Camera/other.mkv", "video/x-matroska", 1920, 1080, 0}};
        LocalStorageActivity a = openLocalStorage();
        assertEquals("videos", new app.prefs.ApiClient(a).getLoginType());
        assertEquals(3, count(a, R.id.rv));
        // All videos, then each folder once: Movies, Camera.
        assertEquals(3, count(a, R.id.rv_folder));
        // Camera holds Clip and Other, yet only Clip is listed after the pick, so Other is the one
        // of the four rows left out and the list shows three.
        clickText(a.findViewById(R.id.rv_folder), "Camera");
        Start.settle(200);
        assertEquals(1, count(a, R.id.rv));
        // The ternary gives null instead of throwing on an empty list, so that case fails as a
        // plain mismatch.
        assertEquals("Clip", a.visibleVideos.isEmpty() ? null : ((app.model.LocalVideo) a.visibleVideos.get(0)).title);
    }

    @Test
    public void noVideosShowsTheEmptyView() {
        Videos.rows = new Object[][]{};
        LocalStorageActivity a = openLocalStorage();
        // With no rows the empty view takes the list's place.
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_empty).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rv).getVisibility());
    }
}
