/*
 * Shows the finished downloads as a grid. onCreate builds the views, a DatabaseHelper and an empty
 * list, sets the column count from the device type, and starts PermissionTask 4 as its last step.
 * updateEmptyView switches between the grid and an empty-state row, depending on whether downloads
 * holds anything. Key handling closes the screen on back and passes home to AppDataCloser.
 */
package ixtavik.solrovex.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.drabevex.AdCallback;
import app.listeners.PermissionTask;
import app.util.AppDataCloser;

import com.bumptech.glide.c_2;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.DatabaseHelper;

import java.util.ArrayList;

/**
 * The finished downloads: PermissionTask 4 reads the download_movie and download_episode rows and
 * keeps those whose file is still in the temp folder. A row plays through ExoPlayerActivity
 * ("download"), ClickDispatcher 14.
 */
public class DownloadActivity extends BaseActivity {

    public DatabaseHelper dbHelper;
    public ProgressDialog progressDialog;
    // The list shown; downloadList is the same list, read when a row is played.
    public ArrayList downloads;
    public ArrayList downloadList;
    public RecyclerView recyclerView;
    public FrameLayout emptyView;

    @Override
    public final int F() {
        return R.layout.activity_download;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new AdCallback(13));
        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(v -> finish());
        // On a TV box the back arrow is hidden, and the remote's back key, handled in onKeyDown,
        // closes the screen instead.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        progressDialog = new ProgressDialog(this);
        dbHelper = new DatabaseHelper(this);
        downloads = new ArrayList<>();
        downloadList = downloads;

        emptyView = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(1);
        // The span count set here is what decides the columns: six on a TV box and five everywhere
        // else.
        gridLayoutManager.setSpanCount(DeviceUtils.isTvBox(this) ? 6 : 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Started only after downloads, the grid and the empty view have all been assigned.
        new PermissionTask(this, 4).execute();
    }

    /**
     * With no downloads, the grid is hidden and a newly inflated row_empty, with its sub-message
     * hidden, goes into emptyView. removeAllViews runs first so that repeated calls never stack a
     * second empty row.
     */
    public final void updateEmptyView() {
        if (downloads.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so emptyView's layout params are not applied, and then
            // added to emptyView by hand.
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
        // A dialog still showing is cancelled before the activity goes, so it is not left attached
        // to a destroyed window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action is handled. Back closes the screen and home goes to
        // AppDataCloser.handleHomeKey. Every other key, and every up action, falls through to the
        // default handling.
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
