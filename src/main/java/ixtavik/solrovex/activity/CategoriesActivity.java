/*
 * Shows a landscape, two-column grid of categories and swaps it for an empty-state panel when
 * there is nothing to list. onCreate applies the theme background, wires the back button (hidden
 * on TV boxes), creates the dialog, helpers, the shared categories list and the grid, and only
 * then starts PermissionTask. updateEmptyState decides what is visible from the categories list
 * alone, so it has to run after that list is filled or changed. Back finishes the screen and Home
 * goes through AppDataCloser.closeApp.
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
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.AdHelper;
import ixtavik.solrovex.utils.helper.StreamCache;

import com.bumptech.glide.c_2;

import androidx.activity.EdgeToEdge;
import app.drabevex.AdCallback;

import app.listeners.PermissionTask;
import listeners.CategoriesCallback;

import app.adapter.CatchUpCategoryAdapter;

import java.util.ArrayList;

import androidx.recyclerview.widget.DefaultItemAnimator;
import app.prefs.ApiClient;

import androidx.core.view.ViewCompat;
public class CategoriesActivity extends BaseActivity {

    public static final int DEFAULT_ZERO  = 0;

    public CatchUpCategoryAdapter categoriesAdapter;
    public StreamCache categoryHelper;
    public RecyclerView categoriesList;
    public FrameLayout emptyContainer;
    /**
     * Raw list read by updateEmptyState; whether it is empty is the only thing that decides which
     * view is shown.
     */
    public ArrayList categories;
    public AdHelper adapterHelper;
    public ProgressDialog progressDialog;
    public ApiClient dialogHelper;

    @Override
    public final int F() {
        return R.layout.activity_categories;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new AdCallback(9));
        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(view -> onBackPressed());

        // On TV boxes the on-screen back arrow is hidden, and leaving the screen relies on the
        // Back key handled in onKeyDown.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        progressDialog   = new ProgressDialog(this);
        categoryHelper   = new StreamCache(this, 0);
        dialogHelper     = new ApiClient(this);
        adapterHelper    = new AdHelper(this, new CategoriesCallback(this));
        categories       = new ArrayList<>();
        emptyContainer   = findViewById(R.id.fl_empty);
        categoriesList   = findViewById(R.id.rv);
        // Span count 2 gives two categories per row.
        GridLayoutManager categoriesLayoutManager = new GridLayoutManager(this, 2);
        categoriesLayoutManager.r1(2);
        categoriesList.setLayoutManager(categoriesLayoutManager);
        categoriesList.setItemAnimator(new DefaultItemAnimator());

        // Started last, after every field above has been assigned.
        new PermissionTask(this, 3).execute();
    }

    public final void updateEmptyState() {
        if (!categories.isEmpty()) {
            categoriesList.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            // On TV boxes focus moves into the list so the remote's D-pad can navigate it at once.
            if (DeviceUtils.isTvBox(CategoriesActivity.this)) {
                categoriesList.requestFocus();
            }
        } else {
            categoriesList.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // Old children are removed first, so repeated calls with an empty list leave one empty
            // view instead of stacking copies.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the root's layout params from the XML are not applied;
            // the FrameLayout gives it default params when it is added.
            @SuppressLint("InflateParams") View emptyView = inflater.inflate(R.layout.row_empty, null);
            TextView emptyMsgSub = emptyView.findViewById(R.id.tv_empty_msg_sub);
            // Only the main empty message is shown; the secondary line is hidden.
            emptyMsgSub.setVisibility(View.GONE);
            emptyContainer.addView(emptyView);
        }
    }

    @Override
    public final void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // cancelled first.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly instead of going through onBackPressed; any other
        // key or action falls through to the base class.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return true;
        } else if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_HOME)) {
            AppDataCloser.closeApp(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
