/*
 * Holds the views of one EPG row, found once by id in the constructor so binding code can reuse
 * them instead of searching the row again.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ixtavik.solrovex.R;

import androidx.recyclerview.widget.RecyclerView;
public final class EpgHolder extends RecyclerView.ViewHolder {
    public final TextView activeView;
    public final TextView noneView;
    public final TextView titleView;
    public final TextView dateView;
    public final RelativeLayout container;

    /**
     * The casts are unchecked, so the row layout must hold these ids with these view types.
     */
    public EpgHolder(View v) {
        super(v);
        this.titleView = (TextView) v.findViewById(R.id.tv_epg_title);
        this.dateView = (TextView) v.findViewById(R.id.tv_epg_date);
        this.activeView = (TextView) v.findViewById(R.id.tv_active);
        this.noneView = (TextView) v.findViewById(R.id.tv_none);
        this.container = (RelativeLayout) v.findViewById(R.id.rl_tab_epg_full);
    }
}
