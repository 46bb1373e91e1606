/*
 * Holds the single RadioButton of a choice row, found by id once so binding code can reuse it.
 */
package app.adapter;

import android.view.View;
import android.widget.RadioButton;

import ixtavik.solrovex.R;

import androidx.recyclerview.widget.RecyclerView;
public final class RadioButtonHolder extends RecyclerView.ViewHolder {
    public final RadioButton radioButton;

    public RadioButtonHolder(View v) {
        super(v);
        this.radioButton = (RadioButton) v.findViewById(R.id.rd_item);
    }
}
