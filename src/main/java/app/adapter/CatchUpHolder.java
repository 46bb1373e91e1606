/*
 * Holds the views of one catch-up row (a name label, an icon and the enclosing layout) for a
 * RecyclerView adapter to fill.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ixtavik.solrovex.R;

import androidx.recyclerview.widget.RecyclerView;
public final class CatchUpHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout row;
    public final TextView name;
    public final ImageView catchUpIcon;
    /**
     * Each lookup runs once per inflated row, so binding reuses these references instead of
     * searching the row again.
     */
    public CatchUpHolder(View view) {
        super(view);
        name = view.findViewById(R.id.tv_cat);
        catchUpIcon = view.findViewById(R.id.iv_catch_up);
        row = view.findViewById(R.id.rl_cat);
    }
}
