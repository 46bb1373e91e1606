/*
 * Shows a landscape launch screen that either opens one of four blocking dialogs or routes onward
 * after checking stored login settings. onCreate pads the root view for system bars and cutouts,
 * sets the theme background and version label, then reads the "from" intent extra: "vpn",
 * "maintenance", "developer" and "upgrade" each open their dialog, and any other value runs
 * checkLoginAndRoute. Routing reads a private SharedPreferences file and either schedules a
 * DialogActivityRunnable after two seconds or calls AppDataCloser.autoLogin at once. All four
 * dialogs use the dialog_app layout and live in the shared static AppDialogs.dialog; each builder
 * dismisses whatever that field held before replacing it.
 */
package ixtavik.solrovex.activity;

import app.util.AppDataCloser;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.theme.ColorUtils;

import ixtavik.solrovex.R;

import app.listeners.DialogActivityRunnable;
import app.listeners3.ActivityActionListener;
import app.listeners3.AppDialogs;
import app.listeners3.DialogActivityClickListener;
import app.listeners3.ImageRotateRunnable;

import com.bumptech.glide.c_2;

import androidx.activity.EdgeToEdge;
import java.util.Objects;

import app.core.AppInitializer;

import androidx.core.view.ViewCompat;
/**
 * Button presses in the dialogs are routed through DialogActivityClickListener with a code per
 * button; across the class the codes 0 to 6 are each used exactly once, so a new button needs a
 * code that listener handles.
 */
public class DialogActivity extends BaseActivity {

    public static final int INITIAL_STATE = 0;

    /**
     * The returned layout must contain theme_bg and tv_version, because onCreate looks both up and
     * calls methods on them without null checks.
     */
    @Override
    public final int getLayoutResourceId() {
        return R.layout.activity_launcher;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Landscape is requested before super.onCreate and before any view lookups in this method.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // The listener pads theme_bg by the per-side maximum of system-bar and display-cutout
        // insets, so content clears both; for example a left bar of 0 and a left cutout of 80
        // gives left padding 80.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), (view, windowInsets) -> {
            Insets insets_system_bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets insets_display_cutout = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout());
            Insets finalInsets = Insets.max(insets_system_bars, insets_display_cutout);
            view.setPaddingRelative(finalInsets.left, finalInsets.top, finalInsets.right, finalInsets.bottom);
            // The insets are returned unconsumed, so child views still receive them.
            return windowInsets;
        });
        c_2.t(this);
        c_2.u(this);

        // The background resource id is chosen by AppDataCloser from this context rather than
        // fixed in the layout.
        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        TextView tv_version = findViewById(R.id.tv_version);
        tv_version.setTextColor(ColorUtils.colorTitleSub(this));
        tv_version.setText(getString(R.string.version) + " 11.2.0");

        // CHECK FROM
        String from = getIntent().getStringExtra("from");
        Objects.requireNonNull(from);
        if (from.equals("vpn")) {
            VPNDialog();
        } else if (from.equals("maintenance")) {
            MaintenanceDialog();
        } else if (from.equals("developer")) {
            DeveloperDialog();
        } else if (from.equals("upgrade")) {
            UpgradeDialog();
        } else {
            // Any unmatched value, including an empty string, falls through to normal login
            // routing.
            checkLoginAndRoute();
        }
    }

    /**
     * Decides the next step from three stored values: login_type (default "none"), first_open
     * (default true) and autologin (default false). Only "single_stream" posts runnable code 0;
     * only the "one_ui" or "stream" type with first_open false and autologin true skips the delay
     * and calls autoLogin directly; every other combination posts code 1 after 2000 ms.
     */
    public final void checkLoginAndRoute() {
        new AppInitializer(this);
        SharedPreferences sharedPreferences = getSharedPreferences("APPLICATION_ID_sp_nemosofts", Context.MODE_PRIVATE);
        sharedPreferences.edit();

        // Example: login_type "stream", first_open false and autologin true fails this test,
        // passes the next one, passes neither inner delay check and reaches autoLogin.
        if (sharedPreferences.getString("login_type", "none").equals("single_stream")) {
            // Posting to the main looper runs the runnable on the UI thread two seconds later,
            // after this method has returned.
            new Handler(Looper.getMainLooper()).postDelayed(new DialogActivityRunnable(DialogActivity.this, 0), 2000);
        } else if (sharedPreferences.getString("login_type", "none").equals("one_ui") || sharedPreferences.getString("login_type", "none").equals("stream")) {
            // A missing first_open key reads as true, so a fresh install with type "one_ui" or
            // "stream" takes the delayed path with code 1.
            if (Boolean.TRUE.equals(sharedPreferences.getBoolean("first_open", true))) {
                new Handler(Looper.getMainLooper()).postDelayed(new DialogActivityRunnable(DialogActivity.this, 1), 2000);
            } else if (Boolean.FALSE.equals(sharedPreferences.getBoolean("autologin", false))) {
                new Handler(Looper.getMainLooper()).postDelayed(new DialogActivityRunnable(DialogActivity.this, 1), 2000);
            } else {
                // Unlike the other branches this runs immediately, with no two-second delay.
                AppDataCloser.autoLogin(this);
            }
        } else {
            // Covers "none" (no stored login type) and any unrecognised type.
            new Handler(Looper.getMainLooper()).postDelayed(new DialogActivityRunnable(DialogActivity.this, 1), 2000);
        }
    }

    /**
     * Starts SelectPlayerActivity with CLEAR_TOP so any existing instance and the activities above
     * it are cleared, passes an empty "from" extra, and finishes the given activity so it is not
     * returned to.
     */
    public static void openSelectPlayer(DialogActivity activity) {
        Intent intent = new Intent(activity, SelectPlayerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("from", "");
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Back is consumed only on its key-down action and simply finishes the activity; all other
     * keys go to the default handling.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds the sniffing-detected dialog: close uses code 3 and cancel code 4, while the yes
     * button and the divider bar are hidden so cancel is the only labelled action.
     */
    private void VPNDialog() {
        // Returning early avoids creating and showing a dialog for an activity that is already
        // finishing.
        if (isFinishing()) {
            return;
        }
        // Dismissing and clearing the shared dialog first keeps an earlier dialog from staying on
        // screen once the field is overwritten.
        if (AppDialogs.dialog != null) {
            AppDialogs.dismissDialog();
            AppDialogs.dialog = null;
        }

        AppDialogs.dialog = new Dialog(this);
        // The no-title feature must be requested before setContentView; Android rejects window
        // feature requests after content has been added.
        AppDialogs.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AppDialogs.dialog.setContentView(R.layout.dialog_app);
        ImageView iv_dialog_icon = AppDialogs.dialog.findViewById(R.id.iv_dialog_icon);
        iv_dialog_icon.setImageResource(R.drawable.ic_error);
        // The icon turns to 10 degrees over 300 ms and then hands off to ImageRotateRunnable with
        // argument 2; each dialog passes a different argument (2, 1, 0, 12).
        iv_dialog_icon.animate().rotation(10).setDuration(300).withEndAction(new ImageRotateRunnable(iv_dialog_icon, 2));

        TextView tv_dialog_title = AppDialogs.dialog.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText(R.string.sniffing_detected);

        TextView tv_dialog_msg = AppDialogs.dialog.findViewById(R.id.tv_dialog_msg);
        tv_dialog_msg.setText(R.string.turn_off_all_sniffers_tools);

        TextView tv_dialog_title_sub = AppDialogs.dialog.findViewById(R.id.tv_dialog_title_sub);
        tv_dialog_title_sub.setVisibility(View.VISIBLE);
        tv_dialog_title_sub.setText(R.string.sniffing_detected);

        AppDialogs.dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogActivityClickListener(this, 3));

        TextView tv_dialog_no = AppDialogs.dialog.findViewById(R.id.tv_dialog_no);
        tv_dialog_no.setText(R.string.cancel);
        tv_dialog_no.setOnClickListener(new DialogActivityClickListener(this, 4));

        TextView tv_dialog_yes = AppDialogs.dialog.findViewById(R.id.tv_dialog_yes);
        tv_dialog_yes.setVisibility(View.GONE);

        AppDialogs.dialog.findViewById(R.id.vw_dialog_bar).setVisibility(View.GONE);
        com.google.android.gms.internal.ads.b_2.u(AppDialogs.dialog, android.R.color.transparent);

        Window dialogWindow = AppDialogs.dialog.getWindow();
        // The window animation style is set before show so it applies to the opening animation.
        AppDialogs.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        AppDialogs.dialog.show();

        // After showing, the dialog window is widened to the full screen width while its height
        // stays wrapped to the content.
        if (dialogWindow != null) {
            Window window = AppDialogs.dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Builds the upgrade dialog; unlike the other three it keeps the yes button ("do it now", code
     * 2) and the divider bar visible.
     */
    private void UpgradeDialog() {
        // This action object is created before the finishing check, so it exists even when no
        // dialog is shown; close and cancel both route through it via ActivityActionListener with
        // codes 0 and 1.
        androidx.media3.decoder.mpegh.a_2 upgradeAction = new androidx.media3.decoder.mpegh.a_2(this, 24);
        if (isFinishing()) {
            return;
        }
        if (AppDialogs.dialog != null) {
            AppDialogs.dismissDialog();
            AppDialogs.dialog = null;
        }

        AppDialogs.dialog = new Dialog(this);
        AppDialogs.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AppDialogs.dialog.setContentView(R.layout.dialog_app);
        ImageView iv_dialog_icon = AppDialogs.dialog.findViewById(R.id.iv_dialog_icon);
        iv_dialog_icon.setImageResource(R.drawable.ic_error);
        iv_dialog_icon.animate().rotation(10).setDuration(300).withEndAction(new ImageRotateRunnable(iv_dialog_icon, 1));

        TextView tv_dialog_title = AppDialogs.dialog.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText(R.string.upgrade);

        TextView tv_dialog_msg = AppDialogs.dialog.findViewById(R.id.tv_dialog_msg);
        tv_dialog_msg.setText(R.string.its_time_to_upgrade);

        TextView tv_dialog_title_sub = AppDialogs.dialog.findViewById(R.id.tv_dialog_title_sub);
        tv_dialog_title_sub.setVisibility(View.VISIBLE);
        tv_dialog_title_sub.setText(R.string.upgrade);

        AppDialogs.dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new ActivityActionListener(upgradeAction, 0));

        TextView tv_dialog_no = AppDialogs.dialog.findViewById(R.id.tv_dialog_no);
        tv_dialog_no.setText(R.string.cancel);
        tv_dialog_no.setOnClickListener(new ActivityActionListener(upgradeAction, 1));

        TextView tv_dialog_yes = AppDialogs.dialog.findViewById(R.id.tv_dialog_yes);
        tv_dialog_yes.setText(R.string.do_it_now);
        tv_dialog_yes.setOnClickListener(new DialogActivityClickListener(this, 2));

        com.google.android.gms.internal.ads.b_2.u(AppDialogs.dialog, android.R.color.transparent);

        Window dialogWindow = AppDialogs.dialog.getWindow();
        AppDialogs.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        AppDialogs.dialog.show();

        if (dialogWindow != null) {
            Window window = AppDialogs.dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Builds the developer-mode dialog with close code 0 and a "try again later" button with code
     * 1; the yes button and the divider bar are hidden.
     */
    private void DeveloperDialog() {
        if (isFinishing()) {
            return;
        }
        if (AppDialogs.dialog != null) {
            AppDialogs.dismissDialog();
            AppDialogs.dialog = null;
        }

        AppDialogs.dialog = new Dialog(this);
        AppDialogs.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AppDialogs.dialog.setContentView(R.layout.dialog_app);
        ImageView iv_dialog_icon = AppDialogs.dialog.findViewById(R.id.iv_dialog_icon);
        iv_dialog_icon.setImageResource(R.drawable.ic_error);
        iv_dialog_icon.animate().rotation(10).setDuration(300).withEndAction(new ImageRotateRunnable(iv_dialog_icon, 0));

        TextView tv_dialog_title = AppDialogs.dialog.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText(R.string.developer_mode);

        TextView tv_dialog_msg = AppDialogs.dialog.findViewById(R.id.tv_dialog_msg);
        tv_dialog_msg.setText(R.string.turn_off_developer_mode);

        TextView tv_dialog_title_sub = AppDialogs.dialog.findViewById(R.id.tv_dialog_title_sub);
        tv_dialog_title_sub.setVisibility(View.VISIBLE);
        tv_dialog_title_sub.setText(R.string.developer_mode);

        AppDialogs.dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogActivityClickListener(this, 0));

        TextView tv_dialog_no = AppDialogs.dialog.findViewById(R.id.tv_dialog_no);
        tv_dialog_no.setText(R.string.try_again_later);
        tv_dialog_no.setOnClickListener(new DialogActivityClickListener(this, 1));

        TextView tv_dialog_yes = AppDialogs.dialog.findViewById(R.id.tv_dialog_yes);
        tv_dialog_yes.setVisibility(View.GONE);

        AppDialogs.dialog.findViewById(R.id.vw_dialog_bar).setVisibility(View.GONE);
        com.google.android.gms.internal.ads.b_2.u(AppDialogs.dialog, android.R.color.transparent);

        Window dialogWindow = AppDialogs.dialog.getWindow();
        AppDialogs.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        AppDialogs.dialog.show();

        if (dialogWindow != null) {
            Window window = AppDialogs.dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Builds the maintenance dialog with close code 5 and cancel code 6; the subtitle uses a
     * separate string from the title, and the yes button and the divider bar are hidden.
     */
    private void MaintenanceDialog() {
        if (isFinishing()) {
            return;
        }
        if (AppDialogs.dialog != null) {
            AppDialogs.dismissDialog();
            AppDialogs.dialog = null;
        }

        AppDialogs.dialog = new Dialog(this);
        AppDialogs.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AppDialogs.dialog.setContentView(R.layout.dialog_app);
        ImageView iv_dialog_icon = AppDialogs.dialog.findViewById(R.id.iv_dialog_icon);
        iv_dialog_icon.setImageResource(R.drawable.ic_error);
        iv_dialog_icon.animate().rotation(10).setDuration(300).withEndAction(new ImageRotateRunnable(iv_dialog_icon, 12));

        TextView tv_dialog_title = AppDialogs.dialog.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText(R.string.maintenance);

        TextView tv_dialog_msg = AppDialogs.dialog.findViewById(R.id.tv_dialog_msg);
        tv_dialog_msg.setText(R.string.we_are_performing_scheduled);

        TextView tv_dialog_title_sub = AppDialogs.dialog.findViewById(R.id.tv_dialog_title_sub);
        tv_dialog_title_sub.setVisibility(View.VISIBLE);
        tv_dialog_title_sub.setText(R.string.temporarily_down_for_maintenance);

        AppDialogs.dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogActivityClickListener(this, 5));

        TextView tv_dialog_no = AppDialogs.dialog.findViewById(R.id.tv_dialog_no);
        tv_dialog_no.setText(R.string.cancel);
        tv_dialog_no.setOnClickListener(new DialogActivityClickListener(this, 6));

        TextView tv_dialog_yes = AppDialogs.dialog.findViewById(R.id.tv_dialog_yes);
        tv_dialog_yes.setVisibility(View.GONE);

        AppDialogs.dialog.findViewById(R.id.vw_dialog_bar).setVisibility(View.GONE);
        com.google.android.gms.internal.ads.b_2.u(AppDialogs.dialog, android.R.color.transparent);

        Window dialogWindow = AppDialogs.dialog.getWindow();
        AppDialogs.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        AppDialogs.dialog.show();

        if (dialogWindow != null) {
            Window window = AppDialogs.dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
