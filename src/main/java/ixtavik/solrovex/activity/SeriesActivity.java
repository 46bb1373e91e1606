/*
 * Browses series as a grid of pages filtered by a category list, with a load-more footer. The
 * fields page, type, categoryId, categoryIndex, hasMore and totalCount are shared state that the
 * external callbacks and runnables read and change. loadSeries starts a loader from the current
 * page, category and type. selectCategory resets that state for a new category and then posts a
 * reload. loadCategoryIfReady puts adult categories behind a password dialog before posting.
 * updateEmptyState and updateFooterState turn the item count into what is visible.
 */
package ixtavik.solrovex.activity;

import android.content.Context;
import android.content.Intent;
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
import app.content.loader.HomeContentLoader;
import app.iptv.ui.AppUtils;
import app.solrovex.handler.ChannelCallbackHandler;
import app.listeners.InsetsPaddingHandler;
import app.listeners.SeriesActivityCallbacks;
import app.listeners.SeriesClickListener;
import app.listeners.SeriesResetRunnable;
import app.listeners3.AppDialogs;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.AdHelper;

import app.util.AppDataCloser;

import com.bumptech.glide.c_2;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.activity.result.ActivityResultLauncher;
import app.model.Category;

import java.util.ArrayList;

public class SeriesActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public RecyclerView recyclerView, categoryList;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    /**
     * Raw list of loaded series; its size drives both the empty view and the footer counts.
     */
    public ArrayList items;
    public ArrayList<Category> categories;
    public MovieAdapter2 adapter;
    public LoadMoreAdapter footerAdapter;
    public CategoryAdapter tabAdapter;
    public HomeContentLoader loader;
    public ProgressDialog progressDialog;
    /**
     * These are boxed Booleans, so they are compared with Boolean.FALSE or Boolean.TRUE equals,
     * and a null counts as neither value.
     */
    public Boolean hasMore = false, loading = false, searching = false;
    public ConcatAdapter settings;
    public AdHelper filterHelper;
    /**
     * A type of 0 is the only type for which the footer can show, and categoryIndex starts at 1
     * rather than 0.
     */
    public int page = 1, type = 0, categoryIndex = 1, totalCount = 0;
    public boolean loaded = false;
    /**
     * "0" is used unless the launching intent carries a "cat_id" extra.
     */
    public String categoryId = "0";

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * result API requires.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new c1_2(3), new SeriesActivityCallbacks(this, 0));

    @Override
    public final int getLayoutResId() { return R.layout.activity_list; }
    @Override
    public final void onCreate(Bundle savedInstanceState){
        setRequestedOrientation(DEFAULT_VALUE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new InsetsPaddingHandler(8));

        // Category to open first, if the caller passed one
        Intent intent = getIntent();
        if (intent.hasExtra("cat_id")) categoryId = intent.getStringExtra("cat_id");

        c_2.t(this);
        c_2.u(this);

        ((TextView)findViewById(R.id.tv_page_title)).setText(getString(R.string.series_home));
        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(new SeriesClickListener(this,0));
        // On TV boxes the back arrow is hidden and the remote's Back key is used instead.
        if(DeviceUtils.isTvBox(this))findViewById(R.id.iv_back_page).setVisibility(View.GONE);

        progressBar = findViewById(R.id.pb);
        emptyContainer = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv);
        categoryList = findViewById(R.id.rv_cat);

        progressDialog = new ProgressDialog(this);
        filterHelper = new AdHelper(this, new SeriesActivityCallbacks(this, 4));

        items = new ArrayList<>();
        categories = new ArrayList<>();

        footerAdapter = new LoadMoreAdapter(this, new SeriesClickListener(this,1));

        GridLayoutManager layoutManager = new GridLayoutManager(1);
        layoutManager.r1(DeviceUtils.isTvBox(this) ? 6 : 5);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(c_2.e());
        recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(1);
        categoryList.setLayoutManager(layoutManager2);
        categoryList.setItemAnimator(c_2.e());

        findViewById(R.id.btn_filter).setOnClickListener(new SeriesClickListener(this,2));
        findViewById(R.id.iv_search).setOnClickListener(new SeriesClickListener(this,3));
        findViewById(R.id.btn_cat_filter).setOnClickListener(new SeriesClickListener(this,4));

        // Posting with a zero delay runs the first load on the main looper after onCreate has
        // returned and the views are in place.
        new Handler(Looper.getMainLooper()).postDelayed(new SeriesResetRunnable(this, 2), 0L);
    }

    public final void loadSeries(){
        // Each call builds a new loader that captures the current page, categoryId and type. The
        // field keeps the latest loader so selectCategory can shut it down.
        loader = new HomeContentLoader(this, page, categoryId, type, new ChannelCallbackHandler(this, 29));
        loader.execute();
    }

    public final void loadCategoryIfReady() {
        // Requires categories to contain categoryIndex. An adult category opens the password
        // dialog and returns without posting, so loading waits on the dialog callback.
        if(AppUtils.isAdultContent(categories.get(categoryIndex).name)){
            // adult category
            AppDialogs.showAdultPasswordDialog(this, categoryIndex, new SeriesActivityCallbacks(this, 3));
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new SeriesResetRunnable(this, 1), 0L);
    }

    public final void selectCategory(int position) {
        // Out-of-range positions are ignored, leaving the current category and items untouched.
        if (position < 0 || position >= categories.size()) return;
        categoryIndex = position;
        categoryId = categories.get(position).id;
        tabAdapter.setSelectedPosition(position);
        // The running loader is shut down before the items are cleared, so the new category starts
        // from an empty list.
        if (loader != null) loader.shutdownExecutor();
        // Setting hasMore to true makes the footer's status false, so the next call hides the
        // load-more button while the new category loads.
        hasMore = true;
        updateFooterState(false);
        if(!items.isEmpty()) {
            items.clear();
        }
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The category id picks the content type. For example, "02" gives type 2, and any other id
        // such as "0" or "15" gives type 0, the only type that can show the footer.
        switch (categories.get(position).id) {
            case "01":
                type = 1;
                break;
            case "02":
                type = 2;
                break;
            case "03":
                type = 3;
                break;
            case "04":
                type = 4;
                break;
            default:
                type = 0;
                break;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new SeriesResetRunnable(this, 0), 0L);
    }

    public final void updateEmptyState() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // The old empty view is removed before a fresh one is inflated, so repeated calls do
            // not stack copies.
            emptyContainer.removeAllViews();
            View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.row_empty, null);
            emptyContainer.addView(view);
        }
        updateFooterState(false);
    }

    public final void updateFooterState(boolean btn) {
        // The footer is visible only for type 0 when hasMore is exactly FALSE and more items exist
        // than are loaded. For example, a total of 120 with 60 loaded shows it with the counts 60
        // and 120, and a total of 120 with 120 loaded hides it.
        boolean status = type == 0 && Boolean.FALSE.equals(hasMore)
                && totalCount > items.size();
        if(footerAdapter != null) {
            footerAdapter.visible = status;
            // The btn argument becomes the footer's loading state; callers in this class pass
            // false.
            footerAdapter.loading = btn;
            footerAdapter.loadedCount = items.size();
            footerAdapter.totalCount = totalCount;
            footerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        // A dialog still showing is cancelled before destruction so it is not left attached to a
        // destroyed window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back simply closes this screen, unlike the start screen, which asks for confirmation.
        if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_HOME) {
            AppDataCloser.closeApp(this);
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }
}
