/*
 * Row holder whose text views and container are left null by the constructor and must be assigned
 * by its creator before binding.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
public final class TitleHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView dateView;
    public TextView statusView;
    public RelativeLayout container;

    public TitleHolder(View v) {
        super(v);
    }
}
