/*
 * Holds a simpler user row with only a name label and the row layout, both found by id when the
 * holder is created.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ixtavik.solrovex.R;

import androidx.recyclerview.widget.RecyclerView;
public final class UserListHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout row;
    public final TextView name;

    public UserListHolder(View view) {
        super(view);
        name = view.findViewById(R.id.tv_users_name);
        row = view.findViewById(R.id.rl_users_list);
    }
}
