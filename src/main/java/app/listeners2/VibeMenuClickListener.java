/*
 * Handles clicks on the VibeUI home screen, with one listener per control and kind choosing the
 * action. Kinds 0 to 2 switch the activity's view pager. For the live and series pages, the
 * listener also finds that page's fragment by tag and either loads its data or shows its download
 * button. Kind 3 builds a menu dialog held in the static AppDialogs.dialog and fills a grid whose
 * entries depend on whether live TV data has been downloaded. Any other kind opens notifications.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;

import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HomeMenuAdapter;
import app.core.AppInitializer;
import app.listeners.TaskHandler;
import app.listeners3.AppDialogs;
import app.listeners3.OptionClickListener;
import app.live.LiveChannelFragment;
import app.live.SeriesFragment;
import callbacks.MenuItemCallback;
import app.model.MenuItem2;
import app.util.StringUtils;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.NotificationsActivity;
import ixtavik.solrovex.activity.ui.VibeUIActivity;

import java.util.ArrayList;

public final class VibeMenuClickListener implements View.OnClickListener {

    public final int kind;

    public final VibeUIActivity activity;

    public VibeMenuClickListener(VibeUIActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // Page 0 needs no follow-up; only pages 1 and 2 trigger a load check.
                activity.viewPager.setCurrentItem(0);
                return;
            case 1:
                activity.viewPager.setCurrentItem(1);
                // The fragment tag is built from the container id, the two separators and the
                // current page index, so it must be read after setCurrentItem.
                LiveChannelFragment fragment = (LiveChannelFragment) activity.getSupportFragmentManager()
                        .findFragmentByTag(StringUtils.buildTag(R.id.container, "android:switcher:", ":")
                                .append(activity.viewPager.getCurrentItem())
                                .toString());

                // A null fragment is skipped, and only one whose initialized flag is still false
                // is touched. With no stored date_tv it shows the download button and focuses it
                // on a TV box; with a stored date it loads the live data.
                if (fragment != null && !fragment.initialized) {
                    if (fragment.connectivityHelper.getDate("date_tv").isEmpty()) {
                        fragment.downloadButton.setVisibility(View.VISIBLE);
                        if (DeviceUtils.isTvBox(fragment.requireContext())) {
                            fragment.downloadButton.requestFocus();
                        }
                    } else {
                        fragment.loadLiveData();
                    }
                }
                return;
            case 2:
                activity.viewPager.setCurrentItem(2);
                SeriesFragment fragment2 = (SeriesFragment) activity.getSupportFragmentManager()
                        .findFragmentByTag(StringUtils.buildTag(R.id.container, "android:switcher:", ":")
                                .append(activity.viewPager.getCurrentItem())
                                .toString());
                // The series page gets the same check, using loadingFlag and date_series from the
                // fragment's cacheManager.
                if (fragment2 != null && !fragment2.loadingFlag) {
                    if (fragment2.cacheManager.getDate("date_series").isEmpty()) {
                        fragment2.downloadButton.setVisibility(View.VISIBLE);
                        if (DeviceUtils.isTvBox(fragment2.requireContext())) {
                            fragment2.downloadButton.requestFocus();
                        }
                    } else {
                        fragment2.loadData();
                    }
                }
                return;
            case 3:
                TaskHandler taskHandler = new TaskHandler(activity, 17);
                if (!activity.isFinishing()) {
                    // Any dialog still held in the shared field is dismissed and cleared first, so
                    // opening the menu replaces an earlier AppDialogs dialog instead of stacking
                    // on it.
                    if (AppDialogs.dialog != null) {
                        AppDialogs.dismissDialog();
                        AppDialogs.dialog = null;
                    }
                    AppDialogs.dialog = new Dialog(activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE.
                    AppDialogs.dialog.requestWindowFeature(1);
                    AppDialogs.dialog.setContentView(R.layout.dialog_menu);
                    AppDialogs.dialog.setCancelable(true);

                    AppDialogs.dialog.findViewById(R.id.ll_close).setOnClickListener(new OptionClickListener(2));
                    AppDialogs.dialog.findViewById(R.id.ll_dialog).setOnClickListener(new OptionClickListener(3));

                    RecyclerView video_play_list_RecyclerView = AppDialogs.dialog.findViewById(R.id.rv_dialog);

                    GridLayoutManager mSpeedLayoutManager = new GridLayoutManager(2);
                    mSpeedLayoutManager.r1(2);
                    video_play_list_RecyclerView.setLayoutManager(mSpeedLayoutManager);
                    video_play_list_RecyclerView.setNestedScrollingEnabled(false);

                    ArrayList<MenuItem2> mainMenuArrayList = new ArrayList<>();

                    mainMenuArrayList.add(new MenuItem2(activity.getResources().getString(R.string.profile), R.drawable.ic_outline_person));
                    mainMenuArrayList.add(new MenuItem2(activity.getResources().getString(R.string.logout), R.drawable.ic_people));
                    mainMenuArrayList.add(new MenuItem2(activity.getResources().getString(R.string.download), R.drawable.iv_downloading));
                    mainMenuArrayList.add(new MenuItem2(activity.getResources().getString(R.string.settings), R.drawable.ic_player_setting));

                    new AppInitializer(activity);
                    SharedPreferences prefs = activity.getSharedPreferences("APPLICATION_ID_sp_nemosofts", Context.MODE_PRIVATE);
                    prefs.edit();
                    // The three live-dependent entries appear only when a date_tv value is stored.
                    // The list therefore holds 5 items without live data and 8 with it, and the
                    // reload entry sits at index 4 or 7 accordingly.
                    if (!prefs.getString("date_tv", "").isEmpty()) {
                        mainMenuArrayList.add(new MenuItem2(activity.getResources().getString(R.string.menu_live_with_epg), R.drawable.ic_note));
                        mainMenuArrayList.add(new MenuItem2(activity.getResources().getString(R.string.menu_catch_up), R.drawable.ic_timer_start));
                        mainMenuArrayList.add(new MenuItem2(activity.getResources().getString(R.string.menu_multiple_screen), R.drawable.ic_multiple_screen));
                    }
                    mainMenuArrayList.add(new MenuItem2(activity.getResources().getString(R.string.reload_data), R.drawable.ic_reset));
                    // The callback gets the same list object as the adapter, together with the
                    // TaskHandler created above, so both see the same entry order.
                    MenuItemCallback mainActivityCallback = new MenuItemCallback(activity, mainMenuArrayList, taskHandler, 9);
                    HomeMenuAdapter mainMenuAdapter = new HomeMenuAdapter(activity, mainMenuArrayList, mainActivityCallback);
                    video_play_list_RecyclerView.setAdapter(mainMenuAdapter);
                    com.google.android.gms.internal.ads.b_2.u(AppDialogs.dialog, android.R.color.transparent);
                    // The animation style is set before show, and the window size after it: -1 is
                    // MATCH_PARENT for full width and -2 is WRAP_CONTENT for height.
                    AppDialogs.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                    AppDialogs.dialog.show();
                    // On a TV box, focus moves into the grid so the menu can be navigated right
                    // away.
                    if (DeviceUtils.isTvBox(activity)) {
                        video_play_list_RecyclerView.requestFocus();
                    }
                    Window window = AppDialogs.dialog.getWindow();
                    if (window != null) {
                        window.setLayout(-1, -2);
                    }
                }
                return;
            default:
                activity.startActivity(new Intent(activity, NotificationsActivity.class));
                return;
        }
    }
}
