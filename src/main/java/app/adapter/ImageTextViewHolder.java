/*
 * Holds a container, a rounded image and two text views for a row; the constructor leaves all four
 * fields null, so they must be assigned before binding reads them.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageViewRound;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public ImageViewRound icon;
    public TextView titleText;
    public TextView subtitleText;

    public ImageTextViewHolder(View itemView) {
        super(itemView);
    }
}
