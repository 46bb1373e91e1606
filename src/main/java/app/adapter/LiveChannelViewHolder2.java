/*
 * Holder whose view fields start null; the adapter's live-player mode looks up the number, name,
 * logo and row views and assigns them after construction.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageViewRound;

import androidx.recyclerview.widget.RecyclerView;
public final class LiveChannelViewHolder2 extends RecyclerView.ViewHolder {
    public ImageViewRound logo;
    public TextView nameText, numberText;
    public LinearLayout channelsLayout;

    public LiveChannelViewHolder2(View itemView) {
        super(itemView);
    }
}
