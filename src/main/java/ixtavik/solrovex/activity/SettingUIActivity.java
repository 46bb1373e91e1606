/*
 * Builds a landscape settings screen whose toggles, blur radius and theme buttons are all filled
 * from the ApiClient preferences when onCreate runs. Which controls appear depends on three stored
 * values: the "is_theme" style number, the login type and the download flag. Taps are handed to
 * SettingUIActionListener instances, each built with its own integer code, and to one
 * SettingUIClickListener that receives every checkbox for saving. A theme choice goes through
 * applyThemeAndRecreate, which stores the new mode and page and then rebuilds the activity, so
 * onCreate runs again and highlights the button for the stored page.
 */
package ixtavik.solrovex.activity;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.theme.ColorUtils;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.nemosofts.utils.DeviceUtils;

import app.listeners.InsetsPaddingHandler;
import app.listeners.SettingUIActionListener;
import app.listeners.SettingUIClickListener;

import ixtavik.solrovex.R;

import com.bumptech.glide.c_2;

import androidx.activity.EdgeToEdge;
import app.data.AppData;

import app.prefs.ApiClient;

import app.util.AppDataCloser;

public class SettingUIActivity extends BaseActivity {

    /**
     * Copy of the stored blur radius, kept next to the text view that shows it; stays 0 until
     * onCreate reads the preference.
     */
    public int blurRadius = 0;

    public TextView tvBlurRadius;
    public TextView tvClassic, tvDarkGrey, tvDark, tvDarkBlue;
    public ApiClient prefs;
    public ThemeEngine themeEngine;

    @Override
    public final int getLayoutResourceId() {
        return R.layout.activity_setting_ui;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Orientation is locked before super.onCreate, and every findViewById below comes after
        // super.onCreate, so the layout from getLayoutResourceId must already be in place by then.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new InsetsPaddingHandler(18));
        c_2.t(this);
        c_2.u(this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getBackgroundResource(this));

        themeEngine = new ThemeEngine(this);

        findViewById(R.id.iv_back_page).setOnClickListener(new SettingUIActionListener(this, 0));
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        prefs = new ApiClient(this);

        CheckBox cBoxShimmeringHome = findViewById(R.id.cbox_shimmering_home);
        CheckBox cBoxShimmeringDetails = findViewById(R.id.cbox_shimmering_details);

        cBoxShimmeringHome.setChecked(prefs.isShimmeringHome());
        cBoxShimmeringDetails.setChecked(prefs.isShimmeringDetails());

        CheckBox cBoxTitle = findViewById(R.id.cbox_card_title);
        // Checkbox states are read straight from the shared preferences, and each falls back to
        // true when the key has never been written.
        cBoxTitle.setChecked(((SharedPreferences) prefs.preferences).getBoolean("ui_card_title", true));

        CheckBox cBoxStreamOpt = findViewById(R.id.cbox_cast);
        cBoxStreamOpt.setChecked(((SharedPreferences) prefs.preferences).getBoolean("ui_cast", true));

        CheckBox cBoxDownload = findViewById(R.id.cbox_download);
        cBoxDownload.setChecked(((SharedPreferences) prefs.preferences).getBoolean("ui_download", true));
        // Download is hidden whenever downloads are disabled, no matter which login type is used
        // further down.
        if (!prefs.isDownloadEnabled()) {
            cBoxDownload.setVisibility(View.GONE);
        }

        // The style number defaults to 0 and is reused below to decide whether the theme row is
        // shown.
        int themeStyle = ((SharedPreferences) prefs.preferences).getInt("is_theme", 0);
        CheckBox cBoxSnowFall = findViewById(R.id.cbox_snow_fall);
        cBoxSnowFall.setChecked(((SharedPreferences) prefs.preferences).getBoolean("switch_snow_fall", true));
        // Snow fall can only be toggled under style 6; under any other style it is hidden but
        // still holds its stored value.
        if (themeStyle == 6) {
            cBoxSnowFall.setVisibility(View.VISIBLE);
        } else {
            cBoxSnowFall.setVisibility(View.GONE);
        }

        CheckBox cboxSubtitle = findViewById(R.id.cbox_subtitle);
        CheckBox cboxVR = findViewById(R.id.cbox_vr);

        cboxSubtitle.setChecked(((SharedPreferences) prefs.preferences).getBoolean("ui_player_subtitle", true));
        cboxVR.setChecked(((SharedPreferences) prefs.preferences).getBoolean("ui_player_vr", true));

        // Blur Radius
        tvBlurRadius = findViewById(R.id.tv_blur_radius);
        blurRadius = prefs.getBlurRadius();
        tvBlurRadius.setText(String.valueOf(blurRadius));
        // Code 1 on the blur row, while code 0 is on the back button; the theme buttons below use
        // codes 2 to 5.
        findViewById(R.id.ll_blur_radius).setOnClickListener(new SettingUIActionListener(this, 1));

        // All eight checkboxes are passed, including ones hidden further down, so hidden ones
        // reach the listener with the state loaded from preferences.
        findViewById(R.id.ll_btn_save).setOnClickListener(new SettingUIClickListener(this, cBoxTitle, cBoxDownload, cBoxStreamOpt, cBoxShimmeringHome, cBoxShimmeringDetails, cboxSubtitle, cboxVR, cBoxSnowFall));

        // A "playlist" login hides shimmering details, cast, download and blur radius;
        // "single_stream" hides those and the card title as well; any other login type keeps them
        // all.
        if (prefs.getLoginType().equals("playlist")) {
            cBoxShimmeringDetails.setVisibility(View.GONE);
            cBoxStreamOpt.setVisibility(View.GONE);
            cBoxDownload.setVisibility(View.GONE);
            findViewById(R.id.ll_blur_radius).setVisibility(View.GONE);
        } else if (prefs.getLoginType().equals("single_stream")) {
            cBoxShimmeringDetails.setVisibility(View.GONE);
            cBoxStreamOpt.setVisibility(View.GONE);
            cBoxDownload.setVisibility(View.GONE);
            cBoxTitle.setVisibility(View.GONE);
            findViewById(R.id.ll_blur_radius).setVisibility(View.GONE);
        }

        // Styles 1 and 4 through 10 show the theme row and give it focus; styles 0, 2, 3 and any
        // other value hide it and move focus to the card title checkbox instead.
        if (themeStyle == 1 || themeStyle == 4 || themeStyle == 5 || themeStyle == 6 || themeStyle == 7 || themeStyle == 8 || themeStyle == 9 || themeStyle == 10) {
            findViewById(R.id.ll_theme).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_theme).requestFocus();
        } else {
            findViewById(R.id.ll_theme).setVisibility(View.GONE);
            findViewById(R.id.cbox_card_title).requestFocus();
        }

        tvClassic = findViewById(R.id.tv_classic);
        tvDarkGrey = findViewById(R.id.tv_dark_grey);
        tvDark = findViewById(R.id.tv_dark);
        tvDarkBlue = findViewById(R.id.tv_dark_blue);

        // The listener codes run Classic 2, Dark Grey 3, Dark Blue 4, Dark 5, which is not the
        // order of the page numbers checked below.
        tvClassic.setOnClickListener(new SettingUIActionListener(this, 2));
        tvDarkGrey.setOnClickListener(new SettingUIActionListener(this, 3));
        tvDarkBlue.setOnClickListener(new SettingUIActionListener(this, 4));
        tvDark.setOnClickListener(new SettingUIActionListener(this, 5));

        // Exactly one of the four buttons gets the accent background and white text: page 0 is
        // Classic, 1 is Dark, 2 is Dark Grey, 3 is Dark Blue. Any other page leaves all four as
        // the layout defines them.
        int themeMode = themeEngine.getThemePage();
        if (themeMode == 0) {
            tvClassic.setBackgroundResource(R.drawable.focused_btn_accent);
            tvDarkGrey.setBackgroundResource(R.drawable.focused_save_btn);
            tvDarkBlue.setBackgroundResource(R.drawable.focused_save_btn);
            tvDark.setBackgroundResource(R.drawable.focused_save_btn);

            tvClassic.setTextColor(ColorUtils.colorWhite(this));
            tvDarkGrey.setTextColor(ColorUtils.colorTitle(this));
            tvDarkBlue.setTextColor(ColorUtils.colorTitle(this));
            tvDark.setTextColor(ColorUtils.colorTitle(this));
        } else if (themeMode == 1) {
            tvClassic.setBackgroundResource(R.drawable.focused_save_btn);
            tvDarkGrey.setBackgroundResource(R.drawable.focused_save_btn);
            tvDarkBlue.setBackgroundResource(R.drawable.focused_save_btn);
            tvDark.setBackgroundResource(R.drawable.focused_btn_accent);

            tvClassic.setTextColor(ColorUtils.colorTitle(this));
            tvDarkGrey.setTextColor(ColorUtils.colorTitle(this));
            tvDarkBlue.setTextColor(ColorUtils.colorTitle(this));
            tvDark.setTextColor(ColorUtils.colorWhite(this));

        } else if (themeMode == 2) {
            tvClassic.setBackgroundResource(R.drawable.focused_save_btn);
            tvDarkGrey.setBackgroundResource(R.drawable.focused_btn_accent);
            tvDarkBlue.setBackgroundResource(R.drawable.focused_save_btn);
            tvDark.setBackgroundResource(R.drawable.focused_save_btn);

            tvClassic.setTextColor(ColorUtils.colorTitle(this));
            tvDarkGrey.setTextColor(ColorUtils.colorWhite(this));
            tvDarkBlue.setTextColor(ColorUtils.colorTitle(this));
            tvDark.setTextColor(ColorUtils.colorTitle(this));
        } else if (themeMode == 3) {
            tvClassic.setBackgroundResource(R.drawable.focused_save_btn);
            tvDarkGrey.setBackgroundResource(R.drawable.focused_save_btn);
            tvDarkBlue.setBackgroundResource(R.drawable.focused_btn_accent);
            tvDark.setBackgroundResource(R.drawable.focused_save_btn);

            tvClassic.setTextColor(ColorUtils.colorTitle(this));
            tvDarkGrey.setTextColor(ColorUtils.colorTitle(this));
            tvDarkBlue.setTextColor(ColorUtils.colorWhite(this));
            tvDark.setTextColor(ColorUtils.colorTitle(this));
        }

    }

    /**
     * The mode and page are written before recreate(), so the new instance reads them in onCreate
     * and highlights the chosen button; AppData.themeChanged is set at the same time so other code
     * can see that the theme changed.
     */
    public final void applyThemeAndRecreate(Boolean isDark, int theme) {
        themeEngine.setThemeMode(isDark);
        themeEngine.setThemePage(theme);
        AppData.themeChanged = true;
        recreate();
    }
}
