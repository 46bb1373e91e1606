/*
 * Gives each grid position its column span for the live TV, movie or series screen, chosen by
 * pageType: 0 live, 1 movies, any other value series.
 */
package app.listeners;

import androidx.nemosofts.BaseActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.iptv.ui.AsyncTaskExecutor;
import ixtavik.solrovex.activity.LiveTvActivity;
import ixtavik.solrovex.activity.MovieActivity;
import ixtavik.solrovex.activity.SeriesActivity;

public final class GridSpanLookup extends AsyncTaskExecutor {

    public final int pageType;
    public final GridLayoutManager layoutManager;
    public final BaseActivity host;

    public GridSpanLookup(BaseActivity host, GridLayoutManager layoutManager, int pageType) {
        super(1);
        this.pageType      = pageType;
        this.host = host;
        this.layoutManager = layoutManager;
    }

    // Items of view type 1001 span the full row
    @Override
    public final int getItemSize(int position) {
        // The host is cast to the screen matching pageType, so a host of another type makes this
        // throw ClassCastException.
        switch (pageType) {
            case 0:
                LiveTvActivity liveTvActivity = ((LiveTvActivity) host);
                // A 1001 item returns layoutManager.F instead of 1, while every other item takes a
                // single column.
                return liveTvActivity.concatAdapter.getItemViewType(position) == 1001 ? this.layoutManager.F : 1;
            case 1:
                MovieActivity movieActivity = ((MovieActivity) host);
                return movieActivity.concatAdapter.getItemViewType(position) == 1001 ? this.layoutManager.F : 1;
            default:
                SeriesActivity seriesActivity = ((SeriesActivity) host);
                // The series screen exposes item view types through its settings field, not
                // through concatAdapter.
                return seriesActivity.settings.getItemViewType(position) == 1001 ? this.layoutManager.F : 1;
        }
    }
}
