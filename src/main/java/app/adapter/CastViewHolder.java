/*
 * Holds the round image, name text and container of one cast row, found by id once when the holder
 * is built so binding code can reuse them without repeated lookups.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageViewRound;

import ixtavik.solrovex.R;
import androidx.recyclerview.widget.RecyclerView;
public final class CastViewHolder extends RecyclerView.ViewHolder {

    public final ImageViewRound castImage;
    public final TextView castName;
    public final LinearLayout castLayout;

    public CastViewHolder(View itemView) {
        super(itemView);

        castImage = itemView.findViewById(R.id.iv_cast);
        castName = itemView.findViewById(R.id.tv_cast);
        castLayout = itemView.findViewById(R.id.ll_cast);
    }
}
