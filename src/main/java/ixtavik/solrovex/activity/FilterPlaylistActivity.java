/*
 * Shows a landscape channel grid and a separate category list, and lets the user pick a category
 * to filter the grid. onCreate sets up the views, then posts a PlaylistLoadTask to the main
 * looper. loadPlaylists runs a CategoryListLoader with the current pageNumber and selectedCategory
 * and sends its results to a ChannelCallbackHandler. selectPlaylist stores the chosen index and
 * name, stops the running loader, refreshes the channel adapter and posts a PlaylistSelectTask.
 * The public fields hold state shared with those tasks and listeners, and updateEmptyState
 * switches between the grid and an empty message depending on whether items has entries.
 */
package ixtavik.solrovex.activity;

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

import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ixtavik.solrovex.R;

import app.adapter.CategoryAdapter;
import app.adapter.LiveListAdapter;
import app.drabevex.AdCallback;
import app.util.AppDataCloser;
import androidx.activity.EdgeToEdge;
import app.solrovex.handler.ChannelCallbackHandler;
import androidx.core.view.ViewCompat;
import app.listeners.FilterClickListener;
import app.listeners.GridScrollListener;
import listeners.PlaylistLoadTask;
import listeners.PlaylistSelectTask;
import app.content.loader.CategoryListLoader;
import app.model.Category;
import androidx.recyclerview.widget.DefaultItemAnimator;
import com.bumptech.glide.c_2;

import java.util.ArrayList;

public class FilterPlaylistActivity extends BaseActivity {

    /**
     * Starting value of selectedIndex, used until the user picks a category.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * Raw-typed list behind the channel grid; updateEmptyState decides which view to show only
     * from whether this list is empty.
     */
    public ArrayList items;
    /**
     * Categories the user can choose from; selectPlaylist rejects any position at or beyond its
     * size.
     */
    public ArrayList<Category> playlists;
    public FrameLayout emptyContainer;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public RecyclerView categoryRecyclerView;
    public CategoryAdapter categoryAdapter;
    public LiveListAdapter channelAdapter;
    /**
     * All three flags start as FALSE; within this class only hasSelection changes, and
     * selectPlaylist sets it to TRUE.
     */
    public Boolean hasSelection = Boolean.FALSE, isBusy = Boolean.FALSE, isRefreshing = Boolean.FALSE;
    /**
     * pageNumber starts at 1 and is passed with selectedCategory to each new CategoryListLoader.
     */
    public int pageNumber = 1, selectedIndex = DEFAULT_POSITION;
    /**
     * Stays empty until selectPlaylist copies a category name into it.
     */
    public String selectedCategory = "";
    /**
     * Holds the most recent loader so that selectPlaylist can shut down its executor before a new
     * selection loads.
     */
    public CategoryListLoader loader;
    /**
     * Created in onCreate; onDestroy cancels it only if it is still showing.
     */
    public ProgressDialog progressDialog;

    @Override
    public final int F() {
        return R.layout.activity_list;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Landscape is requested before super.onCreate, ahead of any layout work.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Window insets for the edge-to-edge layout go to the root theme_bg view.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new AdCallback(20));

        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        // One listener class serves both the back button and the filter button; the second
        // argument tells them apart (0 here, 1 for the filter button).
        findViewById(R.id.iv_back_page).setOnClickListener(new FilterClickListener(FilterPlaylistActivity.this, 0));
        // On TV boxes the back arrow is hidden, and the remote's back key reaches onKeyDown
        // instead.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        progressDialog = new ProgressDialog(FilterPlaylistActivity.this);
        items = new ArrayList<>();
        playlists = new ArrayList<>();

        TextView title = findViewById(R.id.tv_page_title);
        title.setText(getString(R.string.live_tv_home));

        progressBar = findViewById(R.id.pb);
        emptyContainer = findViewById(R.id.fl_empty);

        findViewById(R.id.btn_filter).setOnClickListener(new FilterClickListener(FilterPlaylistActivity.this, 1));

        recyclerView = findViewById(R.id.rv);
        GridLayoutManager LayoutManager = new GridLayoutManager(1);
        // The value chosen here, 6 on a TV box and 5 otherwise, is handed to the grid layout
        // manager.
        final int spacing = DeviceUtils.isTvBox(FilterPlaylistActivity.this) ? 6 : 5;
        LayoutManager.r1(spacing);
        recyclerView.setLayoutManager(LayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The scroll listener gets this activity and the same layout manager that the grid uses.
        recyclerView.h(new GridScrollListener(FilterPlaylistActivity.this, LayoutManager, 1));

        categoryRecyclerView = findViewById(R.id.rv_cat);
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        categoryRecyclerView.setLayoutManager(layoutManager);
        categoryRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Posting with zero delay runs the first load on the main thread after onCreate has
        // returned, not inside it.
        new Handler(Looper.getMainLooper()).postDelayed(new PlaylistLoadTask(FilterPlaylistActivity.this, 0), 0);
        // INVISIBLE hides the search icon but keeps its space in the layout.
        findViewById(R.id.iv_search).setVisibility(View.INVISIBLE);
    }
    @Override
    public final void onDestroy() {
        // The dialog is cancelled only while it is showing, so a dialog never shown or already
        // closed is left alone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        super.onDestroy();
    }
    /**
     * Each call builds a new loader from the current pageNumber and selectedCategory and replaces
     * the reference that selectPlaylist uses to stop it.
     */
    public final void loadPlaylists() {
        loader = new CategoryListLoader(FilterPlaylistActivity.this, pageNumber, selectedCategory, new ChannelCallbackHandler(FilterPlaylistActivity.this, 26));
        loader.execute();
    }
    public final void selectPlaylist(int position) {
        // Example: with 3 playlists, position 3 shows the no-data toast and leaves the selection
        // unchanged; negative positions are not checked here.
        if (playlists.isEmpty() || position >= playlists.size()) {
            Toasty.makeText(this, getString(R.string.err_no_data_found), 0);
            return;
        }

        selectedIndex = position;
        // The group name of the chosen playlist becomes the filter that the next loadPlaylists
        // call passes to CategoryListLoader, which matches channels by group name.
        selectedCategory = playlists.get(position).name;

        // Highlights the chosen row in the category list before any reload starts.
        categoryAdapter.setSelectedPosition(position);
        // Stop the running load before switching category
        if (loader != null) {
            loader.shutdownExecutor();
        }
        // Redraws the grid from the current items right away; it is skipped if no channel adapter
        // exists yet.
        if (channelAdapter != null) {
            channelAdapter.notifyDataSetChanged();
        }

        hasSelection = Boolean.TRUE;
        // The selection task is posted with the chosen position, so it runs after this method has
        // returned.
        new Handler(Looper.getMainLooper()).postDelayed(new PlaylistSelectTask(FilterPlaylistActivity.this, position,0), 0);
    }

    /**
     * Toggles between the grid and the empty view; call it after items changes.
     */
    public final void updateEmptyState() {
        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // Removing the old children first keeps repeated calls from stacking several empty
            // views.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View emptyView = inflater.inflate(R.layout.row_empty, null);
            // Only the main empty message stays visible; the secondary line is hidden.
            emptyView.findViewById(R.id.tv_empty_msg_sub).setVisibility(View.GONE);
            emptyContainer.addView(emptyView);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are handled only on ACTION_DOWN; Back closes the screen, and every other
        // key goes to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_HOME) {
            AppDataCloser.handleHomeKey(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
