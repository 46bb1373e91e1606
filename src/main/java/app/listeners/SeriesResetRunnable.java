/*
 * Runnable that runs one of three series-screen tasks chosen by variant: 0 resets paging and
 * search state and reloads the current category, 1 calls loadSeries, and any other value starts a
 * CategoryListLoader built with a CallbackDispatcher of variant 11.
 */
package app.listeners;

import ixtavik.solrovex.activity.SeriesActivity;

import app.content.loader.CategoryListLoader;

import ixtavik.solrovex.utils.helper.StreamCache;

public final class SeriesResetRunnable implements Runnable {
    public final int variant;
    public final SeriesActivity activity;

    public SeriesResetRunnable(SeriesActivity seriesActivity, int i) {
        this.variant = i;
        this.activity = seriesActivity;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        SeriesActivity seriesActivity = this.activity;
        switch (variant) {
            case 0:
                Boolean bool = Boolean.FALSE;
                seriesActivity.hasMore = bool;
                seriesActivity.loading = bool;
                seriesActivity.searching = bool;
                // Paging restarts at page 1 with a zero count, so a previous category's totals
                // never carry over.
                seriesActivity.page = 1;
                seriesActivity.totalCount = 0;
                // Only type 0 takes the count from the category's series in StreamCache; other
                // types keep 0 here.
                if (seriesActivity.type == 0) {
                    seriesActivity.totalCount = new StreamCache(seriesActivity, 0).getSeriesByCategory(seriesActivity.categoryId).size();
                }
                seriesActivity.updateFooterState(false);
                seriesActivity.loadCategoryIfReady();
                return;
            case 1:
                seriesActivity.loadSeries();
                return;
            default:
                new CategoryListLoader(seriesActivity, 3, new CallbackDispatcher(seriesActivity, 11)).execute();
                return;
        }
    }
}
