/*
 * Receives the two live TV loads: action 0 handles the category list, any other action a page of
 * channels, and onStart shows the matching progress UI first. For categories it rebuilds the
 * activity's list, installs a new CategoryAdapter, resolves the selected index, then refreshes
 * counts, loading state and playback and wires the search box. Each result step is skipped once
 * the activity is finishing.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import app.adapter.CategoryAdapter;
import app.callback.CategoryCallback;
import app.callback.LiveCallback;
import app.model.Category;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.LiveTvActivity;

import java.util.ArrayList;

public final class LiveTvLoadCallback implements CategoryCallback, LiveCallback {

    public final int action;
    public final LiveTvActivity activity;

    public LiveTvLoadCallback(LiveTvActivity activity, int action) {
        this.action   = action;
        this.activity = activity;
    }

    @Override
    public final void onResult(String str, ArrayList arrayList) {
        switch (action) {
            case 0:
                 if (!activity.isFinishing()) {
                    activity.progressDialog.dismiss();
                    // A status other than "1" or an empty list keeps the old categories and only
                    // refreshes the empty state.
                    if (!str.equals("1") || arrayList.isEmpty()) {
                        activity.refreshEmptyState();
                    } else {
                        if (!activity.categories.isEmpty()) {
                            activity.categories.clear();
                        }
                        // Playlist screens take the first category's name as the selected id and
                        // get no fixed entries; other screens keep an id already chosen and use
                        // the first category's id only while it is "0".
                        if (activity.pageType.equals("playlist")){
                            activity.categoryId = ((Category) arrayList.get(0)).name;
                        } else{
                            if (activity.categoryId.equals("0")) {
                                activity.categoryId = ((Category) arrayList.get(0)).id;
                            }
                            // The three fixed entries, ids "01", "02" and "03", sit before the
                            // loaded ones, which is why the default index below is 3 outside
                            // playlists.
                            activity.categories.add(new Category("01", activity.getString(ixtavik.solrovex.R.string.favourite)));
                            activity.categories.add(new Category("02", activity.getString(R.string.recently)));
                            activity.categories.add(new Category("03", activity.getString(R.string.recently_add)));
                        }
                        activity.categories.addAll(arrayList);
                        activity.categoryAdapter = new CategoryAdapter(activity, activity.categories, new LiveTvCallbacks( activity, 0));
                        activity.categoryList.setAdapter(activity.categoryAdapter);
                        int firstIndex;
                        if (activity.pageType.equals("playlist")) {
                            firstIndex = 0;
                        } else {
                            firstIndex = 3;
                        }
                        // Outside playlists categoryId was replaced when "0", so the else branch
                        // runs only if the first loaded category's id is itself "0".
                        if (!activity.categoryId.equals("0")) {
                            activity.categoryAdapter.selectById(activity.categoryId);
                            int i2 = 0;
                            activity.selectedIndex = 0;
                            // Linear search for the position whose id equals categoryId. Example:
                            // fixed entries plus loaded ids "7" and "9" with categoryId "9" yields
                            // selectedIndex 4; an unknown id falls back to firstIndex. On playlist
                            // screens categoryId holds a name, so it matches only if some id
                            // equals that name.
                            while (true) {
                                if (i2 >= activity.categories.size()) {
                                    activity.selectedIndex = -1;
                                    break;
                                } else if (((Category) activity.categories.get(i2)).id.equals(activity.categoryId)) {
                                    activity.selectedIndex = i2;
                                    break;
                                } else {
                                    i2++;
                                }
                            }
                            if (activity.selectedIndex == -1) {
                                activity.selectedIndex = firstIndex;
                            }
                        } else {
                            activity.categoryAdapter.setSelectedPosition(firstIndex);
                            activity.selectedIndex = firstIndex;
                        }
                        activity.countMatches();
                        activity.updateLoadingState(false);
                        activity.checkAndPlay();
                        EditText editTextSearch = activity.findViewById(R.id.edt_search);
                        // These run on every successful category load; setOnEditorActionListener
                        // replaces the previous listener, while addTextChangedListener adds one
                        // more watcher each time.
                        editTextSearch.setOnEditorActionListener(new EditorActionHandler(activity, 5));
                        editTextSearch.addTextChangedListener(new FilterTextWatcher(activity.categoryAdapter, 7));
                    }
                }
                break;

            default:
                // The page goes to handlePageResult first, then isLoading is cleared so the
                // load-more click can request the next page.
                if (!activity.isFinishing()) {
                    activity.loadingBar.setVisibility(View.GONE);
                    LiveTvActivity.handlePageResult( activity, str, arrayList);
                    activity.isLoading = Boolean.FALSE;
                    activity.updateLoadingState(false);
                }
                break;
        }

    }

    @Override
    public final void onStart() {
        switch (action) {
            case 0:
                activity.progressDialog.show();
                break;

            default:
                // The spinner shows only while no channels are listed, so later pages load without
                // hiding the existing list.
                if (activity.items.isEmpty()) {
                    activity.loadingBar.setVisibility(View.VISIBLE);
                    activity.emptyView.setVisibility(View.GONE);
                }
                break;
        }
    }
}
