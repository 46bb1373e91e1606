package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import e5.g1_2;

/**
 * Holder with externally assigned fields; the constructor binds nothing.
 */
public final class ImageCardViewHolder extends g1_2 {
    public ImageView imageView;
    public RelativeLayout container;
    public TextView titleView;

    public ImageCardViewHolder(View view) {
        super(view);
    }
}
