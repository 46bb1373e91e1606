// Stand-in for Media3's PlayerControlView.SubSettingViewHolder (renamed app.player.listener.n_2): a settings
// row with its main text (u), sub text (v) and icon (w); a_4 is the row view.
package app.player.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class n_2 extends RecyclerView.ViewHolder {
    public final View a_4;
    public final TextView u;
    public final TextView v;
    public final ImageView w;

    public n_2(r_2 controlView, View view) {
        super(view);
        a_4 = view;
        TextView main = null;
        TextView sub = null;
        ImageView icon = null;
        // Views are picked here by their order among direct children, with new unattached views as
        // fallbacks. Media3 looks them up by id and gives the row a click listener.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof TextView && main == null) {
                    main = (TextView) child;
                } else if (child instanceof TextView && sub == null) {
                    sub = (TextView) child;
                } else if (child instanceof ImageView && icon == null) {
                    icon = (ImageView) child;
                }
            }
        }
        u = main != null ? main : new TextView(view.getContext());
        v = sub != null ? sub : new TextView(view.getContext());
        w = icon != null ? icon : new ImageView(view.getContext());
    }
}
