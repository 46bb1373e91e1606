/*
 * Filters one of three adapters by name against its source list and writes the matches into that
 * adapter's shown list. performFiltering builds the matches from the source list chosen by kind.
 * publishResults assigns them to the adapter's items, or to data for kind 2, and redraws. The
 * filter never changes the source list itself.
 */
package app.adapter;

import android.widget.Filter;

import app.model.Category;
import app.model.Channel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Search filter of a list by name, case-insensitive, over the adapter's full list: kind 0 a
 * CatchUpCategoryAdapter, 1 a CategoryAdapter, 2 the catch-up channels' OptionListAdapter. An
 * empty text shows everything again.
 */
public final class AdapterFilter extends Filter {
    public final Object adapter;
    public final int kind;

    public AdapterFilter(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    private List fullList() {
        switch (kind) {
            case 0:
                return ((CatchUpCategoryAdapter) adapter).visibleItems;
            case 1:
                return ((CategoryAdapter) adapter).allItems;
            default:
                return (List) ((OptionListAdapter) adapter).context;
        }
    }

    @Override
    protected FilterResults performFiltering(CharSequence text) {
        List all = fullList();
        // The query is trimmed and lower-cased in Locale.ROOT, the same way names are lower-cased,
        // so " News " matches "BBC news".
        String query = text == null ? "" : text.toString().trim().toLowerCase(Locale.ROOT);
        List matches = new ArrayList();
        for (Object item : all) {
            // Categories and channels are matched by name, and any other item by its string form.
            String name = item instanceof Category ? ((Category) item).name
                    : item instanceof Channel ? ((Channel) item).name : String.valueOf(item);
            // An empty query keeps every item. A null name never matches a non-empty query.
            if (query.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(query))) {
                matches.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence text, FilterResults results) {
        List shown = (List) results.values;
        switch (kind) {
            case 0:
                ((CatchUpCategoryAdapter) adapter).items = shown;
                ((CatchUpCategoryAdapter) adapter).notifyDataSetChanged();
                break;
            case 1:
                ((CategoryAdapter) adapter).items = shown;
                ((CategoryAdapter) adapter).notifyDataSetChanged();
                break;
            default:
                ((OptionListAdapter) adapter).data = shown;
                ((OptionListAdapter) adapter).notifyDataSetChanged();
                break;
        }
    }
}
