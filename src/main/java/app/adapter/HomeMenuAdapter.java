/*
 * Drives one RecyclerView in one of four modes, fixed by the constructor used: movie banners,
 * series banners, a menu grid or a settings list. The mode sits in type and every override
 * switches on it, so for each mode the layout inflated, the holder class cast and the item class
 * read from items must agree. Card sizes come from the device column width once at construction
 * and are applied on every bind. Clicks go out through ClickDispatcher or MenuClickListener
 * objects that carry this adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageViewRound;
import androidx.nemosofts.utils.DeviceUtils;

import app.listeners.ClickDispatcher;
import app.listeners2.CommonHelpers;
import app.listeners2.PaletteResultHandler;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.SettingActivity;

import callbacks.MenuItemCallback;
import callbacks.SettingsCallback;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.model.Movie;
import app.model.MenuItem2;
import app.model.Series;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public final class HomeMenuAdapter extends RecyclerView.Adapter {
    /**
     * The modes are 0 movie banners, 1 series banners, 2 menu grid and 3 settings list; only the
     * constructors set it.
     */
    public final int type;
    /**
     * Elements must be Movie in mode 0, Series in mode 1 and MenuItem2 in modes 2 and 3, or
     * binding throws ClassCastException.
     */
    public final List items;
    /**
     * Typed Object because its real class depends on the mode: SettingsCallback, MenuItemCallback
     * or PlayBoxAction.
     */
    public final Object listener;
    public final int columnWidth;
    public final int itemHeight;


    /**
     * Settings mode (3) takes the column width from getColumnWidth with 4, and the height is 0.6
     * of it, truncated; for example, 250 gives 150.
     */
    public HomeMenuAdapter(SettingActivity l, ArrayList dataArray, SettingsCallback callBack) {
        super();
        this.type = 3;
        this.items = dataArray;
        this.listener = callBack;
        this.columnWidth = DeviceUtils.getColumnWidth(l, 4, 0);
        this.itemHeight = (int) (((double) this.columnWidth) * 0.6d);
    }

    /**
     * Menu-grid mode (2) sets the height to width / 3 with integer division, so a 301 px column
     * gives 100.
     */
    public HomeMenuAdapter(Context c, ArrayList mData, MenuItemCallback mListener) {
        super();
        this.type = 2;
        this.items = mData;
        this.listener = mListener;
        this.columnWidth = DeviceUtils.getColumnWidth(c, 4, 0);
        this.itemHeight = this.columnWidth / 3;
    }

    /**
     * Series mode (1) calls getColumnWidth with 2. Stable ids let RecyclerView match rows through
     * getItemId across updates.
     */
    public HomeMenuAdapter(Context c, ArrayList mData, PlayBoxAction mListener) {
        super();
        this.type = 1;
        this.items = mData;
        this.listener = mListener;
        this.columnWidth = DeviceUtils.getColumnWidth(c, 2, 0);
        this.itemHeight = this.columnWidth / 3;
        setHasStableIds(true);
    }

    /**
     * Movie mode (0). The unused byte only tells this signature apart from the series constructor,
     * which takes the same other arguments.
     */
    public HomeMenuAdapter(Context c, ArrayList mData, PlayBoxAction mListener, byte unused) {
        super();
        this.type = 0;
        this.items = mData;
        this.listener = mListener;
        this.columnWidth = DeviceUtils.getColumnWidth(c, 2, 0);
        this.itemHeight = this.columnWidth / 3;
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
            case 1:
                return this.items.size();
            case 2:
                return ((ArrayList) this.items).size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public long getItemId(int position) {
        switch (this.type) {
            case 0:
                return (long) position;
            case 1:
                return (long) position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0:
                View view;
                view = CommonHelpers.inflateView(parent, R.layout.row_list_movie_banner, parent, false);
                return new MovieBannerHolder(view);
            case 1:
                View view7;
                view7 = CommonHelpers.inflateView(parent, R.layout.row_list_movie_banner, parent, false);
                // Uses the same banner layout as mode 0, wrapped in a separate holder class that
                // looks up the same ids.
                return new MovieHomeHolder(view7);
            case 2:
                View view6;
                view6 = CommonHelpers.inflateView(parent, R.layout.row_list_menu, parent, false);
                // This holder's fields are filled after construction, so it is usable only once
                // these three assignments have run.
                ImageCardViewHolder vh = new ImageCardViewHolder(view6);
                vh.container = (RelativeLayout) view6.findViewById(R.id.rl_setting);
                vh.titleView = (TextView) view6.findViewById(R.id.tv_setting);
                vh.imageView = (ImageView) view6.findViewById(R.id.iv_setting);
                return vh;
            default:
                View view8;
                view8 = CommonHelpers.inflateView(parent, R.layout.row_list_setting, parent, false);
                RelativeCardViewHolder vh12 = new RelativeCardViewHolder(view8);
                vh12.rowLayout = (RelativeLayout) view8.findViewById(R.id.rl_setting);
                vh12.label = (TextView) view8.findViewById(R.id.tv_setting);
                vh12.icon = (ImageView) view8.findViewById(R.id.iv_setting);
                return vh12;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String cover;
        int i = this.type;
        int i2 = this.itemHeight;
        int i3 = this.columnWidth;
        List list = this.items;
        switch (i) {
            case 0:
                MovieBannerHolder holder0 = (MovieBannerHolder) holder;
                Movie movie = (Movie) list.get(position);
                ImageViewRound imageViewRound = holder0.posterView;
                ImageViewRound imageViewRound2 = holder0.coverView;
                imageViewRound.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Poster and card take the column width and 1.1 times the mode height; for
                // example, width 300 and height 100 give 300 x 110.
                holder0.posterView.setLayoutParams(new RelativeLayout.LayoutParams(i3, (int) (1.1d * ((double) i2))));
                holder0.cardView.setLayoutParams(new RelativeLayout.LayoutParams(i3, (int) (1.1d * ((double) i2))));
                holder0.titleView.setText(movie.name);
                cover = movie.rating;
                // Only a rating of exactly "0" hides the star block; an empty rating still shows
                // the block with empty text. The rating must not be null, because isEmpty runs
                // before the try.
                if (cover.isEmpty() || !cover.equals("0")) {
                    holder0.ratingView.setText(cover);
                    holder0.starLayout.setVisibility(View.VISIBLE);
                } else {
                    holder0.starLayout.setVisibility(View.GONE);
                }
                // Exceptions from image loading are swallowed, so the click listener below is
                // still attached.
                try {
                    cover = movie.streamIcon;
                    // Without an icon URL, both round images get the vertical placeholder and no
                    // request is made.
                    if (cover == null || cover.isEmpty()) {
                        imageViewRound.setImageResource(R.drawable.placeholder_vertical);
                        imageViewRound2.setImageResource(R.drawable.placeholder_vertical);
                    } else {
                        // Two loads of the same URL fill the poster and the cover, each showing
                        // the placeholder while loading and on error.
                        RequestCreator imageRequest = Picasso.get().load(cover);
                        imageRequest.placeholder(R.drawable.placeholder_vertical);
                        imageRequest.error(R.drawable.placeholder_vertical);
                        imageRequest.into(imageViewRound, null);
                        RequestCreator imageRequest2 = Picasso.get().load(cover);
                        imageRequest2.placeholder(R.drawable.placeholder_vertical);
                        imageRequest2.error(R.drawable.placeholder_vertical);
                        imageRequest2.into(imageViewRound2, null);
                        // A third load, center-cropped to 100 x 100, goes to a
                        // PaletteResultHandler target built with this holder and tag 1 instead of
                        // to a view.
                        RequestCreator imageRequest3 = Picasso.get().load(cover);
                        imageRequest3.centerCrop();
                        imageRequest3.data.resize(100, 100);
                        imageRequest3.intoTarget(new PaletteResultHandler(holder0, 1));
                    }
                } catch (Exception e) {
                }
                // A new ClickDispatcher tagged 6, holding this adapter and the holder, replaces
                // any listener left from an earlier bind of this recycled view.
                holder0.cardView.setOnClickListener(new ClickDispatcher(6, this, holder0));
                return;
            case 1:
                MovieHomeHolder holder1 = (MovieHomeHolder) holder;
                // Series mode repeats mode 0 with Series fields and takes the image URL from
                // cover; its palette target gets tag 2 and its clicks tag 7.
                Series movie2 = (Series) list.get(position);
                ImageViewRound imageViewRound5 = holder1.posterView;
                ImageViewRound imageViewRound6 = holder1.coverView;
                imageViewRound5.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder1.posterView.setLayoutParams(new RelativeLayout.LayoutParams(i3, (int) (1.1d * ((double) i2))));
                holder1.cardView.setLayoutParams(new RelativeLayout.LayoutParams(i3, (int) (1.1d * ((double) i2))));
                holder1.titleView.setText(movie2.name);
                cover = movie2.rating;
                if (cover.isEmpty() || !cover.equals("0")) {
                    holder1.ratingView.setText(cover);
                    holder1.starLayout.setVisibility(View.VISIBLE);
                } else {
                    holder1.starLayout.setVisibility(View.GONE);
                }
                try {
                    cover = movie2.cover;
                    if (cover == null || cover.isEmpty()) {
                        imageViewRound5.setImageResource(R.drawable.placeholder_vertical);
                        imageViewRound6.setImageResource(R.drawable.placeholder_vertical);
                    } else {
                        RequestCreator imageRequest4 = Picasso.get().load(cover);
                        imageRequest4.placeholder(R.drawable.placeholder_vertical);
                        imageRequest4.error(R.drawable.placeholder_vertical);
                        imageRequest4.into(imageViewRound5, null);
                        RequestCreator imageRequest5 = Picasso.get().load(cover);
                        imageRequest5.placeholder(R.drawable.placeholder_vertical);
                        imageRequest5.error(R.drawable.placeholder_vertical);
                        imageRequest5.into(imageViewRound6, null);
                        RequestCreator imageRequest6 = Picasso.get().load(cover);
                        imageRequest6.centerCrop();
                        imageRequest6.data.resize(100, 100);
                        imageRequest6.intoTarget(new PaletteResultHandler(holder1, 2));
                    }
                } catch (Exception e2) {
                }
                holder1.cardView.setOnClickListener(new ClickDispatcher(7, this, holder1));
                return;
            case 2:
                ImageCardViewHolder holder2 = (ImageCardViewHolder) holder;
                // Menu rows get the full width-by-height box; for example, 300 x 100.
                MenuItem2 recentType = (MenuItem2) ((ArrayList) list).get(position);
                holder2.titleView.setText(recentType.title);
                holder2.container.setLayoutParams(new RelativeLayout.LayoutParams(i3, i2));
                // Setting the icon is wrapped so that a failure there does not skip the click
                // listener.
                try {
                    holder2.imageView.setImageResource(recentType.iconRes);
                } catch (Exception e3) {
                }
                // MenuClickListener gets the item, its position at bind time and tag 1; settings
                // rows below use tag 2.
                holder2.container.setOnClickListener(new MenuClickListener(this, recentType, position, 1));
                return;
            default:
                RelativeCardViewHolder holder3 = (RelativeCardViewHolder) holder;
                MenuItem2 recentType2 = (MenuItem2) ((ArrayList) list).get(position);
                holder3.label.setText(recentType2.title);
                // Settings rows use the 0.6-ratio height; for example, 300 x 180.
                holder3.rowLayout.setLayoutParams(new RelativeLayout.LayoutParams(i3, i2));
                try {
                    holder3.icon.setImageResource(recentType2.iconRes);
                } catch (Exception e4) {
                }
                holder3.rowLayout.setOnClickListener(new MenuClickListener(this, recentType2, position, 2));
                return;
        }
    }
}
