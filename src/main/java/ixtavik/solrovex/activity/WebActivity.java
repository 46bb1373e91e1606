/*
 * Landscape in-app browser that shows the page named by the "web_url" intent extra, with
 * "page_title" as the heading, in a WebView with JavaScript enabled. The back key walks the
 * WebView history first and closes the screen only when no earlier page is left. On TV boxes the
 * on-screen back arrow is hidden and the WebView gets focus instead.
 */
package ixtavik.solrovex.activity;

import app.util.AppDataCloser;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.y0_2;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ActionHandler;
import androidx.nemosofts.utils.DeviceUtils;

import ixtavik.solrovex.R;

import com.bumptech.glide.c_2;

import androidx.activity.EdgeToEdge;
import app.listeners.CustomWebChromeClient;
import app.listeners.UrlOverrideWebViewClient;
import app.listeners.InsetsPaddingHandler;

import androidx.core.view.ViewCompat;
public class WebActivity extends BaseActivity {

    public WebView webView;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new InsetsPaddingHandler(25));
        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        Intent intent = getIntent();
        // Either extra may be absent. A missing URL leaves the WebView empty, since loading is
        // skipped below.
        String webUrl = intent.getStringExtra("web_url");
        String title = intent.getStringExtra("page_title");

        findViewById(R.id.iv_back_page).setOnClickListener(new ActionHandler(this, 18));
        // TV remotes use the hardware back key, so the on-screen arrow is hidden there.
        if(DeviceUtils.isTvBox(this)){
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.tv_page_title)).setText(title);
        ProgressBar progressBar = findViewById(R.id.pb_web);

        webView = findViewById(R.id.web);
        // Links are routed through UrlOverrideWebViewClient, while page progress goes to the
        // progress bar via the chrome client.
        webView.setWebViewClient(new UrlOverrideWebViewClient());
        webView.setWebChromeClient(new CustomWebChromeClient(progressBar, 0));
        webView.getSettings().setJavaScriptEnabled(true);
        if (webUrl != null) {
            webView.loadUrl(webUrl);
        }

        if(DeviceUtils.isTvBox(this)){
            webView.requestFocus();
        }

        getOnBackPressedDispatcher().addCallback(this, new y0_2(this, 19));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK){
                // After following two links, two back presses step back through them, and a third
                // closes the activity. The key is consumed in every case.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
