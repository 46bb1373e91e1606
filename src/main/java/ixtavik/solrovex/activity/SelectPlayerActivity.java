/*
 * Shows the start screen where the user picks how to log in or what to open, as a grid of options.
 * The list is built in a fixed order. First come the login types whose settings flag is on. Then
 * come the users and downloads entries, which are always added, and local storage, which is added
 * only off TV boxes. Last comes one entry per row stored in the database. The adapter and the
 * click listener are given the same copy of that list, so a clicked position names the same option
 * in both. Back asks before exiting, and Home closes the app.
 */
package ixtavik.solrovex.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.y0_2;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ActionHandler;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GalleryAdapter;
import app.listeners3.AppDialogs;
import app.listeners.InsetsPaddingHandler;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.DatabaseHelper;

import app.util.AppDataCloser;

import actions.ActivityClickListener;

import com.bumptech.glide.c_2;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.DefaultItemAnimator;
import app.prefs.ApiClient;

import app.model.PlayerOption;
import items.SelectPage;

import java.util.ArrayList;

public class SelectPlayerActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public ApiClient settings;
    public ArrayList<SelectPage> pages;
    public boolean isTvBox;
    public DatabaseHelper databaseHelper;

    @Override
    public final int getLayoutResId() { return R.layout.activity_select_player; }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        // The value 0 is the platform's landscape orientation constant, and it is requested before
        // super.onCreate runs.
        setRequestedOrientation(DEFAULT_VALUE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new InsetsPaddingHandler(7));
        
        c_2.t(this);
        c_2.u(this);
        settings = new ApiClient(this);
        databaseHelper = new DatabaseHelper(this);

        // Read once here; it later hides the local storage option and decides whether the grid
        // takes focus.
        isTvBox = DeviceUtils.isTvBox(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        findViewById(R.id.tv_terms).setOnClickListener(new ActionHandler(this,14));

        // Stored redirect pages are appended after the built-in options; null rows are skipped
        // further down.
        pages = new ArrayList<>();
        pages.addAll(databaseHelper.getAllSelectPage());
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        GridLayoutManager layoutManager = new GridLayoutManager(2);
        layoutManager.r1(2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        ArrayList<PlayerOption> list = new ArrayList<>();

        // Each optional login type is added only when its flag is exactly Boolean.TRUE, so a
        // missing or null flag hides it the same way false does.
        if(Boolean.TRUE.equals(settings.getFlag("select_xui"))){
            list.add(new PlayerOption(
                    R.drawable.ic_folder_connection,
                    getString(R.string.login_with_xtream_codes), false));
        }
        if(Boolean.TRUE.equals(settings.getFlag("select_stream"))){
            list.add(new PlayerOption(
                    R.drawable.ic_mist_line,
                    getString(R.string._1_stream), false));
        }
        if(Boolean.TRUE.equals(settings.getFlag("select_playlist"))){
            list.add(new PlayerOption(
                    R.drawable.ic_play_list,
                    getString(R.string.m3u_playlist), false));
        }
        if(Boolean.TRUE.equals(settings.getFlag("select_device_id"))){
            list.add(new PlayerOption(
                    R.drawable.ic_devices,
                    getString(R.string.login_with_device_id), false));
        }
        if(Boolean.TRUE.equals(settings.getFlag("select_activation_code"))){
            list.add(new PlayerOption(
                    R.drawable.ic_unlock,
                    getString(R.string.login_with_activation_code), false));
        }
        if(Boolean.TRUE.equals(settings.getFlag("select_single"))){
            list.add(new PlayerOption(
                    R.drawable.ic_movie,
                    getString(R.string.play_single_stream), false));
        }
        // These two entries are added unconditionally, so the grid is never empty even when every
        // flag is off.
        list.add(new PlayerOption(
                R.drawable.ic_user_octagon,
                getString(R.string.list_users), true));
        list.add(new PlayerOption(
                R.drawable.iv_downloading,
                getString(R.string._downloads), true));

        // Both conditions must hold: the flag must be on and the device must not be a TV box.
        if(Boolean.TRUE.equals(settings.getFlag("is_local_storage")) && !isTvBox){
            list.add(new PlayerOption(
                    R.drawable.ic_hard_drive,
                    getString(R.string._local_storage), true));
        }

        if(pages != null && !pages.isEmpty()) {
            for(int i=0; i<pages.size(); i++){
                SelectPage item = pages.get(i);
                if(item != null){
                    int type;
                    // The icon is chosen by a case-insensitive match on the redirect type. For
                    // example, "WhatsApp" gets the WhatsApp icon, while "email" or a null type
                    // falls through to the generic link icon.
                    if("whatsapp".equalsIgnoreCase(item.redirectType)){
                        type = R.drawable.ic_whatsapp;
                    } else if("telegram".equalsIgnoreCase(item.redirectType)){
                        type = R.drawable.ic_telegram;
                    } else {
                        type = R.drawable.ic_link;
                    }
                    list.add(new PlayerOption(type, item.title, true));
                }
            }
        }

        // One copy is passed to both the adapter and the listener, so later edits to the working
        // list cannot shift one against the other.
        ArrayList<PlayerOption> finalList = new ArrayList<>(list);
        recyclerView.setAdapter(new GalleryAdapter(finalList, new ActivityClickListener(12, this, finalList), 4));

        // On TV boxes the grid takes focus so that D-pad navigation starts inside it.
        if(isTvBox){
            recyclerView.requestFocus();
        }

        getOnBackPressedDispatcher().addCallback(this, new y0_2(this,13));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on key down and opens the exit dialog instead of finishing this start
        // screen. Returning true stops the default handling.
        if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            AppDialogs.showExitDialog(this);
            return true;
        } else if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_HOME) {
            AppDataCloser.closeApp(this);
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }
}
