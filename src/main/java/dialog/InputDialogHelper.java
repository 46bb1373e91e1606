package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.utils.DeviceUtils;

import app.iptv.ui.EditClickListener;
import app.iptv.ui.EditFocusListener;

/**
 * Sign-in text fields: hint, start icon and password mode; on a TV box the field is typed in a
 * dialog opened by a click or by gaining focus, so the remote's on-screen keyboard is used.
 */
public final class InputDialogHelper {

    private InputDialogHelper() {
    }

    public static void setupEditText(Activity activity, EditText editText, String hint, String title, int iconRes, boolean password) {
        editText.setHint(hint);
        // 0 means no icon, and any start icon the field already has is then left as it is.
        if (iconRes != 0) {
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        }
        if (password) {
            // Password mode is only ever set here, never cleared.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Both checks are needed: the TV listeners take a BaseActivity.
        if (DeviceUtils.isTvBox(activity) && activity instanceof BaseActivity) {
            BaseActivity base = (BaseActivity) activity;
            // With touch-mode focus off, a tap goes to the click listener and does not start
            // editing in place.
            editText.setFocusableInTouchMode(false);
            editText.setOnClickListener(new EditClickListener(base, editText, title, hint, iconRes, password));
            editText.setOnFocusChangeListener(new EditFocusListener(base, editText, title, hint, iconRes, password));
        }
    }

    public static void setup(Activity activity, EditText editText, String hint, String title, int iconRes, boolean password) {
        setupEditText(activity, editText, hint, title, iconRes, password);
    }

    /** Dialog with one text field, prefilled from the form field; OK copies the text back. */
    public static void showInputDialog(BaseActivity activity, EditText target, String label, String hint, int iconRes, boolean secure) {
        // A finishing screen gets no dialog, since showing a window on it can throw.
        if (activity.isFinishing()) {
            return;
        }
        EditText input = new EditText(activity);
        // Prefilled with the current text, so cancelling or confirming unchanged keeps the field
        // as it was.
        input.setText(target.getText());
        input.setHint(hint);
        input.setSingleLine(true);
        if (secure) {
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(label)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (d, w) -> target.setText(input.getText()))
                .setNegativeButton(android.R.string.cancel, null);
        // 0 means no icon, as in setupEditText.
        if (iconRes != 0) {
            builder.setIcon(iconRes);
        }
        builder.show();
    }
}
