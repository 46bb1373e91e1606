/*
 * Shows a grid of DownloadItem cards, each with a title and a poster fetched by Picasso at a size
 * that depends on whether the device is a TV box. Card size is fixed at construction from the
 * column width. Each bound card gets a long-click listener that opens a delete dialog and a click
 * listener built by ClickDispatcher.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.nemosofts.utils.DeviceUtils;

import app.listeners.ClickDispatcher;
import app.listeners2.CommonHelpers;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.DatabaseHelper;

import db.CatchUpHolder;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.model.DownloadItem;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public final class MovieAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;
    public final CatchUpHolder listener;
    public final DatabaseHelper dbHelper;
    public final int columnWidth;
    /**
     * The height is 1.5 times the width, truncated; a 120 px column gives 180.
     */
    public final int itemHeight;
    /**
     * Boxed Boolean. The size choice compares it with Boolean.TRUE, so a null value counts as not
     * a TV box.
     */
    public final Boolean isTv;

    public MovieAdapter(Context context, ArrayList items, CatchUpHolder listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.dbHelper = new DatabaseHelper(context);
        this.columnWidth = DeviceUtils.getColumnWidth(context, 8, 0);
        this.itemHeight = (int) (this.columnWidth * 1.5d);
        this.isTv = DeviceUtils.isTvBox(context);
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
        View view = CommonHelpers.inflateView(parent, R.layout.row_list_movie, parent, false);
        return new MovieCardHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MovieCardHolder holder2 = (MovieCardHolder) holder;
        Boolean isTv = this.isTv;
        // Items must be DownloadItem, and the rating label is always hidden for these cards.
        DownloadItem download = (DownloadItem) this.items.get(position);

        holder2.titleView.setText(download.name);
        holder2.ratingView.setVisibility(View.GONE);

        holder2.posterView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder2.posterView.setLayoutParams(new RelativeLayout.LayoutParams(this.columnWidth, this.itemHeight));
        holder2.cardView.setLayoutParams(new RelativeLayout.LayoutParams(this.columnWidth, this.itemHeight));

        // Failures while building the image request are swallowed, so the listeners below are
        // still attached.
        try {
            String cover = download.streamIcon;
            // A missing icon URL shows the loading-card drawable without making a request.
            if (cover == null || cover.isEmpty()) {
                holder2.posterView.setImageResource(R.drawable.bg_card_item_load);
            } else {
                RequestCreator imageRequest = Picasso.get().load(cover);
                Boolean isTvBool = Boolean.TRUE;
                // TV boxes load at the card size, other devices at a fixed smaller size
                int replace = !isTvBool.equals(isTv) ? 250 : this.columnWidth;
                // Off TV the request is resized to a fixed 250 x 350; on TV it matches the card
                // box, for example 120 x 180.
                int size = !isTvBool.equals(isTv) ? 350 : this.itemHeight;
                imageRequest.data.resize(replace, size);
                imageRequest.centerCrop();
                imageRequest.placeholder(R.color.bg_color_load);
                imageRequest.error(R.color.bg_color_load);
                imageRequest.into(holder2.posterView, null);
            }
        } catch (Exception e) {
        }

        // Each bind creates new listeners holding the current holder and item, replacing any from
        // a previous binding of this recycled view.
        holder2.cardView.setOnLongClickListener(new MovieLongClickListener(this, holder2, download));
        holder2.cardView.setOnClickListener(new ClickDispatcher(14, this, holder2));
    }
}
