/*
 * Holds one row of a single-column list: a name, a video URL label, a rounded background image and
 * the container layout, each looked up by id when the holder is built.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageViewRound;

import ixtavik.solrovex.R;

import androidx.recyclerview.widget.RecyclerView;
public final class SingleListHolder extends RecyclerView.ViewHolder {
    public final TextView name;
    public final TextView url;
    public final ImageViewRound background;
    public final LinearLayout container;
    public SingleListHolder(View view) {
        super(view);
        name = view.findViewById(R.id.tv_any_name);
        url = view.findViewById(R.id.tv_video_url);
        background = view.findViewById(R.id.iv_color_bg);
        container = view.findViewById(R.id.ll_single_list);
    }
}
