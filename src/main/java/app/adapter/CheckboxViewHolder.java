/*
 * Holds the title text, check icon and row container of a checkbox list row, found by id once per
 * inflated view so binding code can update them without searching again.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixtavik.solrovex.R;

public final class CheckboxViewHolder extends RecyclerView.ViewHolder {
    public final ImageView checkIcon;
    public final RelativeLayout checkRow;
    public final TextView titleText;

    public CheckboxViewHolder(View itemView) {
        super(itemView);
        this.titleText = itemView.findViewById(R.id.tv_checkbox);
        this.checkIcon = itemView.findViewById(R.id.iv_checkbox);
        this.checkRow = itemView.findViewById(R.id.rl_checkbox);
    }
}
