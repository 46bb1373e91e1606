/*
 * Holds a user row's views: name and subtitle labels, a logo text, a rounded background image
 * inside its own layout, and the row layout.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageViewRound;

import ixtavik.solrovex.R;

import androidx.recyclerview.widget.RecyclerView;
public final class UserHolder extends RecyclerView.ViewHolder {
    public final ImageViewRound background;
    public final RelativeLayout backgroundLayout;
    public final RelativeLayout row;
    public final TextView logo;
    public final TextView name;
    public final TextView subtitle;

    /**
     * ItemClickListener and ItemLongClickListener2 read this holder's position when clicked, so
     * they get the row's current place, not its place at bind time.
     */
    public UserHolder(View view) {
        super(view);
        name = view.findViewById(R.id.tv_users_list);
        logo = view.findViewById(R.id.tv_users_logo);
        subtitle = view.findViewById(R.id.tv_users_list_sub);
        background = view.findViewById(R.id.iv_color_bg);
        backgroundLayout = view.findViewById(R.id.rl_users_bg);
        row = view.findViewById(R.id.rl_users_list);
    }
}
