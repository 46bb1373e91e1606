/*
 * Looks up a live channel row's logo, name text, rl_epg_live layout and vw_live view once in the
 * constructor, so each bind reuses these references instead of calling findViewById again.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ixtavik.solrovex.R;
import androidx.recyclerview.widget.RecyclerView;
public final class LiveChannelViewHolder extends RecyclerView.ViewHolder {

    public final ImageView logoView;
    public final RelativeLayout epgLayout;
    public final TextView nameView;
    public final View liveIndicator;

    public LiveChannelViewHolder(View view) {
        super(view);

        logoView = view.findViewById(R.id.iv_live_logo);
        nameView = view.findViewById(R.id.tv_live_name);
        epgLayout = view.findViewById(R.id.rl_epg_live);
        liveIndicator = view.findViewById(R.id.vw_live);
    }
}
