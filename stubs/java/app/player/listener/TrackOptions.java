// Stand-in for Media3's PlayerControlView.PlaybackSpeedAdapter (renamed app.player.listener.TrackOptions):
// the speeds offered (tracks), the one selected and the control view they apply to (dialog); one text row each.
package app.player.listener;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TrackOptions extends RecyclerView.Adapter<TrackOptions.Row> {
    public r_2 dialog;
    public String[] labels;
    public float[] tracks;
    public int selected;

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Row holder, int position) {
        if (position < labels.length) {
            ((TextView) holder.itemView).setText(labels[position]);
        }
        holder.itemView.setSelected(position == selected);
    }

    @Override
    public int getItemCount() {
        return labels.length;
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public Row(TextView view) {
            super(view);
        }
    }
}
