/*
 * Handles a tap on a CategoryAdapter row. It marks the tapped displayed position as selected and
 * redraws the list. It then finds the tapped category's id in the adapter's full list and reports
 * that full-list index to the adapter's PositionCallback. Every action value runs these same
 * steps.
 */
package app.adapter;

import android.view.View;

import app.model.Category;

import java.util.List;

public final class DnsClickListener implements View.OnClickListener {
    public final int action;
    public final CategoryAdapter adapter;
    /**
     * Position of the row in the displayed list; it becomes the adapter's highlighted position,
     * while the callback receives an index into allItems.
     */
    public final int index;
    public final Category item;

    public DnsClickListener(CategoryAdapter categoryAdapter, int index, Category category, int action) {
        this.action = action;
        this.adapter = categoryAdapter;
        this.index = index;
        this.item = category;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CategoryAdapter categoryAdapter = this.adapter;
                categoryAdapter.selectedPosition = this.index;
                // A full refresh is used because the previously selected row, wherever it is, must
                // also be redrawn.
                categoryAdapter.notifyDataSetChanged();
                PositionCallback positionCallback = categoryAdapter.listener;
                String itemId = this.item.id;
                List categories = categoryAdapter.allItems;
                // Linear search by id that ends at -1 if the id is absent. Example: allItems holds
                // A, B, C and only C is shown, at index 0; tapping it sets selectedPosition to 0
                // but reports 2.
                int foundIndex = 0;
                while (true) {
                    if (foundIndex >= categories.size()) {
                        foundIndex = -1;
                        break;
                    } else if (itemId.equals(((Category) categories.get(foundIndex)).id)) {
                        break;
                    } else {
                        foundIndex++;
                    }
                }
                positionCallback.onSelected(foundIndex);
                return;
            default:
                CategoryAdapter categoryAdapter2 = this.adapter;
                categoryAdapter2.selectedPosition = this.index;
                categoryAdapter2.notifyDataSetChanged();
                PositionCallback positionCallback2 = categoryAdapter2.listener;
                String itemId2 = this.item.id;
                List categories2 = categoryAdapter2.allItems;
                int foundIndex2 = 0;
                while (true) {
                    if (foundIndex2 >= categories2.size()) {
                        foundIndex2 = -1;
                        break;
                    } else if (itemId2.equals(((Category) categories2.get(foundIndex2)).id)) {
                        break;
                    } else {
                        foundIndex2++;
                    }
                }
                positionCallback2.onSelected(foundIndex2);
                return;
        }
    }
}
