/*
 * Saves the general settings screen in one click. The agent text and the checkbox states go to the
 * activity's preferences editor, and the two limits come from fields the activity holds. The save
 * text is then swapped for a progress indicator, and a task is posted to run after half a second.
 * The autoplay flag is written only when the login type is not "playlist". The categories order
 * flag goes through settingsHelper rather than the shared editor.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.SettingGeneralActivity;

public final class SaveSettingsClickListener implements View.OnClickListener {

    public final SettingGeneralActivity activity;
    public final EditText agentInput;
    public final CheckBox autoplayEpgBox;
    public final CheckBox categoriesOrderBox;
    public final CheckBox splashAudioBox;
    public final CheckBox autoStartBox;

    public SaveSettingsClickListener(
            SettingGeneralActivity activity,
            EditText agentInput,
            CheckBox autoplayEpgBox,
            CheckBox categoriesOrderBox,
            CheckBox splashAudioBox,
            CheckBox autoStartBox
    ) {
        this.activity = activity;
        this.agentInput = agentInput;
        this.autoplayEpgBox = autoplayEpgBox;
        this.categoriesOrderBox = categoriesOrderBox;
        this.splashAudioBox = splashAudioBox;
        this.autoStartBox = autoStartBox;
    }

    @Override
    public final void onClick(View v) {
        SettingGeneralActivity self = activity;

        // Save User Agent
        String agentName = agentInput.getText().toString();
        // The editor held on preferences is reused by every group. Each apply commits the pending
        // puts in memory at once and writes them to disk in the background.
        SharedPreferences.Editor agentEditor = (SharedPreferences.Editor) self.preferences.editor;
        agentEditor.putString("agent_name", agentName);
        agentEditor.apply();

        // Save autoplay setting if required
        if (!self.preferences.getLoginType().equals("playlist")) {
            boolean autoplay = autoplayEpgBox.isChecked();
            SharedPreferences.Editor autoplayEditor = (SharedPreferences.Editor) self.preferences.editor;
            autoplayEditor.putBoolean("is_autoplay_epg", autoplay);
            autoplayEditor.apply();
        }

        // Save categories order
        self.settingsHelper.saveBoolean(
                "is_categories_order",
                categoriesOrderBox.isChecked()
        );

        // Save splash audio setting
        boolean splashAudio = splashAudioBox.isChecked();
        SharedPreferences.Editor splashEditor = (SharedPreferences.Editor) self.preferences.editor;
        splashEditor.putBoolean("splash_audio", splashAudio);
        splashEditor.apply();

        // Save start setting
        boolean autoStart = autoStartBox.isChecked();
        SharedPreferences.Editor startEditor = (SharedPreferences.Editor) self.preferences.editor;
        startEditor.putBoolean("auto_start", autoStart);
        startEditor.apply();

        // Save limits
        int liveLimit = self.liveLimit;
        // Limits come from activity fields, which SettingLimitListener sets, not from views, so
        // they hold the last value picked in the selector.
        int movieLimit = self.movieLimit;
        SharedPreferences.Editor limitEditor = (SharedPreferences.Editor) self.preferences.editor;
        limitEditor.putInt("live_limit", liveLimit);
        limitEditor.putInt("movie_limit", movieLimit);
        limitEditor.apply();

        // Hide save button and show loading
        self.findViewById(R.id.tv_save).setVisibility(View.GONE);
        self.findViewById(R.id.pb_save).setVisibility(View.VISIBLE);

        // Post-save actions with delay
        new Handler()
                .postDelayed(
                        new ActivityActionTask(
                                self,
                                12
                        ),
                        500L
                );
    }
}
