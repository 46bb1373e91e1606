/*
 * Closes the held DialogHolder on every click by calling dismiss(). The kind value picks a switch
 * branch, but case 0 and the default branch do the same thing.
 */
package app.listeners3;

import android.view.View;

import app.dialog.DialogHolder;

public final class ActionClickListener2 implements View.OnClickListener {

    public final DialogHolder target;
    public final int kind;

    public ActionClickListener2(DialogHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                target.dismiss();
                break;
            default:
                target.dismiss();
                break;
        }
    }
}
