/*
 * Shows the catch-up programmes of one channel. onCreate reads the stream extras and builds empty
 * lists. If the device is online, it starts a get_simple_data_table request for the stream id with
 * the saved user name and password, and CatchUpHolder kind 0 receives the result. If it is
 * offline, it shows a toast and the empty state. updateState, setContentVisible and showEmpty
 * switch between the date tabs, the programme list and an inflated empty row. Back finishes the
 * screen and Home closes every activity of the app.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.RecyclerView;

import app.content.loader.RemoteLoadTask;
import app.drabevex.AdCallback;
import app.iptv.ui.AppUtils;
import app.model.CatchUpEntry;
import app.model.SeasonItem;
import app.prefs.ApiClient;
import app.util.AppDataCloser;

import com.bumptech.glide.c_2;

import db.CatchUpHolder;

import ixtavik.solrovex.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Catch-up programmes of one channel (extras stream_id, stream_name, stream_icon). RemoteLoadTask 2
 * loads the archived listings, PermissionTask 1 turns them into date tabs, EpgTask (CatchUpEpgActivity)
 * shows one date, and a programme plays through ClickDispatcher 8.
 */
public class CatchUpEpgActivity extends BaseActivity {

    public ApiClient sharedPref;
    public ApiClient settings;
    public ProgressDialog progressDialog;
    public ProgressBar progressBar;
    public FrameLayout emptyView;
    public RecyclerView rvTab;
    public RecyclerView rvEpg;

    /**
     * These start empty so a missing extra never leaves a null here.
     */
    public String streamId = "";
    public String streamName = "";
    public String streamIcon = "";

    // All archived programmes of the channel; epgList is the same list.
    public ArrayList<CatchUpEntry> items;
    public ArrayList<CatchUpEntry> epgList;
    // The programmes of the selected date.
    public ArrayList<CatchUpEntry> filteredList;
    // One tab per day; dateList is the same list.
    public ArrayList<SeasonItem> dateTabs;
    public ArrayList<SeasonItem> dateList;

    /**
     * Reads an entry's startTime, the listing's start_timestamp (seconds since the epoch): a lenient
     * seconds field counted from 1970-01-01 UTC gives that instant. dateParser is the same format.
     */
    public DateFormat dateFormat;
    public DateFormat dateParser;

    /**
     * The base activity inflates this layout.
     */
    @Override
    public final int F() {
        return R.layout.activity_catch_up_epg;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new AdCallback(7));
        c_2.t(this);
        c_2.u(this);

        // Themes 2 and 3 get fixed backgrounds; other themes get the ThemeEngine page background.
        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(v -> finish());
        // On a TV box the back icon is hidden, and the remote's back key is handled in onKeyDown.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        String id = getIntent().getStringExtra("stream_id");
        String name = getIntent().getStringExtra("stream_name");
        String icon = getIntent().getStringExtra("stream_icon");
        // Null extras become empty strings, so the title and the request never carry the text
        // null.
        streamId = id != null ? id : "";
        streamName = name != null ? name : "";
        streamIcon = icon != null ? icon : "";
        ((TextView) findViewById(R.id.tv_page_title)).setText(getString(R.string.catch_up_home) + " | " + streamName);

        sharedPref = new ApiClient(this);
        // This is the same ApiClient under two names.
        settings = sharedPref;
        progressDialog = new ProgressDialog(this);

        items = new ArrayList<>();
        // The two names point to one list, so filling either one fills both. The same holds for
        // dateList and dateTabs.
        epgList = items;
        filteredList = new ArrayList<>();
        dateTabs = new ArrayList<>();
        dateList = dateTabs;

        // For example, parsing "3600" gives 01:00 UTC on 1970-01-01.
        SimpleDateFormat format = new SimpleDateFormat("s", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        dateFormat = format;
        dateParser = format;

        progressBar = findViewById(R.id.pb);
        // The bar starts hidden; the load shows its own progress.
        progressBar.setVisibility(View.GONE);
        emptyView = findViewById(R.id.fl_empty);
        rvTab = findViewById(R.id.rv_tab);
        rvEpg = findViewById(R.id.rv_epg);

        // The request needs the saved user name and password together with the stream id.
        if (NetworkUtils.isConnected(this)) {
            new RemoteLoadTask(this, new CatchUpHolder(this, 0), AppUtils.buildActionFormWithExtra(
                    "get_simple_data_table", "stream_id", streamId,
                    sharedPref.getUserName(), sharedPref.getPassword())).execute();
        } else {
            Toasty.makeText(this, getString(R.string.err_internet_not_connected), 0);
            // false hides the date tabs and puts the empty row in place of the list.
            updateState(false);
        }
    }

    /** With no archived programme at all, the tabs and the list give way to the empty row. */
    public final void updateState(boolean hasData) {
        setContentVisible(hasData);
    }

    public final void setContentVisible(boolean visible) {
        // Without data the tabs are hidden too, and showEmpty receives the opposite flag.
        rvTab.setVisibility(visible ? View.VISIBLE : View.GONE);
        showEmpty(!visible);
    }

    /** Shows the programme list, or the empty row in its place (the date tabs stay). */
    public final void showEmpty(boolean empty) {
        if (empty) {
            rvEpg.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            // Old rows are removed first, so repeated calls show one empty row, not a stack.
            emptyView.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // There is no parent at inflation, so addView below attaches the row.
            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.row_empty, null);
            // Only the main message is shown; the sub line stays hidden.
            view.findViewById(R.id.tv_empty_msg_sub).setVisibility(View.GONE);
            emptyView.addView(view);
        } else {
            rvEpg.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        // A dialog still showing is cancelled before the activity goes away.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key press counts, so one press acts once.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_HOME) {
                // finishAffinity closes every activity of the app, not just this screen.
                AppDataCloser.closeApp(this);
                return true;
            }
        }
        // Other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
}
