/*
 * Shows the settings menu as a grid whose entries depend on the login type, the device kind and
 * one stored preference. The click listener gets the same list as the adapter, so it can resolve a
 * clicked position even though conditional entries shift the indexes. onResume recreates the
 * screen once after a theme change.
 */
package ixtavik.solrovex.activity;

import app.util.AppDataCloser;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ActionHandler;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HomeMenuAdapter;
import app.listeners.InsetsPaddingHandler;

import ixtavik.solrovex.R;

import actions.ActivityClickListener;

import com.bumptech.glide.c_2;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import app.data.AppData;

import app.prefs.ApiClient;

import app.model.MenuItem2;

import java.util.ArrayList;

public class SettingActivity extends BaseActivity {

    public ApiClient settings;
    /**
     * Boxed, so it is read through Boolean.TRUE.equals, where null counts as not a TV box.
     */
    public Boolean isTvBox;
    public RecyclerView optionsList;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutResId() { return R.layout.activity_setting; }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        setRequestedOrientation(DEFAULT_VALUE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new InsetsPaddingHandler(9));
        
        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        isTvBox = DeviceUtils.isTvBox(this);

        findViewById(R.id.iv_back_page).setOnClickListener((new ActionHandler(this,15)));
        // On TV boxes the back arrow is hidden and the remote's Back key handles leaving the
        // screen.
        if(Boolean.TRUE.equals(isTvBox))findViewById(R.id.iv_back_page).setVisibility(View.GONE);

        settings = new ApiClient(this);

        optionsList = findViewById(R.id.rv);
        GridLayoutManager layoutManager = new GridLayoutManager(1);
        layoutManager.r1(4);
        optionsList.setLayoutManager(layoutManager);
        optionsList.setNestedScrollingEnabled(false);

        // Insertion order is display order. Because several entries are conditional, an entry's
        // index changes with the login type and device.
        ArrayList<MenuItem2> contentList = new ArrayList<>();
        contentList.add(new MenuItem2(getResources().getString(R.string.general_setting), R.drawable.ic_player_setting));
        contentList.add(new MenuItem2(getResources().getString(R.string.ui), R.drawable.ic_pencil_ruler));
        // The VPN entry appears unless "is_oven" is stored as false; when the key is missing it
        // defaults to true.
        if(Boolean.TRUE.equals(((SharedPreferences) settings.prefs).getBoolean("is_oven", true))) contentList.add(new MenuItem2(getResources().getString(R.string.vpn), R.drawable.ic_vpn));
        // Login type decides several entries. For example, "playlist" adds multiple screen but not
        // stream format, automation or profile, while "stream" and "one_ui" add all four.
        if(settings.getLoginType().equals("stream") || settings.getLoginType().equals("one_ui")) contentList.add(new MenuItem2(getResources().getString(R.string.stream_format), R.drawable.ic_file_settings));
        if(settings.getLoginType().equals("stream") || settings.getLoginType().equals("one_ui") || settings.getLoginType().equals("playlist")) contentList.add(new MenuItem2(getResources().getString(R.string.multiple_screen), R.drawable.ic_grid_view));
        contentList.add(new MenuItem2(getResources().getString(R.string.clear_data), R.drawable.ic_clean_code));
        if(settings.getLoginType().equals("stream") || settings.getLoginType().equals("one_ui")){
            contentList.add(new MenuItem2(getResources().getString(R.string.automation), R.drawable.ic_engineering));
        }
        contentList.add(new MenuItem2(getResources().getString(R.string.player_setting), R.drawable.ic_video_settings));
        contentList.add(new MenuItem2(getResources().getString(R.string.time_format), R.drawable.ic_time));
        contentList.add(new MenuItem2(getResources().getString(R.string.wifi_setting), R.drawable.ic_wifi));
        contentList.add(new MenuItem2(getResources().getString(R.string.download_setting), R.drawable.ic_file_download_not));
        // The device kind is checked again here, so the post-notification entry appears only when
        // the device is not a TV box.
        if(!DeviceUtils.isTvBox(this)) contentList.add(new MenuItem2(getResources().getString(R.string.post_notification), R.drawable.ic_round_notification));
        contentList.add(new MenuItem2(getResources().getString(R.string.notifications), R.drawable.ic_round_notifications));
        contentList.add(new MenuItem2(getResources().getString(R.string.parental_control), R.drawable.ic_player_lock));
        if(settings.getLoginType().equals("stream") || settings.getLoginType().equals("one_ui")) contentList.add(new MenuItem2(getResources().getString(R.string.profile), R.drawable.ic_profile));
        contentList.add(new MenuItem2(getResources().getString(R.string.speed_test), R.drawable.ic_speed));
        // Feedback is offered for every login type except "single_stream".
        if(!settings.getLoginType().equals("single_stream")) contentList.add(new MenuItem2(getResources().getString(R.string.feedback), R.drawable.ic_feedback));
        contentList.add(new MenuItem2(getResources().getString(R.string.privacy_policy), R.drawable.ic_shield_keyhole));
        contentList.add(new MenuItem2(getResources().getString(R.string.terms_and_conditions), R.drawable.ic_todo));
        contentList.add(new MenuItem2(getResources().getString(R.string.about), R.drawable.ic_information));

        HomeMenuAdapter adapter = new HomeMenuAdapter(this, contentList, new ActivityClickListener(13,this,contentList));
        optionsList.setAdapter(adapter);

        // On TV boxes the menu grid takes focus so the D-pad lands on the first entry.
        if(Boolean.TRUE.equals(isTvBox)){
            optionsList.requestFocus();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_HOME) {
            AppDataCloser.closeApp(this);
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public final void onResume() {
        // A theme change is consumed once: cleared first so recreate() does not loop, and
        // recreateActivity is set for the screen behind Settings to recreate on return.
        if(Boolean.TRUE.equals(AppData.themeChanged)){
            AppData.themeChanged = Boolean.FALSE;
            AppData.recreateActivity = Boolean.TRUE;
            recreate();
        }
        // super.onResume is still called after recreate(), because recreate() only schedules the
        // restart and the lifecycle call must complete.
        super.onResume();
    }
}
