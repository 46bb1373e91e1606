/*
 * Edits the automatic-update settings. Three checkboxes cover live, movies and series, and each
 * starts from a stored flag that defaults to true. An interval in hours is read from "add_data"
 * and defaults to 5 when the key is absent. Saving goes through a listener that receives the three
 * checkbox views, and the interval row has its own listener.
 */
package ixtavik.solrovex.activity;

import app.util.AppDataCloser;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.utils.DeviceUtils;

import app.listeners.InsetsPaddingHandler;
import app.listeners.PasswordDialogClickListener;
import app.listeners.SettingAutomationClickListener;

import ixtavik.solrovex.R;

import com.bumptech.glide.c_2;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import app.prefs.ApiClient;

import app.util.StringUtils;

public class SettingAutomationActivity extends BaseActivity {

    public ApiClient settings;
    /**
     * Loaded in onCreate and shown as the interval label; it stays 0 only until then.
     */
    public int hours = 0;
    public static final int DEFAULT_VALUE = 0;
    public TextView updateIntervalText;

    @Override
    public final int getLayoutResId() { return R.layout.activity_setting_automation; }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        setRequestedOrientation(DEFAULT_VALUE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new InsetsPaddingHandler(10));
        
        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));
        findViewById(R.id.iv_back_page).setOnClickListener(new SettingAutomationClickListener(this, 0));
        boolean isTvBox = DeviceUtils.isTvBox(this);
        if(isTvBox){
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        settings = new ApiClient(this);

        updateIntervalText = findViewById(R.id.tv_auto_update);
        CheckBox cboxAutoUpdateLive = findViewById(R.id.cbox_auto_update_live);
        cboxAutoUpdateLive.setChecked(((SharedPreferences) settings.prefs).getBoolean("auto_update_live", true));
        CheckBox cboxAutoUpdateMovies = findViewById(R.id.cbox_auto_update_movies);
        cboxAutoUpdateMovies.setChecked(((SharedPreferences) settings.prefs).getBoolean("auto_update_movies", true));
        CheckBox cboxAutoUpdateSeries = findViewById(R.id.cbox_auto_update_series);
        cboxAutoUpdateSeries.setChecked(((SharedPreferences) settings.prefs).getBoolean("auto_update_series", true));

        hours = ((SharedPreferences) settings.prefs).getInt("add_data", 5);

        findViewById(R.id.ll_auto_update).setOnClickListener(new SettingAutomationClickListener(this, 1));
        // The save listener receives the three checkbox views so it can read their checked states
        // when it is clicked.
        findViewById(R.id.ll_btn_save).setOnClickListener(new PasswordDialogClickListener(this, cboxAutoUpdateLive, cboxAutoUpdateMovies, cboxAutoUpdateSeries, 0));
        StringBuilder Hours = new StringBuilder();
        // The label is built from the stored hours and the suffix " Hours", using a new builder
        // each time onCreate runs.
        updateIntervalText.setText(StringUtils.concat(hours, " Hours", Hours));
        // On TV boxes focus starts on the first checkbox for D-pad navigation.
        if(isTvBox) {
            findViewById(R.id.cbox_auto_update_live).requestFocus();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back just finishes this screen, so unsaved checkbox changes are not written here.
        if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_HOME) {
            AppDataCloser.closeApp(this);
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }
}
