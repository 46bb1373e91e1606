/*
 * LiveCallback for the search screen that shows progress while a search runs and then fills the
 * result list. Kind 0 builds a MovieAdapter2 whose item clicks go to a SearchResultClickListener
 * of kind 1, while any other kind builds a LiveListAdapter with a click listener of kind 0.
 * onStart hides the list and the empty view and shows the spinner, and onResult hides the spinner
 * and shows either the adapter or the empty state.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import androidx.nemosofts.material.Toasty;

import app.adapter.LiveListAdapter;
import app.adapter.MovieAdapter2;
import app.adapter.SelectionListener;
import app.callback.LiveCallback;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.SearchActivity;

import java.util.ArrayList;

public final class SearchResultCallback implements LiveCallback {

    /**
     * Chooses which adapter onResult builds; onStart behaves the same for every kind.
     */
    public final int kind;
    public final SearchActivity activity;

    public SearchResultCallback(SearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(String status, ArrayList ftvLive) {
        switch (kind) {
            case 0: {
                // No view work is done once the activity is finishing.
                if (!activity.isFinishing()) {
                    activity.progressBar.setVisibility(View.GONE);
                    // Only the status string "1" counts as success; any other status shows the
                    // no-data toast and the empty state, as does a successful but empty list.
                    if (!status.equals("1")) {
                        Toasty.makeText(activity, activity.getString(R.string.err_no_data_found), 0);
                        activity.setEmpty(true);
                    } else if (ftvLive.isEmpty()) {
                        activity.setEmpty(true);
                        Toasty.makeText(activity, activity.getString(R.string.err_no_data_found), 0);
                    } else {
                        // The adapter and its click listener receive the same result list.
                        MovieAdapter2 adapter = new MovieAdapter2((Context) activity, ftvLive, (SelectionListener) new SearchResultClickListener(activity, ftvLive, 1));
                        activity.recyclerView.setAdapter(adapter);
                        activity.setEmpty(false);
                    }
                }
                break;
            }
            default: {
                if (!activity.isFinishing()) {
                    activity.progressBar.setVisibility(View.GONE);
                    if (!status.equals("1")) {
                        Toasty.makeText(activity, activity.getString(R.string.err_no_data_found), 0);
                        activity.setEmpty(true);
                    } else if (ftvLive.isEmpty()) {
                        activity.setEmpty(true);
                        Toasty.makeText(activity, activity.getString(R.string.err_no_data_found), 0);
                    } else {
                        // Live results use LiveListAdapter, with the click listener built as kind
                        // 0.
                        LiveListAdapter adapter = new LiveListAdapter(activity, ftvLive, (new SearchResultClickListener(activity, ftvLive, 0)));
                        activity.recyclerView.setAdapter(adapter);

                        activity.setEmpty(false);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onStart() {
        switch (kind) {
            case 0: {
                // Hide the empty view and the old list before the result decides which one comes
                // back.
                activity.progressBar.setVisibility(View.VISIBLE);
                activity.emptyLayout.setVisibility(View.GONE);
                activity.recyclerView.setVisibility(View.GONE);
                break;
            }
            default: {
                activity.progressBar.setVisibility(View.VISIBLE);
                activity.emptyLayout.setVisibility(View.GONE);
                activity.recyclerView.setVisibility(View.GONE);
                break;
            }
        }
    }
}
