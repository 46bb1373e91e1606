/*
 * Two-pane EPG screen. onCreate resolves the category to list with firstCategory and starts
 * EpgTask. onEpgLoaded then records the loaded adapter and the selection and calls loadChannels.
 * loadChannels shows the channel's name, clears the guide and requests that channel's short EPG.
 * showEpgList draws a guide as plain TextView rows; it is called directly with null when there is
 * no connection, and it is static so it can be given the activity from outside.
 */
package ixtavik.solrovex.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.EncrypterUtils;
import androidx.nemosofts.utils.FormatUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeListAdapter;
import app.content.loader.RemoteLoadTask;
import app.drabevex.AdCallback;
import app.iptv.ui.AppUtils;
import app.listeners.EpgTask;
import app.model.Category;
import app.model.Channel;
import app.prefs.ApiClient;
import app.solrovex.handler.ChannelCallbackHandler;
import app.util.AppDataCloser;

import com.bumptech.glide.c_2;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.StreamCache;

import model.EpgEntry;

import java.util.ArrayList;

/**
 * EPG, first style: the channels of one live category ("cat_id", else the first category) on the
 * left (EpgTask EPGOne), the programme guide of the selected channel on the right (RemoteLoadTask 1,
 * ChannelCallbackHandler 22). A tap on a channel goes through ClickDispatcher 11.
 */
public class EPGOneActivity extends BaseActivity {

    public StreamCache epgHelper;
    public ApiClient spHelper;
    /** Category whose channels are listed. */
    public String streamId = "";
    public ArrayList<Channel> epgList;
    // The channel list adapter; categoryAdapter is the same adapter once the list is loaded.
    public MultiTypeListAdapter epgAdapter;
    public MultiTypeListAdapter categoryAdapter;
    public RecyclerView rvEpg;
    /**
     * loadChannels reads categoryPosition and copies it here only when it is in range, so the two
     * differ only while a new selection is pending.
     */
    public int selectedPosition = 0;
    public int categoryPosition = 0;
    public ProgressBar progressBar;
    public TextView channelTitle;
    public LinearLayout guideList;

    @Override
    public final int F() {
        return R.layout.activity_epg_one;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new AdCallback(14));
        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(v -> finish());
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        epgHelper = new StreamCache(this, 0);
        spHelper = new ApiClient(this);
        epgList = new ArrayList<>();
        // The category is resolved before EpgTask is started.
        streamId = firstCategory(this, epgHelper);

        progressBar = findViewById(R.id.pb);
        // Hidden at the start. The code on this screen never shows it.
        progressBar.setVisibility(View.GONE);
        channelTitle = findViewById(R.id.tv_epg_channel);
        guideList = findViewById(R.id.ll_epg_list);

        rvEpg = findViewById(R.id.rv_epg);
        rvEpg.setLayoutManager(new LinearLayoutManager(1));
        rvEpg.setItemAnimator(new DefaultItemAnimator());

        new EpgTask(this).execute();
    }

    /** The "cat_id" extra, or the first stored live category. */
    public static String firstCategory(BaseActivity activity, StreamCache helper) {
        // Example: a "cat_id" extra of "12" returns "12". A missing or empty extra falls back to
        // the id of the first stored live category, and with no stored categories the result is
        // "".
        String id = activity.getIntent().getStringExtra("cat_id");
        if (id != null && !id.isEmpty()) {
            return id;
        }
        ArrayList categories = helper.getCategories("json_live_cat");
        return categories.isEmpty() ? "" : ((Category) categories.get(0)).id;
    }

    /** The channel list is shown: its adapter takes the taps, and the first guide loads. */
    public final void onEpgLoaded() {
        // The adapter that EpgTask attached becomes categoryAdapter. categoryPosition takes
        // selectedPosition, 0 on the first load, so the first guide shown is for that channel.
        categoryAdapter = epgAdapter;
        categoryPosition = selectedPosition;
        loadChannels();
    }

    /** Loads the programme guide of the channel at categoryPosition. */
    public final void loadChannels() {
        // An out-of-range position, an empty channel list included, returns without changing the
        // title or the guide that are shown.
        if (categoryPosition < 0 || categoryPosition >= epgList.size()) {
            return;
        }
        selectedPosition = categoryPosition;
        Channel channel = epgList.get(categoryPosition);
        channelTitle.setText(channel.name);
        // The old programmes are cleared before the request, so they do not stay under the new
        // channel's title while it loads.
        guideList.removeAllViews();
        // With no connection no request is made, and null makes showEpgList show the no-data row.
        if (!NetworkUtils.isConnected(this)) {
            showEpgList(this, null);
            return;
        }
        // Asks for get_short_epg with the channel's stream_id and the stored user name and
        // password.
        new RemoteLoadTask(this, new ChannelCallbackHandler(this, 22), AppUtils.buildActionFormWithExtra(
                "get_short_epg", "stream_id", channel.streamId,
                spHelper.getUserName(), spHelper.getPassword())).execute();
    }

    /** One row per programme (time range and title); null shows the no-data row. */
    public static void showEpgList(EPGOneActivity activity, ArrayList list) {
        activity.guideList.removeAllViews();
        // A null list and an empty list both produce a single no-data row.
        if (list == null || list.isEmpty()) {
            TextView empty = new TextView(activity);
            empty.setText(R.string.err_no_data_found);
            empty.setTextColor(activity.getColor(R.color.text_primary));
            activity.guideList.addView(empty);
            return;
        }
        // The 12-hour setting is read once and used for every row of this list.
        boolean is12 = activity.spHelper.is12Format();
        for (Object item : list) {
            EpgEntry entry = (EpgEntry) item;
            TextView row = new TextView(activity);
            // Each row is the start time, " - ", the end time, three spaces and then the title,
            // decoded from Base64.
            row.setText(FormatUtils.getTimestamp(entry.start, is12) + " - " + FormatUtils.getTimestamp(entry.end, is12)
                    + "   " + EncrypterUtils.decodeBase64(entry.title));
            row.setTextColor(activity.getColor(R.color.text_primary));
            // setPadding takes pixels, so the 8 is not scaled with screen density.
            row.setPadding(0, 8, 0, 8);
            activity.guideList.addView(row);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action is handled: back closes the screen, home goes to
        // AppDataCloser.handleHomeKey, and every other key falls through.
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
