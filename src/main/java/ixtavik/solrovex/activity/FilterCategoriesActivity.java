/*
 * Reads the content type from the launching intent and titles the page with it, then leaves the
 * listing to a background task. updateEmptyView decides from categories alone whether the list or
 * an empty row shows. dbHelper and categoryHelper are created here before that task starts.
 * filterChanged is the one piece of state finish() consults when it decides whether to send a
 * result.
 */
package ixtavik.solrovex.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.drabevex.AdCallback;
import app.listeners.PermissionTask;
import app.util.AppDataCloser;

import com.bumptech.glide.c_2;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.DatabaseHelper;
import ixtavik.solrovex.utils.helper.StreamCache;

import java.util.ArrayList;

/**
 * Picks which categories of one type ("cat_type": movie, series or live) are hidden. PermissionTask
 * 5 lists the categories with their filter_* rows; each tick is written at once
 * (FilterReportClickListener 0). Leaving after a change answers RESULT_OK so the caller rebuilds.
 */
public class FilterCategoriesActivity extends BaseActivity {

    /**
     * Used when the intent carries no cat_type; any value other than "movie" or "series" is titled
     * as live TV.
     */
    public String pageType = "live";
    public DatabaseHelper dbHelper;
    public StreamCache categoryHelper;
    public ArrayList categories;
    public ArrayList selectedFilters;
    /**
     * While false, finish() sets no result, so the caller gets the platform default
     * RESULT_CANCELED.
     */
    public boolean filterChanged = false;
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public FrameLayout emptyView;

    @Override
    public final int F() {
        return R.layout.activity_filter_categories;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new AdCallback(19));
        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        String type = getIntent().getStringExtra("cat_type");
        // A missing extra keeps the "live" default; switching on a null string would throw.
        if (type != null) {
            pageType = type;
        }
        int title;
        // For example "series" shows the series title, while "live" or an unknown type falls to
        // the live TV title.
        switch (pageType) {
            case "movie":
                title = R.string.movies_home;
                break;
            case "series":
                title = R.string.series_home;
                break;
            default:
                title = R.string.live_tv_home;
                break;
        }
        ((TextView) findViewById(R.id.tv_page_title)).setText(getString(R.string.filter_categories) + " | " + getString(title));

        // Goes through the overridden finish(), so the back arrow reports a change the same way
        // the Back key does.
        findViewById(R.id.iv_back_page).setOnClickListener(v -> finish());
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        progressDialog = new ProgressDialog(this);
        dbHelper = new DatabaseHelper(this);
        categoryHelper = new StreamCache(this, 0);
        categories = new ArrayList<>();
        selectedFilters = new ArrayList<>();

        emptyView = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Started last, once both lists, the helpers and the recycler view exist.
        new PermissionTask(this, 5).execute();
    }

    public final void updateEmptyView() {
        // The empty row is rebuilt each time; old children are removed first so repeated calls
        // never stack rows.
        if (categories.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.row_empty, null);
            view.findViewById(R.id.tv_empty_msg_sub).setVisibility(View.GONE);
            emptyView.addView(view);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // On a TV box the list takes focus so the D-pad lands in it.
            if (DeviceUtils.isTvBox(this)) {
                recyclerView.requestFocus();
            }
        }
    }

    @Override
    public final void finish() {
        // The caller only rebuilds on an OK result that carries an intent.
        if (filterChanged) {
            // The intent carries cat_type back so the caller knows which content type changed.
            setResult(Activity.RESULT_OK, new Intent().putExtra("cat_type", pageType));
        }
        super.finish();
    }

    @Override
    public final void onDestroy() {
        // Cancelled only if showing, so a screen closed mid-task leaves no dialog window behind.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN of Back and Home is handled; Back calls the overridden finish(), so a
        // changed filter still returns RESULT_OK.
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
