/*
 * Cancel listener for a dialog whose handler is empty, so cancelling a dialog does nothing more.
 */
package app.listeners3;

import android.content.DialogInterface;

public final class CancelListener2 implements DialogInterface.OnCancelListener {
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
