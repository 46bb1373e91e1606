/*
 * Binds a list of rows to a RecyclerView in one of six layouts. The constructor's viewType picks
 * the layout once for the whole adapter, not per position. onCreateViewHolder inflates the layout
 * for that mode, and onBindViewHolder casts each element to the model that mode expects, fills the
 * holder's views and attaches a ClickDispatcher carrying a per-mode code. Every element of items
 * must be that one model type, or binding throws a ClassCastException. Remote images load through
 * Picasso, and a local resource is shown when the path is null or empty.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.nemosofts.material.ImageViewRound;
import androidx.nemosofts.utils.DeviceUtils;

import ixtavik.solrovex.R;

import app.listeners.ClickDispatcher;

import app.listeners2.CommonHelpers;

import app.model.CastMember;
import app.model.ImageInfo;
import app.model.PlayerOption;
import app.model.MenuItem2;
import p6.NotificationItem;
import app.model.VpnProfile;


import java.util.ArrayList;
import java.util.List;

public final class GalleryAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {

    /**
     * Fixed mode for the whole adapter: 0 clear rows, 1 cast members, 2 notifications, 3 VPN
     * profiles, 4 player options, and any other value image cards.
     */
    public final int viewType;
    /**
     * Rows read by index; in mode 4 this must be an ArrayList, because both counting and binding
     * cast it.
     */
    public final List items;
    public final Object extra;

    /**
     * Keeps a reference to the caller's list, not a copy.
     */
    public GalleryAdapter(List items, Object extra, int viewType) {
        this.viewType = viewType;
        this.items = items;
        this.extra = extra;
    }

    /**
     * Every branch returns the list size; mode 4 goes through the ArrayList cast, so any other
     * List type there throws ClassCastException.
     */
    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            case 3:
                return items.size();
            case 4:
                return ((ArrayList) items).size();
            default:
                return items.size();
        }
    }

    /**
     * Only cast rows report an id, equal to the adapter position; other modes defer to the
     * RecyclerView default.
     */
    @Override
    public long getItemId(int position) {
        switch (viewType) {
            case 1:
                return position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
        switch (viewType) {
            case 0:
                ClearViewHolder holder0 = (ClearViewHolder) viewHolder;

                MenuItem2 item0 = (MenuItem2) items.get(position);

                holder0.clearText.setText(item0.title);
                // Wrapped so that an invalid iconRes does not abort binding the rest of the row.
                try {
                    holder0.icon.setImageResource(item0.iconRes);
                } catch (Exception ignored) {
                }
                // A new listener is set on every bind, which replaces the one left on a recycled
                // row.
                holder0.clearLayout.setOnClickListener(new ClickDispatcher(13, this, holder0));

                break;

            case 1:
                CastViewHolder holder1 = (CastViewHolder) viewHolder;

                CastMember item1 = (CastMember) items.get(position);

                TextView castName = holder1.castName;
                ImageViewRound castImage = holder1.castImage;

                castName.setText(item1.name);
                try {
                    if (item1.path != null && !item1.path.isEmpty()) {
                        com.squareup.picasso.RequestCreator req = com.squareup.picasso.Picasso.get().load("https://image.tmdb.org/t/p/w300" + item1.path);
                        req.h(R.drawable.ic_credits);
                        req.d(R.drawable.ic_credits);
                        req.f(castImage, null);
                    } else {
                        castImage.setImageResource(R.drawable.ic_credits);
                    }
                } catch (Exception ignored) {
                }
                holder1.castLayout.setOnClickListener(new ClickDispatcher(19, this, holder1));

                break;

            case 2:
                TitleHolder holder2 = (TitleHolder) viewHolder;
                NotificationItem item2 = (NotificationItem) items.get(position);

                holder2.titleView.setText(item2.title);
                holder2.dateView.setText(item2.subtitle);
                holder2.statusView.setText(item2.status);
                // Unlike the other modes, this dispatcher also receives the notification item
                // itself, with code 20.
                holder2.container.setOnClickListener(new ClickDispatcher(this, item2, holder2, 20));

                break;

            case 3:
                ProfileHolder holder3 = (ProfileHolder) viewHolder;

                VpnProfile item3 = (VpnProfile) items.get(position);

                TextView titleView = holder3.titleView;
                View rootView = holder3.itemView;
                TextView sourceView = holder3.sourceView;
                TextView usernameView = holder3.usernameView;
                titleView.setText(item3.name);
                // Only a null username or source falls back to a string resource; an empty string
                // is shown as is.
                usernameView.setText(item3.username != null ? item3.username : usernameView.getContext().getString(R.string.vpn_profile_unknown_user));
                sourceView.setText(item3.source != null ? item3.source : sourceView.getContext().getString(R.string.vpn_profile_unknown_source));
                holder3.initialView.setText(resolveProfileInitial(item3));
                rootView.setOnClickListener(new ClickDispatcher(21, this, item3));
                // Long press is handled separately from click, with the profile and the value 1.
                rootView.setOnLongClickListener(new ItemLongClickListener(this, item3, 1));

                break;

            case 4:
                LoginViewHolder holder4 = (LoginViewHolder) viewHolder;

                PlayerOption item4 = (PlayerOption) ((ArrayList) items).get(position);

                holder4.titleView.setText(item4.title);
                // The badge shows only when flag is Boolean.TRUE; null or false hide it and free
                // its space with GONE.
                holder4.badgeView.setVisibility(Boolean.TRUE.equals(item4.flag) ? View.VISIBLE : View.GONE);
                try {
                    holder4.iconView.setImageResource(item4.icon);
                } catch (Exception ignored) {
                }
                holder4.container.setOnClickListener(new ClickDispatcher(25, this, holder4));

                break;

            default:
                CardViewHolder holder = (CardViewHolder) viewHolder;

                ImageInfo item = (ImageInfo) items.get(position);

                // When DeviceUtils reports the item's width and height as landscape, the requested
                // size is 300 by 170, otherwise 300 by 525.
                boolean isLandscape = DeviceUtils.isLandscapeView(item.width, item.height);

                int img_dimen;
                if (isLandscape) {
                    img_dimen = 170;
                } else {
                    img_dimen = 525;
                }

                try {
                    if (item.path != null && !item.path.isEmpty()) {
                        com.squareup.picasso.RequestCreator req = com.squareup.picasso.Picasso.get().load("https://image.tmdb.org/t/p/original" + item.path);

                        req.b.a(300, img_dimen);
                        req.a();

                        req.h(R.color.bg_color_load);
                        req.d(R.color.bg_color_load);
                        req.f(holder.posterImage, null);
                    } else {
                        // With no path the card shows the bg_color_load colour resource instead of
                        // loading anything.
                        holder.posterImage.setImageResource(R.color.bg_color_load);
                    }
                } catch (Exception ignored) {
                }

                holder.container.setOnClickListener(new ClickDispatcher(29, this, holder));

                break;
        }
    }

    // First letter of the title, else of the user name, else "V".
    private static String resolveProfileInitial(VpnProfile profile) {
        String title = profile.name;
        // Trimming first means a title of "  vpn" yields "V"; a null or blank title falls through
        // to the username.
        if (title != null && !title.trim().isEmpty()) {
            return title.trim().substring(0, 1).toUpperCase();
        }
        String username = profile.username;
        if (username != null && !username.trim().isEmpty()) {
            return username.trim().substring(0, 1).toUpperCase();
        }
        // Used when both the name and the username are null or blank.
        return "V";
    }

    /**
     * Ignores the viewType argument and switches on the adapter's fixed mode, so the holder class
     * always matches the casts in onBindViewHolder.
     */
    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                View view0 = CommonHelpers.inflateView(parent, R.layout.row_clear, parent, false);
                return new ClearViewHolder(view0);

            case 1:
                View view1 = CommonHelpers.inflateView(parent, R.layout.row_list_cast, parent, false);
                return new CastViewHolder(view1);

            case 2:
                View view2 = CommonHelpers.inflateView(parent, R.layout.row_notification, parent, false);
                // Notification and card holders get their views assigned here with findViewById,
                // while the other holder classes are given only the inflated view.
                TitleHolder holder2 = new TitleHolder(view2);
                holder2.titleView = view2.findViewById(R.id.tv_notify_title);
                holder2.dateView = view2.findViewById(R.id.tv_notify_sub_title);
                holder2.statusView = view2.findViewById(R.id.tv_notify_on);
                holder2.container = view2.findViewById(R.id.rl_notify);
                return holder2;

            case 3:
                View view3 = CommonHelpers.inflateView(parent, R.layout.row_open_vpn_profile, parent, false);
                return new ProfileHolder(view3);

            case 4:
                View view4 = CommonHelpers.inflateView(parent, R.layout.row_login_list, parent, false);
                return new LoginViewHolder(view4);

            default:
                View view = CommonHelpers.inflateView(parent, R.layout.layout_wallpaper, parent, false);
                CardViewHolder holder = new CardViewHolder(view);
                holder.posterImage = view.findViewById(R.id.iv_wallpaper);
                holder.container = view.findViewById(R.id.rl_wallpaper);
                return holder;
        }
    }

}
