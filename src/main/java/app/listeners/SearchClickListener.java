/*
 * Handles clicks on the search screen: kind 0 closes the activity and any other kind calls
 * performSearch.
 */
package app.listeners;

import android.view.View;

import ixtavik.solrovex.activity.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {

    public final int kind;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            default:
                activity.performSearch();
                break;
        }
    }
}
