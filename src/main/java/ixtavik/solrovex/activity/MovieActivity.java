/*
 * Shows a landscape screen with a paged grid of movies beside a category list, for either a
 * "playlist" source or the default online source. Loading is started through posted
 * MovieLoadRunnable tasks, and each page is fetched by a fresh loader built in initializeData.
 * Every result comes back through onMoviesLoaded, which appends to the shared movies list,
 * advances currentPage and clears isLoading. Choosing a category in updateCatPosition stops any
 * running loader, empties the list and posts a reload. getMoviesCount and updateLoadMore together
 * decide whether the load-more footer shows.
 */
package ixtavik.solrovex.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.c1_2;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CategoryAdapter;
import app.adapter.LoadMoreAdapter;
import app.adapter.MovieAdapter2;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.AdHelper;
import ixtavik.solrovex.utils.helper.StreamCache;

import app.drabevex.AdCallback;

import com.bumptech.glide.c_2;

import app.util.AppDataCloser;

import androidx.recyclerview.widget.ConcatAdapter;
import app.listeners3.AppDialogs;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import app.listeners.CallbackDispatcher;
import app.listeners.GridSpanLookup;
import app.listeners.MovieCallbacks;
import app.listeners.MovieClickListener;
import app.listeners.MovieLoadCallback;
import app.listeners.MovieLoadRunnable;
import listeners.ScrollToPositionRunnable;

import app.content.loader.CategoryListLoader;
import app.content.loader.HomeContentLoader;

import app.model.Category;
import app.model.Movie;

import app.iptv.ui.AppUtils;

import androidx.core.view.ViewCompat;
import java.util.ArrayList;

public class MovieActivity extends BaseActivity {

    /**
     * Starting value for both categoryCount and filterType.
     */
    public static final int defaultValue = 0;
    /**
     * "playlist" selects CategoryListLoader and uses category names as ids; any other value
     * selects HomeContentLoader.
     */
    public String pageType = "online";
    /**
     * Stays "0" unless the launching intent carries a "cat_id" extra.
     */
    public String categoryId = "0";
    public CategoryAdapter categoryAdapter;
    public ArrayList<Category> categories;
    public ArrayList<Movie> movies;
    public MovieAdapter2 movieAdapter;
    public ConcatAdapter concatAdapter;
    public LoadMoreAdapter loadMoreAdapter;
    public ProgressBar pb;
    public ProgressDialog progressDialog;
    public FrameLayout fl_empty;
    public RecyclerView rv, rv_cat;
    public AdHelper adHelper;
    public CategoryListLoader playlistExecutor;
    public HomeContentLoader onlineExecutor;
    /**
     * These are boxed, so every check uses Boolean.TRUE/FALSE.equals and a null reads as neither
     * true nor false.
     */
    public Boolean isFinish = false, isAddBanner = false, isLoading = false;
    /**
     * Starts at 1 and goes up by one after each successful, non-empty page.
     */
    public int currentPage = 1;
    /**
     * Total filled in by getMoviesCount; the footer shows only while it exceeds movies.size().
     */
    public int categoryCount = defaultValue;
    /**
     * filterType 0 means a plain category; values 1 to 4 come from the category ids "01" to "04"
     * in updateCatPosition.
     */
    public int currentCatPosition = 1, filterType = defaultValue;
    /**
     * When true, the next non-empty page scrolls to its first new item, then the flag is cleared.
     */
    public boolean addRShortcut = false;
    /**
     * Registered as a field initializer, so the launcher exists before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(
            new c1_2(3),
            new MovieCallbacks(this, 3)
    );

    @Override
    public int F() {
        return R.layout.activity_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate so the activity starts in landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new AdCallback(25));

        Intent intent = getIntent();
        if (intent != null) {
            // Reset to "online" so a missing "pageType" extra falls back to the online source.
            pageType = "online";
            String type = intent.getStringExtra("pageType");
            if (type != null) {
                pageType = type;
            }
            String cat = intent.getStringExtra("cat_id");
            if (cat != null) {
                categoryId = cat;
            }
        }

        c_2.t(this);
        c_2.u(this);

        ((TextView) findViewById(R.id.tv_page_title)).setText(getString(R.string.movies_home));
        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));
        findViewById(R.id.iv_back_page).setOnClickListener(new MovieClickListener(this, 0));
        // On a TV box the on-screen back icon is hidden; the remote's Back key is handled in
        // onKeyDown.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        pb = findViewById(R.id.pb);
        fl_empty = findViewById(R.id.fl_empty);
        rv = findViewById(R.id.rv);
        rv_cat = findViewById(R.id.rv_cat);

        progressDialog = new ProgressDialog(MovieActivity.this);
        adHelper = new AdHelper(this, new MovieCallbacks(this, 4));

        categories = new ArrayList<>();
        movies = new ArrayList<>();
        loadMoreAdapter = new LoadMoreAdapter(this, new MovieClickListener(this, 1));

        GridLayoutManager layoutManager = new GridLayoutManager(1);
        layoutManager.r1(DeviceUtils.isTvBox(this) ? 6 : 5);

        rv.setLayoutManager(layoutManager);
        rv.setItemAnimator(com.bumptech.glide.c_2.e());
        // Nested scrolling is turned off, so the grid handles its own scrolling.
        rv.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager_cat = new LinearLayoutManager(1);
        rv_cat.setLayoutManager(layoutManager_cat);
        rv_cat.setItemAnimator(com.bumptech.glide.c_2.e());

        findViewById(R.id.btn_filter).setOnClickListener(new MovieClickListener(this, 2));
        findViewById(R.id.iv_search).setOnClickListener(new MovieClickListener(this, 3));
        // The category filter button is hidden in playlist mode and wired only for the online
        // source.
        if (pageType.equals("playlist")) {
            findViewById(R.id.btn_cat_filter).setVisibility(View.GONE);
        } else {
            findViewById(R.id.btn_cat_filter).setOnClickListener(new MovieClickListener(this, 4));
        }

        // A zero delay still defers the runnable until after onCreate returns, since it runs as a
        // later message on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new MovieLoadRunnable(this, 2), 0);
    }

    @Override
    public void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // cancelled first.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled: Back finishes this screen and Home closes the whole app;
        // every other key goes to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    return true;
                case KeyEvent.KEYCODE_HOME:
                    AppDataCloser.closeApp(this);
                    return true;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A success flag of "1" with an empty list marks the end of paging; a non-empty list is
     * appended. Results that arrive after isFinish is set are dropped, and that early return
     * leaves isLoading unchanged; every other path clears it.
     */
    public static void onMoviesLoaded(MovieActivity activity, String success, ArrayList list) {
        if (Boolean.TRUE.equals(activity.isFinish)) {
            return;
        }
        // "1" marks a successful load
        if (success.equals("1")) {
            if (list.isEmpty()) {
                activity.isFinish = true;
                activity.updateUI();
            } else {
                // The page counter is advanced before the data is shown, so the next
                // initializeData requests the following page.
                activity.currentPage++;
                int size = list.size();
                activity.movies.addAll(list);
                // While isAddBanner is false, each page rebuilds the adapters over the whole list;
                // otherwise only the new range is announced.
                if (Boolean.FALSE.equals(activity.isAddBanner)) {
                    activity.movieAdapter = new MovieAdapter2(activity, activity.movies, new MovieCallbacks(activity, 0));
                    // The movie adapter goes first and the footer second, so the load-more row
                    // always follows the last movie.
                    activity.concatAdapter = new ConcatAdapter(new ConcatAdapter.Config(false),
                            new RecyclerView.Adapter[]{activity.movieAdapter, activity.loadMoreAdapter});
                    activity.rv.setAdapter(activity.concatAdapter);
                    GridLayoutManager lm = (GridLayoutManager) activity.rv.getLayoutManager();
                    if (lm != null) {
                        lm.K = new GridSpanLookup(activity, lm, 1);
                    }
                    // Focus goes to the grid so a D-pad can navigate it straight away.
                    activity.rv.requestFocus();
                    activity.updateUI();
                } else if (activity.movieAdapter != null && size > 0) {
                    // With 20 movies before a page of 20, the list holds 40, so start is 40 - 20 =
                    // 20 and items 20 to 39 are inserted; Math.max keeps start at 0 or above.
                    int start = Math.max(0, activity.movies.size() - size);
                    activity.movieAdapter.notifyItemRangeInserted(start, size);
                }
                if (activity.addRShortcut) {
                    activity.addRShortcut = false;
                    int start = Math.max(0, activity.movies.size() - size);
                    if (activity.rv != null) {
                        // Posting lets the scroll run after the RecyclerView has laid out the new
                        // rows.
                        activity.rv.post(new ScrollToPositionRunnable(activity, start, 0));
                    }
                }
            }
        } else {
            // A failed load still refreshes the UI, so an empty list shows the placeholder.
            activity.updateUI();
        }
        activity.isLoading = false;
    }

    /**
     * Builds a new loader for currentPage and categoryId on every call and passes a callback. Only
     * the online loader also receives filterType.
     */
    public void initializeData() {
        if (pageType.equals("playlist")) {
            playlistExecutor = new CategoryListLoader(
                    MovieActivity.this,
                    currentPage,
                    categoryId,
                    new MovieLoadCallback(MovieActivity.this, 1)
            );
            playlistExecutor.execute();
        } else {
            onlineExecutor = new HomeContentLoader(
                    MovieActivity.this,
                    currentPage,
                    categoryId,
                    filterType,
                    new CallbackDispatcher(MovieActivity.this, 7)
            );
            onlineExecutor.execute();
        }
    }

    public void updateUI() {
        if (!movies.isEmpty()) {
            rv.setVisibility(View.VISIBLE);
            fl_empty.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.GONE);
            fl_empty.setVisibility(View.VISIBLE);
            // Old children are removed first so repeated calls leave a single empty-state view.
            fl_empty.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.row_empty, null);
            fl_empty.addView(view);
        }
        // The footer is always refreshed with its loading indicator off.
        updateLoadMore(false);
    }

    public void updateLoadMore(boolean loading) {
        // With filterType 0, isFinish false, categoryCount 120 and 40 movies, hasMore is true. Any
        // filterType other than 0 hides the footer.
        boolean hasMore = filterType == 0 && Boolean.FALSE.equals(isFinish) && categoryCount > movies.size();
        if (loadMoreAdapter != null) {
            int size = movies.size();
            int total = categoryCount;
            loadMoreAdapter.visible = hasMore;
            loadMoreAdapter.loading = loading;
            loadMoreAdapter.loadedCount = size;
            loadMoreAdapter.totalCount = total;
            loadMoreAdapter.notifyDataSetChanged();
        }
    }

    public void updateCatPosition(int position) {
        // Positions outside the category list are ignored.
        if (position >= 0 && position < categories.size()) {
            currentCatPosition = position;
            if (pageType.equals("playlist")) {
                categoryId = categories.get(position).name;
            } else {
                categoryId = categories.get(position).id;
            }
            categoryAdapter.setSelectedPosition(position);
            // Running loaders are shut down, and isFinish is set before the list is cleared, so a
            // page from the old category that lands before isFinish is reset gets dropped by
            // onMoviesLoaded.
            if (playlistExecutor != null) {
                playlistExecutor.shutdownExecutor();
            }
            if (onlineExecutor != null) {
                onlineExecutor.shutdownExecutor();
            }
            isFinish = true;
            updateLoadMore(false);
            if (!movies.isEmpty()) {
                movies.clear();
            }
            if (movieAdapter != null) {
                movieAdapter.notifyDataSetChanged();
            }
            // In playlist mode filterType keeps its previous value. For example, online id "03"
            // gives filterType 3, which hides the footer and leaves getMoviesCount at 0.
            if (!pageType.equals("playlist")) {
                // special category ids select a filter
                switch (categories.get(position).id) {
                    case "01":
                        filterType = 1;
                        break;
                    case "02":
                        filterType = 2;
                        break;
                    case "03":
                        filterType = 3;
                        break;
                    case "04":
                        filterType = 4;
                        break;
                    default:
                        filterType = 0;
                        break;
                }
            }

            new Handler(Looper.getMainLooper()).postDelayed(new MovieLoadRunnable(MovieActivity.this, 0), 0);
        }
    }

    /**
     * Resets the total to 0 and counts only when no filter is active. In playlist mode it counts
     * cached playlist movies whose categoryId matches. For example, ids "5", "5" and "7" with
     * categoryId "5" give 2, and a null or empty categoryId counts every playlist movie. Online,
     * it takes the size of the cached list for the category.
     */
    public void getMoviesCount() {
        categoryCount = 0;
        if (filterType == 0) {
            StreamCache streamCache = new StreamCache(this, 0);
            if (pageType.equals("playlist")) {

                if (categoryId != null && !categoryId.isEmpty()) {
                    int count = 0;
                    for (Movie m : streamCache.getPlaylistMovies()) {
                        if (categoryId.equals(m.categoryId)) {
                            count++;
                        }
                    }
                    categoryCount = count;
                } else {
                    categoryCount = streamCache.getPlaylistMovies().size();
                }

            } else {
                categoryCount = streamCache.getMoviesByCategory(categoryId).size();
            }
        }
    }

    /**
     * Requires currentCatPosition to be a valid index into categories, or get throws. Categories
     * that AppUtils flags as adult by name go through the password dialog first, and the rest post
     * the load runnable directly.
     */
    public void openMovie() {
        if (AppUtils.isAdultContent(categories.get(currentCatPosition).name)) {
            AppDialogs.showAdultPasswordDialog(this, currentCatPosition, new MovieCallbacks(this, 2));
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new MovieLoadRunnable(MovieActivity.this, 1), 0);
        }
    }
}
