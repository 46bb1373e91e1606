/*
 * Saves a sort-direction flag under a key picked by order, then notifies the OrderListener and
 * dismisses the dialog. Orders 1 to 4 map to live_order, movie_order, series_order and
 * episodes_order; caseId 0 saves FALSE, while other values save the direction left in
 * AppDialogs.isViewMode.
 */
package app.listeners3;

import android.view.View;

import ixtavik.solrovex.utils.helper.StreamCache;

public final class SortOrderClickListener implements View.OnClickListener {
	public final int order;
	public final StreamCache helper;
	public final OrderListener listener;
	public final int caseId;

	public SortOrderClickListener(int order, StreamCache helper, OrderListener listener, int caseId) { this.order = order; this.helper = helper; this.listener = listener; this.caseId = caseId; }

	@Override
	public final void onClick(View view) {
		switch (caseId) {
			case 0:
			{
				// Any order outside 1 to 4 saves nothing but still notifies the listener and
				// dismisses.
				if (order == 1) {
					helper.saveBoolean("live_order", Boolean.FALSE);
				} else if (order == 2) {
					helper.saveBoolean("movie_order", Boolean.FALSE);
				} else if (order == 3) {
					helper.saveBoolean("series_order", Boolean.FALSE);
				} else if (order == 4) {
					helper.saveBoolean("episodes_order", Boolean.FALSE);
				}
				// Saving comes before onOrderChanged, so a listener that reads the stored flag
				// sees the new value.
				listener.onOrderChanged();
				AppDialogs.dismissDialog();
				break;
			}
			default:
			{
				if (order == 1) {
					// Uses the direction stored by an earlier option click; if none was set,
					// whatever AppDialogs.isViewMode holds is saved.
					helper.saveBoolean("live_order", AppDialogs.isViewMode);
				} else if (order == 2) {
					helper.saveBoolean("movie_order", AppDialogs.isViewMode);
				} else if (order == 3) {
					helper.saveBoolean("series_order", AppDialogs.isViewMode);
				} else if (order == 4) {
					helper.saveBoolean("episodes_order", AppDialogs.isViewMode);
				}
				listener.onOrderChanged();
				AppDialogs.dismissDialog();
				break;
			}
		}
	}
}
