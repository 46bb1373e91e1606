/*
 * Lists the catch-up streams of one category. It reuses the same layout as the category list, but
 * its title and category come from the launching intent. onCreate builds the themed landscape
 * screen, reads cat_id and cat_name, and creates the progress dialog, stream cache, an AdHelper
 * around CatchUpLiveItemListener, and an empty items list. It sets up the RecyclerView and then
 * starts PermissionTask variant 2 with this activity. updateEmptyView shows either the grid or an
 * empty-state row, depending on the contents of items.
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
import android.widget.TextView;

import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.ActionHandler;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OptionListAdapter;
import app.listeners.PermissionTask;
import app.listeners.CatchUpLiveItemListener;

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

public class CatchUpLiveActivity extends BaseActivity {

    public StreamCache utilsHelper;
    public ProgressDialog progressDialog;
    /**
     * The default "0" is replaced in onCreate by the cat_id extra. getStringExtra returns null
     * when the extra is absent, so in that case the field becomes null, not "0".
     */
    public String categoryId = "0";
    public RecyclerView recyclerView;
    public AdHelper adapter;
    public OptionListAdapter liveModel;
    public ArrayList items;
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
        AdCallback callback = new AdCallback(8);
        WeakHashMap views = ViewCompat.sViewPropertyAnimatorMap;
        ViewCompat.setOnApplyWindowInsetsListener(themeBackground, callback);
        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(new ActionHandler(this, 4));
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        categoryId = getIntent().getStringExtra("cat_id");
        String catName = getIntent().getStringExtra("cat_name");
        ((TextView) findViewById(R.id.tv_page_title)).setText(getString(R.string.catch_up_home) + " | " + catName);

        progressDialog = new ProgressDialog(this);
        utilsHelper = new StreamCache(this, 0);
        // Item events reported by the adapter helper reach this activity through
        // CatchUpLiveItemListener.
        adapter = new AdHelper(this, new CatchUpLiveItemListener(this));
        items = new ArrayList<>();

        emptyContainer = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(2);
        gridLayoutManager.r1(2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // PermissionTask variant 2 starts after categoryId and every view field are set, so all of
        // them are available through the activity passed in.
        new PermissionTask(this, 2).execute();
    }

    public final void updateEmptyView() {
        // An empty list hides the grid and shows one empty row. The container is cleared first so
        // a second call replaces the row instead of adding another.
        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated without a parent, hence the suppressed lint warning, and its
            // secondary message is hidden before it is added.
            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.row_empty, null);
            view.findViewById(R.id.tv_empty_msg_sub).setVisibility(View.GONE);
            emptyContainer.addView(view);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            // On TV boxes the grid takes focus as soon as it becomes visible.
            if (DeviceUtils.isTvBox(this)) {
                recyclerView.requestFocus();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Cancelling a dialog that is still showing keeps it from outliving this activity's
        // window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events are handled: back finishes, home calls AppDataCloser.closeApp, and
        // anything else goes to the base class.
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
