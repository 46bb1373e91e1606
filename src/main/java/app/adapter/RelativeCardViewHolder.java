/*
 * Holds an icon, label and row layout; the constructor assigns none of them, so they stay null
 * until set.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RelativeCardViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView label;
    public RelativeLayout rowLayout;

    public RelativeCardViewHolder(View itemView) {
        super(itemView);
    }
}
