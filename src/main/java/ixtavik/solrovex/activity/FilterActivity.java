/*
 * Turns a chosen category into a paged channel grid and hands the chosen channel back. onCreate
 * builds both lists and schedules the category load. selectCategory resets paging and calls
 * loadItems, and scrolling the grid calls startJob for the next page of the same category. page,
 * isOver, isLoading and isScroll are shared between these paths and the loader's callback, and
 * items is the one list that both the grid shows and the pick reads from.
 */
package ixtavik.solrovex.activity;

import android.annotation.SuppressLint;
import android.content.Context;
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

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CategoryAdapter;
import app.adapter.LiveListAdapter;
import app.content.loader.HomeContentLoader;
import app.drabevex.AdCallback;
import app.listeners.ActivityActionTask;
import app.listeners.FilterActionListener;
import app.listeners.GridScrollListener;
import app.model.Category;
import app.solrovex.handler.ChannelCallbackHandler;
import app.util.AppDataCloser;

import com.bumptech.glide.c_2;

import ixtavik.solrovex.R;

import java.util.ArrayList;

/**
 * Channel picker for a multi-screen slot (Xtream logins). Live categories load through
 * ActivityActionTask 0 (CallbackDispatcher 1), channels page by page through HomeContentLoader
 * (ChannelCallbackHandler 25). A picked channel goes back to the caller as stream_id and
 * direct_source (FilterItemListener 1).
 */
public class FilterActivity extends BaseActivity {

    public ProgressDialog progressDialog;
    public ProgressBar progressBar;
    public FrameLayout emptyView;
    public RecyclerView recyclerView;
    public RecyclerView categoryRecyclerView;
    public CategoryAdapter categoryAdapter;
    public LiveListAdapter adapter;
    public HomeContentLoader loader;

    public ArrayList<Category> categories;
    // The channel list shown; channelList is the same list, read when a channel is picked.
    public ArrayList items;
    public ArrayList channelList;

    /**
     * Starts as "0" until selectCategory copies a category's id here, and it is passed unchanged
     * to every HomeContentLoader.
     */
    public String categoryId = "0";
    /** 0 for a server category, 1..3 for the fixed favourite / recently / recently added entries. */
    public int filterType = 0;
    /**
     * selectedIndex is the category chosen by index; loadItems copies it into selectedPosition
     * each time a page load starts.
     */
    public int selectedIndex = 0;
    public int selectedPosition = 0;
    /**
     * Page number handed to the loader; reset to 1 on each category switch.
     */
    public int page = 1;
    /**
     * While true, startJob asks for no further pages; selectCategory sets it back to false.
     */
    public Boolean isOver = Boolean.FALSE;
    public Boolean isScroll = Boolean.FALSE;
    /**
     * Set true by loadItems before the loader starts, and startJob refuses to start another load
     * while it is true, so bursts of scroll events do not overlap page requests.
     */
    public Boolean isLoading = Boolean.FALSE;
    public Boolean hasSelection = Boolean.FALSE;
    public Boolean isRefreshing = Boolean.FALSE;
    public Boolean showAds = Boolean.FALSE;

    @Override
    public final int F() {
        return R.layout.activity_filter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new AdCallback(18));
        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(new FilterActionListener(this, 0));
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }
        findViewById(R.id.btn_filter).setOnClickListener(new FilterActionListener(this, 1));
        ((TextView) findViewById(R.id.tv_page_title)).setText(getString(R.string.select_channel));

        progressDialog = new ProgressDialog(this);
        categories = new ArrayList<>();
        items = new ArrayList<>();
        // Same object, not a copy: clearing items in selectCategory empties channelList too.
        channelList = items;

        progressBar = findViewById(R.id.pb);
        progressBar.setVisibility(View.GONE);
        emptyView = findViewById(R.id.fl_empty);

        recyclerView = findViewById(R.id.rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(1);
        // Six columns on a TV box, five on other devices.
        gridLayoutManager.setSpanCount(DeviceUtils.isTvBox(this) ? 6 : 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.h(new GridScrollListener(this, gridLayoutManager, 0));

        categoryRecyclerView = findViewById(R.id.rv_cat);
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(1));
        categoryRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Posted so the categories load after onCreate has set up every view.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityActionTask(this, 0), 0);
    }

    /** Loads the current page of the selected category. */
    public final void loadItems() {
        // The category load picks selectedIndex itself; the category list's taps compare against
        // selectedPosition.
        selectedPosition = selectedIndex;
        // Flagged before execute, so a scroll that arrives while this page is in flight is dropped
        // by startJob.
        isLoading = Boolean.TRUE;
        // Each call builds a fresh loader for the current page, categoryId and filterType; the
        // field keeps the latest one so selectCategory and onDestroy can stop it.
        loader = new HomeContentLoader(this, page, categoryId, filterType, new ChannelCallbackHandler(this, 25));
        loader.execute();
    }

    /** Next page, asked for by the grid's scroll listener (ActivityActionTask 1). */
    public final void startJob() {
        // Cleared on every scroll request, whether or not a page actually loads.
        isRefreshing = Boolean.FALSE;
        // Both flags must be false: once isOver is set or a load is running, the call does
        // nothing.
        if (Boolean.FALSE.equals(isOver) && Boolean.FALSE.equals(isLoading)) {
            isScroll = Boolean.TRUE;
            loadItems();
        }
    }

    /** Switches to the category at position and reloads the channel grid from page 1. */
    public final void selectCategory(int position) {
        // Out-of-range positions, including any position while categories is still empty, are
        // ignored without changing state.
        if (position < 0 || position >= categories.size()) {
            return;
        }
        hasSelection = Boolean.TRUE;
        selectedIndex = position;
        selectedPosition = position;
        categoryId = categories.get(position).id;
        // The fixed entries use the ids "01", "02" and "03"; for example "02" gives filterType 2,
        // while a server id such as "7" gives 0.
        switch (categoryId) {
            case "01":
                filterType = 1;
                break;
            case "02":
                filterType = 2;
                break;
            case "03":
                filterType = 3;
                break;
            default:
                filterType = 0;
                break;
        }
        // categoryAdapter is used without a null check, so this must only run once the category
        // list has its adapter.
        categoryAdapter.setSelectedPosition(position);
        if (loader != null) {
            // The previous loader is stopped before the list is cleared and a new one is started.
            loader.shutdownExecutor();
        }
        items.clear();
        // The grid adapter may not exist yet when no page has been shown, hence the check.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        page = 1;
        isOver = Boolean.FALSE;
        isScroll = Boolean.FALSE;
        // Paging state is reset first, so this load asks for page 1 of the new category.
        loadItems();
        hasSelection = Boolean.FALSE;
    }

    /** Empty state of the category load: nothing to pick from. */
    public final void updateEmptyState() {
        setEmpty();
    }

    /** Shows the channel grid, or the empty row when no channel is loaded. */
    public final void setEmpty() {
        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            // Old children are removed first, so repeated calls keep a single empty row instead of
            // stacking them.
            emptyView.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent and then added by hand; the sub-message line is hidden so
            // only the main empty text shows.
            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.row_empty, null);
            view.findViewById(R.id.tv_empty_msg_sub).setVisibility(View.GONE);
            emptyView.addView(view);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        // The dialog is cancelled only while showing, and the running loader is stopped so it does
        // not outlive the screen.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        if (loader != null) {
            loader.shutdownExecutor();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN of Back and Home is consumed: Back closes the picker with no result set
        // here, Home goes to AppDataCloser, and every other key falls through.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_HOME) {
                AppDataCloser.handleHomeKey(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
