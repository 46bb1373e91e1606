/*
 * Shows the OpenVPN help screen in landscape, with the themed background, the help title and a
 * back callback. Its two buttons are routed through OpenVPNHelpClickListener with tags 0 and 1.
 */
package ixtavik.solrovex.activity;

import app.util.AppDataCloser;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.y0_2;
import androidx.nemosofts.BaseActivity;

import ixtavik.solrovex.R;

import com.bumptech.glide.c_2;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import app.listeners.InsetsPaddingHandler;
import app.listeners.OpenVPNHelpClickListener;

public class OpenVPNHelpActivity extends BaseActivity {

    public static final int LANDSCAPE_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    /**
     * Holds the "from" extra when the intent has one; otherwise it stays empty.
     */
    public String fromSource = "";

    @Override
    public int F() {
        return R.layout.activity_open_vpn_help;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(LANDSCAPE_ORIENTATION);
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(OpenVPNHelpActivity.this);
        final View rootView = findViewById(R.id.theme_bg);
        // The insets tag differs per screen: the VPN form uses 0, this one 1, profiles 2, playlist
        // 3 and profile 4.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new InsetsPaddingHandler(1));

        if (getIntent().hasExtra("from")) {
            fromSource = getIntent().getStringExtra("from");
        }

        c_2.t(this);
        c_2.u(this);
        // The background resource is chosen by AppDataCloser for this context and replaces the one
        // set in the layout.
        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getBackgroundResource(OpenVPNHelpActivity.this));
        ((TextView) findViewById(R.id.tv_help_title)).setText(R.string.openvpn_help_title);

        // start click listener
        findViewById(R.id.btn_openvpn_help_open_setup).setOnClickListener(new OpenVPNHelpClickListener(OpenVPNHelpActivity.this, 0));
        findViewById(R.id.btn_openvpn_help_get_app).setOnClickListener(new OpenVPNHelpClickListener(OpenVPNHelpActivity.this, 1));
        // end click listener

        // Call back pressed
        y0_2 callback = new y0_2(OpenVPNHelpActivity.this, 9);
        getOnBackPressedDispatcher().addCallback(OpenVPNHelpActivity.this, callback);
    }

}
