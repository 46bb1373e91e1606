/*
 * Drives three separate lists chosen by the constructor: catch-up channels (mode 0), user list
 * entries with a name and URL (mode 1), and labelled options with subtitles and icons for an r_2
 * (mode 2). The untyped fields context, settingsHelper, data and extra hold different things in
 * each mode and are cast back in each switch branch, so what a field means depends on viewType.
 * Mode 2 rows always stay in the count, and isOptionEnabled decides on each bind whether a row is
 * full size or collapsed to zero.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.DatabaseHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.listeners2.CommonHelpers;
import app.listeners.CatchUpLiveItemListener;
import app.listeners.TaskHandler;
import app.model.Channel;
import app.model.SingleItem;
import app.player.listener.n_2;
import app.player.listener.r_2;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import u1.v0_2;

import java.util.ArrayList;
import java.util.List;

public final class OptionListAdapter extends RecyclerView.Adapter {

    /**
     * Mode 0 stores the same list as data, mode 1 the Context used for strings, and mode 2 the
     * subtitle array with one slot per label.
     */
    public final Object context;
    public final int viewType;
    /**
     * Mode 0 stores the CatchUpLiveItemListener, mode 1 a DatabaseHelper created in the
     * constructor, and mode 2 the r_2 that was passed in.
     */
    public final Object settingsHelper;
    /**
     * Modes 0 and 1 store a List of Channel or SingleItem; mode 2 stores the String[] of labels
     * that sets the item count.
     */
    public Object data;
    /**
     * Mode 1 stores the TaskHandler. Mode 2 stores the Drawable[] of icons, read at the same index
     * as the labels, so it must be at least as long as the labels.
     */
    public Object extra;

    public OptionListAdapter(ArrayList data, CatchUpLiveItemListener listener) {
        this.viewType = 0;
        this.data = data;
        this.context = data;
        this.settingsHelper = listener;
    }

    public OptionListAdapter(Context context, ArrayList userListArray, TaskHandler listener) {
        this.viewType = 1;
        data = userListArray;
        extra = listener;

        this.context = context;
        settingsHelper = new DatabaseHelper(context);
    }

    public OptionListAdapter(r_2 settingsHelper, String[] data, Drawable[] drawables) {
        this.viewType = 2;
        this.settingsHelper = settingsHelper;
        this.data = data;
        // Every slot starts null, so each subtitle stays hidden until an entry is written into
        // this array.
        this.context = new String[((String[])data).length];
        extra = drawables;
    }

    /**
     * With no J0 value, every option is disabled. Otherwise position 0 depends on o0(13), position
     * 1 needs both o0(30) and o0(29), and every other position is enabled; position 3, for
     * example, returns true without calling o0.
     */
    public boolean isOptionEnabled(int position) {
        r_2 playerControls = (r_2)this.settingsHelper;
        v0_2 player = playerControls.J0;
        if (player != null) {
            return position == 0 ? player.o0(13) : position != 1 || player.o0(30) && playerControls.J0.o0(29);
        }

        return false;
    }

    @Override
    public int getItemCount() {
        // Modes 0 and 1 count the list. Mode 2 counts labels, including rows that isOptionEnabled
        // will collapse.
        switch (viewType) {
            case 0:
                return ((List)data).size();
            case 2: {
                return ((String[])data).length;
            }
            default: {
                return ((List)data).size();
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Only mode 2 reports its position as the ID; the other modes fall back to RecyclerView's
        // default, NO_ID.
        if (viewType == 2) {
            return (long)position;
        }
        return super.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Branches on the adapter's mode and ignores the viewType argument. Mode 2 inflates using
        // the context from r_2's getContext instead of the parent's context.
        switch (this.viewType) {
            case 2: {
                Context context = ((r_2)this.settingsHelper).getContext();
                View view = LayoutInflater.from(context).inflate(R.layout.exo_styled_settings_list_item, parent, false);
                return new n_2((r_2)this.settingsHelper, view);
            }
            case 0: {
                View view = CommonHelpers.inflateView(parent, R.layout.row_cat_catch_up, parent, false);
                return new CatchUpHolder(view);
            }
            default: {
                View view = CommonHelpers.inflateView(parent, R.layout.row_url_list, parent, false);
                return new SingleListHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (viewType) {
            case 1:  {
                SingleListHolder holder = (SingleListHolder) viewHolder;
                SingleItem singleItem = (SingleItem) ((List) data).get(i);

                String name = singleItem.name;
                // The URL line is the user_list_url string, a space, and then the item's url.
                String description = ((Context) context).getString(R.string.user_list_url) + " " + singleItem.url;

                holder.name.setText(name);
                holder.url.setText(description);

                // The click listener captures both the holder and the position i at bind time, so
                // the list must be rebound after items move.
                holder.container.setOnClickListener(new StreamClickListener(this, holder, i, 0));

                final int[] colors = {
                        R.color.color_setting_1,
                        R.color.color_setting_2,
                        R.color.color_setting_3,
                        R.color.color_setting_4,
                        R.color.color_setting_5,
                        R.color.color_setting_6,
                        R.color.color_setting_7
                };

                // Background colors repeat every seven rows: position 9 gives 9 % 7 = 2, which is
                // color_setting_3.
                int colorIndex = i % colors.length;

                holder.background.setImageResource(colors[colorIndex]);
                holder.container.setOnLongClickListener(new ItemLongClickListener(
                        this,
                        holder, 2)
                );
                break;
            }
            case 2: {
                n_2 holder = (n_2) viewHolder;
                boolean optionEnabled = isOptionEnabled(i);
                // A disabled option keeps its slot but gets 0 by 0 layout params. An enabled one
                // gets MATCH_PARENT width and WRAP_CONTENT height, which also restores a recycled
                // row that was collapsed.
                holder.a_4.setLayoutParams(
                        optionEnabled
                                ? new RecyclerView.LayoutParams(-1, -2)
                                : new RecyclerView.LayoutParams(0, 0));

                holder.u.setText(((String[])data)[i]);

                String subtext = ((String[])context)[i];
                TextView subTextView = holder.v;
                // A null entry in the subtitle array hides the subtitle view for this row.
                if (subtext != null) {
                    subTextView.setText(subtext);
                } else {
                    subTextView.setVisibility(View.GONE);
                }

                Drawable drawable = ((Drawable[])extra)[i];
                ImageView iconView = holder.w;
                // A null drawable at this index hides the icon view.
                if (drawable != null) {
                    iconView.setImageDrawable(drawable);
                } else {
                    iconView.setVisibility(View.GONE);
                }
                break;
            }
            case 0:  {
                CatchUpHolder holder = (CatchUpHolder) viewHolder;
                Channel channel = (Channel) ((List) data).get(i);

                String channelName = channel.name;

                TextView nameView = holder.name;
                ImageView iconView = holder.catchUpIcon;

                nameView.setText(channelName);

                try {
                    // A null or empty streamIcon shows bg_card_item_load directly without making a
                    // Picasso request.
                    if (channel.streamIcon == null || channel.streamIcon.isEmpty()) {
                        iconView.setImageResource(R.drawable.bg_card_item_load);
                    } else {
                        RequestCreator request = Picasso.get().load(channel.streamIcon);
                        request.h(R.drawable.bg_card_item_load);
                        request.d(R.drawable.bg_card_item_load);
                        request.f(iconView, null);
                    }
                } catch (Exception ex) {
                }

                // The new MenuClickListener carries the adapter, the bound position i and code 0,
                // and it replaces the previous listener on every bind.
                holder.row.setOnClickListener(new MenuClickListener(this, i, 0));
                break;
            }
        }
    }
}
