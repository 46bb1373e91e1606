/*
 * Key listener for dialogs that intercepts the back key and closes the dialog itself instead of
 * leaving it to the dialog's default handling. The target field holds one of two types chosen by
 * caseId, and each branch casts it to the type it expects, so a mismatched pair throws
 * ClassCastException.
 */
package app.listeners3;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.listeners.CallbackDispatcher;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.SettingMultiScreenActivity;

/**
 * Handles the back key on dialogs.
 *
 * caseId 0 — CallbackDispatcher target (back key, ACTION_DOWN);
 *             actions depend on target.kind
 * other    — EnterKeyAction target (back key, ACTION_UP)
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final Object target; // CallbackDispatcher or EnterKeyAction
    public final int caseId;

    public DialogKeyListener(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int key, KeyEvent event) {
        switch (caseId) {
            case 0: {
                CallbackDispatcher d = (CallbackDispatcher) target;
                // Returning true consumes the back press; any other key or action returns false
                // and the dialog handles it as usual.
                if (event.getAction() == KeyEvent.ACTION_DOWN && key == KeyEvent.KEYCODE_BACK) {
                    switch (d.kind) {
                        // kind 8 only dismisses; every other kind first shows tv_select, hides
                        // pb_select and refreshes the screen image.
                        case 8:
                            break;
                        default:
                            // For these kinds d.target must be a SettingMultiScreenActivity.
                            SettingMultiScreenActivity act = (SettingMultiScreenActivity) d.target;
                            act.findViewById(R.id.tv_select).setVisibility(View.VISIBLE);
                            act.findViewById(R.id.pb_select).setVisibility(View.GONE);
                            act.updateScreenImage();
                            break;
                    }
                    // This dismisses the dialog the event came from, not one stored on the target.
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
            default: {
                EnterKeyAction d = (EnterKeyAction) target;

                if (key == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // The keyboard is hidden using the edit text's window token before the dialog
                    // closes; a null editText skips this.
                    if (d.editText != null) {
                        InputMethodManager imm = (InputMethodManager) d.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(d.editText.getWindowToken(), 0);
                        }
                    }
                    // Dismisses the dialog held by the EnterKeyAction, not the dialog parameter;
                    // the showing check skips one that is already closed.
                    if (d.dialog != null && d.dialog.isShowing()) {
                        d.dialog.dismiss();
                    }
                    // Consuming the up event keeps the dialog from running its own back handling,
                    // which would otherwise cancel it.
                    return true;
                }
                return false;
            }
        }
    }
}
