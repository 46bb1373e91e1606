/*
 * Runs one of three movie-screen actions picked by kind. Kind 0 resets paging to page 1 and
 * reopens the movie list, kind 1 calls initializeData, and other kinds start a CategoryListLoader.
 */
package app.listeners;

import ixtavik.solrovex.activity.MovieActivity;

import app.content.loader.CategoryListLoader;

public final class MovieLoadRunnable implements Runnable {

    public final int kind;
    public final MovieActivity activity;

    public MovieLoadRunnable(MovieActivity movieActivity, int kind) {
        this.kind = kind;
        this.activity = movieActivity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The flags and page are reset before getMoviesCount, updateLoadMore(false) and
                // openMovie, so the reload starts again from the first page.
                activity.isFinish = false;
                activity.isAddBanner = false;
                activity.isLoading = false;
                activity.currentPage = 1;
                activity.getMoviesCount();
                activity.updateLoadMore(false);
                activity.openMovie();
                break;
            case 1:
                activity.initializeData();
                break;
            default:
                // Loader type 5 is used when pageType is playlist and 2 otherwise; results go to
                // MovieLoadCallback with kind 0.
                new CategoryListLoader(activity,
                        activity.pageType.equals("playlist") ? 5 : 2,
                        new MovieLoadCallback(activity, 0)).execute();
        }
    }
}
