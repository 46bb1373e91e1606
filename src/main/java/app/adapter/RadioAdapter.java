/*
 * Shows radio channels as square image tiles whose side is one column width; the column count and
 * the image request size depend on whether the device is a TV box. Each bind loads the channel
 * icon with Picasso and attaches a ClickDispatcher click listener.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.nemosofts.utils.DeviceUtils;

import app.listeners.ClickDispatcher;
import app.listeners.RadioClickListener;
import app.listeners2.CommonHelpers;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.RadioActivity;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.model.Channel;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public final class RadioAdapter extends RecyclerView.Adapter {
    public final List items;
    public final RadioClickListener listener;
    public final boolean isTv;
    public final int columnWidth;

    public RadioAdapter(RadioActivity context, ArrayList items, RadioClickListener listener) {
        this.items = items;
        this.listener = listener;
        this.isTv = DeviceUtils.isTvBox(context);
        // The column width is requested with 8 on TV boxes and 6 elsewhere, and the same value is
        // used for both sides of the tile.
        this.columnWidth = DeviceUtils.getColumnWidth(context, this.isTv ? 8 : 6, 0);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonHelpers.inflateView(parent, R.layout.row_list_radio, parent, false);
        return new RadioHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RadioHolder holder2 = (RadioHolder) holder;
        Channel channels = (Channel) this.items.get(position);
        int i = this.columnWidth;

        holder2.posterView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Poster and card get an i x i square; for example, 150 x 150 for a 150 px column.
        holder2.posterView.setLayoutParams(new RelativeLayout.LayoutParams(i, i));
        holder2.cardView.setLayoutParams(new RelativeLayout.LayoutParams(i, i));

        try {
            String coverUrl = channels.streamIcon;
            // A missing icon URL shows the loading color directly, with no request.
            if (coverUrl == null || coverUrl.isEmpty()) {
                holder2.posterView.setImageResource(R.color.bg_color_load);
            } else {
                RequestCreator imageloaderRequest = Picasso.get().load(coverUrl);
                // TV boxes load at the tile size; other devices request a fixed 300 x 300, which
                // centerCrop then fits.
                int replace = this.isTv ? i : 300;
                int size = this.isTv ? i : 300;
                imageloaderRequest.data.resize(replace, size);
                imageloaderRequest.centerCrop();
                // noFade skips Picasso's fade-in, so recycled tiles swap images without animation.
                imageloaderRequest.noFade = true;
                imageloaderRequest.placeholder(R.color.bg_color_load);
                imageloaderRequest.error(R.color.bg_color_load);
                imageloaderRequest.into(holder2.posterView, null);
            }
        } catch (Exception e) {
        }

        // Each bind attaches a new ClickDispatcher tagged 22 that holds this adapter and the
        // holder.
        holder2.cardView.setOnClickListener(new ClickDispatcher(22, this, holder2));
    }
}
