/*
 * Shows a landscape screen of live TV channels in a paged grid, with a category list beside it.
 * The page type decides the loader: "playlist" uses CategoryListLoader and any other value uses
 * HomeContentLoader. onCreate reads the page type and starting category from the intent, builds
 * the views and posts a task that starts the first load. handlePageResult takes a page's outcome,
 * appends it to items, builds the grid adapter when adapterReady is FALSE, and advances page.
 * selectCategory shuts down running loaders, clears items and schedules a reload. countMatches and
 * updateLoadingState compare matchCount with the items loaded so far to decide whether the
 * trailing load-more row is shown.
 */
package ixtavik.solrovex.activity;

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
import app.adapter.LiveListAdapter;
import app.adapter.LoadMoreAdapter;
import app.content.loader.CategoryListLoader;
import app.content.loader.HomeContentLoader;
import app.iptv.ui.AppUtils;
import app.listeners.CallbackDispatcher;
import app.listeners.GridSpanLookup;
import app.listeners.LiveTvCallbacks;
import app.listeners.LiveTvClickListener;
import app.listeners.LiveTvLoadCallback;
import app.listeners.LiveTvRunnable;
import app.listeners.LiveTvScrollRunnable;
import app.listeners3.AppDialogs;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.AdHelper;
import ixtavik.solrovex.utils.helper.StreamCache;

import com.bumptech.glide.c_2;

import androidx.recyclerview.widget.ConcatAdapter;
import app.util.AppDataCloser;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.activity.result.ActivityResultLauncher;
import app.drabevex.AdCallback;

import app.model.Category;
import app.model.Channel;

import java.util.ArrayList;

public class LiveTvActivity extends BaseActivity {

    /**
     * Category filter passed to the loaders. For playlists it holds the category name, otherwise
     * the category id (see selectCategory); the "cat_id" intent extra can preset it.
     */
    public String categoryId = "0";
    /**
     * 0 for an ordinary category; 1 to 3 when the selected online category id is "01", "02" or
     * "03". Any non-zero value hides the load-more row and makes countMatches report zero.
     */
    public int categoryType = 0;
    /**
     * While FALSE, handlePageResult builds a fresh channel adapter for each non-empty page instead
     * of notifying an insert.
     */
    public Boolean adapterReady = Boolean.FALSE;
    /**
     * 1-based page number passed to the loaders; handlePageResult increments it only after a
     * non-empty page.
     */
    public int page = 1;
    public Boolean isLoading = Boolean.FALSE;
    /**
     * Once TRUE, handlePageResult drops any result and updateLoadingState hides the load-more row.
     */
    public Boolean endReached = Boolean.FALSE;

    public String pageType = "online";

    /**
     * Index into categories of the current selection, read by checkAndPlay.
     */
    public int selectedIndex = 1;
    /**
     * Number of streams the current category holds according to StreamCache, set by countMatches;
     * more pages are assumed while it exceeds items.size().
     */
    public int matchCount = 0;

    /**
     * When true, the next non-empty page scrolls the grid to its first new item and then clears
     * this flag.
     */
    public boolean pendingScroll = false;

    public FrameLayout emptyView;
    public RecyclerView gridView;
    public RecyclerView categoryList;
    public LiveListAdapter channelAdapter;
    public LoadMoreAdapter pagingAdapter;
    public ConcatAdapter concatAdapter;
    public CategoryAdapter categoryAdapter;

    public ProgressBar loadingBar;

    public CategoryListLoader playlistLoader;
    public HomeContentLoader liveLoader;

    public ProgressDialog progressDialog;

    /**
     * The same list instance is handed to the channel adapter, so appending here and then
     * notifying keeps the grid in step.
     */
    public ArrayList items;
    public ArrayList categories;

    public AdHelper searchAdapter;

    @Override
    public final int F()
    {
        return R.layout.activity_list;
    }

    /**
     * Registered while the field is initialised because activity result launchers must be
     * registered before the activity starts; results go to LiveTvCallbacks in mode 3.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new c1_2(3), new LiveTvCallbacks(this, 3));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // Apply window insets
        View rootView = findViewById(R.id.theme_bg);
        AdCallback insetsOnApply = new AdCallback(23);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsOnApply);

        // Handle intent extras
        Intent i = getIntent();
        // Defaults to "online" when the intent carries no "pageType"; any value other than
        // "playlist" follows the online path throughout.
        this.pageType = "online";
        if (i != null) {
            String ext = i.getStringExtra("pageType");
            if (ext != null) {
                this.pageType = ext;
            }
            String catId = i.getStringExtra("cat_id");
            if (catId != null) {
                this.categoryId = catId;
            }
        }

        c_2.t(this);
        c_2.u(this);

        // UI initialization
        ((TextView) findViewById(R.id.tv_page_title)).setText(getString(R.string.live_tv_home));
        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getBackgroundResource(this));

        findViewById(R.id.iv_back_page).setOnClickListener(new LiveTvClickListener(this,0));
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        this.loadingBar = findViewById(R.id.pb);
        this.emptyView = findViewById(R.id.fl_empty);
        this.gridView = findViewById(R.id.rv);
        this.categoryList = findViewById(R.id.rv_cat);

        this.progressDialog = new ProgressDialog(this);
        this.searchAdapter = new AdHelper(this, new LiveTvCallbacks(this, 4));

        this.items = new ArrayList();
        this.categories = new ArrayList();
        this.pagingAdapter = new LoadMoreAdapter(this, new LiveTvClickListener(this, 1));

        // Grid setup for channels
        GridLayoutManager gridLayoutManager = new GridLayoutManager(1);
        // Six columns on a TV box, five elsewhere.
        gridLayoutManager.setSpanCount(DeviceUtils.isTvBox(this) ? 6 : 5);
        gridView.setLayoutManager(gridLayoutManager);
        gridView.setItemAnimator(c_2.e());
        gridView.setNestedScrollingEnabled(false);

        // List setup for categories
        LinearLayoutManager llm = new LinearLayoutManager(1);
        categoryList.setLayoutManager(llm);
        categoryList.setItemAnimator(c_2.e());

        findViewById(R.id.btn_filter).setOnClickListener(new LiveTvClickListener(this,2));

        findViewById(R.id.iv_search).setOnClickListener(new LiveTvClickListener(this, 3));

        // The category-filter button is hidden for playlists and only gets a click listener
        // otherwise.
        if (this.pageType.equals("playlist")) {
            findViewById(R.id.btn_cat_filter).setVisibility(View.GONE);
        } else {
            findViewById(R.id.btn_cat_filter).setOnClickListener(new LiveTvClickListener(this, 4));
        }

        // A zero delay still defers the posted task to a later main-loop turn, after onCreate has
        // returned and the views are attached.
        new Handler(Looper.getMainLooper()).postDelayed(new LiveTvRunnable(this, 2), 0);
    }

    /**
     * Starts a fetch for the current page and categoryId; only the online loader also takes
     * categoryType. Both loaders are kept in fields so selectCategory can shut them down.
     */
    public final void loadChannels() {
        if (this.pageType.equals("playlist")) {
            playlistLoader = new CategoryListLoader(this, page, categoryId, new LiveTvLoadCallback(this, 1));
            playlistLoader.execute();
        } else {
            liveLoader = new HomeContentLoader(this, page, categoryId, categoryType, new CallbackDispatcher(this, 5));
            liveLoader.execute();
        }
    }

    /**
     * An out-of-range index is ignored. For example, choosing an online category whose id is "02"
     * sets categoryType to 2, so countMatches yields 0 and no load-more row appears.
     */
    public final void selectCategory(int index) {
        if (index < 0 || index >= categories.size()) return;

        selectedIndex = index;

        if (this.pageType.equals("playlist")) {
            categoryId = ((Category) categories.get(index)).name;
        } else {
            categoryId = ((Category) categories.get(index)).id;
        }

        categoryAdapter.setSelectedPosition(index);

        // Shutting down both executors and setting endReached together keep a fetch still running
        // for the old category from appending into the new list.
        if (playlistLoader != null) { playlistLoader.shutdownExecutor(); }
        if (liveLoader != null) { liveLoader.shutdownExecutor(); }

        endReached = true;
        updateLoadingState(false);

        // Clearing the shared list and notifying empties the grid at once, before the new
        // category's first page arrives.
        if (!items.isEmpty()) {
            items.clear();
        }
        if (channelAdapter != null) {
            channelAdapter.notifyDataSetChanged();
        }

        if (!this.pageType.equals("playlist")) {
            int type = 0;
            if (categories != null) {
                // category ids "01".."03" select a special listing type
                switch (((Category) categories.get(index)).id) {
                    case "01":
                        type = 1;
                        break;
                    case "02":
                        type = 2;
                        break;
                    case "03":
                        type = 3;
                        break;
                    default:
                        type = 0;
                        break;
                }
            }
            categoryType = type;
        }

        // The reload for the new selection is posted to the main looper rather than run inline.
        new Handler(Looper.getMainLooper()).postDelayed(new LiveTvRunnable(this, 0), 0);
    }

    /**
     * When AppUtils flags the selected category's name as adult, a password dialog is shown first;
     * otherwise the posted task runs directly.
     */
    public final void checkAndPlay() {
        if (AppUtils.isAdultContent(((Category) categories.get(selectedIndex)).name)) {
            AppDialogs.showAdultPasswordDialog(this, selectedIndex, new LiveTvCallbacks(this, 2));
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new LiveTvRunnable(this, 1), 0);
        }
    }

    /**
     * A lastLoadKind other than "1" counts as a failed load and only refreshes the empty state. An
     * empty page sets endReached, which stops further paging.
     */
    public static void handlePageResult(LiveTvActivity activity, String lastLoadKind, ArrayList newItems) {
        if (Boolean.TRUE.equals(activity.endReached)) return;

        if (!lastLoadKind.equals("1")) {
            activity.refreshEmptyState();
            return;
        }

        if (newItems.isEmpty()) {
            activity.endReached = Boolean.TRUE;
            activity.refreshEmptyState();
            return;
        }

        // The page counter advances only when the page brought items, so a retry asks for the same
        // page again.
        activity.page++;
        int newCount = newItems.size();
        activity.items.addAll(newItems);

        if (Boolean.FALSE.equals(activity.adapterReady)) {
            activity.channelAdapter = new LiveListAdapter(activity, activity.items, new LiveTvCallbacks(activity, 1));
            // Channels come first and the paging row second in an unisolated ConcatAdapter, so the
            // load-more row always sits after the last channel.
            activity.concatAdapter = new ConcatAdapter(new ConcatAdapter.Config(false), new RecyclerView.Adapter[]{activity.channelAdapter, activity.pagingAdapter});
            activity.gridView.setAdapter(activity.concatAdapter);

            GridLayoutManager glm = (GridLayoutManager) activity.gridView.getLayoutManager();
            if (glm != null) {
                glm.K = new GridSpanLookup(activity, glm, 0);
            }

            activity.gridView.requestFocus();
            activity.refreshEmptyState();
        } else {
            if (activity.channelAdapter != null && newCount > 0) {
                // For example, with 40 items held and 20 arriving, items grows to 60 and rows 40
                // to 59 are reported as inserted.
                int insertStart = Math.max(0, activity.items.size() - newCount);
                activity.channelAdapter.notifyItemRangeInserted(insertStart, newCount);
            }
        }

        if (activity.pendingScroll) {
            activity.pendingScroll = false;
            // This is the index of the first item in the page just added; posting it to the view
            // lets the insert be laid out before scrolling.
            int targetPos = Math.max(0, activity.items.size() - newCount);
            if (activity.gridView != null) {
                activity.gridView.post(new LiveTvScrollRunnable(activity, targetPos, 0));
            }
        }
    }

    /**
     * When items is empty, a fresh row_empty view replaces the placeholder's children, so repeated
     * calls never stack copies. Every path ends by hiding the spinner.
     */
    public final void refreshEmptyState() {
        if (items.isEmpty()) {
            gridView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.removeAllViews();
            View emptyRow = ((LayoutInflater) getSystemService("layout_inflater"))
                    .inflate(R.layout.row_empty, null);
            emptyView.addView(emptyRow);
        } else {
            gridView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        updateLoadingState(false);
    }

    public final void updateLoadingState(boolean showSpinner) {
        // For example, with categoryType 0, endReached FALSE, matchCount 120 and 60 items, the row
        // is shown; with 120 items it is hidden.
        boolean hasMore = categoryType == 0 && Boolean.FALSE.equals(endReached) && matchCount > items.size();

        if (pagingAdapter != null) {
            pagingAdapter.visible = hasMore;
            pagingAdapter.loading = showSpinner;
            pagingAdapter.loadedCount = items.size();
            pagingAdapter.totalCount = matchCount;
            pagingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * matchCount is reset before the type check, so special category types always report 0. For
     * example, with playlist groups "News", "News" and "Sport" and categoryId "News", the count is
     * 2; the group match is exact and case-sensitive. A null or empty categoryId counts every
     * playlist stream.
     */
    public final void countMatches() {
        matchCount = 0;
        if (categoryType != 0) return;

        StreamCache streamCache = new StreamCache(this, 0);

        if (this.pageType.equals("playlist")) {
            if (categoryId == null || categoryId.isEmpty()) {
                matchCount = streamCache.getPlaylistStreams().size();
                return;
            }
            int count = 0;
            for (Object stream : streamCache.getPlaylistStreams()) {
                Channel ch = (Channel) stream;
                if (categoryId.equals(ch.group)) count++;
            }
            matchCount = count;
        } else {
            matchCount = streamCache.getLiveStreamsByCategory(categoryId).size();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes this screen directly and Home goes through AppDataCloser.goHome; both
        // consume the key event.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_HOME) {
            AppDataCloser.goHome(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy() {
        // The dialog is cancelled before destruction so it is not left attached to the activity's
        // window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        super.onDestroy();
    }
}
