/*
 * Holds a thumbnail row: the image, the frame around it and the row's root layout, each found by
 * id once per inflated view.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import ixtavik.solrovex.R;

import androidx.recyclerview.widget.RecyclerView;
public final class ThumbHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final View thumbContainer;
    public final ImageView thumb;
    public ThumbHolder(View view) {
        super(view);
        thumb = view.findViewById(R.id.iv_thumb);
        thumbContainer = view.findViewById(R.id.fl_thumb_container);
        root = view.findViewById(R.id.ll_item_root);
    }
}
