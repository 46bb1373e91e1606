/*
 * Serves several callback roles for the series screen in one object. The kind given at
 * construction changes only position selection: kind 1 switches category, and other kinds pass the
 * position to the filter helper's interstitial step. Order changes, cancel, item clicks and
 * activity results behave the same for every kind.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import ixtavik.solrovex.activity.DetailsSeriesActivity;
import ixtavik.solrovex.activity.SeriesActivity;

import app.adapter.PositionCallback;
import app.adapter.SelectionListener;
import app.callback.AdNavigator;
import app.listeners3.CancelListener;
import app.listeners3.OrderListener;
import app.model.Series;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
public final class SeriesActivityCallbacks implements ActivityResultCallback, PositionCallback, SelectionListener, CancelListener, AdNavigator, OrderListener {

    public final int kind;
    public final SeriesActivity activity;

    public SeriesActivityCallbacks(SeriesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSelected(int position) {
        switch (kind) {
            case 1 -> {
                // Selecting the category already shown returns early without calling
                // selectCategory.
                if (activity.categoryIndex == position) {
                    return;
                }
                activity.selectCategory(position);
            }
            default ->
                activity.filterHelper.showInterstitial(position);
        }
    }

    @Override
    public void onOrderChanged() {
        // Re-selects the current category index instead of moving to another category.
        activity.selectCategory(activity.categoryIndex);
    }

    @Override
    public void onCancel() {
        // A cancel reloads the series list through loadSeries.
        activity.loadSeries();
    }

    @Override
    public void onItemClick(int position) {
        // Opens the details screen with the clicked series' id, name, rating and cover; the entry
        // must be a Series or the cast throws.
        Intent seriesIntent = new Intent(activity, DetailsSeriesActivity.class);
        seriesIntent.putExtra("series_id", ((Series) activity.items.get(position)).seriesId);
        seriesIntent.putExtra("series_name", ((Series) activity.items.get(position)).name);
        seriesIntent.putExtra("series_rating", ((Series) activity.items.get(position)).rating);
        seriesIntent.putExtra("series_cover", ((Series) activity.items.get(position)).cover);
        activity.startActivity(seriesIntent);
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        // Only an OK result that carries data recreates the screen. A cancelled result, or OK
        // without data, leaves it unchanged.
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            activity.recreate();
        }
    }
}
