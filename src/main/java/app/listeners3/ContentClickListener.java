/*
 * On click, calls onConfirm on the stored ActionCallback and dismisses the current dialog via
 * AppDialogs.
 */
package app.listeners3;

import android.view.View;

public final class ContentClickListener implements View.OnClickListener {
	public final ActionCallback loader;
	public final int caseId;

	public ContentClickListener(ActionCallback loader, int caseId) { this.loader = loader; this.caseId = caseId; }

	@Override
	public final void onClick(View view) {
		switch (caseId) {
			// caseId 0 runs the callback before dismissing; every other value dismisses first.
			case 0:
				loader.onConfirm();
				AppDialogs.dismissDialog();
				break;
			default:
			{
				AppDialogs.dismissDialog();
				loader.onConfirm();
				break;
			}
		}
	}
}
