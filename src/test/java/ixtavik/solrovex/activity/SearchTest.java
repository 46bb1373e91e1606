/*
 * Tests the search screen with a local server per test and a VodFixture.login call in setUp. Each
 * test opens SearchActivity with a "page" extra of Movie, Series or Live, types a query, taps the
 * search icon and waits, then reads every text in the result list. Matching is checked both ways,
 * with a wanted name present and a non-matching one absent. A query with no match must hide the
 * list and show the empty view.
 */
package ixtavik.solrovex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ixtavik.solrovex.R;
import ixtavik.solrovex.Start;
import server.LocalServer;

/** SearchActivity: finding movies, series and channels by name, as the list screens' search buttons open it. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = Start.startServer();
        VodFixture.login(server, 0, 1, 2);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    SearchActivity search(String page, String query) {
        // The "page" extra picks what is searched. The screen is returned after the wait so tests
        // can read its results.
        SearchActivity s = VodFixture.start(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("page", page));
        ((EditText) s.findViewById(R.id.edt_search)).setText(query);
        s.findViewById(R.id.iv_search).performClick();
        Start.settle(2000);
        return s;
    }

    @Test
    public void movieSearchFindsByNameAndOpensDetails() {
        // The lower-case query chase must still match the title Night Chase.
        SearchActivity s = search("Movie", "chase");
        assertTrue(VodFixture.allTexts(s, R.id.rv).contains("Night Chase"));
        assertFalse(VodFixture.allTexts(s, R.id.rv).contains("Iron Harbor"));
        // Tapping the first result opens movie details with stream_id 201.
        VodFixture.clickItem(s, R.id.rv, 0);
        assertEquals("201", VodFixture.started(DetailsMovieActivity.class).getStringExtra("stream_id"));
    }

    @Test
    public void seriesSearchFindsByName() {
        SearchActivity s = search("Series", "flat");
        assertTrue(VodFixture.allTexts(s, R.id.rv).contains("Flat Share"));
        assertFalse(VodFixture.allTexts(s, R.id.rv).contains("Harbor Lights"));
    }

    @Test
    public void liveSearchFindsByName() {
        // news matches both titles that contain News and leaves Sport One out.
        SearchActivity s = search("Live", "news");
        assertTrue(VodFixture.allTexts(s, R.id.rv).contains("World News"));
        assertTrue(VodFixture.allTexts(s, R.id.rv).contains("Local News"));
        assertFalse(VodFixture.allTexts(s, R.id.rv).contains("Sport One"));
    }

    @Test
    public void searchWithNoMatchShowsEmptyView() {
        SearchActivity s = search("Movie", "zzz");
        assertEquals(View.VISIBLE, s.findViewById(R.id.fl_empty).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.rv).getVisibility());
    }
}
