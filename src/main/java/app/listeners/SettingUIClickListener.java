/*
 * Saves the UI settings screen on click: swaps the save label for a progress bar, writes each
 * check box state and the blur radius into preferences, sets AppData.uiChanged, then after 500 ms
 * runs ActivityActionTask with action 17 on the screen.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;

import app.data.AppData;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.SettingUIActivity;

public final class SettingUIClickListener implements View.OnClickListener {
    public final SettingUIActivity activity;
    public final CheckBox cardTitleBox;
    public final CheckBox downloadBox;
    public final CheckBox castBox;
    public final CheckBox shimmerHomeBox;
    public final CheckBox shimmerDetailsBox;
    public final CheckBox subtitleBox;
    public final CheckBox vrBox;
    public final CheckBox snowFallBox;

    /**
     * The check boxes are held by reference, so their state is read when the click happens, not
     * when the listener is built.
     */
    public SettingUIClickListener(SettingUIActivity activity,
                                  CheckBox cardTitleBox, CheckBox downloadBox, CheckBox castBox,
                                  CheckBox shimmerHomeBox, CheckBox shimmerDetailsBox,
                                  CheckBox subtitleBox, CheckBox vrBox, CheckBox snowFallBox) {
        this.activity           = activity;
        this.cardTitleBox       = cardTitleBox;
        this.downloadBox        = downloadBox;
        this.castBox            = castBox;
        this.shimmerHomeBox     = shimmerHomeBox;
        this.shimmerDetailsBox  = shimmerDetailsBox;
        this.subtitleBox        = subtitleBox;
        this.vrBox              = vrBox;
        this.snowFallBox        = snowFallBox;
    }

    @Override
    public final void onClick(View v) {
        // tv_save is hidden and pb_save shown to give feedback during the 500 ms delay; nothing in
        // this listener switches them back.
        activity.findViewById(R.id.tv_save).setVisibility(View.GONE);
        activity.findViewById(R.id.pb_save).setVisibility(View.VISIBLE);

        // Each group reads the same activity.prefs.editor; apply updates the in-memory preferences
        // at once and writes to disk in the background, so the delayed task already sees the new
        // values.
        SharedPreferences.Editor uiEditor = (SharedPreferences.Editor) activity.prefs.editor;
        uiEditor.putBoolean("ui_card_title", cardTitleBox.isChecked());
        uiEditor.putBoolean("ui_download", downloadBox.isChecked());
        uiEditor.putBoolean("ui_cast", castBox.isChecked());
        uiEditor.apply();

        SharedPreferences.Editor shimmerEditor = (SharedPreferences.Editor) activity.prefs.editor;
        shimmerEditor.putBoolean("shimmer_home", shimmerHomeBox.isChecked());
        shimmerEditor.putBoolean("shimmer_details", shimmerDetailsBox.isChecked());
        shimmerEditor.apply();

        SharedPreferences.Editor playerEditor = (SharedPreferences.Editor) activity.prefs.editor;
        playerEditor.putBoolean("ui_player_subtitle", subtitleBox.isChecked());
        playerEditor.putBoolean("ui_player_vr", vrBox.isChecked());
        playerEditor.apply();

        SharedPreferences.Editor snowEditor = (SharedPreferences.Editor) activity.prefs.editor;
        snowEditor.putBoolean("switch_snow_fall", snowFallBox.isChecked());
        snowEditor.apply();

        SharedPreferences.Editor blurEditor = (SharedPreferences.Editor) activity.prefs.editor;
        // blurRadius is taken from the activity's field rather than a control here, so whatever
        // value the screen last stored is saved.
        blurEditor.putInt("blur_radius", activity.blurRadius);
        blurEditor.apply();

        // The flag is set before posting so it is already true when the delayed task runs.
        AppData.uiChanged = Boolean.TRUE;
        // new Handler() binds to the calling thread's looper, the UI thread for a click, so the
        // task runs there after 500 ms.
        new Handler().postDelayed(
                new ActivityActionTask(activity, 17), 500L);
    }
}
