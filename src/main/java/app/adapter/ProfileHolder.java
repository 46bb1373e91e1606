/*
 * Caches the four text views of a profile row, found by id once when the holder is built, so
 * binding code only has to set their text.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import ixtavik.solrovex.R;

import androidx.recyclerview.widget.RecyclerView;
public final class ProfileHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView usernameView;
    public final TextView sourceView;
    public final TextView initialView;

    public ProfileHolder(View v) {
        super(v);
        this.titleView = (TextView) v.findViewById(R.id.tv_profile_title);
        this.usernameView = (TextView) v.findViewById(R.id.tv_profile_username);
        this.sourceView = (TextView) v.findViewById(R.id.tv_profile_source);
        this.initialView = (TextView) v.findViewById(R.id.tv_profile_initial);
    }
}
