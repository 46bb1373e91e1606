/*
 * Landscape screen that lists stored user accounts in a horizontally scrolling RecyclerView.
 * onCreate creates the ApiClient and DatabaseHelper, starts with an empty users list, and wires
 * the add button through ActionHandler. It then starts a PermissionTask. updateListVisibility
 * shows or hides the list depending on whether users holds entries. The back key opens the exit
 * dialog.
 */
package ixtavik.solrovex.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.y0_2;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ActionHandler;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.DatabaseHelper;

import com.bumptech.glide.c_2;

import app.util.AppDataCloser;

import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.DefaultItemAnimator;
import app.listeners.PermissionTask;
import app.listeners.InsetsPaddingHandler;

import java.util.ArrayList;

import app.listeners3.AppDialogs;

import app.prefs.ApiClient;

import androidx.core.view.ViewCompat;
public class UsersListActivity extends BaseActivity {

    public ArrayList<app.models.UserAccount2> users;
    public RecyclerView recyclerView;
    public ApiClient userManager;
    public DatabaseHelper appHelper;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_users_list;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new InsetsPaddingHandler(24));
        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        userManager = new ApiClient(this);
        appHelper = new DatabaseHelper(this);
        users = new ArrayList<>();
        findViewById(R.id.btn_user_add).setOnClickListener(new ActionHandler(this, 17));

        recyclerView = findViewById(R.id.rv);
        // Horizontal orientation makes the accounts scroll sideways in one row.
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Started after users and recyclerView are assigned, so neither is null when it runs.
        new PermissionTask(this, 9).execute();

        getOnBackPressedDispatcher().addCallback(this, new y0_2(this, 18));
    }

    /**
     * When users is empty the list is just hidden, with no placeholder. When it has entries the
     * list is shown, and on TV boxes it takes focus so the remote can reach it.
     */
    public final void updateListVisibility() {
        if (!users.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            if (DeviceUtils.isTvBox(this)) {
                recyclerView.requestFocus();
            }
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on key-down is consumed to show the exit dialog. Other keys and key-up events fall
        // through to the base class.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK){
                AppDialogs.showExitDialog(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
