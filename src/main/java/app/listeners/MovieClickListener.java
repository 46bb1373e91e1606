/*
 * Handles clicks on the movie screen, where kind selects one action: close, load the next page,
 * show the filter dialog, open search, or open category filtering whose result comes back through
 * resultLauncher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import ixtavik.solrovex.activity.FilterCategoriesActivity;
import ixtavik.solrovex.activity.MovieActivity;
import ixtavik.solrovex.activity.SearchActivity;

import app.listeners3.AppDialogs;

public final class MovieClickListener implements View.OnClickListener {

    public final int kind;
    public final MovieActivity activity;

    public MovieClickListener(MovieActivity movieActivity, int kind) {
        this.kind = kind;
        this.activity = movieActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Loads the next page only when filterType is 0, the end has not been reached and
                // no load is running. A null isFinish or isLoading counts as false. isLoading is
                // set before initializeData, so repeated clicks during a load are ignored.
                if(activity.filterType == 0 &&
                        !Boolean.TRUE.equals(activity.isFinish) && !Boolean.TRUE.equals(activity.isLoading)) {
                    activity.isLoading = true;
                    activity.isAddBanner = true;
                    activity.addRShortcut = true;
                    activity.updateLoadMore(true);
                    activity.initializeData();
                }
                break;
            case 2:
                AppDialogs.showFilterDialog(activity, 2, new MovieCallbacks(activity, 5));
                break;
            case 3:
                Intent intent = new Intent(activity, SearchActivity.class);
                // The search page extra is MoviePlaylist when pageType is playlist and Movie
                // otherwise.
                if (activity.pageType.equals("playlist")) {
                    intent.putExtra("page", "MoviePlaylist");
                } else {
                    intent.putExtra("page", "Movie");
                }
                activity.startActivity(intent);
                break;
            default:
                Intent intent2 = new Intent(activity, FilterCategoriesActivity.class);
                intent2.putExtra("cat_type", "movie");
                activity.resultLauncher.launch(intent2);
        }
    }
}
