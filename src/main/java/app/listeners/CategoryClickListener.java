package app.listeners;

import app.adapter.PositionCallback;
import ixtavik.solrovex.activity.CategoriesActivity;

/**
 * A category picked on the categories screen: the screen's ad helper may show an interstitial
 * first, then CategoriesCallback opens the category.
 */
public final class CategoryClickListener implements PositionCallback {
    public final CategoriesActivity activity;

    public CategoryClickListener(CategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position) {
        // The position goes to the ad helper rather than straight to the category; the helper may
        // show an interstitial first.
        activity.adapterHelper.showInterstitial(position);
    }
}
