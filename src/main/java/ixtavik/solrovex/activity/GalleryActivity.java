/*
 * Loads content for the id passed in the "tmdb_id" extra and shows it in a landscape staggered
 * grid, or shows an empty message instead. onCreate checks the network first. When offline, it
 * sets emptyMessage and calls updateEmptyState at once. When online, it starts a RemoteLoadTask
 * whose results return through a CallbackDispatcher. updateEmptyState reads the shared items list
 * and emptyMessage to choose the grid or the empty view, and hides the progress bar in both cases.
 */
package ixtavik.solrovex.activity;

import app.util.AppDataCloser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ActionHandler;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ixtavik.solrovex.R;

import com.bumptech.glide.c_2;

import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.DefaultItemAnimator;
import app.drabevex.AdCallback;

import java.util.ArrayList;

import app.content.loader.RemoteLoadTask;
import app.listeners.CallbackDispatcher;

import androidx.core.view.ViewCompat;
public class GalleryActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    /**
     * Raw-typed list of loaded entries; when it is empty, updateEmptyState shows the empty view.
     */
    public ArrayList items;
    /**
     * Set in onCreate only for the offline case; updateEmptyState writes it into the empty view's
     * title.
     */
    public String emptyMessage;

    @Override
    public final int F() {
        return R.layout.activity_gallery;
    }

    /**
     * The lint suppression covers the fixed landscape request made on the next line.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new AdCallback(21));

        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        // The back button's click is handled by an ActionHandler created with action 9.
        findViewById(R.id.iv_back_page).setOnClickListener(new ActionHandler(GalleryActivity.this, 9));
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        items = new ArrayList<>();

        emptyContainer = findViewById(R.id.fl_empty);
        progressBar = findViewById(R.id.pb);

        recyclerView = findViewById(R.id.rv);
        // Six columns on a TV box and five otherwise.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(DeviceUtils.isTvBox(this) ? 6 : 5);
        staggeredGridLayoutManager.a1();
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // The id is passed to the task unchanged and may be null if the intent carries no such
        // extra.
        String tmdbId = getIntent().getStringExtra("tmdb_id");
        // Offline, the task is never started, so the empty message replaces the progress bar
        // immediately.
        if (!NetworkUtils.isConnected(GalleryActivity.this)) {
            emptyMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
        } else {
            RemoteLoadTask task = new RemoteLoadTask(this, tmdbId, new CallbackDispatcher(this,3));
            task.execute();
        }
    }

    /**
     * Both branches set the progress bar to INVISIBLE, so every call ends any loading indicator.
     */
    public final void updateEmptyState() {
        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.VISIBLE);
            // Clearing the container first keeps repeated calls from adding a second empty view.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View emptyView = inflater.inflate(R.layout.row_empty, null);
            TextView tvTitle = emptyView.findViewById(R.id.tv_empty_msg_title);
            // The title shows whatever emptyMessage holds at the time of the call.
            tvTitle.setText(emptyMessage);
            emptyContainer.addView(emptyView);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.GONE);
        }
    }
}
