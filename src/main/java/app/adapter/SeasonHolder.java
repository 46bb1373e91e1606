/*
 * Holds a season row's name label and enclosing layout, found once when the row is inflated, so
 * binding can set text and listeners without repeated lookups.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ixtavik.solrovex.R;

import androidx.recyclerview.widget.RecyclerView;
public final class SeasonHolder extends RecyclerView.ViewHolder {
    public final TextView seasonName;
    public final RelativeLayout seasonRow;
    public SeasonHolder(View view) {
        super(view);
        seasonName = view.findViewById(R.id.tv_season_name);
        seasonRow = view.findViewById(R.id.rl_season);
    }
}
