/*
 * Passes every edit in a text field to the list filter of one screen. The int kind decides how the
 * untyped host is cast and which adapter field is read. onTextChanged does all the work and hands
 * the full current text to that adapter's filter, while the before and after callbacks do nothing.
 * Kinds 0 to 2 create an AdapterFilter on first use and cache it on the adapter, kinds 3 to 6 ask
 * the adapter for its own filter, and any other kind treats the host itself as the adapter.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.adapter.AdapterFilter;
import app.adapter.CategoryAdapter;
import app.adapter.CatchUpCategoryAdapter;
import app.adapter.OptionListAdapter;
import ixtavik.solrovex.activity.CatchUpActivity;
import ixtavik.solrovex.activity.CatchUpLiveActivity;
import ixtavik.solrovex.activity.CategoriesActivity;
import ixtavik.solrovex.activity.FilterActivity;
import ixtavik.solrovex.activity.FilterPlaylistActivity;
import ixtavik.solrovex.activity.MovieActivity;
import ixtavik.solrovex.activity.SeriesActivity;

public final class FilterTextWatcher implements TextWatcher {
    /**
     * Fixed at construction. Values 0 to 6 each name one activity class, and every other value,
     * negative ones included, reaches the default branch, which casts host to CategoryAdapter.
     */
    public final int kind;
    /**
     * Held as Object and cast on each text change, so a host that does not match kind fails with
     * ClassCastException at the first edit rather than when the watcher is built.
     */
    public final Object host;

    public FilterTextWatcher(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    private final void afterCatchUpTextChanged(Editable editable) {}

    private final void afterCatchUpLiveTextChanged(Editable editable) {}

    private final void afterCategoriesTextChanged(Editable editable) {}

    private final void afterFilterTextChanged(Editable editable) {}

    private final void afterFilterPlaylistTextChanged(Editable editable) {}

    private final void afterMovieTextChanged(Editable editable) {}

    private final void afterSeriesTextChanged(Editable editable) {}

    private final void afterAdapterTextChanged(Editable editable) {}

    private final void beforeCatchUpTextChanged(int start, int before, int count, CharSequence sequence) {}

    private final void beforeCatchUpLiveTextChanged(int start, int before, int count, CharSequence sequence) {}

    private final void beforeCategoriesTextChanged(int start, int before, int count, CharSequence sequence) {}

    private final void beforeFilterTextChanged(int start, int before, int count, CharSequence sequence) {}

    private final void beforeFilterPlaylistTextChanged(int start, int before, int count, CharSequence sequence) {}

    private final void beforeMovieTextChanged(int start, int before, int count, CharSequence sequence) {}

    private final void beforeSeriesTextChanged(int start, int before, int count, CharSequence sequence) {}

    private final void beforeAdapterTextChanged(int start, int before, int count, CharSequence sequence) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each call passes the whole current text s, not just the changed span, so start, before
        // and count are not needed here.
        switch (this.kind) {
            case 0:
                CatchUpCategoryAdapter adapter = ((CatchUpActivity) this.host).liveStreams;
                // While the activity's adapter field is still null, the edit is dropped and is not
                // replayed once the adapter appears.
                if (adapter != null) {
                    if (adapter.callback == null) {
                        // Created once and stored in the adapter's callback field, so later edits
                        // reuse the same filter object instead of building a new one per
                        // character.
                        adapter.callback = new AdapterFilter(adapter, 0);
                    }
                    adapter.callback.filter(s);
                    return;
                }
                return;
            case 1:
                OptionListAdapter optionListAdapter = ((CatchUpLiveActivity) this.host).liveModel;
                if (optionListAdapter != null) {
                    // This adapter keeps its filter in the untyped extra field, so the filter is
                    // cast back to AdapterFilter on each use; it is built with 2, where kinds 0
                    // and 2 pass 0.
                    if (((AdapterFilter) optionListAdapter.extra) == null) {
                        optionListAdapter.extra = new AdapterFilter(optionListAdapter, 2);
                    }
                    ((AdapterFilter) optionListAdapter.extra).filter(s);
                    return;
                }
                return;
            case 2:
                // Same lazy pattern as kind 0, reading the categoriesAdapter field of
                // CategoriesActivity instead.
                CatchUpCategoryAdapter categoriesAdapter = ((CategoriesActivity) this.host).categoriesAdapter;
                if (categoriesAdapter != null) {
                    if (categoriesAdapter.callback == null) {
                        categoriesAdapter.callback = new AdapterFilter(categoriesAdapter, 0);
                    }
                    categoriesAdapter.callback.filter(s);
                    return;
                }
                return;
            case 3:
                CategoryAdapter filterAdapter = ((FilterActivity) this.host).categoryAdapter;
                if (filterAdapter != null) {
                    // Kinds 3 to 6 differ only in which activity and field supply the
                    // CategoryAdapter; each uses the filter that the adapter's getFilter returns.
                    filterAdapter.getFilter().filter(s);
                    return;
                }
                return;
            case 4:
                CategoryAdapter playlistAdapter = ((FilterPlaylistActivity) this.host).categoryAdapter;
                if (playlistAdapter != null) {
                    playlistAdapter.getFilter().filter(s);
                    return;
                }
                return;
            case 5:
                CategoryAdapter movieAdapter = ((MovieActivity) this.host).categoryAdapter;
                if (movieAdapter != null) {
                    movieAdapter.getFilter().filter(s);
                    return;
                }
                return;
            case 6:
                // SeriesActivity exposes its adapter as tabAdapter rather than categoryAdapter.
                CategoryAdapter seriesAdapter = ((SeriesActivity) this.host).tabAdapter;
                if (seriesAdapter != null) {
                    seriesAdapter.getFilter().filter(s);
                    return;
                }
                return;
            default:
                // Here host is expected to be the adapter itself. A null host passes the cast and
                // is then ignored, and a host of any other type throws ClassCastException.
                CategoryAdapter hostAdapter = (CategoryAdapter) this.host;
                if (hostAdapter != null) {
                    hostAdapter.getFilter().filter(s);
                    return;
                }
                return;
        }
    }
}
