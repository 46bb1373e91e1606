/*
 * Builds and shows the app's confirmation, filter, ad and selection dialogs as static helpers.
 * They all share the static dialog field, so only the most recently built dialog is tracked. Each
 * builder first dismisses and clears any tracked dialog, then inflates a layout, wires button
 * listeners, shows the dialog and sizes its window. Several builders choose a TV or phone layout
 * through DeviceUtils.isTvBox, and the TV confirmation variants move focus to the cancel button
 * after showing. What each click does is left to small listener objects, which receive the
 * callback plus an integer code.
 */
package app.listeners3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.nemosofts.material.ImageViewRound;
import androidx.nemosofts.material.b0_2;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LiveListAdapter;
import app.listeners.CallbackDispatcher;
import app.listeners.PasswordDialogClickListener;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.StreamCache;

import app.prefs.ApiClient;

import app.data.AppData;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import tasks.DismissRunnable;

import androidx.recyclerview.widget.DefaultItemAnimator;
import java.util.ArrayList;

/**
 * Declared abstract and holds only static members, so it is used through its static methods rather
 * than instantiated.
 */
public abstract class AppDialogs {

    /**
     * The one dialog currently tracked. Every show method replaces it and dismissDialog reads it.
     * Because it is static, it is shared across all callers and activities, so opening any of
     * these dialogs closes the previous one.
     */
    public static Dialog dialog;

    /**
     * Shows a password prompt whose unlock button gets a PasswordDialogClickListener. That
     * listener receives the input field, the context, the ApiClient, onCancelListener and the
     * password argument.
     */
    public static void showAdultPasswordDialog(Context context, int password, CancelListener onCancelListener) {
        if ( context == null ) {
            return;
        }
        if (dialog != null) {
            dismissDialog();
            dialog = null;
        }
        ApiClient dbHandler = new ApiClient(context);
        // Any previous dialog is already closed at this point. So an empty value from
        // getParentalPassword leaves nothing on screen and hands control straight back through
        // onCancel.
        if ( dbHandler.getParentalPassword().isEmpty() ) {
            onCancelListener.onCancel();
            return;
        }

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_child_count);

        // Every OptionClickListener in this class gets its own integer code, and no two buttons
        // here share one. The close icon and the cancel text get 23 and 24.
        dialog.findViewById(R.id.iv_close_adult).setOnClickListener(new OptionClickListener(23));
        dialog.findViewById(R.id.tv_cancel_adult).setOnClickListener(new OptionClickListener(24));

        final EditText et_password = dialog.findViewById(R.id.et_password_adult);
        dialog.findViewById(R.id.tv_unlock_adult).setOnClickListener(new PasswordDialogClickListener(et_password, context, dbHandler, onCancelListener, password));

        com.google.android.gms.internal.ads.b_2.u(dialog, android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Asks the user to confirm a delete. The confirm button hands callback to a
     * RefreshClickListener, which gets kind 0 in the TV layout and kind 1 in the phone layout.
     */
    public static void showDeleteDialog(Context context, RefreshListener callback) {
        if ( context == null ) {
            return;
        }

        // isTvBox chooses between two layouts. dialog_app_tv is filled with a description and two
        // buttons; dialog_app is filled with a title, a message, a close icon and two buttons.
        boolean isTv = DeviceUtils.isTvBox(context);
        if (dialog != null) {
            dismissDialog();
            dialog = null;
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (isTv) {
            dialog.setContentView(R.layout.dialog_app_tv);
            ImageView ivDialogIcon = dialog.findViewById(R.id.iv_dialog_icon);
            ivDialogIcon.setImageResource(R.drawable.ic_trash);
            // The icon tilts to 10 degrees over 300 ms. When the tilt ends, an ImageRotateRunnable
            // runs with this view and its own code.
            ivDialogIcon.animate().rotation(10).setDuration(300).withEndAction(new ImageRotateRunnable(ivDialogIcon, 6));
            TextView dialog_desc = (TextView) dialog.findViewById(R.id.tv_dialog_desc);
            dialog_desc.setText(R.string.sure_delete);
            // The variable names do not match the buttons. cancel holds tv_do_yes, which is
            // labelled Delete and wired to the callback. ok holds tv_do_cancel, which is labelled
            // Cancel.
            TextView cancel = (TextView) dialog.findViewById(R.id.tv_do_yes);
            cancel.setText(R.string.delete);
            cancel.setOnClickListener(new RefreshClickListener(callback, 0));
            TextView ok = (TextView) dialog.findViewById(R.id.tv_do_cancel);
            ok.setText(R.string.cancel);
            ok.setOnClickListener(new OptionClickListener(8));
            com.google.android.gms.internal.ads.b_2.u(dialog, android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
            dialog.show();
            // Focus moves to the Cancel button once the dialog is showing, so a remote's first
            // select press lands on Cancel rather than Delete.
            dialog.findViewById(R.id.tv_do_cancel).requestFocus();
        } else {
            dialog.setContentView(R.layout.dialog_app);
            ImageView ivDialogIcon = dialog.findViewById(R.id.iv_dialog_icon);
            ivDialogIcon.setImageResource(R.drawable.ic_trash);
            ivDialogIcon.animate().rotation(10).setDuration(300).withEndAction(new ImageRotateRunnable(ivDialogIcon, 7));
            TextView dialog_title = (TextView) dialog.findViewById(R.id.tv_dialog_title);
            dialog_title.setText(R.string.delete);
            TextView dialog_msg = (TextView) dialog.findViewById(R.id.tv_dialog_msg);
            dialog_msg.setText(R.string.sure_delete);
            View iv_dialog_close = dialog.findViewById(R.id.iv_dialog_close);
            iv_dialog_close.setOnClickListener(new OptionClickListener(9));
            // The same swap appears in the phone layout. yes holds tv_dialog_no (labelled Cancel),
            // and no holds tv_dialog_yes (labelled Delete, which triggers the callback).
            TextView yes = (TextView) dialog.findViewById(R.id.tv_dialog_no);
            yes.setText(R.string.cancel);
            yes.setOnClickListener(new OptionClickListener(10));
            TextView no = (TextView) dialog.findViewById(R.id.tv_dialog_yes);
            no.setText(R.string.delete);
            no.setOnClickListener(new RefreshClickListener(callback, 1));
            com.google.android.gms.internal.ads.b_2.u(dialog, android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
            dialog.show();
        }
        // Both branches share this sizing step: the width matches the parent and the height wraps
        // the content.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Closes the tracked dialog through DismissRunnable(2) and does nothing when no dialog is
     * tracked. On the main thread the runnable runs at once. From any other thread it is posted to
     * the main looper, so this call returns before the dialog has closed.
     */
    public static void dismissDialog(){
        if (dialog == null) {
            return;
        }
        Runnable dismissRunnable = new DismissRunnable(2);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dismissRunnable.run();
        } else {
            // Not on the main thread, so post the operation to be executed on the main thread.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(dismissRunnable);
        }
    }

    /**
     * Asks the user to confirm a data reload. The yes button passes callback and id to
     * ActionClickListener, with kind 0 on TV and kind 1 on phone. If the activity is null or
     * finishing, the method returns without touching the tracked dialog.
     */
    public static void showReloadDataDialog(Activity activity, String id, ActionCallback callback) {
        if ( activity == null || activity.isFinishing()) {
            return;
        }

        boolean isTv = DeviceUtils.isTvBox(activity);
        if (dialog != null) {
            dismissDialog();
            dialog = null;
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (isTv) {
            dialog.setContentView(R.layout.dialog_app_tv);
            ImageView ivDialogIcon = dialog.findViewById(R.id.iv_dialog_icon);
            ivDialogIcon.setImageResource(R.drawable.ic_reset);
            ivDialogIcon.animate().rotation(10).setDuration(300).withEndAction(new ImageRotateRunnable(ivDialogIcon, 10));
            TextView tv_dialog_desc = (TextView) dialog.findViewById(R.id.tv_dialog_desc);
            tv_dialog_desc.setText(R.string.sure_reload_data);
            TextView yes = (TextView) dialog.findViewById(R.id.tv_do_yes);
            yes.setText(R.string.yes);
            yes.setOnClickListener(new ActionClickListener(callback, id, 0));
            TextView no = (TextView) dialog.findViewById(R.id.tv_do_cancel);
            no.setText(R.string.no);
            no.setOnClickListener(new OptionClickListener(20));
            com.google.android.gms.internal.ads.b_2.u(dialog, android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
            dialog.show();
            dialog.findViewById(R.id.tv_do_cancel).requestFocus();
        } else {
            dialog.setContentView(R.layout.dialog_app);
            ImageView ivDialogIcon = dialog.findViewById(R.id.iv_dialog_icon);
            ivDialogIcon.setImageResource(R.drawable.ic_reset);
            ivDialogIcon.animate().rotation(10).setDuration(300).withEndAction(new ImageRotateRunnable(ivDialogIcon, 11));
            TextView dialog_title = (TextView) dialog.findViewById(R.id.tv_dialog_title);
            dialog_title.setText(R.string.reload_data);
            TextView dialog_msg = (TextView) dialog.findViewById(R.id.tv_dialog_msg);
            dialog_msg.setText(R.string.sure_reload_data);
            View btnClose = dialog.findViewById(R.id.iv_dialog_close);
            btnClose.setOnClickListener(new OptionClickListener(21));
            // As in the delete dialog, yes is bound to tv_dialog_no and labelled No, so it gets
            // only an OptionClickListener. The variable no is the confirm button.
            TextView yes = (TextView) dialog.findViewById(R.id.tv_dialog_no);
            yes.setText(R.string.no);
            yes.setOnClickListener(new OptionClickListener(22));
            TextView no = (TextView) dialog.findViewById(R.id.tv_dialog_yes);
            no.setText(R.string.yes);
            no.setOnClickListener(new ActionClickListener(callback, id, 1));
            com.google.android.gms.internal.ads.b_2.u(dialog, android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
            dialog.show();
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Asks the user to confirm leaving. The confirm button gets a b0_2 built from the activity,
     * with code 3 on TV and code 4 on phone.
     */
    public static void showExitDialog(Activity activity) {
        if ( activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog != null) {
            dismissDialog();
            dialog = null;
        }

        boolean isTv = DeviceUtils.isTvBox(activity);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (isTv) {
            // The TV branch sets no icon, description or button text, so dialog_app_tv shows
            // whatever its layout holds by default.
            dialog.setContentView(R.layout.dialog_app_tv);
            dialog.findViewById(R.id.tv_do_cancel).setOnClickListener(new OptionClickListener(0));
            dialog.findViewById(R.id.tv_do_yes).setOnClickListener(new b0_2(activity, 3));
            com.google.android.gms.internal.ads.b_2.u(dialog, android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
            dialog.show();
            dialog.findViewById(R.id.tv_do_cancel).requestFocus();
        } else {
            dialog.setContentView(R.layout.dialog_app);
            ImageView ivDialogIcon = dialog.findViewById(R.id.iv_dialog_icon);
            ivDialogIcon.setImageResource(R.drawable.ic_exit_to_app);
            ivDialogIcon.animate().rotation(10).setDuration(300).withEndAction(new ImageRotateRunnable(ivDialogIcon, 3));
            TextView dialog_title = (TextView) dialog.findViewById(R.id.tv_dialog_title);
            dialog_title.setText(R.string.exit);
            TextView dialog_msg = (TextView) dialog.findViewById(R.id.tv_dialog_msg);
            dialog_msg.setText(R.string.sure_exit);
            View btnClose = dialog.findViewById(R.id.iv_dialog_close);
            btnClose.setOnClickListener(new OptionClickListener(7));
            dialog.findViewById(R.id.tv_dialog_no).setOnClickListener(new OptionClickListener(15));
            dialog.findViewById(R.id.tv_dialog_yes).setOnClickListener(new b0_2(activity, 4));
            com.google.android.gms.internal.ads.b_2.u(dialog, android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
            dialog.show();
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Holds the sort choice loaded by the last filter dialog. It is public and static, so its
     * value outlives showFilterDialog and other classes can reach it.
     */
    public static Boolean isViewMode = Boolean.FALSE;
    /**
     * Opens the sort filter for one content type, chosen by from: 1 reads live_order, 2
     * movie_order, 3 series_order and 4 episodes_order. Cancel and submit each get a
     * SortOrderClickListener carrying from, the cache and the listener, with kind 0 for cancel and
     * kind 1 for submit.
     */
    public static void showFilterDialog(Context context, int from, OrderListener onSortOrderSelectListener) {

        if (context == null) {
            return;
        }
        if (dialog != null) {
            dismissDialog();
            dialog = null;
        }

        StreamCache cache = new StreamCache(context, 0);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_filter);

        View iv_close = dialog.findViewById(R.id.iv_close_btn);
        iv_close.setOnClickListener(new OptionClickListener(13));

        // The value is reset before the lookup, so any from outside 1 to 4 keeps false and selects
        // rd_2. For example, from 2 with movie_order stored as true checks rd_1.
        isViewMode = false;
        if ( from == 1 ){
            isViewMode = cache.getBooleanPref("live_order");
        } else if ( from == 2 ) {
            isViewMode = cache.getBooleanPref("movie_order");
        } else if ( from == 3 ) {
            isViewMode = cache.getBooleanPref("series_order");
        } else if ( from == 4 ) {
            isViewMode = cache.getBooleanPref("episodes_order");
        }

        RadioGroup rg = (RadioGroup) dialog.findViewById(R.id.rg);
        // Boolean.TRUE.equals compares without unboxing, so a null value falls through to rd_2
        // instead of throwing.
        if (Boolean.TRUE.equals(isViewMode)){
            rg.check(R.id.rd_1);
        } else {
            rg.check(R.id.rd_2);
        }
        // Besides the checked state set above, the two radio buttons also get their own
        // OptionClickListener codes, 14 and 16.
        dialog.findViewById(R.id.rd_1).setOnClickListener(new OptionClickListener(14));
        dialog.findViewById(R.id.rd_2).setOnClickListener(new OptionClickListener(16));

        dialog.findViewById(R.id.btn_cancel_filter).setOnClickListener(new SortOrderClickListener(from, cache, onSortOrderSelectListener, 0));
        dialog.findViewById(R.id.btn_submit_filter).setOnClickListener(new SortOrderClickListener(from, cache, onSortOrderSelectListener, 1));

        com.google.android.gms.internal.ads.b_2.u(dialog, android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        dialog.show();
        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
    }

    /**
     * Asks the user whether to download. The confirm button goes to ContentClickListener with
     * callback, using kind 0 on TV and kind 1 on phone. There is no null or finishing check on
     * activity here, so the caller must pass a live activity.
     */
    public static void showDownloadDialog(final androidx.nemosofts.BaseActivity activity, final ActionCallback callback) {

        if (dialog != null) {
            dismissDialog();
            dialog = null;
        }

        boolean isTv = DeviceUtils.isTvBox(activity);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (isTv) {
            dialog.setContentView(R.layout.dialog_app_tv);
            ImageView ivDialogIcon = dialog.findViewById(R.id.iv_dialog_icon);
            ivDialogIcon.setImageResource(R.drawable.ic_file_download);
            ivDialogIcon.animate().rotation(10).setDuration(300).withEndAction(new ImageRotateRunnable(ivDialogIcon, 8));
            TextView dialog_desc = (TextView) dialog.findViewById(R.id.tv_dialog_desc);
            dialog_desc.setText(R.string.want_to_download);
            TextView cancel = (TextView) dialog.findViewById(R.id.tv_do_yes);
            cancel.setText(R.string.yes);
            cancel.setOnClickListener(new ContentClickListener(callback, 0));
            TextView ok = (TextView) dialog.findViewById(R.id.tv_do_cancel);
            ok.setText(R.string.no);
            ok.setOnClickListener(new OptionClickListener(17));
            com.google.android.gms.internal.ads.b_2.u(dialog, android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
            dialog.show();
            dialog.findViewById(R.id.tv_do_cancel).requestFocus();
        } else {
            dialog.setContentView(R.layout.dialog_app);
            ImageView ivDialogIcon = dialog.findViewById(R.id.iv_dialog_icon);
            ivDialogIcon.setImageResource(R.drawable.ic_file_download);
            ivDialogIcon.animate().rotation(10).setDuration(300).withEndAction(new ImageRotateRunnable(ivDialogIcon, 9));
            TextView dialog_title = (TextView) dialog.findViewById(R.id.tv_dialog_title);
            // The phone layout gets a live_not_downloaded title. The TV layout sets only the
            // want_to_download text.
            dialog_title.setText(R.string.live_not_downloaded);
            TextView dialog_msg = (TextView) dialog.findViewById(R.id.tv_dialog_msg);
            dialog_msg.setText(R.string.want_to_download);
            View btnClose = dialog.findViewById(R.id.iv_dialog_close);
            btnClose.setOnClickListener(new OptionClickListener(18));
            TextView yes = (TextView) dialog.findViewById(R.id.tv_dialog_no);
            yes.setText(R.string.no);
            yes.setOnClickListener(new OptionClickListener(19));
            TextView no = (TextView) dialog.findViewById(R.id.tv_dialog_yes);
            no.setText(R.string.yes);
            no.setOnClickListener(new ContentClickListener(callback, 1));
            com.google.android.gms.internal.ads.b_2.u(dialog, android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
            dialog.show();
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Asks the user to confirm logout. The confirm button hands callback to ResetClickListener,
     * with kind 0 on TV and kind 1 on phone. Both layouts reuse the exit icon.
     */
    public static void showLogoutDialog(Activity activity, ResetListener callback) {
        if ( activity == null || activity.isFinishing() ) {
            return;
        }

        boolean isTv = DeviceUtils.isTvBox(activity);
        if (dialog != null) {
            dismissDialog();
            dialog = null;
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (isTv) {
            dialog.setContentView(R.layout.dialog_app_tv);
            ImageView ivDialogIcon = dialog.findViewById(R.id.iv_dialog_icon);
            ivDialogIcon.setImageResource(R.drawable.ic_exit_to_app);
            ivDialogIcon.animate().rotation(10).setDuration(300).withEndAction(new ImageRotateRunnable(ivDialogIcon, 4));
            TextView dialog_desc = (TextView) dialog.findViewById(R.id.tv_dialog_desc);
            dialog_desc.setText(R.string.sure_logout);
            TextView cancel = (TextView) dialog.findViewById(R.id.tv_do_yes);
            cancel.setText(R.string.yes);
            cancel.setOnClickListener(new ResetClickListener(callback, 0));
            TextView ok = (TextView) dialog.findViewById(R.id.tv_do_cancel);
            ok.setText(R.string.no);
            ok.setOnClickListener(new OptionClickListener(4));
            com.google.android.gms.internal.ads.b_2.u(dialog, android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
            dialog.show();
            dialog.findViewById(R.id.tv_do_cancel).requestFocus();
        } else {
            dialog.setContentView(R.layout.dialog_app);
            ImageView ivDialogIcon = dialog.findViewById(R.id.iv_dialog_icon);
            ivDialogIcon.setImageResource(R.drawable.ic_exit_to_app);
            ivDialogIcon.animate().rotation(10).setDuration(300).withEndAction(new ImageRotateRunnable(ivDialogIcon, 5));
            TextView dialog_title = (TextView) dialog.findViewById(R.id.tv_dialog_title);
            dialog_title.setText(R.string.logout);
            TextView dialog_msg = (TextView) dialog.findViewById(R.id.tv_dialog_msg);
            dialog_msg.setText(R.string.sure_logout);
            View btnClose = dialog.findViewById(R.id.iv_dialog_close);
            btnClose.setOnClickListener(new OptionClickListener(5));
            TextView yes = (TextView) dialog.findViewById(R.id.tv_dialog_no);
            yes.setText(R.string.no);
            yes.setOnClickListener(new OptionClickListener(6));
            TextView no = (TextView) dialog.findViewById(R.id.tv_dialog_yes);
            no.setText(R.string.yes);
            no.setOnClickListener(new ResetClickListener(callback, 1));
            com.google.android.gms.internal.ads.b_2.u(dialog, android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
            dialog.show();
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Shows an image ad loaded from AppData.adsImageUrl. The whole vw_ads area is wired to a b0_2
     * built from the activity with code 2.
     */
    public static void showAdsDialog(Activity activity) {
        if ( activity == null || activity.isFinishing() ){
            return;
        }
        if ( dialog != null ){
            dismissDialog();
            dialog = null;
        }
        // The previous dialog is closed before the ad data is checked. So an empty image URL or an
        // empty link makes the method return with no dialog on screen at all.
        if (AppData.adsImageUrl.isEmpty() || AppData.adsLink.isEmpty()){
            return;
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_popup_ads);

        ImageViewRound iv_ads = dialog.findViewById(R.id.iv_ads);
        ProgressBar pb_ads = dialog.findViewById(R.id.pb_ads);
        dialog.findViewById(R.id.vw_ads).setOnClickListener(new b0_2(activity, 2));

        // Only spaces in the URL are escaped before loading, and other characters pass through
        // unchanged. For example, "my ad.png" becomes "my%20ad.png".
        RequestCreator request = Picasso.getInstance().load(AppData.adsImageUrl.replace(" ", "%20"));
        // White is used both while the image loads and when loading fails, so a failed load leaves
        // a white area.
        request.placeholder(R.color.white);
        request.error(R.color.white);

        // CallbackDispatcher receives the progress bar and code 26. Picasso calls it when the load
        // succeeds or fails.
        request.into(iv_ads, new CallbackDispatcher(pb_ads, 26));

        dialog.findViewById(R.id.iv_back_ads).setOnClickListener(new OptionClickListener(1));

        // On TV the back button takes focus first, so the remote starts on the control that closes
        // the ad.
        if ( DeviceUtils.isTvBox(activity)){
            dialog.findViewById(R.id.iv_back_ads).requestFocus();
        }

        com.google.android.gms.internal.ads.b_2.u(dialog, android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Shows liveCategoryList in a RecyclerView for choosing an entry, and position is passed to
     * LiveListAdapter. The submit button's PlayPauseClickListener gets both onSelectListener and
     * the adapter. The list is a raw ArrayList, so its element type is not checked at compile
     * time.
     */
    public static void showRadioDialog(Context context, ArrayList liveCategoryList, int position, String screenTitle, SelectListener onSelectListener) {
        if ( context == null ) {
            return;
        }
        if (dialog != null) {
            dismissDialog();
            dialog = null;
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_radio_btn);
        TextView textPageTitle = dialog.findViewById(R.id.tv_page_title_dil);
        textPageTitle.setText(screenTitle);
        RecyclerView recycler_view = dialog.findViewById(R.id.rv_radio_btn);
        GridLayoutManager layoutManager = new GridLayoutManager(2);
        layoutManager.r1(2);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        LiveListAdapter adapter = new LiveListAdapter(context, liveCategoryList, position);
        recycler_view.setAdapter(adapter);
        dialog.findViewById(R.id.tv_submit).setOnClickListener(new PlayPauseClickListener(0, onSelectListener, adapter));
        dialog.findViewById(R.id.iv_close).setOnClickListener(new OptionClickListener(11));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new OptionClickListener(12));
        com.google.android.gms.internal.ads.b_2.u(dialog, android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Offers five screen choices, and each image is wired to a ChoiceClickListener with codes 0 to
     * 4. activity is used before any null check, so a null activity throws a NullPointerException.
     */
    public static void showScreenDialog(final Activity activity, CallbackDispatcher onSortOrderSelectListener) {
        if (activity.isFinishing()){
            return;
        }
        if (dialog != null) {
            dismissDialog();
            dialog = null;
        }

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_screen);
        // The dialog is not cancelable, so back presses and outside touches do not close it on
        // their own. Key events go to the DialogKeyListener set below, which shares the same
        // listener and uses code 0.
        dialog.setCancelable(false);

        dialog.findViewById(R.id.iv_screen_one).setOnClickListener(new ChoiceClickListener(onSortOrderSelectListener, 0));
        dialog.findViewById(R.id.iv_screen_two).setOnClickListener(new ChoiceClickListener(onSortOrderSelectListener, 1));
        dialog.findViewById(R.id.iv_screen_three).setOnClickListener(new ChoiceClickListener(onSortOrderSelectListener, 2));
        dialog.findViewById(R.id.iv_screen_four).setOnClickListener(new ChoiceClickListener(onSortOrderSelectListener, 3));
        dialog.findViewById(R.id.iv_screen_five).setOnClickListener(new ChoiceClickListener(onSortOrderSelectListener, 4));

        dialog.setOnKeyListener(new DialogKeyListener(onSortOrderSelectListener, 0));

        com.google.android.gms.internal.ads.b_2.u(dialog, android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            com.bumptech.glide.c_2.q(window);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
