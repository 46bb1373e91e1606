/*
 * Binds movie and series poster cards in a RecyclerView grid, in one of four modes fixed by the
 * constructor used. Each constructor reads the card-title preference and derives a card width and
 * height. onCreateViewHolder picks one of four holder classes from that mode, not from its
 * viewType argument. onBindViewHolder casts each list element to Movie (modes 0 and 2) or Series
 * (modes 1 and 3), then fills the title, rating row and poster, using Picasso or a placeholder
 * drawable, and attaches a fresh ClickDispatcher.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.nemosofts.utils.DeviceUtils;

import ixtavik.solrovex.R;
import androidx.recyclerview.widget.RecyclerView;
import app.listeners2.CommonHelpers;
import app.listeners.ClickDispatcher;
import app.model.Movie;
import app.model.Series;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.core.AppInitializer;

import java.util.ArrayList;
import java.util.List;

public final class MovieAdapter2 extends RecyclerView.Adapter {

    /**
     * Derived from columnWidth and truncated to int: 1.5 times it in modes 0 and 1, and 1.15 times
     * it in modes 2 and 3. It is used as pixels in layout params.
     */
    public final int cardHeight;
    /**
     * Width from DeviceUtils.getColumnWidth; every card size in this adapter derives from it.
     */
    public final int columnWidth;
    /**
     * The caller's list is stored, not copied. It must hold Series in modes 1 and 3 and Movie in
     * modes 0 and 2, or the cast in onBindViewHolder throws ClassCastException.
     */
    public final List items;
    /**
     * Read once from the "ui_card_title" preference, default true, so a later change to the
     * preference affects only adapters built afterwards.
     */
    public final Boolean showTitle;
    /**
     * Holds whichever listener the constructor got: an AdapterPair in modes 0 and 1, an
     * OnPositionSelectedListener in mode 2, or a SelectionListener in mode 3.
     */
    public final Object listener;
    public final int viewType;

    /**
     * Mode 0 shows movie cards in MovieCardHolder2. The width comes from getColumnWidth(context,
     * 8, 0) and the height is 1.5 times it; a width of 200 gives a height of 300.
     */
    public MovieAdapter2(Context context, ArrayList items, AdapterPair listener) {
        this.viewType = 0;
        this.items = items;
        this.listener = listener;

        new AppInitializer(context);
        SharedPreferences appPreferences =  context.getSharedPreferences("APPLICATION_ID_sp_nemosofts", Context.MODE_PRIVATE);
        appPreferences.edit();
        showTitle =appPreferences.getBoolean("ui_card_title", true);

        columnWidth = DeviceUtils.getColumnWidth(context, 8, 0 );
        cardHeight = (int) (columnWidth * 1.5);

        // Stable IDs are declared, and getItemId supplies the position as the ID, so an ID stays
        // with its slot rather than its item.
        setHasStableIds(true);
    }

    /**
     * Mode 1 shows series cards in MovieCardViewHolder2, sized like mode 0. The trailing byte
     * gives this overload a different signature from the mode 0 constructor.
     */
    public MovieAdapter2(Context context, ArrayList items, AdapterPair listener, byte b2) {
        this.viewType = 1;
        this.items = items;
        this.listener = listener;

        new AppInitializer(context);
        SharedPreferences appPreferences =  context.getSharedPreferences("APPLICATION_ID_sp_nemosofts", Context.MODE_PRIVATE);
        appPreferences.edit();
        showTitle =appPreferences.getBoolean("ui_card_title", true);

        columnWidth = DeviceUtils.getColumnWidth(context, 8, 0 );
        cardHeight = (int) (columnWidth * 1.5);

        setHasStableIds(true);
    }

    /**
     * Mode 2 shows movie cards in MovieCardViewHolder3, which receives the width and height when
     * it is created.
     */
    public MovieAdapter2(Context context, ArrayList items, OnPositionSelectedListener listener) {
        this.viewType = 2;
        this.items = items;
        this.listener = listener;

        // TV boxes pass 8 and other devices pass 7 to getColumnWidth. The height is 1.15 times the
        // width: 200 gives 230, and 201 gives 231 after 231.15 is truncated.
        boolean isTvBox = DeviceUtils.isTvBox(context);

        new AppInitializer(context);
        SharedPreferences appPreferences =  context.getSharedPreferences("APPLICATION_ID_sp_nemosofts", Context.MODE_PRIVATE);
        appPreferences.edit();
        showTitle =appPreferences.getBoolean("ui_card_title", true);

        columnWidth = DeviceUtils.getColumnWidth(context, isTvBox ? 8 : 7, 0 );
        cardHeight = (int) (columnWidth * 1.15);

        setHasStableIds(true);
    }

    /**
     * Mode 3 shows series cards in MovieCardViewHolder, sized like mode 2. onCreateViewHolder and
     * onBindViewHolder have no case 3, so this mode takes their default branches.
     */
    public MovieAdapter2(Context context, ArrayList items, SelectionListener listener) {
        this.viewType = 3;
        this.items = items;
        this.listener = listener;

        boolean isTvBox = DeviceUtils.isTvBox(context);

        new AppInitializer(context);
        SharedPreferences appPreferences =  context.getSharedPreferences("APPLICATION_ID_sp_nemosofts", Context.MODE_PRIVATE);
        appPreferences.edit();
        showTitle =appPreferences.getBoolean("ui_card_title", true);

        columnWidth = DeviceUtils.getColumnWidth(context, isTvBox ? 8 : 7, 0 );
        cardHeight = (int) (columnWidth * 1.15);

        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        // All case labels fall through to the same return, so every mode shows the whole list, and
        // an empty list shows no cards.
        switch (viewType) {
            case 2:
            case 3:
            default:
                return items.size();
        }
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the ID in every mode, so inserting an item at the front changes
        // the ID of every item after it.
        switch (viewType) {
            case 2:
            case 3:
            default:
                return position;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Branches on the adapter's mode and ignores the viewType argument, which is always 0
        // because getItemViewType is not overridden. Every branch inflates row_list_movie. In
        // modes 2 and 3 the size is fixed when the holder is created, not on each bind.
        switch (this.viewType) {
            case 1: {
                View view = CommonHelpers.inflateView(parent, R.layout.row_list_movie, parent, false);
                return new MovieCardViewHolder2(view);
            }
            case 2: {
                View view = CommonHelpers.inflateView(parent, R.layout.row_list_movie, parent, false);
                return new MovieCardViewHolder3(view, columnWidth, cardHeight);
            }
            case 0: {
                View view = CommonHelpers.inflateView(parent, R.layout.row_list_movie, parent, false);
                return new MovieCardHolder2(view);
            }
            default: {
                View view = CommonHelpers.inflateView(parent, R.layout.row_list_movie, parent, false);
                return new MovieCardViewHolder(view, columnWidth, cardHeight);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            // The size is set on every bind for the series card, because this holder takes no size
            // when it is created.
            case 1:  {
                MovieCardViewHolder2 viewHolder = (MovieCardViewHolder2) holder;

                Series item = (Series) items.get(position);

                viewHolder.posterImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                viewHolder.posterImage.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, cardHeight));
                viewHolder.cardView.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, cardHeight));
                // GONE rather than INVISIBLE, so a hidden title takes up no space in the card.
                viewHolder.titleView.setVisibility(Boolean.TRUE.equals(showTitle) ? View.VISIBLE : View.GONE);
                viewHolder.titleView.setText(item.name);

                String rating = item.rating;

                // A rating of exactly "0" hides the star row. A null rating throws here, outside
                // the try block. Any other rating shows the star row again, so a recycled
                // holder does not keep it hidden for a rated item.
                if (!rating.isEmpty() && rating.equals("0")) {
                    viewHolder.starContainer.setVisibility(View.GONE);
                } else {
                    viewHolder.starContainer.setVisibility(View.VISIBLE);
                    viewHolder.ratingView.setText(rating);
                }

                try {
                    // A null or empty cover shows the placeholder without making any Picasso
                    // request.
                    if (item.cover == null || item.cover.isEmpty()) {
                        viewHolder.posterImage.setImageResource(R.drawable.placeholder_vertical);
                    } else {
                        RequestCreator imageRequest = Picasso.get().load(item.cover);

                        //Set default card size before load image
                        imageRequest.b.a(columnWidth, cardHeight);

                        imageRequest.a();
                        imageRequest.h(R.drawable.placeholder_vertical);
                        imageRequest.d(R.drawable.placeholder_vertical);
                        imageRequest.f(viewHolder.posterImage, null);
                    }
                } catch (Exception ex) {
                }
                // A new ClickDispatcher with code 17, this adapter and the holder replaces any
                // listener left over from the holder's previous item.
                viewHolder.cardView.setOnClickListener(
                        new ClickDispatcher(
                                17,
                                this,
                                viewHolder
                        )
                );
                break;
            }
            case 2: {
                // This holder was sized when it was created, so no layout params are set here.
                MovieCardViewHolder3 viewHolder = (MovieCardViewHolder3) holder;

                Movie item = (Movie) items.get(position);

                viewHolder.title.setVisibility(Boolean.TRUE.equals(showTitle) ? View.VISIBLE : View.GONE);
                viewHolder.title.setText(item.name);

                String rating = item.rating;

                // Only the exact string "0" hides the star row. An empty rating shows the row with
                // empty text.
                if (!rating.isEmpty() && rating.equals("0")) {
                    viewHolder.starContainer.setVisibility(View.GONE);
                } else {
                    viewHolder.starContainer.setVisibility(View.VISIBLE);
                    viewHolder.rating.setText(rating);
                }

                try {
                    if (item.streamIcon == null || item.streamIcon.isEmpty()) {
                        viewHolder.poster.setImageResource(R.drawable.placeholder_vertical);
                    } else {
                        RequestCreator imageRequest = Picasso.get().load(item.streamIcon);

                        //Set default card size before load image
                        imageRequest.b.a(columnWidth, cardHeight);

                        imageRequest.a();
                        Bitmap.Config config = Bitmap.Config.RGB_565;
                        imageRequest.b();
                        imageRequest.c = true;
                        imageRequest.h(R.drawable.placeholder_vertical);
                        imageRequest.d(R.drawable.placeholder_vertical);
                        imageRequest.f(viewHolder.poster, null);
                    }
                } catch (Exception ex) {
                    // If building the request throws, the placeholder is shown, so the recycled
                    // view does not keep the previous movie's poster.
                    viewHolder.poster.setImageResource(R.drawable.placeholder_vertical);
                }
                // Code 18 marks this card type; the other modes use 16, 17 and 26.
                viewHolder.card.setOnClickListener(
                        new ClickDispatcher(
                                18,
                                this,
                                viewHolder
                        )
                );
                break;
            }
            case 0: {
                // Movie card that is resized on every bind like mode 1, but its poster comes from
                // streamIcon instead of cover.
                MovieCardHolder2 viewHolder = (MovieCardHolder2) holder;

                Movie item = (Movie) items.get(position);

                viewHolder.poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
                viewHolder.poster.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, cardHeight));
                viewHolder.card.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, cardHeight));
                viewHolder.title.setVisibility(Boolean.TRUE.equals(showTitle) ? View.VISIBLE : View.GONE);
                viewHolder.title.setText(item.name);

                String rating = item.rating;

                if (!rating.isEmpty() && rating.equals("0")) {
                    viewHolder.starRow.setVisibility(View.GONE);
                } else {
                    viewHolder.starRow.setVisibility(View.VISIBLE);
                    viewHolder.rating.setText(rating);
                }

                try {
                    if (item.streamIcon == null || item.streamIcon.isEmpty()) {
                        viewHolder.poster.setImageResource(R.drawable.placeholder_vertical);
                    } else {
                        RequestCreator imageRequest = Picasso.get().load(item.streamIcon);

                        //Set default card size before load image
                        imageRequest.b.a(columnWidth, cardHeight);

                        imageRequest.a();
                        imageRequest.h(R.drawable.placeholder_vertical);
                        imageRequest.d(R.drawable.placeholder_vertical);
                        imageRequest.f(viewHolder.poster, null);
                    }
                } catch (Exception ex) {
                }
                viewHolder.card.setOnClickListener(
                        new ClickDispatcher(
                                16,
                                this,
                                viewHolder
                        )
                );
                break;
            }
            default: {
                // Reached in mode 3: a series card already sized when created, with its poster
                // from cover and click code 26.
                MovieCardViewHolder viewHolder = (MovieCardViewHolder) holder;

                Series item = (Series) items.get(position);

                viewHolder.titleText.setVisibility(Boolean.TRUE.equals(showTitle) ? View.VISIBLE : View.GONE);
                viewHolder.titleText.setText(item.name);

                String rating = item.rating;

                if (!rating.isEmpty() && rating.equals("0")) {
                    viewHolder.starLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.starLayout.setVisibility(View.VISIBLE);
                    viewHolder.ratingText.setText(rating);
                }

                try {
                    if (item.cover == null || item.cover.isEmpty()) {
                        viewHolder.movieImage.setImageResource(R.drawable.placeholder_vertical);
                    } else {
                        RequestCreator imageRequest = Picasso.get().load(item.cover);

                        //Set default card size before load image
                        imageRequest.b.a(columnWidth, cardHeight);

                        imageRequest.a();
                        Bitmap.Config config = Bitmap.Config.RGB_565;
                        imageRequest.b();
                        imageRequest.c = true;
                        imageRequest.h(R.drawable.placeholder_vertical);
                        imageRequest.d(R.drawable.placeholder_vertical);
                        imageRequest.f(viewHolder.movieImage, null);
                    }
                } catch (Exception ex) {
                    // Same fallback as mode 2: any exception leaves the placeholder rather than a
                    // stale poster.
                    viewHolder.movieImage.setImageResource(R.drawable.placeholder_vertical);
                }
                viewHolder.cardFrame.setOnClickListener(
                        new ClickDispatcher(
                                26,
                                this,
                                viewHolder
                        )
                );
                break;
            }
        }
    }
}
