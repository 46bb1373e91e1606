/*
 * Shows the shared notification list in a landscape vertical RecyclerView, or an empty-state
 * placeholder when there are none. onCreate attaches the adapter only when the list has entries,
 * and updateEmptyView then chooses which view is visible. On a TV box the back icon is hidden and
 * focus moves to the list; the Back key finishes and Home closes the app.
 */
package ixtavik.solrovex.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ActionHandler;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GalleryAdapter;

import ixtavik.solrovex.R;

import app.drabevex.AdCallback;

import com.bumptech.glide.c_2;

import app.util.AppDataCloser;

import app.data.AppData;

import androidx.activity.EdgeToEdge;
import app.listeners.TaskHandler;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.core.view.ViewCompat;
import java.util.ArrayList;

public class NotificationsActivity extends BaseActivity {

    public RecyclerView rv;
    public FrameLayout fl_empty;

    @Override
    public int F() {
        return R.layout.activity_notifications;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new AdCallback(28));
        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        // On a TV box the back icon is hidden and the remote's Back key is handled in onKeyDown
        // instead.
        findViewById(R.id.iv_back_page).setOnClickListener(new ActionHandler(this,10));
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }
        fl_empty = findViewById(R.id.fl_empty);
        rv = findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        rv.setLayoutManager(layoutManager);
        rv.setItemAnimator(new DefaultItemAnimator());
        ArrayList data = AppData.notificationList;
        // With no notifications, the placeholder is shown and no adapter is ever attached.
        if (data.isEmpty()) {
            updateEmptyView();
            return;
        }
        GalleryAdapter adapter = new GalleryAdapter(data, new TaskHandler(this, 0), 2);
        rv.setAdapter(adapter);
        updateEmptyView();
    }

    /**
     * Rereads AppData.notificationList rather than the adapter, so the result matches the shared
     * list's current size.
     */
    public void updateEmptyView() {
        boolean s = AppData.notificationList.isEmpty();

        if (!s) {
            rv.setVisibility(View.VISIBLE);
            fl_empty.setVisibility(View.GONE);
            // On a TV box focus is moved to the list so D-pad navigation starts there.
            if (DeviceUtils.isTvBox(this)) {
                rv.requestFocus();
            }
        } else {
            rv.setVisibility(View.GONE);
            fl_empty.setVisibility(View.VISIBLE);
            // Old children are removed first so repeated calls keep a single placeholder.
            fl_empty.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.row_empty, null);
            // The placeholder's secondary message line is hidden on this screen.
            view.findViewById(R.id.tv_empty_msg_sub).setVisibility(View.GONE);
            fl_empty.addView(view);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled: Back finishes this screen and Home closes the app; any
        // other key goes to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    return true;
                case KeyEvent.KEYCODE_HOME:
                    AppDataCloser.closeApp(this);
                    return true;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
