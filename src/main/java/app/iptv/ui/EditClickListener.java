/*
 * On every click, opens InputDialogHelper's input dialog for one EditText. It passes the activity,
 * label, value, maximum length and secure flag captured at construction; the value sent is the
 * string given then, fixed for the life of the listener.
 */
package app.iptv.ui;

import android.view.View;
import android.widget.EditText;

import androidx.nemosofts.BaseActivity;

import dialog.InputDialogHelper;

public final class EditClickListener implements View.OnClickListener {
    
    public final int maxLength;
    public final boolean secure;
    public final String label;
    public final String value;
    public final BaseActivity activity;
    public final EditText editText;

    public EditClickListener(BaseActivity activity, EditText editText, String label, String value, int maxLength, boolean secure) {
        this.activity = activity;
        this.editText = editText;
        this.label = label;
        this.value = value;
        this.maxLength = maxLength;
        this.secure = secure;
    }

    @Override
    public final void onClick(View view) {
        InputDialogHelper.showInputDialog(activity, editText, label, value, maxLength, secure);
    }

}
