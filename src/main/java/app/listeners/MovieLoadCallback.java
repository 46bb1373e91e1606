/*
 * Reacts to the two loads a MovieActivity starts: kind 0 loads the category list and any other
 * kind loads a page of movies. onStart shows a loading indicator before the request, and onResult
 * writes the outcome into the activity's shared fields. For kind 0, onResult rebuilds the category
 * list, picks the selected position, then calls getMoviesCount, updateLoadMore and openMovie, and
 * wires the search box. For other kinds, it hides the progress bar and passes the list to
 * MovieActivity.onMoviesLoaded. Both branches do nothing once the activity is finishing.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.MovieActivity;

import app.adapter.CategoryAdapter;
import app.callback.CategoryCallback;
import app.model.Category;

import java.util.ArrayList;

public final class MovieLoadCallback implements CategoryCallback {

    /**
     * Chooses the branch in onStart and onResult: 0 means the category load, and any other value
     * means the movie load.
     */
    public final int kind;
    public final MovieActivity activity;

    public MovieLoadCallback(MovieActivity movieActivity, int i) {
        this.kind = i;
        this.activity = movieActivity;
    }

    @Override
    public final void onResult(String str, ArrayList arrayList) {
        switch (this.kind) {
            case 0:
                MovieActivity movieActivity = this.activity;
                if (movieActivity.isFinishing()) {
                    return;
                }
                movieActivity.progressDialog.dismiss();
                // A status other than "1", or an empty list, only calls updateUI, so the previous
                // categories and adapter stay as they were.
                if (!str.equals("1") || arrayList.isEmpty()) {
                    movieActivity.updateUI();
                    return;
                }
                // The list is cleared before it is refilled, so a repeated successful load does
                // not duplicate entries.
                if (!movieActivity.categories.isEmpty()) {
                    movieActivity.categories.clear();
                }
                // In playlist mode, categoryId takes the first category's name, not its id, and no
                // fixed entries are added. The id lookup below can then fail, and the position
                // falls back to 0.
                if (movieActivity.pageType.equals("playlist")) {
                    movieActivity.categoryId = ((Category) arrayList.get(0)).name;
                } else {
                    // "0" marks that no category is chosen yet, so the first category from the
                    // server becomes the selection.
                    if (movieActivity.categoryId.equals("0")) {
                        movieActivity.categoryId = ((Category) arrayList.get(0)).id;
                    }
                    // These four fixed entries, with ids "01" to "04", fill positions 0 to 3,
                    // which pushes the server's categories to position 4 and up.
                    movieActivity.categories.add(new Category("01", movieActivity.getString(R.string.favourite)));
                    movieActivity.categories.add(new Category("02", movieActivity.getString(R.string.recently)));
                    movieActivity.categories.add(new Category("03", movieActivity.getString(R.string.recently_add)));
                    movieActivity.categories.add(new Category("04", movieActivity.getString(R.string.ai_recommend)));
                }
                movieActivity.categories.addAll(arrayList);
                movieActivity.categoryAdapter = new CategoryAdapter(movieActivity, movieActivity.categories, new MovieCallbacks(movieActivity, 1));
                movieActivity.rv_cat.setAdapter(movieActivity.categoryAdapter);
                // This is the fallback position: 0 in playlist mode, or 4 (the first server
                // category after the fixed entries) otherwise.
                int i2 = movieActivity.pageType.equals("playlist") ? 0 : 4;
                if (!movieActivity.categoryId.equals("0")) {
                    movieActivity.categoryAdapter.selectById(movieActivity.categoryId);
                    String str2 = movieActivity.categoryId;
                    int i3 = 0;
                    // Linear search for the first category whose id equals categoryId, giving -1
                    // when none matches. Example: with four fixed entries followed by ids "7" and
                    // "9", a categoryId of "9" gives 5.
                    while (true) {
                        if (i3 >= movieActivity.categories.size()) {
                            i3 = -1;
                            break;
                        }
                        if (((Category) movieActivity.categories.get(i3)).id.equals(str2)) {
                            break;
                        }
                        i3++;
                    }
                    movieActivity.currentCatPosition = i3;
                    if (i3 == -1) {
                        movieActivity.currentCatPosition = i2;
                    }
                } else {
                    movieActivity.categoryAdapter.setSelectedPosition(i2);
                    movieActivity.currentCatPosition = i2;
                }
                // These run only after categories, the adapter and currentCatPosition are set,
                // because they work from that selection.
                movieActivity.getMoviesCount();
                movieActivity.updateLoadMore(false);
                movieActivity.openMovie();
                EditText editText = (EditText) movieActivity.findViewById(R.id.edt_search);
                // setOnEditorActionListener replaces any earlier listener, while
                // addTextChangedListener adds another watcher on each successful category load.
                editText.setOnEditorActionListener(new EditorActionHandler(movieActivity, 6));
                editText.addTextChangedListener(new FilterTextWatcher(movieActivity, 5));
                return;
            default:
                MovieActivity movieActivity2 = this.activity;
                if (movieActivity2.isFinishing()) {
                    return;
                }
                // The progress bar is hidden before the results are handed on, and load-more is
                // reset afterwards.
                movieActivity2.pb.setVisibility(View.GONE);
                MovieActivity.onMoviesLoaded(movieActivity2, str, arrayList);
                movieActivity2.updateLoadMore(false);
                return;
        }
    }

    @Override
    public final void onStart() {
        switch (this.kind) {
            case 0:
                // Kind 0 uses a modal dialog, which onResult dismisses unless the activity is
                // already finishing.
                this.activity.progressDialog.show();
                return;
            default:
                MovieActivity movieActivity = this.activity;
                // The spinner appears only while no movies are shown, so loading a further page
                // leaves the current list and fl_empty as they are.
                if (movieActivity.movies.isEmpty()) {
                    movieActivity.pb.setVisibility(View.VISIBLE);
                    movieActivity.fl_empty.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
