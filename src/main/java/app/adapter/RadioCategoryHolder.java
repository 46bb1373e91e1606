/*
 * Keeps the row container, logo image and name text of one radio category row. They are found once
 * by id among row_radio_category's checkbox views, so binding code can set them directly.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixtavik.solrovex.R;

/**
 * One category of the radio screen (row_radio_category).
 */
public final class RadioCategoryHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout row;
    public final ImageView logo;
    public final TextView nameText;

    public RadioCategoryHolder(View view) {
        super(view);
        row = view.findViewById(R.id.rl_checkbox);
        logo = view.findViewById(R.id.iv_checkbox);
        nameText = view.findViewById(R.id.tv_checkbox);
    }
}
