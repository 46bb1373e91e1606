/*
 * Holds the state of a single text entry dialog: the owning activity, the dialog, its edit field
 * and labels, icon, input type, and a callback whose field receives the text. commitInput hides
 * the soft keyboard and copies the typed text into the callback's input field with the cursor at
 * its end. It then dismisses the dialog if it is still showing. ClickHandler and DelayedTask read
 * the same context, editText and dialog fields.
 */
package app.listeners3;

import android.app.Dialog;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.BaseActivity;

import ixtavik.solrovex.R;

import app.player.listener.ContentCallback;

public final class EnterKeyAction {
    public final BaseActivity context;
    public ImageView imageView;
    public Dialog dialog;
    public String text = "";
    public String hint = "";
    public String title = "";
    public EditText editText;
    public ContentCallback holder;
    public TextView textView;
    /**
     * Icon resource, defaulting to the profile drawable.
     */
    public int iconRes = R.drawable.ic_profile;
    /**
     * Defaults to 1, the value of InputType.TYPE_CLASS_TEXT.
     */
    public int inputType = 1;
    public boolean visible = false;

    public EnterKeyAction(BaseActivity activity) {
        this.context = activity;
    }

    /**
     * Requires editText to be set, because only the keyboard step checks it for null. With no
     * holder, the text is read but not delivered anywhere.
     */
    public final void commitInput() {
        if (this.editText != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.context.getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
            }
        }
        EditText editText = this.editText;
        String input = editText.getText().toString();
        ContentCallback contentCallback = this.holder;
        if (contentCallback != null) {
            EditText targetField = (EditText) contentCallback.inputField;
            targetField.setText(input);
            // Moves the cursor to the end of the copied text. Example: "abc" puts the selection at
            // 3.
            targetField.setSelection(input.length());
        }
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
