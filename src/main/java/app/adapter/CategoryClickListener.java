/*
 * Opens a category screen when a content row is clicked. Mode 0 starts MovieActivity with pageType
 * "online", and any other mode starts SeriesActivity. Both pass the clicked CategoryItem's id as
 * cat_id. The owning ContentAdapter's target serves as the Context that starts the activity.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import ixtavik.solrovex.activity.MovieActivity;
import ixtavik.solrovex.activity.SeriesActivity;

import app.model.CategoryItem;

public final class CategoryClickListener implements View.OnClickListener {
    public final int mode;
    public final ContentAdapter owner;
    public final SectionHolder holder;

    public CategoryClickListener(@NonNull ContentAdapter owner, @NonNull SectionHolder holder, int mode) {
        this.mode = mode ;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                ContentAdapter adapter = owner;
                Context context = (Context) adapter.target;
                Intent intent = new Intent(context, MovieActivity.class);
                intent.putExtra("pageType", "online");
                // The position is read from the holder at click time, so it matches the row's
                // current place in adapter.items rather than the place it had when bound.
                intent.putExtra("cat_id", ( (CategoryItem)adapter.items.get(holder.getPosition())).id);
                context.startActivity(intent);
                break;
            }
            default: {
                ContentAdapter adapter = owner;
                Context context = (Context) adapter.target;
                Intent intent = new Intent(context, SeriesActivity.class);
                intent.putExtra("cat_id", ( (CategoryItem)adapter.items.get(holder.getPosition())).id);
                context.startActivity(intent);
                break;
            }
        }
    }
}
