package listeners;

import android.content.Intent;

import app.callback.AdNavigator;
import app.model.Category;
import ixtavik.solrovex.activity.CategoriesActivity;
import ixtavik.solrovex.activity.EPGTwoActivity;

import java.util.List;

/**
 * After the categories screen's ad step (the homes' "Live with EPG" tile): opens the EPG guide of
 * the picked category (the position is in the list as shown, which a search may have narrowed).
 */
public final class CategoriesCallback implements AdNavigator {
    public final CategoriesActivity activity;

    public CategoriesCallback(CategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The adapter's items are the list as shown; before the adapter exists, the full category
        // list stands in.
        List shown = activity.categoriesAdapter != null ? activity.categoriesAdapter.items : activity.categories;
        // A position outside the shown list, such as one from before a search narrowed it, is
        // ignored.
        if (position < 0 || position >= shown.size()) {
            return;
        }
        Category category = (Category) shown.get(position);
        Intent intent = new Intent(activity, EPGTwoActivity.class);
        intent.putExtra("cat_id", category.id);
        intent.putExtra("cat_name", category.name);
        activity.startActivity(intent);
    }
}
