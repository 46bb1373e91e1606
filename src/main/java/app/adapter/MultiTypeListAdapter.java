/*
 * Feeds a RecyclerView with one of eight kinds of row list, chosen by which constructor is called:
 * Channel lists for two live layouts, then Episode, Category, SeasonItem lists for seasons and for
 * tabs, DnsEntry and UserAccount2 lists. Each constructor records a mode code and keeps the list,
 * host and callback in untyped fields; creating, counting and binding rows all switch on that code
 * and cast the fields back. Binding fills text and images, attaches click handlers that receive
 * this adapter and the row's holder, and in most modes styles the row at selectedPosition as
 * selected.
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

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ExoPlayerActivity;
import ixtavik.solrovex.activity.ExoPlayerLiveActivity;
import ixtavik.solrovex.activity.SignInActivity;
import ixtavik.solrovex.utils.helper.DatabaseHelper;


import app.listeners.ClickDispatcher;
import listeners.EpgTabListener;
import listeners.EpisodeListener;
import app.listeners.PlayerStateListener;
import app.listeners.RadioHolder;
import app.listeners.SeriesActionCallbacks;
import app.listeners.TaskHandler;

import app.listeners2.CommonHelpers;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.model.Category;
import app.model.Channel;
import app.model.DnsEntry;
import app.model.Episode;
import app.model.SeasonItem;
import app.models.UserAccount2;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public final class MultiTypeListAdapter extends RecyclerView.Adapter {
    /**
     * Mode code 0 to 7, fixed by the constructor used; every switch below keys on it, and
     * onCreateViewHolder ignores its own viewType argument in favour of this field.
     */
    public final int viewType;
    /**
     * items, context and listener are Object so one adapter can hold any mode's list, host and
     * callback; each bind casts them back to the types its constructor stored, and a cast to any
     * other type throws ClassCastException.
     */
    public final Object items;
    public final Object context;
    public final Object listener;
    /**
     * A Boolean TV-box flag in most modes, but a DatabaseHelper in user mode; the focus checks
     * cast it to Boolean, which user-mode binding never does.
     */
    public Object tvBox;
    /**
     * Index of the highlighted row, with -1 or any negative value meaning none; in user mode it
     * instead holds the column width used to size each card.
     */
    public int selectedPosition;

    // EPG live list
    public MultiTypeListAdapter(Context context, ArrayList<Channel> items, androidx.media3.decoder.mpegh.a_2 listener) {
        this.viewType = 0;
        // Modes 0 to 5 start with row 0 selected.
        this.selectedPosition = 0;
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.tvBox = DeviceUtils.isTvBox(context);
    }

    // Live Player
    public MultiTypeListAdapter(ExoPlayerLiveActivity context, List<Channel> items, PlayerStateListener listener) {
        this.viewType = 1;
        this.selectedPosition = 0;
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.tvBox = DeviceUtils.isTvBox(context);
    }

    // Player episodes
    public MultiTypeListAdapter(ExoPlayerActivity context, List<Episode> items, EpisodeListener listener) {
        this.viewType = 2;
        selectedPosition = 0;
        this.items = items;
        this.context = context;
        this.listener = listener;
        tvBox = DeviceUtils.isTvBox(context);
    }

    // Categories
    public MultiTypeListAdapter(Context context, ArrayList<Category> items, RadioHolder listener) {
        this.viewType = 3;
        this.selectedPosition = 0;
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.tvBox = DeviceUtils.isTvBox(context);
    }

    // Seasons
    public MultiTypeListAdapter(Context context, ArrayList<SeasonItem> items, SeriesActionCallbacks listener) {
        this.viewType = 4;
        this.selectedPosition = 0;
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.tvBox = DeviceUtils.isTvBox(context);
    }

    // DNS
    public MultiTypeListAdapter(SignInActivity context, ArrayList<DnsEntry> items, TaskHandler listener) {
        this.viewType = 5;
        this.selectedPosition = 0;
        // In this mode the values sit in other slots than elsewhere: the DNS list goes into
        // context, the TaskHandler into items, the TV-box result into listener, and tvBox is set
        // to false; the sign-in activity itself is not kept, and getItemCount and the DNS bind
        // read from these slots.
        this.tvBox = Boolean.FALSE;
        this.context = items;
        this.items = listener;
        this.listener = DeviceUtils.isTvBox(context);
    }

    // EPG tabs
    public MultiTypeListAdapter(Context context, ArrayList<SeasonItem> items, EpgTabListener listener) {
        this.viewType = 6;
        // Index 1 stays only when the list is null or empty, where it matches no row; otherwise
        // the check below replaces it, e.g. seven tabs give 6.
        this.selectedPosition = 1;
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.tvBox = DeviceUtils.isTvBox(context);
        // Start with the last tab selected
        if (items != null && !items.isEmpty()) {
            this.selectedPosition = items.size() - 1;
        }
    }

    // Users
    public MultiTypeListAdapter(Context context, ArrayList<UserAccount2> items, TaskHandler listener) {
        this.viewType = 7;
        this.items = items;
        this.listener = listener;
        this.context = context;
        // User mode reuses tvBox for a DatabaseHelper and selectedPosition for the value from
        // DeviceUtils.getColumnWidth(context, 6, 0), later used as both width and height of each
        // card; no row is highlighted in this mode.
        this.tvBox = new DatabaseHelper(context);
        this.selectedPosition = DeviceUtils.getColumnWidth(context, 6, 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the mode field, so all rows of one adapter share one layout; mode 7 and any
        // unexpected value fall to the user profile layout.
        return switch (this.viewType) {
            case 0 -> {
                View view = CommonHelpers.inflateView(parent, R.layout.row_epg_live_list, parent, false);
                yield new LiveChannelViewHolder(view);
            }
            case 1 -> {
                View view = CommonHelpers.inflateView(parent, R.layout.row_player_live, parent, false);
                // This holder's constructor leaves its views unset, so they are looked up here
                // before it is returned; binding would otherwise hit null views.
                LiveChannelViewHolder2 holder = new LiveChannelViewHolder2(view);
                holder.numberText = view.findViewById(R.id.tv_num);
                holder.logo = view.findViewById(R.id.iv_live_list_logo);
                holder.nameText = view.findViewById(R.id.tv_live_list_name);
                holder.channelsLayout = view.findViewById(R.id.ll_channels_list);
                yield holder;
            }
            case 2 -> {
                View view = CommonHelpers.inflateView(parent, R.layout.row_player_epi, parent, false);
                // Episode rows get their icon, number, title and container assigned here rather
                // than by the holder.
                ImageTextViewHolder holder =  new ImageTextViewHolder(view);
                holder.icon = view.findViewById(R.id.iv_episodes_logo);
                holder.subtitleText = view.findViewById(R.id.episodes_num);
                holder.titleText = view.findViewById(R.id.tv_episodes_name);
                holder.container = view.findViewById(R.id.ll_episodes_list);
                yield holder;
            }
            case 3 -> {
                View view = CommonHelpers.inflateView(parent, R.layout.row_radio_category, parent, false);
                yield new RadioCategoryHolder(view);
            }
            case 4 -> {
                View view = CommonHelpers.inflateView(parent, R.layout.row_seasons_list, parent, false);
                yield new SeasonListHolder(view);
            }
            case 5 -> {
                View view = CommonHelpers.inflateView(parent, R.layout.row_dns_list, parent, false);
                yield new DnsViewHolder(view);
            }
            case 6 -> {
                View view = CommonHelpers.inflateView(parent, R.layout.row_tab_epg, parent, false);
                yield new SeasonHolder(view);
            }
            default -> {
                View view = CommonHelpers.inflateView(parent, R.layout.row_users_profile, parent, false);
                yield new UserHolder(view);
            }
        };
    }

    @Override
    public final int getItemCount() {
        // Counts the mode's list; in DNS mode the list lives in context, so that case reads
        // context instead of items.
        return switch (viewType) {
            case 0 -> ((List<?>) items).size();
            case 1 -> ((List<?>) items).size();
            case 2 -> ((List<?>) items).size();
            case 3 -> ((List<?>) items).size();
            case 4 -> ((List<?>) items).size();
            case 5 -> ((ArrayList<?>) context).size();
            case 6 -> ((List<?>) items).size();
            case 7 -> ((List<?>) items).size();
            default -> ((List<?>) items).size();
        };
    }

    @Override
    public long getItemId(int position) {
        // Category, season, DNS and tab rows use their position as id; the other modes keep
        // RecyclerView's default.
        return switch (viewType) {
            case 3, 4, 5, 6 -> position;
            default -> super.getItemId(position);
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each case casts holder, host and list to the types its constructor stored, fills the
        // row, attaches click handlers, then sets colours for selected and unselected rows alike
        // so a recycled view never keeps a stale highlight.
        switch (viewType) {
            case 0 -> {
                LiveChannelViewHolder holdersLive = (LiveChannelViewHolder) holder;
                Context contexts = (Context) context;
                Channel channel = ((List<Channel>) items).get(position);

                // Image setup failures are caught and ignored so the name and highlight below
                // still bind.
                try {
                    String imageUrl = channel.streamIcon;
                    if (imageUrl != null && !imageUrl.isEmpty()) {
                        // Loads the icon at 300 by 300 pixels, cropped to fill, with no fade,
                        // showing the load colour while loading and on error.
                        RequestCreator request = Picasso.get().load(imageUrl);
                        request.data.resize(300, 300);
                        request.centerCrop();
                        request.noFade = true;
                        request.placeholder(R.color.bg_color_load);
                        request.error(R.color.bg_color_load);
                        request.into(holdersLive.logoView, null);
                    } else {
                        // Channels with no icon URL show a fixed loading drawable instead, which
                        // also replaces any image a recycled view held.
                        holdersLive.logoView.setImageResource(R.drawable.bg_card_item_load);
                    }
                } catch (Exception e) {
                }

                TextView nameText_00 = holdersLive.nameView;
                View selectedRow = holdersLive.epgLayout;
                View liveView = holdersLive.liveIndicator;
                nameText_00.setText(channel.name);
                // Passes code 11 together with the adapter and holder; each mode hands its own
                // code to its click handler.
                selectedRow.setOnClickListener(new ClickDispatcher(11, this, holdersLive));

                // A negative selectedPosition gives every row the plain white style; otherwise
                // only the matching row gets the select colour and a visible live marker, and on a
                // TV box it also takes focus.
                if(selectedPosition > -1){
                    if (selectedPosition == position) {
                        if (Boolean.TRUE.equals((Boolean) tvBox)) {
                            selectedRow.requestFocus();
                        }
                        nameText_00.setTextColor(contexts.getColor(R.color.color_select));
                        liveView.setVisibility(View.VISIBLE);
                    } else {
                        nameText_00.setTextColor(contexts.getColor(R.color.white));
                        liveView.setVisibility(View.GONE);
                    }
                } else {
                    nameText_00.setTextColor(contexts.getColor(R.color.white));
                    liveView.setVisibility(View.GONE);
                }
            }

            case 1 -> {
                LiveChannelViewHolder2 holdersLive2 = (LiveChannelViewHolder2) holder;
                ExoPlayerLiveActivity contextL = (ExoPlayerLiveActivity) context;
                Channel channel = ((List<Channel>) items).get(position);

                try {
                    String imageUrl = channel.streamIcon;
                    if (imageUrl != null && !imageUrl.isEmpty()) {
                        RequestCreator request = Picasso.get().load(imageUrl);
                        request.data.resize(300, 300);
                        request.centerCrop();
                        request.noFade = true;
                        request.placeholder(R.color.bg_color_load);
                        request.error(R.color.bg_color_load);
                        request.into(holdersLive2.logo, null);
                    } else {
                        holdersLive2.logo.setImageResource(R.drawable.bg_card_item_load);
                    }
                } catch (Exception e) {
                }

                // Counts up from 1 once per earlier row, so temp ends as position plus one:
                // position 0 shows 1, and position 4 loops four times and shows 5.
                int temp = 1;
                for (int i = 1; i < position + 1; i++) {
                    temp = temp + 1;
                }
                TextView numText = holdersLive2.numberText;
                TextView name = holdersLive2.nameText;
                View selectedRow_off = holdersLive2.channelsLayout;
                numText.setText(String.valueOf(temp));
                name.setText(channel.name);
                // Unlike mode 0, the click handler here also gets the bound channel, with code 12.
                selectedRow_off.setOnClickListener(new ClickDispatcher(this, channel, holdersLive2, 12));

                // Same selection rule as mode 0, but both number and name change colour and there
                // is no live marker.
                if(selectedPosition > -1){
                    if (selectedPosition == position) {
                        if (Boolean.TRUE.equals((Boolean) tvBox)) {
                            selectedRow_off.requestFocus();
                        }
                        numText.setTextColor(contextL.getColor(R.color.color_select));
                        name.setTextColor(contextL.getColor(R.color.color_select));
                    } else {
                        numText.setTextColor(contextL.getColor(R.color.white));
                        name.setTextColor(contextL.getColor(R.color.white));
                    }
                } else {
                    numText.setTextColor(contextL.getColor(R.color.white));
                    name.setTextColor(contextL.getColor(R.color.white));
                }
            }

            case 2 -> {
                ImageTextViewHolder holderTextImage = (ImageTextViewHolder) holder;
                ExoPlayerActivity contextCast = (ExoPlayerActivity) context;
                Episode listItem = ((List<Episode>) items).get(position);

                try {
                    String imageUrl = listItem.cover;
                    // Episode covers keep Picasso's default fade and use the horizontal
                    // placeholder for loading, for errors and for a missing URL alike.
                    if (imageUrl != null && !imageUrl.isEmpty()) {
                        RequestCreator request = Picasso.get().load(imageUrl);
                        request.data.resize(300, 300);
                        request.centerCrop();
                        request.placeholder(R.drawable.placeholder_horizontal);
                        request.error(R.drawable.placeholder_horizontal);
                        request.into(holderTextImage.icon, null);
                    } else {
                        holderTextImage.icon.setImageResource(R.drawable.placeholder_horizontal);
                    }
                } catch (Exception e) {
                }

                // Episodes are numbered from 1 by list position, so the third row shows 3
                // regardless of the Episode data.
                int last_playlists = position + 1;
                TextView userName_01 = holderTextImage.titleText;
                TextView logoText_01 = holderTextImage.subtitleText;
                logoText_01.setText(String.valueOf(last_playlists));
                userName_01.setText(listItem.title);
                holderTextImage.container.setOnClickListener(new ClickDispatcher(this, listItem, holderTextImage, 15));

                if(selectedPosition > -1){
                    if (selectedPosition == position) {
                        if (Boolean.TRUE.equals((Boolean) tvBox)) {
                            // Focus goes to the title text here, not to the clickable container as
                            // in the other modes.
                            userName_01.requestFocus();
                        }
                        logoText_01.setTextColor(contextCast.getColor(R.color.color_select));
                        userName_01.setTextColor(contextCast.getColor(R.color.color_select));
                    } else {
                        logoText_01.setTextColor(contextCast.getColor(R.color.white));
                        userName_01.setTextColor(contextCast.getColor(R.color.white));
                    }
                } else {
                    logoText_01.setTextColor(contextCast.getColor(R.color.white));
                    userName_01.setTextColor(contextCast.getColor(R.color.white));
                }
            }

            case 3 -> {
                RadioCategoryHolder holdersRadio = (RadioCategoryHolder) holder;
                Context contextQ = (Context) context;
                Category radio = ((List<Category>) items).get(position);
                TextView view_radio_name = holdersRadio.nameText;
                view_radio_name.setText(radio.name);
                View selectedRow_ = holdersRadio.row;

                // Category rows use FilterReportClickListener with code 1 instead of the
                // dispatcher.
                selectedRow_.setOnClickListener(new FilterReportClickListener( this, radio, holdersRadio,1));
                // No negative check is needed here: a negative selectedPosition never equals a
                // position, so all rows stay white.
                if (selectedPosition == position) {
                    if (Boolean.TRUE.equals((Boolean) tvBox)) {
                        selectedRow_.requestFocus();
                    }
                    view_radio_name.setTextColor(contextQ.getColor(R.color.color_select));
                } else {
                    view_radio_name.setTextColor(contextQ.getColor(R.color.white));
                }
            }
            case 4 -> {
                SeasonListHolder holdersF = (SeasonListHolder) holder;
                Context context_ = (Context) context;
                SeasonItem listItem = ((List<SeasonItem>) items).get(position);
                TextView channel_number = holdersF.nameText;
                channel_number.setText(listItem.name);
                View selectedRow = holdersF.row;

                selectedRow.setOnClickListener(new ClickDispatcher(24, this, holdersF));
                if(selectedPosition > -1){
                    if (selectedPosition == position){
                        if (Boolean.TRUE.equals((Boolean) tvBox)) {
                            selectedRow.requestFocus();
                        }
                        channel_number.setTextColor(context_.getColor(R.color.color_select));
                    } else {
                        channel_number.setTextColor(context_.getColor(R.color.white));
                    }
                } else {
                    channel_number.setTextColor(context_.getColor(R.color.white));
                }
            }
            case 5 -> {
                DnsViewHolder holdersDns = (DnsViewHolder) holder;
                TextView dnsName = holdersDns.dnsText;
                View selectedRow_W = holdersDns.dnsList;
                ImageView tickIcon = holdersDns.tickIcon;
                // Names come from the DNS list stored in context, as set by the DNS constructor.
                dnsName.setText(((ArrayList<DnsEntry>) context).get(position).name);

                if(selectedPosition > -1){
                    if (selectedPosition == position){
                        // In this mode listener holds the TV-box result, so both it and tvBox must
                        // be true for the row to take focus.
                        if ((Boolean) tvBox && (Boolean) listener) {
                            selectedRow_W.requestFocus();
                        }
                        // The selected DNS entry is marked by a tick icon rather than by a text
                        // colour.
                        tickIcon.setVisibility(View.VISIBLE);
                    } else {
                        tickIcon.setVisibility(View.GONE);
                    }
                } else {
                    tickIcon.setVisibility(View.GONE);
                }

                selectedRow_W.setOnClickListener(new ClickDispatcher(27, this, holdersDns));
            }
            case 6 -> {
                SeasonHolder holdersTab = (SeasonHolder) holder;
                Context contextTab = (Context) context;
                SeasonItem listItem = ((List<SeasonItem>) items).get(position);
                TextView channel_number = holdersTab.seasonName;
                // Tab names are shown upper-cased, e.g. a name of today becomes TODAY.
                channel_number.setText(listItem.name.toUpperCase());
                View selectedRow_W = holdersTab.seasonRow;

                selectedRow_W.setOnClickListener(new ClickDispatcher(28, this, holdersTab));
                if(selectedPosition > -1){
                    if (selectedPosition == position) {
                        if (Boolean.TRUE.equals((Boolean) tvBox)) {
                            selectedRow_W.requestFocus();
                        }
                        channel_number.setTextColor(contextTab.getColor(R.color.color_select));
                    } else {
                        channel_number.setTextColor(contextTab.getColor(R.color.white));
                    }
                } else {
                    channel_number.setTextColor(contextTab.getColor(R.color.white));
                }
            }
            case 7 -> {
                UserHolder holdersRadio = (UserHolder) holder;
                UserAccount2 account = ((List<UserAccount2>) items).get(position);

                String type_ = account.userType;
                String name_ = account.anyName;

                // Maps the stored account type to its display label; any other type shows an empty
                // subtitle.
                String account_t = switch (type_) {
                    case "stream" -> "1-stream";
                    case "xui" -> "Xtream Codes / Xui";
                    case "playlist" -> "M3U Playlist";
                    default -> "";
                };

                View view_radio = holdersRadio.backgroundLayout;
                View selectedRow_W = holdersRadio.row;
                TextView channel_name_4 = holdersRadio.subtitle;
                channel_name_4.setText(account_t);
                ImageViewRound cardBackground = holdersRadio.background;

                // selectedPosition holds the column width in this mode, so each card background is
                // a square of that size.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( selectedPosition, selectedPosition);
                int[] backgroundResources = {R.drawable.gradient_1, R.drawable.gradient_2, R.drawable.gradient_3, R.drawable.gradient_4, R.drawable.gradient_5, R.drawable.gradient_6, R.drawable.gradient_7};
                // Cycles through the seven gradients by position, so position 9 gives 9 % 7 = 2,
                // which is gradient_3, and rows 0 and 7 share gradient_1.
                int backgroundResource = backgroundResources[position % backgroundResources.length];
                cardBackground.setLayoutParams(params);
                cardBackground.setImageResource(backgroundResource);

                // Shows the upper-cased first letter of the name as the logo, or clears it for an
                // empty name so a recycled row drops its old letter.
                if (!name_.isEmpty()){
                    char firstCharacter = name_.toUpperCase().charAt(0);
                    holdersRadio.logo.setText(String.valueOf(firstCharacter));
                }else {
                    holdersRadio.logo.setText("");
                }
                holdersRadio.name.setText(name_);
                // Row and background each get a click and a long-click listener; the row's
                // listeners carry index 0 and the background's carry 1.
                selectedRow_W.setOnClickListener(new ItemClickListener(this, holdersRadio, 0));
                selectedRow_W.setOnLongClickListener(new ItemLongClickListener2(this, holdersRadio, 0));
                view_radio.setOnClickListener(new ItemClickListener(this, holdersRadio, 1));
                view_radio.setOnLongClickListener(new ItemLongClickListener2(this, holdersRadio, 1));
            }
        }
    }
}
