/*
 * Runs one search of the cached lists per submitted query and shows the results in a grid.
 * onCreate must run first, because it stores the input, progress bar, empty container and grid
 * that the other methods use. It also reads the "page" extra into page, builds the title from it,
 * and wires the back icon, the search icon and the keyboard action to numbered listeners.
 * performSearch turns page and the trimmed text into a single loader task with a callback built on
 * this activity. setEmptyState switches the screen between the grid and an inflated empty row.
 */
package ixtavik.solrovex.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.content.loader.ContentLoadTask;
import app.content.loader.RemoteLoadTask;
import app.listeners.CallbackDispatcher;
import app.listeners.EditorActionHandler;
import app.listeners.InsetsPaddingHandler;
import app.listeners.SearchClickListener;
import app.listeners.SearchResultCallback;
import app.util.AppDataCloser;

import com.bumptech.glide.c_2;

import ixtavik.solrovex.R;

/**
 * Search screen. The "page" extra picks what is searched: Movie and MoviePlaylist go through
 * ContentLoadTask mode 1 (CallbackDispatcher 10), Live and LivePlaylist through ContentLoadTask
 * mode 0 and Series through RemoteLoadTask mode 0 (both SearchResultCallback); all search the
 * cached lists.
 */
public class SearchActivity extends BaseActivity {

    /**
     * Default when the intent has no "page" extra. "Movie" matches no case label in either switch,
     * so it takes both default branches: the movies title and the non-playlist ContentLoadTask.
     * Any unrecognised value behaves the same way.
     */
    public String page = "Movie";
    public EditText searchInput;
    public ProgressBar progressBar;
    // Both names are the same empty-state container.
    public FrameLayout emptyView;
    public FrameLayout emptyLayout;
    public RecyclerView recyclerView;

    @Override
    public final int F() {
        return R.layout.activity_search;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new InsetsPaddingHandler(6));
        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        // A missing extra keeps the default, so page is never null. The string switches below rely
        // on this, because switching on a null String throws NullPointerException.
        String extra = getIntent().getStringExtra("page");
        if (extra != null) {
            page = extra;
        }
        int section;
        // This switch sets only the title. Example: "LivePlaylist" gives the search string, " | ",
        // then the live_tv_home string. "MoviePlaylist" falls to default and gets movies_home.
        switch (page) {
            case "Series":
                section = R.string.series_home;
                break;
            case "Live":
            case "LivePlaylist":
                section = R.string.live_tv_home;
                break;
            default:
                section = R.string.movies_home;
                break;
        }
        ((TextView) findViewById(R.id.tv_page_title)).setText(getString(R.string.search) + " | " + getString(section));

        findViewById(R.id.iv_back_page).setOnClickListener(new SearchClickListener(this, 0));
        // On a TV box the on-screen back icon is hidden and the remote's back key, handled in
        // onKeyDown, closes the screen. The listener stays attached, but a GONE view gets no
        // clicks.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }
        findViewById(R.id.iv_search).setOnClickListener(new SearchClickListener(this, 1));

        searchInput = findViewById(R.id.edt_search);
        searchInput.setOnEditorActionListener(new EditorActionHandler(this, 7));

        progressBar = findViewById(R.id.pb);
        progressBar.setVisibility(View.GONE);
        emptyView = findViewById(R.id.fl_empty);
        // Both fields hold the same instance, so a visibility change made through either name is
        // seen through the other.
        emptyLayout = emptyView;

        recyclerView = findViewById(R.id.rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(1);
        // The span count set right after construction replaces the 1 passed to the constructor:
        // six columns on a TV box, five elsewhere.
        gridLayoutManager.setSpanCount(DeviceUtils.isTvBox(this) ? 6 : 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        searchInput.requestFocus();
    }

    /** Runs the search for the typed text with the loader that matches the page. */
    public final void performSearch() {
        // Trimming drops outer spaces, so input made only of spaces counts as empty. A toast is
        // shown and no task starts.
        String query = searchInput.getText().toString().trim();
        if (query.isEmpty()) {
            Toasty.makeText(this, getString(R.string.err_cannot_empty), 0);
            return;
        }
        // The Boolean given to ContentLoadTask is TRUE only for the two Playlist pages. Example:
        // "MoviePlaylist" gives TRUE with CallbackDispatcher kind 10, while "Movie" reaches
        // default and gives FALSE with the same callback. Every call builds and executes a new
        // task.
        switch (page) {
            case "MoviePlaylist":
                new ContentLoadTask(this, Boolean.TRUE, query, new CallbackDispatcher(this, 10)).execute();
                break;
            case "Series":
                new RemoteLoadTask(this, query, new SearchResultCallback(this, 0)).execute();
                break;
            case "Live":
                new ContentLoadTask(this, Boolean.FALSE, query, new SearchResultCallback(this, 1)).execute();
                break;
            case "LivePlaylist":
                new ContentLoadTask(this, Boolean.TRUE, query, new SearchResultCallback(this, 1)).execute();
                break;
            default:
                new ContentLoadTask(this, Boolean.FALSE, query, new CallbackDispatcher(this, 10)).execute();
                break;
        }
    }

    public final void setEmpty(boolean empty) {
        setEmptyState(empty);
    }

    /** Shows the results, or the empty row (its subtitle hidden) in place of the list. */
    public final void setEmptyState(boolean empty) {
        if (empty) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            // Old children are removed first, so repeated calls leave exactly one empty row
            // instead of stacking them.
            emptyView.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With no parent at inflation, the root layout_* attributes of row_empty are not
            // applied; the view gets its layout params from addView below.
            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.row_empty, null);
            view.findViewById(R.id.tv_empty_msg_sub).setVisibility(View.GONE);
            emptyView.addView(view);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // On a TV box focus moves to the grid so the remote can step through the results at
            // once.
            if (DeviceUtils.isTvBox(this)) {
                recyclerView.requestFocus();
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN events are acted on. Back and home return true, so super never sees
        // them; every other key, and every key-up, goes to super.onKeyDown.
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
