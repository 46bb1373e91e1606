/*
 * Caches the container, text and icon views of one row, looked up by id once at construction, so
 * an adapter can refill them each time the row is recycled.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ixtavik.solrovex.R;
import androidx.recyclerview.widget.RecyclerView;
public final class ClearViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout clearLayout;
    public final TextView clearText;
    public final ImageView icon;

    public ClearViewHolder(View view) {
        super(view);
        this.clearText = (TextView) view.findViewById(R.id.tv_clear);
        this.icon = (ImageView) view.findViewById(R.id.iv_icon);
        this.clearLayout = (RelativeLayout) view.findViewById(R.id.rl_clear);
    }
}
