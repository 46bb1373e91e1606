/*
 * Holds the title text, icon and row container of one category row. They are looked up once when
 * the holder is created, so each bind can reuse them without searching the views again.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixtavik.solrovex.R;

/**
 * One category of the catch-up and categories screens (row_cat_catch_up).
 */
public final class CatchUpCategoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView icon;
    public final RelativeLayout row;

    public CatchUpCategoryViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.tv_cat);
        icon = view.findViewById(R.id.iv_catch_up);
        row = view.findViewById(R.id.rl_cat);
    }
}
