/*
 * Lists catch-up categories in a grid. onCreate sets up the themed landscape screen and the back
 * arrow, and creates the progress dialog, the stream cache, an AdHelper wrapping CatchUpCallbacks,
 * and an empty items list. It configures the RecyclerView and finally starts PermissionTask
 * variant 0 with this activity. updateEmptyView switches between the grid and an empty-state row
 * depending on whether items holds anything at the moment it is called.
 */
package ixtavik.solrovex.activity;

import app.util.AppDataCloser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.ActionHandler;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CatchUpCategoryAdapter;
import app.listeners.PermissionTask;
import app.listeners.CatchUpCallbacks;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.AdHelper;
import ixtavik.solrovex.utils.helper.StreamCache;

import app.drabevex.AdCallback;

import com.bumptech.glide.c_2;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.DefaultItemAnimator;
import java.util.ArrayList;
import java.util.WeakHashMap;

public class CatchUpActivity extends BaseActivity {

    public StreamCache utilsHelper;
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public AdHelper adapter;
    /**
     * This raw list starts empty in onCreate, and updateEmptyView reads it to decide what to show.
     */
    public ArrayList items;
    public CatchUpCategoryAdapter liveStreams;
    public FrameLayout emptyContainer;

    @Override
    public final int F() {
        return R.layout.activity_catch_up;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View themeBackground = findViewById(R.id.theme_bg);
        AdCallback callback = new AdCallback(6);
        WeakHashMap views = ViewCompat.sViewPropertyAnimatorMap;
        ViewCompat.setOnApplyWindowInsetsListener(themeBackground, callback);
        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(new ActionHandler(this, 2));
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        progressDialog = new ProgressDialog(this);
        utilsHelper = new StreamCache(this, 0);
        // The adapter helper receives a CatchUpCallbacks built around this activity, so events it
        // reports come back here.
        adapter = new AdHelper(this, new CatchUpCallbacks(this));
        items = new ArrayList<>();

        emptyContainer = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(2);
        gridLayoutManager.r1(2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The task starts only after every field above has been assigned, including the progress
        // dialog, adapter, items, recycler view and empty container.
        new PermissionTask(this, 0).execute();
    }

    public final void updateEmptyView() {
        // When the list is empty, the grid is hidden and a fresh empty row is shown.
        // removeAllViews comes first so that repeated calls do not stack several empty rows.
        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated with no parent, so it gets no layout parameters from the
            // container, which is why the lint warning is suppressed.
            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.row_empty, null);
            view.findViewById(R.id.tv_empty_msg_sub).setVisibility(View.GONE);
            emptyContainer.addView(view);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            // On TV boxes focus moves to the grid so the remote can navigate the items straight
            // away.
            if (DeviceUtils.isTvBox(this)) {
                recyclerView.requestFocus();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // A dialog that is still showing is cancelled before the activity is torn down, so it does
        // not outlive the window that owns it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // ACTION_DOWN back finishes the screen and home calls AppDataCloser.closeApp. Both consume
        // the key, and all other keys go to the base class.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_HOME) {
                AppDataCloser.closeApp(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
