/*
 * Depends on AppData.notificationPosition and AppData.notificationList being set before launch. It
 * checks the index and closes itself if the index is out of range; otherwise it fills the title
 * and page once in onCreate.
 */
package ixtavik.solrovex.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.utils.DeviceUtils;

import app.data.AppData;
import app.drabevex.AdCallback;
import app.util.AppDataCloser;

import com.bumptech.glide.c_2;

import ixtavik.solrovex.R;

import p6.NotificationItem;

/**
 * Shows the notification the list screen picked (AppData.notificationPosition): its title on top
 * and its message, which may hold HTML, in a WebView.
 */
public class NotificationsWebActivity extends BaseActivity {

    public WebView webView;

    @Override
    public final int F() {
        return R.layout.activity_notifications_web;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new AdCallback(16));
        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(v -> finish());
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }
        // The page comes from an in-memory string, so the loading bar is hidden from the start.
        findViewById(R.id.pb_web).setVisibility(View.GONE);
        webView = findViewById(R.id.web);

        int position = AppData.notificationPosition;
        // For example, position 3 with three notifications, or -1, closes the screen; the return
        // stops the lookup below from indexing past the list.
        if (position < 0 || position >= AppData.notificationList.size()) {
            finish();
            return;
        }
        NotificationItem item = (NotificationItem) AppData.notificationList.get(position);
        ((TextView) findViewById(R.id.tv_page_title)).setText(item.title);
        // No base URL is given, so relative links or images in the message have nothing to resolve
        // against.
        webView.loadDataWithBaseURL(null, item.subtitle, "text/html", "utf-8", null);
        // On a TV box the WebView takes focus so the D-pad can scroll the message.
        if (DeviceUtils.isTvBox(this)) {
            webView.requestFocus();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_HOME) {
                // Home here calls AppDataCloser.closeApp, not the handleHomeKey the other screens
                // use.
                AppDataCloser.closeApp(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
