/*
 * Keeps the season name text and the row container of one season chip, found by id once when the
 * holder is built and reused on every bind.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixtavik.solrovex.R;

/**
 * One season chip of the series details (row_seasons_list).
 */
public final class SeasonListHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final RelativeLayout row;

    public SeasonListHolder(View view) {
        super(view);
        nameText = view.findViewById(R.id.tv_season_name);
        row = view.findViewById(R.id.rl_season);
    }
}
