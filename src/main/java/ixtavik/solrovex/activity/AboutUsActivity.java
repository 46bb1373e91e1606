/*
 * Shows a landscape page of app contact details. After the base activity is created, the page goes
 * edge to edge, applies the themed background and wires a back control. It then reads five string
 * entries from the shared preferences held by ApiClient and writes each into its own TextView.
 * Entries that are empty or missing show "N/A" instead of a blank line. Back and home key presses
 * are handled in onKeyDown, and a separate callback is also registered on the back-press
 * dispatcher.
 */
package ixtavik.solrovex.activity;

import app.util.AppDataCloser;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.y0_2;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ActionHandler;
import androidx.nemosofts.utils.DeviceUtils;

import ixtavik.solrovex.R;

import app.drabevex.AdCallback;

import app.prefs.ApiClient;

import com.bumptech.glide.c_2;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import java.util.WeakHashMap;

public class AboutUsActivity extends BaseActivity {

    public TextView tvCompany, tvEmail, tvWebsite, tvContact, tvAppDescription, tvVersion;
    public ApiClient preferences;

    @Override
    public final int F() {
        return R.layout.activity_about_us;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The orientation is requested before super.onCreate. The findViewById calls that follow
        // depend on the base class having set the content view by the time it returns.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View themeBackground = findViewById(R.id.theme_bg);
        AdCallback callback = new AdCallback(3);
        WeakHashMap views = ViewCompat.sViewPropertyAnimatorMap;
        // The insets listener goes on the theme background view, so the window insets reported
        // after edge-to-edge is enabled are handed to that AdCallback.
        ViewCompat.setOnApplyWindowInsetsListener(themeBackground, callback);

        c_2.t(this);
        c_2.u(this);

        // AppDataCloser picks the drawable resource for this context, and the background is set
        // from it every time the screen is created.
        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(new ActionHandler(this, 1));

        // On TV box devices the on-screen back arrow is hidden, and leaving the screen relies on
        // the remote's back key, handled in onKeyDown.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        preferences = new ApiClient(this);

        tvCompany = findViewById(R.id.tv_company);
        tvEmail = findViewById(R.id.tv_email);
        tvWebsite = findViewById(R.id.tv_website);
        tvContact = findViewById(R.id.tv_contact);
        tvAppDescription = findViewById(R.id.tv_app_des);
        tvVersion = findViewById(R.id.tv_version);

        // Load data from SharedPreferences
        String company = ((SharedPreferences) preferences.sharedPreferences).getString("app_author", "");
        // TextUtils.isEmpty is true for both null and "", so a key that was never stored falls
        // back to the "" default and shows "N/A". For example, an app_email saved as "" also
        // displays "N/A".
        tvCompany.setText(TextUtils.isEmpty(company) ? "N/A" : company);
        String email = ((SharedPreferences) preferences.sharedPreferences).getString("app_email", "");
        tvEmail.setText(TextUtils.isEmpty(email) ? "N/A" : email);
        String website = ((SharedPreferences) preferences.sharedPreferences).getString("app_website", "");
        tvWebsite.setText(TextUtils.isEmpty(website) ? "N/A" : website);
        String contact = ((SharedPreferences) preferences.sharedPreferences).getString("app_contact", "");
        tvContact.setText(TextUtils.isEmpty(contact) ? "N/A" : contact);
        String description = ((SharedPreferences) preferences.sharedPreferences).getString("app_description", "");
        // The condition is written the other way round from the lines above, but the result is the
        // same: a non-empty description is shown, otherwise "N/A".
        tvAppDescription.setText(!TextUtils.isEmpty(description) ? description : "N/A");

        // Set version statically
        tvVersion.setText("11.2.0");

        getOnBackPressedDispatcher().addCallback(this, new y0_2(this, 1));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN events are acted on. Back finishes this screen, and home hands off to
        // AppDataCloser.closeApp. Both return true to consume the key, and every other key falls
        // through to the base class.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_HOME) {
                AppDataCloser.closeApp(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
