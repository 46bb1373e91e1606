/*
 * Dispatches a click on a row of one of several adapters, chosen by mode. Each mode casts owner to
 * the adapter type it expects and reads the clicked row's data by the stored position. Mode 0 maps
 * a channel back to its index in a second list for a CatchUpLiveItemListener. Modes 1 and 2 look
 * up the row's key among localized menu labels and run the matching action. Mode 3 plays a local
 * video, and any other mode applies a track chosen from a TrackOptions list.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ExoPlayerActivity;
import ixtavik.solrovex.activity.LocalStorageActivity;
import ixtavik.solrovex.activity.SettingActivity;

import callbacks.MenuItemCallback;
import actions.ActivityClickListener;
import app.listeners.CatchUpLiveItemListener;
import app.listeners.LocalStorageListener;
import app.listeners.SettingNavigationTask;
import app.listeners.TaskHandler;
import app.listeners3.AppDialogs;
import app.menu.MenuItemRunnable;
import app.model.Channel;
import app.model.LocalVideo;
import app.model.MenuItem2;
import app.player.listener.r_2;
import app.player.listener.TrackOptions;
import androidx.recyclerview.widget.RecyclerView;
import app.tasks.ReloadAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MenuClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter owner;
    /**
     * Captured when the listener is created, not read from a holder, so it is the row's position
     * at the moment the listener was built.
     */
    public final int position;

    public MenuClickListener(@NonNull RecyclerView.Adapter owner, int position, int mode) {
        this.mode = mode ;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Each case reads its own fields from owner, so a listener built with a given mode must be
        // given the adapter type that case casts to; otherwise the click throws
        // ClassCastException.
        switch (mode) {
            case 0: {
                OptionListAdapter adapter = (OptionListAdapter) owner;
                CatchUpLiveItemListener helper = (CatchUpLiveItemListener) adapter.settingsHelper;
                // The clicked channel comes from adapter.data, while adapter.context holds a
                // second list whose indices the helper uses; the stream id links the two.
                String target = ((Channel)((List)adapter.data).get(position)).streamId;
                List items = (List)adapter.context;
                // Stays -1 when no channel in the second list has the stream id. For example, data
                // [B] at position 0 with a second list [A, B, C] gives index 1.
                int foundIndex = -1;
                for (int i = 0; i < items.size(); i++) {
                    if (target.equals(((Channel)items.get(i)).streamId)) {
                        foundIndex = i;
                        break;
                    }
                }
                helper.onItemClick(foundIndex);
                break;
            }
            case 1: {
                // The HomeMenuAdapter's listener carries the activity, the menu items and a
                // TaskHandler; the TaskHandler is passed only to the reload action.
                MenuItemCallback callback = (MenuItemCallback) ((HomeMenuAdapter) owner).listener;
                Activity activity = (Activity) callback.activity;
                ArrayList items = (ArrayList) callback.items;
                TaskHandler listener = (TaskHandler) callback.listener;
                String key = ((MenuItem2) items.get(position)).key;
                // A row without a key does nothing, and the dialog is not closed either.
                if (key == null) {
                    return;
                }
                String str = key;
                // The dialog closes for every keyed row, even one with no matching action.
                AppDialogs.dismissDialog();
                // Keys are compared with the text of string resources, so a row's key must equal
                // the label in the current locale to trigger anything. The map is rebuilt on every
                // click.
                HashMap map2 = new HashMap();
                map2.put(activity.getResources().getString(R.string.profile), new MenuItemRunnable(activity, 1));
                map2.put(activity.getResources().getString(R.string.logout), new MenuItemRunnable(activity, 2));
                map2.put(activity.getResources().getString(R.string.settings), new MenuItemRunnable(activity, 3));
                map2.put(activity.getResources().getString(R.string.download), new MenuItemRunnable(activity, 4));
                map2.put(activity.getResources().getString(R.string.menu_live_with_epg), new MenuItemRunnable(activity, 5));
                map2.put(activity.getResources().getString(R.string.menu_catch_up), new MenuItemRunnable(activity, 6));
                map2.put(activity.getResources().getString(R.string.menu_multiple_screen), new MenuItemRunnable(activity, 7));
                map2.put(activity.getResources().getString(R.string.reload_data), new ReloadAction(10, activity, listener));
                // An unmatched key runs nothing.
                Runnable runnable = (Runnable) map2.get(str);
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
            case 2: {
                // Here the listener is an ActivityClickListener whose activity must be a
                // SettingActivity, or the cast throws.
                ActivityClickListener callback = (ActivityClickListener) ((HomeMenuAdapter) owner).listener;
                SettingActivity settingActivity = (SettingActivity) callback.activity;
                ArrayList items = (ArrayList) callback.items;
                String key = ((MenuItem2) items.get(position)).key;
                if (key == null) {
                    return;
                }
                // Follows the same pattern as mode 1: labels from string resources map to
                // SettingNavigationTasks, and a key that matches none is ignored.
                HashMap map = new HashMap();
                map.put(settingActivity.getResources().getString(R.string.wifi_setting), new SettingNavigationTask(settingActivity, 13));
                map.put(settingActivity.getResources().getString(R.string.stream_format), new SettingNavigationTask(settingActivity, 4));
                map.put(settingActivity.getResources().getString(R.string.notifications), new SettingNavigationTask(settingActivity, 5));
                map.put(settingActivity.getResources().getString(R.string.post_notification), new SettingNavigationTask(settingActivity, 6));
                map.put(settingActivity.getResources().getString(R.string.clear_data), new SettingNavigationTask(settingActivity, 7));
                map.put(settingActivity.getResources().getString(R.string.parental_control), new SettingNavigationTask(settingActivity, 8));
                map.put(settingActivity.getResources().getString(R.string.profile), new SettingNavigationTask(settingActivity, 9));
                map.put(settingActivity.getResources().getString(R.string.speed_test), new SettingNavigationTask(settingActivity, 10));
                map.put(settingActivity.getResources().getString(R.string.multiple_screen), new SettingNavigationTask(settingActivity, 11));
                map.put(settingActivity.getResources().getString(R.string.automation), new SettingNavigationTask(settingActivity, 12));
                map.put(settingActivity.getResources().getString(R.string.time_format), new SettingNavigationTask(settingActivity, 14));
                map.put(settingActivity.getResources().getString(R.string.player_setting), new SettingNavigationTask(settingActivity, 15));
                map.put(settingActivity.getResources().getString(R.string.download_setting), new SettingNavigationTask(settingActivity, 16));
                map.put(settingActivity.getResources().getString(R.string.feedback), new SettingNavigationTask(settingActivity, 17));
                map.put(settingActivity.getResources().getString(R.string.general_setting), new SettingNavigationTask(settingActivity, 18));
                map.put(settingActivity.getResources().getString(R.string.ui), new SettingNavigationTask(settingActivity, 19));
                map.put(settingActivity.getResources().getString(R.string.privacy_policy), new SettingNavigationTask(settingActivity, 0));
                map.put(settingActivity.getResources().getString(R.string.terms_and_conditions), new SettingNavigationTask(settingActivity, 1));
                map.put(settingActivity.getResources().getString(R.string.about), new SettingNavigationTask(settingActivity, 2));
                map.put(settingActivity.getResources().getString(R.string.vpn), new SettingNavigationTask(settingActivity, 3));
                Runnable r = (Runnable) map.get(key);
                if (r != null) {
                    r.run();
                    return;
                }
                return;
            }
            case 3: {
                ContentAdapter task = (ContentAdapter) owner;
                LocalStorageListener listener2 = (LocalStorageListener) task.target;
                // The clicked video's path is looked up in task.values, and the resulting index is
                // then used in the activity's visibleVideos, so the two lists must keep the same
                // order.
                String str2 = ((LocalVideo) task.items.get(position)).path;
                List list = (List) task.values;
                int index = -1;
                for (int i2 = 0; i2 < list.size(); i2++) {
                    if (str2.equals(((LocalVideo) list.get(i2)).path)) {
                        index = i2;
                        break;
                    }
                }
                LocalStorageActivity activity = listener2.activity;
                // The player receives this entry's title and path, taken from visibleVideos rather
                // than from the clicked row.
                LocalVideo video = (LocalVideo) activity.visibleVideos.get(index);
                Intent intent = new Intent(activity, ExoPlayerActivity.class);
                intent.putExtra("player_type", "local");
                intent.putExtra("video_name", video.title);
                intent.putExtra("video_url", video.path);
                activity.startActivity(intent);
                break;
            }
            default: {
                TrackOptions adapter = (TrackOptions) owner;
                r_2 trackDialog = adapter.dialog;
                int pressedIndex = position;
                // Pressing the track that is already selected only closes the dialog; any other
                // index first applies adapter.tracks at that index.
                if (pressedIndex != adapter.selected) {
                    r_2.applyTrack(trackDialog, adapter.tracks[pressedIndex]);
                }
                // The dialog is dismissed in both cases, after any track has been applied.
                trackDialog.alertDialog.dismiss();
                return;
            }
        }
    }

    public MenuClickListener(@NonNull RecyclerView.Adapter owner, MenuItem2 id, int position, int mode) {
        this.mode = mode ;
        this.owner = owner;
        this.position = position;
    }
}
