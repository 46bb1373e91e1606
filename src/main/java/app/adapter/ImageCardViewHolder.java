/*
 * Holds an image, a container and a title view for a card row; the constructor assigns none of
 * them, so all three start null.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
public final class ImageCardViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public RelativeLayout container;
    public TextView titleView;

    public ImageCardViewHolder(View view) {
        super(view);
    }
}
