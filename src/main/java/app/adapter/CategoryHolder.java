/*
 * Holds a category row's two title and indicator pairs, one for mobile and one for TV, which
 * CategoryAdapter shows or hides by device type and selection.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import ixtavik.solrovex.R;

import androidx.recyclerview.widget.RecyclerView;
public final class CategoryHolder extends RecyclerView.ViewHolder {
    public final TextView mobileTitle;
    public final View mobileView;
    public final TextView tvTitle;
    public final View tvView;
    public CategoryHolder(View view) {
        super(view);
        mobileTitle = view.findViewById(R.id.tv_cat_mob);
        mobileView = view.findViewById(R.id.vw_cat_mob);
        tvTitle = view.findViewById(R.id.tv_cat_tv);
        tvView = view.findViewById(R.id.vw_cat_tv);
    }
}
