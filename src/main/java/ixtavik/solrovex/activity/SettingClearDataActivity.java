/*
 * Settings screen that lists data-clearing actions in a two-column grid. On creation it adds up
 * the sizes of the internal and external cache directories, formats the total, and then builds the
 * menu. The first entry always shows the cache label with that size. Five more entries appear only
 * when the stored login type is "one_ui" or "stream". The adapter is created once and keeps a
 * reference to the same items list, so later rebuilds change that list in place and notify the
 * adapter. runClearAfterDelay shows a progress dialog and posts work half a second later on the
 * main thread, and the database helper is closed when the activity is destroyed.
 */
package ixtavik.solrovex.activity;

import app.util.AppDataCloser;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.m_2;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.ActionHandler;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.FormatUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GalleryAdapter;
import app.listeners.TaskHandler;
import app.listeners.InsetsPaddingHandler;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.DatabaseHelper;

import com.bumptech.glide.c_2;

import androidx.activity.EdgeToEdge;
import app.prefs.ApiClient;

import app.model.MenuItem2;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class SettingClearDataActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;
    public ApiClient preferences;
    public Boolean isTvBox;

    /**
     * Handed to the adapter when it is built; refreshItems clears and refills this same instance,
     * so it must not be replaced with a new list.
     */
    public ArrayList items;

    public DatabaseHelper appHelper;
    public GalleryAdapter adapter;

    public Boolean clearedChannels = false, clearedMovies = false, clearedSeries = false, clearedPlaybackMovies = false, clearedPlaybackEpisodes = false;
    /**
     * Set once in onCreate and only read by refreshItems, so the cache label keeps that value
     * until this field changes.
     */
    public String cacheSizeText;

    @Override
    public final int F() {
        return R.layout.activity_setting_clear_data;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new InsetsPaddingHandler(11));

        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        // Kept in a field because refreshItems also checks it to decide whether to move focus into
        // the grid.
        isTvBox = DeviceUtils.isTvBox(this);

        findViewById(R.id.iv_back_page).setOnClickListener(new ActionHandler(this, 16));
        if (Boolean.TRUE.equals(isTvBox)) {
            // Only the icon is hidden on TV boxes; its click handler stays attached.
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        preferences = new ApiClient(this);
        appHelper = new DatabaseHelper(this);

        progressDialog = new ProgressDialog(this);

        items = new ArrayList<>();
        recyclerView = findViewById(R.id.rv);
        GridLayoutManager manager = new GridLayoutManager(2);
        manager.r1(2);
        recyclerView.setLayoutManager(manager);

        // Dynamically calculate the real cache size of the app in bytes.
        try {
            // getExternalCacheDir can return null, and getDirectorySize then returns 0 for it
            // because the failure is caught inside; for example, 3 MB internal plus a null
            // external directory gives 3 MB.
            long totalSize = getDirectorySize(getCacheDir()) + getDirectorySize(getExternalCacheDir());
            cacheSizeText = FormatUtils.formatFileSize(totalSize);
        } catch (Exception e) {
            // Reached only if something outside getDirectorySize throws, such as the formatting
            // call.
            cacheSizeText = "0 MB";
        }

        // Must run after cacheSizeText is set, otherwise string concatenation would put "null"
        // into the first label.
        refreshItems();
    }

    /**
     * Recursively sums file lengths: directories recurse and plain files add their length. For
     * example, files of 100 and 200 bytes plus a subfolder holding 50 bytes give 350. A null
     * directory, or a listing that returns null, throws inside the try and yields 0. If an error
     * happens partway through, the method returns the sum of the entries it had already counted.
     */
    public static long getDirectorySize(File d) {
        long s = 0;
        try {
            for (final File f : Objects.requireNonNull(d.listFiles())) {
                if (f != null && f.isDirectory()) s += getDirectorySize(f);
                else if (f != null && f.isFile()) s += f.length();
            }
        } catch (Exception ignored) {
        }
        return s;
    }

    public final void runClearAfterDelay(String streamId, String streamType) {
        // An empty id returns before the dialog is shown, and a null id throws here.
        if (streamId.isEmpty()) return;
        progressDialog.show();
        // The dialog is shown first so it is already visible during the 500 ms wait. The posted
        // task receives this activity and both arguments.
        new Handler(Looper.getMainLooper()).postDelayed(new m_2(this, streamId, streamType, 10), 500);
    }

    public final void refreshItems() {
        // Cleared rather than reassigned because the adapter holds this exact list.
        if (!items.isEmpty()) items.clear();

        items.add(new MenuItem2(getResources().getString(R.string.clear_cache) + " " + cacheSizeText, R.drawable.ic_clean_code));

        // The order of these adds fixes each action's position. With these login types the list
        // has six entries (cache at 0, channels at 1 through playback episodes at 5); with any
        // other type it has only the cache entry.
        if (preferences.getLoginType().equals("one_ui") || preferences.getLoginType().equals("stream")) {
            items.add(new MenuItem2(getResources().getString(R.string.clear_channels), R.drawable.ic_trash));
            items.add(new MenuItem2(getResources().getString(R.string.clear_movies), R.drawable.ic_trash));
            items.add(new MenuItem2(getResources().getString(R.string.clear_series), R.drawable.ic_trash));
            items.add(new MenuItem2(getResources().getString(R.string.clear_playback_movies), R.drawable.ic_trash));
            items.add(new MenuItem2(getResources().getString(R.string.clear_playback_episodes), R.drawable.ic_trash));
        }

        // First call builds and attaches the adapter; later calls only refresh it, because the
        // list it holds was already refilled above.
        if (adapter == null) {
            adapter = new GalleryAdapter(items, new TaskHandler(this, 4), 0);
            recyclerView.setAdapter(adapter);
            if (Boolean.TRUE.equals(isTvBox)) {
                // On TV boxes focus starts in the grid, since the back icon is hidden there.
                recyclerView.requestFocus();
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        // Errors from closing are ignored so that super.onDestroy is still reached.
        try {
            appHelper.close();
        } catch (Exception e) {
        }
        super.onDestroy();
    }
}
