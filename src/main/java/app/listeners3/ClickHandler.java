/*
 * Click listener that acts on an EnterKeyAction based on its kind. Kind 0 commits the typed text
 * through commitInput. Any other kind hides the soft keyboard and dismisses the dialog without
 * copying the text anywhere.
 */
package app.listeners3;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final EnterKeyAction owner;

    public ClickHandler(EnterKeyAction enterKeyAction, int kind) {
        this.kind = kind;
        this.owner = enterKeyAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any non-zero kind takes the cancel path. The keyboard is hidden before the dismiss,
        // using the edit field's window token while the field is still attached.
        if (this.kind != 0) {
            EnterKeyAction enterKeyAction = this.owner;
            if (enterKeyAction.editText != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) enterKeyAction.context.getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(enterKeyAction.editText.getWindowToken(), 0);
                }
            }
            // The isShowing check keeps a second click on a dialog that is already closed from
            // dismissing it again.
            Dialog dialog = enterKeyAction.dialog;
            if (dialog != null && dialog.isShowing()) {
                enterKeyAction.dialog.dismiss();
                return;
            }
            return;
        }
        this.owner.commitInput();
    }
}
