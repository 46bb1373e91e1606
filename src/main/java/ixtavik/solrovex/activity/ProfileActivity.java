/*
 * Shows the account summary read from ApiClient and its preferences: profile name, active versus
 * maximum connections, expiry date, user name, a message, and the status. All values are read once
 * in onCreate, so changes made while the screen is open appear only after it is recreated. Back
 * finishes the screen and Home is passed to AppDataCloser. On TV boxes the on-screen back arrow is
 * hidden.
 */
package ixtavik.solrovex.activity;

import app.util.AppDataCloser;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ActionHandler;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.FormatUtils;

import ixtavik.solrovex.R;

import com.bumptech.glide.c_2;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import app.listeners.InsetsPaddingHandler;

import app.prefs.ApiClient;

public class ProfileActivity extends BaseActivity {

    private static final int LANDSCAPE_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    public ApiClient userSession;

    public TextView profileNameView;
    public TextView activeConnectionsView;
    public TextView cardExpiryView, cardAnyNameView, profileNoteView;
    public TextView activeStatus, noneStatus;

    @Override
    public int F() {
        return R.layout.activity_profile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(LANDSCAPE_ORIENTATION);
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(ProfileActivity.this);
        final View rootView = findViewById(R.id.theme_bg);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new InsetsPaddingHandler(4));

        c_2.t(this);
        c_2.u(this);

        // Method instantiate
        userSession = new ApiClient(ProfileActivity.this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getBackgroundResource(this));

        findViewById(R.id.iv_back_page).setOnClickListener(new ActionHandler(ProfileActivity.this, 13));
        // On TV boxes the arrow is hidden, but the remote's back key still finishes the screen
        // through onKeyDown.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        profileNameView = findViewById(R.id.tv_profile_name);
        activeConnectionsView = findViewById(R.id.tv_active_connections);
        cardExpiryView = findViewById(R.id.tv_card_expiry);
        cardAnyNameView = findViewById(R.id.card_any_name);
        profileNoteView = findViewById(R.id.tv_profile_note);
        activeStatus = findViewById(R.id.tv_active);
        noneStatus = findViewById(R.id.tv_active_none);

        profileNameView.setText(userSession.getProfileName());

        // Both counts are read as strings that default to empty, so with nothing saved the text
        // reads " / "; "1" and "2" give "1 / 2".
        String connections = ((SharedPreferences) userSession.preferences).getString("active_cons", "")
                + " / " + ((SharedPreferences) userSession.preferences).getString("max_connections", "");
        activeConnectionsView.setText(connections);

        // Formatted with "MMMM dd, yyyy": the full month name, a two-digit day, then the year.
        String expiryDate = FormatUtils.convertIntToDate(userSession.getExpiryDate(), "MMMM dd, yyyy");
        cardExpiryView.setText(expiryDate);

        cardAnyNameView.setText(userSession.getUserName());
        profileNoteView.setText(((SharedPreferences) userSession.preferences).getString("message", ""));

        // Exact, case-sensitive match with "Active". Only that value shows the active badge; any
        // other value, including empty, shows the none view with the raw status text.
        boolean isActive = ((SharedPreferences) userSession.preferences).getString("status", "").equals("Active");
        if (isActive) {
            activeStatus.setVisibility(View.VISIBLE);
            noneStatus.setVisibility(View.GONE);
        } else {
            activeStatus.setVisibility(View.GONE);
            noneStatus.setVisibility(View.VISIBLE);
            noneStatus.setText(((SharedPreferences) userSession.preferences).getString("status", ""));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_HOME) {
                AppDataCloser.handleHomeKey(ProfileActivity.this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
