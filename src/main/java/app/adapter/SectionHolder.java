/*
 * Holds a section row with an icon, a title and a nested list. The constructor sets none of them,
 * so whoever creates the holder assigns all three.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.material.IconTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionHolder extends RecyclerView.ViewHolder {
    public IconTextView icon;
    public TextView title;
    public RecyclerView recycler;
    public SectionHolder(View view) {
        super(view);
    }
}
