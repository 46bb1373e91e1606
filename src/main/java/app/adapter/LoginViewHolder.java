package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixtavik.solrovex.R;

/**
 * One sign-in choice of the player selection screen (row_login_list). The row has no icon or
 * badge view, so the icon stays unset and the badge is a view of its own outside the row.
 */
public final class LoginViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final View badgeView;
    public final ImageView iconView;
    public final View container;

    public LoginViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.tv_users_name);
        container = view.findViewById(R.id.rl_users_list);
        // The row has no icon view. Callers must check for null before using it.
        iconView = null;
        // The badge is a separate view that is never attached to the row, so changes to it never
        // appear on screen.
        badgeView = new View(view.getContext());
    }
}
