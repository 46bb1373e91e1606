/*
 * Runs in one of two modes, fixed by the constructor used. Mode 0 shows channels as square cards
 * whose width comes from a column count, with stable ids equal to positions. Mode 1 shows
 * OptionItems as radio buttons, with the one whose value equals the current selection checked.
 * Clicks in both modes go to a ClickDispatcher carrying this adapter and the holder.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.nemosofts.material.ImageViewRound;
import androidx.nemosofts.utils.DeviceUtils;

import ixtavik.solrovex.R;

import app.listeners.ClickDispatcher;
import app.listeners2.CommonHelpers;
import app.model.Channel;
import app.model.OptionItem;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/** Serves the live channel grid (mode 0) and a radio-button option list (mode 1). */
public final class LiveListAdapter extends RecyclerView.Adapter {

    public final int mode;
    public final List items;
    /**
     * Typed Object because it holds a different thing in each mode: the IndexCallback in mode 0,
     * and the Boolean result of DeviceUtils.isTvBox in mode 1.
     */
    public final Object tvBox;

    /**
     * In mode 0 this is the card's side length in pixels; in mode 1 it is the value of the
     * selected option.
     */
    public int columnWidth;
    public LiveListAdapter(Context context, List items, IndexCallback callback) {
        this.mode = 0;

        this.items = items;
        this.tvBox = callback;

        // TV boxes get eight columns and other devices seven, which sets how wide each card is.
        int columns = DeviceUtils.isTvBox(context) ? 8 : 7;
        this.columnWidth = DeviceUtils.getColumnWidth(context, columns, 0);

        // Stable ids let RecyclerView match items across data changes; getItemId supplies the
        // position as the id in this mode.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        switch (mode) {
            case 0:
                return items.size();
            default:
                return ((ArrayList) items).size();
        }
    }

    @Override
    public long getItemId(int position) {
        switch (mode) {
            case 0:
                return position;
            default:
                // The mode 1 constructor does not turn stable ids on, so the default id is
                // returned.
                return super.getItemId(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                LiveCardHolder cardHolder = (LiveCardHolder) holder;
                Channel channel = (Channel) items.get(position);

                // A hidden title is shown again here when the holder is reused for a channel
                // that has a title.
                if (channel.name.isEmpty()) {
                    cardHolder.title.setVisibility(View.GONE);
                } else {
                    cardHolder.title.setVisibility(View.VISIBLE);
                    cardHolder.title.setText(channel.name);
                }

                // The star row stays hidden on every live card.
                cardHolder.starRow.setVisibility(View.GONE);

                // Load the channel logo when present, else the placeholder.
                ImageViewRound poster = cardHolder.poster;
                // Any exception while starting the image load falls back to the placeholder, so
                // the card shows it instead of the failed load.
                try {
                    String image = channel.streamIcon;
                    if (image != null && !image.isEmpty()) {
                        com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(image);
                        Bitmap.Config config = Bitmap.Config.RGB_565;
                        request.b();
                        request.c = true;
                        request.h(R.drawable.placeholder_live);
                        request.d(R.drawable.placeholder_live);
                        request.f(poster, null);
                    } else {
                        poster.setImageResource(R.drawable.placeholder_live);
                    }
                } catch (Exception e) {
                    poster.setImageResource(R.drawable.placeholder_live);
                }
                cardHolder.card.setOnClickListener(new ClickDispatcher(10, this, cardHolder));
                return;
            }
            default: {
                RadioButtonHolder radioHolder = (RadioButtonHolder) holder;
                OptionItem option = (OptionItem) ((ArrayList) items).get(position);
                radioHolder.radioButton.setText(option.label);
                RadioButton radioButton = radioHolder.radioButton;
                int value = option.value;
                // Only the option whose value equals columnWidth is checked: with selectedWidth 3
                // and option values 1 to 5, only the option with value 3 is checked.
                radioButton.setChecked(columnWidth == value);
                // On a TV box the checked option also takes focus, so navigation starts from the
                // current choice.
                if (Boolean.TRUE.equals((Boolean) tvBox) && columnWidth == value) {
                    radioButton.requestFocus();
                }
                radioButton.setOnClickListener(new ClickDispatcher(23, this, radioHolder));
                return;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (mode) {
            case 0: {
                View poster = CommonHelpers.inflateView(parent, R.layout.row_list_live, parent, false);
                return new LiveCardHolder(poster, columnWidth);
            }
            default: {
                View view = CommonHelpers.inflateView(parent, R.layout.row_radio_button, parent, false);
                return new RadioButtonHolder(view);
            }
        }
    }

    /**
     * Builds the option list in mode 1, storing selectedWidth in columnWidth as the value whose
     * option is checked.
     */
    public LiveListAdapter(Context context, ArrayList options, int selectedWidth) {
        this.mode = 1;
        this.items = options;
        this.columnWidth = selectedWidth;
        this.tvBox = DeviceUtils.isTvBox(context);
    }
}
