/*
 * Opens the same input dialog as EditClickListener, with the same six arguments captured at
 * construction in the same order, but only when the view gains focus. Losing focus does nothing. A
 * view can therefore open the dialog from keyboard or remote focus changes without a click.
 */
package app.iptv.ui;

import android.view.View;
import android.widget.EditText;

import androidx.nemosofts.BaseActivity;

import dialog.InputDialogHelper;

public final class EditFocusListener implements View.OnFocusChangeListener {
    
    public final int maxLength;
    public final boolean secure;
    public final String label;
    public final String value;
    public final BaseActivity activity;
    public final EditText editText;

    public EditFocusListener(BaseActivity activity, EditText editText, String label, String value, int maxLength, boolean secure) {
        this.activity = activity;
        this.editText = editText;
        this.label = label;
        this.value = value;
        this.maxLength = maxLength;
        this.secure = secure;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            InputDialogHelper.showInputDialog(activity, editText, label, value, maxLength, secure);
        }
    }

}
