/*
 * Routes every click from the app's lists, settings and sign-in screens through one listener whose
 * integer action picks the branch to run. Each branch casts the untyped host and payload to the
 * types that action expects. Most branches then read the clicked holder's position and either call
 * back into the owning activity or listener, or start another activity with extras. Several
 * branches write static fields on AppData or AppDialogs just before starting or playing something,
 * so that state is shared with the code that runs next. A mismatched action, host and payload
 * triple fails with a ClassCastException when clicked, not when built.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.nemosofts.material.ImageViewRound;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.EncrypterUtils;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.AddPlaylistActivity;
import ixtavik.solrovex.activity.AddSingleURLActivity;
import ixtavik.solrovex.activity.CatchUpEpgActivity;
import ixtavik.solrovex.activity.DetailsMovieActivity;
import ixtavik.solrovex.activity.DetailsSeriesActivity;
import ixtavik.solrovex.activity.DownloadActivity;
import ixtavik.solrovex.activity.EPGOneActivity;
import ixtavik.solrovex.activity.EPGTwoActivity;
import ixtavik.solrovex.activity.ExoPlayerActivity;
import ixtavik.solrovex.activity.ExoPlayerLiveActivity;
import ixtavik.solrovex.activity.GalleryActivity;
import ixtavik.solrovex.activity.LocalStorageActivity;
import ixtavik.solrovex.activity.NotificationsActivity;
import ixtavik.solrovex.activity.NotificationsWebActivity;
import ixtavik.solrovex.activity.OpenVPNProfileActivity;
import ixtavik.solrovex.activity.RadioActivity;
import ixtavik.solrovex.activity.SelectPlayerActivity;
import ixtavik.solrovex.activity.SettingClearDataActivity;
import ixtavik.solrovex.activity.SettingFormatActivity;
import ixtavik.solrovex.activity.SettingMultiScreenActivity;
import ixtavik.solrovex.activity.SettingPlayerActivity;
import ixtavik.solrovex.activity.SettingTimeFormatActivity;
import ixtavik.solrovex.activity.SignInActivity;
import ixtavik.solrovex.activity.SignInCodeActivity;
import ixtavik.solrovex.activity.SignInDeviceActivity;
import ixtavik.solrovex.activity.UsersListActivity;
import ixtavik.solrovex.activity.WebActivity;

import app.adapter.AdapterPair;
import app.adapter.CardViewHolder;
import app.adapter.CastViewHolder;
import app.adapter.CatchUpCategoryAdapter;
import app.adapter.ClearViewHolder;
import app.adapter.ContentAdapter;
import app.adapter.DnsViewHolder;
import app.adapter.MovieAdapter;
import app.adapter.MovieCardHolder;
import app.adapter.EpgHolder;
import app.adapter.HomeMenuAdapter;
import app.adapter.ImageTextViewHolder;
import app.adapter.IndexCallback;
import app.adapter.IndexedPair;
import app.adapter.LiveCardHolder;
import app.adapter.LiveChannelViewHolder;
import app.adapter.LiveChannelViewHolder2;
import app.adapter.LiveListAdapter;
import app.adapter.MovieBannerHolder;
import app.adapter.MovieCardViewHolder;
import app.adapter.MovieCardViewHolder2;
import app.adapter.MovieCardViewHolder3;
import app.adapter.MovieHomeHolder;
import app.adapter.MultiTypeListAdapter;
import app.adapter.OnPositionSelectedListener;
import app.adapter.LoginViewHolder;
import app.adapter.MovieAdapter2;
import app.adapter.RadioAdapter;
import app.adapter.RadioButtonHolder;
import app.adapter.RadioHolder;
import app.adapter.SeasonListHolder;
import app.adapter.SeasonHolder;
import app.adapter.SelectionListener;
import app.adapter.GalleryAdapter;
import app.adapter.TitleHolder;
import app.prefs.ApiClient;
import androidx.recyclerview.widget.RecyclerView;
import app.data.AppData;
import actions.ActivityClickListener;
import app.dialog.DialogHolder;
import app.listeners3.AppDialogs;
import app.listeners3.OptionClickListener;
import com.squareup.picasso.Picasso;
import app.core.AppInitializer;
import app.model.CastMember;
import app.model.CatchUpEntry;
import app.model.Category;
import app.model.DnsEntry;
import app.model.DownloadItem;
import app.model.ImageInfo;
import items.SelectPage;
import app.model.Movie;
import app.model.PlayerOption;
import app.model.SeasonItem;
import app.model.Series;
import app.model.SeriesItem;
import app.model.MenuItem2;
import app.model.OptionItem;
import app.model.VpnProfile;

import java.io.Serializable;
import java.net.CookieManager;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Final and stateless apart from its three immutable fields, so one instance per bound view can be
 * built cheaply and reused across clicks.
 */
public final class ClickDispatcher implements View.OnClickListener {

    // selects which click handler runs
    public final int action;
    /**
     * Object the click acts on: an activity for the settings and sign-in actions, or a
     * RecyclerView adapter for the list actions. Its real type is fixed by action.
     */
    public final Object host;
    /**
     * Second operand whose type also depends on action: a ViewHolder whose live position is read
     * at click time, a model item, a CheckBox, an ImageView or the preferences wrapper.
     */
    public final Object payload;

    /**
     * The action value must match a case below; any value without its own case falls into the
     * gallery branch, which casts host to GalleryAdapter and payload to CardViewHolder.
     */
    public ClickDispatcher(int action, Object host, Object payload) {
        this.action = action;
        this.host = host;
        this.payload = payload;
    }

    /**
     * Reads positions from getPosition() only when the click happens, so rows that moved since
     * binding still report their current index. Every case returns or breaks, so no branch falls
     * through into the next.
     */
    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // Only the item title is used. The dialog shows it with a "Series - " prefix, so a
                // title "Foo" is shown as "Series - Foo".
                DetailsSeriesActivity a0 = (DetailsSeriesActivity) host;
                SeriesItem item = (SeriesItem) payload;

                DialogHolder sd = new DialogHolder(a0);
                sd.show("Series - " + item.title);

                return;
            }
            case 1: {
                SettingFormatActivity a1 = (SettingFormatActivity) host;
                ApiClient s1 = (ApiClient) payload;

                // Format, hardware-decoding and time-format saves share one pattern. The value is
                // written from the activity's current type field, the save label is swapped for a
                // progress bar, and after 500 ms an ActivityActionTask runs with a code specific
                // to each screen: 11, 13, 15 or 16.
                s1.setLiveFormat(a1.type);
                a1.findViewById(R.id.tv_save).setVisibility(View.GONE);
                a1.findViewById(R.id.pb_save).setVisibility(View.VISIBLE);

                // The no-argument Handler binds to the looper of the calling thread. Since onClick
                // runs on the UI thread, the delayed task also runs there and may touch views.
                new Handler().postDelayed(new ActivityActionTask(a1, 11), 500);
                return;
            }

            case 2: {
                SettingMultiScreenActivity a2 = (SettingMultiScreenActivity) host;
                CheckBox cb = (CheckBox) payload;

                ApiClient s2 = a2.preferences;
                boolean checked = cb.isChecked();
                ((SharedPreferences.Editor) s2.editor).putBoolean("is_screen", checked).apply();

                a2.findViewById(R.id.tv_save).setVisibility(View.GONE);
                a2.findViewById(R.id.pb_save).setVisibility(View.VISIBLE);

                new Handler().postDelayed(new ActivityActionTask(a2, 13), 500);
                return;
            }
            case 3: {
                SettingPlayerActivity a3 = (SettingPlayerActivity) host;
                ApiClient s3 = (ApiClient) payload;

                ((SharedPreferences.Editor) s3.editor).putBoolean("hardware_decoding", a3.type).apply();
                a3.findViewById(R.id.tv_save).setVisibility(View.GONE);
                a3.findViewById(R.id.pb_save).setVisibility(View.VISIBLE);

                new Handler().postDelayed(new ActivityActionTask(a3, 15), 500);
                return;
            }
            case 4: {
                SettingTimeFormatActivity a4 = (SettingTimeFormatActivity) host;
                ApiClient s4 = (ApiClient) payload;

                ((SharedPreferences.Editor) s4.editor).putBoolean("time_format", a4.type).apply();
                a4.findViewById(R.id.tv_save).setVisibility(View.GONE);
                a4.findViewById(R.id.pb_save).setVisibility(View.VISIBLE);

                new Handler().postDelayed(new ActivityActionTask(a4, 16), 500);
                return;
            }
            case 5: {
                SignInActivity a5 = (SignInActivity) host;
                ImageView ivEye = (ImageView) payload;
                // Flips the flag first; the icon and transformation are both derived from the new
                // value. When visible, HideReturnsTransformationMethod shows the plain text;
                // otherwise PasswordTransformationMethod masks it.
                a5.passwordVisible = !a5.passwordVisible;
                ivEye.setImageResource(a5.passwordVisible ? R.drawable.ic_login_visibility : R.drawable.ic_login_visibility_off);
                a5.etLoginPassword.setTransformationMethod(a5.passwordVisible ?
                        HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());

                return;
            }
            case 6: {
                HomeMenuAdapter a6 = (HomeMenuAdapter) host;
                MovieBannerHolder bh = (MovieBannerHolder) payload;

                // The adapter's listener must be an IndexedPair. Its position is the row that this
                // horizontal list sits in, so the owner receives (row, item) and can find the
                // movie in a two-level structure.
                IndexedPair ip = (IndexedPair) a6.listener;
                a6.items.get(bh.getPosition());
                int absPos = bh.getPosition();
                // Positions are not checked here. The owner must accept any index the holder
                // reports, including an item index of 0 for the first card.
                ip.owner.onMovieSelected(ip.position, absPos);

                return;
            }
            case 7: {
                HomeMenuAdapter a7 = (HomeMenuAdapter) host;
                MovieHomeHolder hh = (MovieHomeHolder) payload;

                IndexedPair ipl = (IndexedPair) a7.listener;
                a7.items.get(hh.getPosition());
                int id = hh.getPosition();
                // Same shape as the banner case, but routed to onSeriesSelected, so the owner must
                // treat the item index as a series index.
                ipl.owner.onSeriesSelected(ipl.position, id);

                return;
            }
            case 8: {
                ContentAdapter a8 = (ContentAdapter) host;
                EpgHolder eh = (EpgHolder) payload;

                // The adapter's owner must be a CatchUpEpgHolder. Its activity holds filteredList,
                // and the clicked position indexes that list, so the adapter's items and
                // filteredList must stay index-aligned.
                CatchUpEpgHolder cueh = (CatchUpEpgHolder) a8.owner;
                a8.items.get(eh.getPosition());
                int it = eh.getPosition();

                CatchUpEpgActivity cue = cueh.activity;
                // Only entries whose flag is 1 are playable. A click on any other entry does
                // nothing, with no message.
                if (((CatchUpEntry) cue.filteredList.get(it)).flag == 1) {
                    CatchUpEntry conEGM_getItem = (CatchUpEntry) cue.filteredList.get(it);

                    try {
                        // Both patterns use the default locale. The output pattern differs only in
                        // the separator, so the space between date and time becomes a colon in the
                        // URL's start value.
                        DateFormat format_in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        DateFormat format_out = new SimpleDateFormat("yyyy-MM-dd:HH:mm:ss", Locale.getDefault());

                        Date date_start_get = format_in.parse(conEGM_getItem.start);
                        Date date_end_get = format_in.parse(conEGM_getItem.end);

                        // SimpleDateFormat.parse throws on bad text rather than returning null, so
                        // malformed times land in the catch and show the error toast. The null
                        // check still guards the start call.
                        if (date_start_get != null && date_end_get != null) {
                            String url_date = format_out.format(date_start_get);
                            // The duration uses the full dates, so 23:30 to 00:30 gives 60 minutes.
                            long diff = date_end_get.getTime() - date_start_get.getTime();
                            // Integer division truncates toward zero. A gap of 90 seconds gives
                            // 90000 / 60000 = 1 minute, and an end time before the start gives a
                            // negative duration, which is passed on unchanged.
                            long diffMinutes = diff / (60 * 1000);
                            String duration = String.valueOf(diffMinutes);

                            // The server URL, user name, password and stream id come from the
                            // activity at click time, so switching accounts changes the next
                            // request without rebuilding this listener.
                            String url_timeShift = cue.sharedPref.getServerUrl("")
                                    + "streaming/timeshift.php?username=" + cue.sharedPref.getUserName() + "&password=" + cue.sharedPref.getPassword() + "&stream=" + cue.streamId + "&start=" + url_date + "&duration=" + duration;

                            Intent intent = new Intent(cue, ExoPlayerActivity.class);
                            intent.putExtra("player_type", "single");
                            // The EPG title is stored Base64-encoded and is decoded only for
                            // display in the player.
                            intent.putExtra("video_name", EncrypterUtils.decodeBase64(conEGM_getItem.title));
                            intent.putExtra("video_url", url_timeShift);
                            cue.startActivity(intent);
                        }

                    } catch (Exception e) {
                        Toasty.makeText(cue, "Unexpected error", 0);
                    }
                }

                return;
            }
            case 9: {
                CatchUpCategoryAdapter adapter = (CatchUpCategoryAdapter) host;
                Category category = (Category) payload;
                // Finds the first index whose category name equals the clicked one and passes it
                // to onSelected, or -1 if none matches. With duplicate names the earliest index
                // wins. category.name must not be null, or equals throws before any match is
                // tried.
                adapter.onItemClick.onSelected(java.util.stream.IntStream.range(0, adapter.items.size()).filter(
                        i -> category.name.equals(
                                ((Category) adapter.items.get(i)).name)).findFirst().orElse(-1));
                return;
            }
            case 10: {
                LiveListAdapter a10 = (LiveListAdapter) host;
                LiveCardHolder vh10 = (LiveCardHolder) payload;

                // For this adapter the callback is held in the field named tvBox, so that field
                // must hold an IndexCallback whenever this action is used.
                IndexCallback listener10 = (IndexCallback) a10.tvBox;
                a10.items.get(vh10.getPosition());
                int pos10 = vh10.getPosition();
                listener10.onSelected(pos10);

                return;
            }
            case 11: {
                MultiTypeListAdapter a11 = (MultiTypeListAdapter) host;
                LiveChannelViewHolder vh11 = (LiveChannelViewHolder) payload;

                androidx.media3.decoder.mpegh.a_2 tag = (androidx.media3.decoder.mpegh.a_2) a11.listener;
                ((List) a11.items).get(vh11.getPosition());
                int pos11 = vh11.getPosition();

                // Branches on the listener's t field. Value 26 treats u as an EPGOneActivity;
                // every other value treats it as an EPGTwoActivity, so a wrong pairing fails in
                // the cast.
                switch (tag.t) {
                    case 26: {
                        EPGOneActivity one = (EPGOneActivity) tag.u;
                        // Each branch stores the category position on the activity, moves the
                        // adapter highlight and redraws before loading channels. EPGOneActivity's
                        // loader takes no argument and reads the stored position, while
                        // EPGTwoActivity's loader is also given the position.
                        one.categoryPosition = pos11;
                        one.categoryAdapter.selectedPosition = pos11;
                        one.categoryAdapter.notifyDataSetChanged();
                        one.loadChannels();
                        break;
                    }
                    default: {
                        EPGTwoActivity two = (EPGTwoActivity) tag.u;
                        two.categoryPosition = pos11;
                        two.categoryAdapter.selectedPosition = pos11;
                        two.categoryAdapter.notifyDataSetChanged();
                        two.loadChannels(pos11);
                        break;
                    }
                }
                return;
            }
            case 12: {
                MultiTypeListAdapter a12 = (MultiTypeListAdapter) host;
                LiveChannelViewHolder2 vh12 = (LiveChannelViewHolder2) payload;

                try {
                    PlayerStateListener listener12 = (PlayerStateListener) a12.listener;
                    int pos12 = vh12.getPosition();
                    ExoPlayerLiveActivity liveActivity = listener12.activity;
                    CookieManager cookieManager = ExoPlayerLiveActivity.DEFAULT_COOKIE_MANAGER;
                    // The static live position is written before playChannel runs, so it is
                    // already in place when playback starts. The highlight moves only after
                    // playChannel returns without throwing.
                    AppData.livePosition = pos12;
                    liveActivity.playChannel();
                    a12.selectedPosition = vh12.getPosition();
                    a12.notifyDataSetChanged();
                } catch (Exception e) {
                }

                return;
            }
            case 13: {
                GalleryAdapter a13 = (GalleryAdapter) host;
                ClearViewHolder cvh = (ClearViewHolder) payload;

                // The adapter's extra must be a TaskHandler whose target is the clear-data
                // activity. The clicked position indexes that activity's items list, not the
                // adapter's own list.
                TaskHandler taskHandler = (TaskHandler) a13.extra;
                int position = cvh.getPosition();
                SettingClearDataActivity clearData = (SettingClearDataActivity) taskHandler.target;
                String title = ((MenuItem2) clearData.items.get(position)).title;
                // Titles are matched against string resources, so a translated title still matches
                // in the current locale. A null title does nothing.
                if (title != null) {
                    if (title.equals(clearData.getResources().getString(R.string.clear_channels))) {
                        Boolean cleared = Boolean.TRUE;
                        // Boolean.TRUE.equals treats a null flag as not yet cleared. The first
                        // click sets the flag and starts a delayed clear of that key; later clicks
                        // on the same row only toast "already cleared".
                        if (cleared.equals(clearData.clearedChannels)) {
                            Toasty.makeText(clearData, clearData.getResources().getString(R.string.already_cleared), 2);
                        } else {
                            clearData.clearedChannels = cleared;
                            clearData.runClearAfterDelay("recent_live", clearData.getResources().getString(R.string.clear_channels));
                        }
                    } else if (title.equals(clearData.getResources().getString(R.string.clear_movies))) {
                        Boolean cleared = Boolean.TRUE;
                        if (cleared.equals(clearData.clearedMovies)) {
                            Toasty.makeText(clearData, clearData.getResources().getString(R.string.already_cleared), 2);
                        } else {
                            clearData.clearedMovies = cleared;
                            clearData.runClearAfterDelay("recent_movie", clearData.getResources().getString(R.string.clear_movies));
                        }
                    } else if (title.equals(clearData.getResources().getString(R.string.clear_series))) {
                        Boolean cleared = Boolean.TRUE;
                        if (cleared.equals(clearData.clearedSeries)) {
                            Toasty.makeText(clearData, clearData.getResources().getString(R.string.already_cleared), 2);
                        } else {
                            clearData.clearedSeries = cleared;
                            clearData.runClearAfterDelay("recent_series", clearData.getResources().getString(R.string.clear_series));
                        }
                    } else if (title.equals(clearData.getResources().getString(R.string.clear_playback_movies))) {
                        Boolean cleared = Boolean.TRUE;
                        if (cleared.equals(clearData.clearedPlaybackMovies)) {
                            Toasty.makeText(clearData, clearData.getResources().getString(R.string.already_cleared), 2);
                        } else {
                            clearData.clearedPlaybackMovies = cleared;
                            clearData.runClearAfterDelay("movie_seek", clearData.getResources().getString(R.string.clear_playback_movies));
                        }
                    } else if (title.equals(clearData.getResources().getString(R.string.clear_playback_episodes))) {
                        Boolean cleared = Boolean.TRUE;
                        if (cleared.equals(clearData.clearedPlaybackEpisodes)) {
                            Toasty.makeText(clearData, clearData.getResources().getString(R.string.already_cleared), 2);
                        } else {
                            clearData.clearedPlaybackEpisodes = cleared;
                            clearData.runClearAfterDelay("epi_seek", clearData.getResources().getString(R.string.clear_playback_episodes));
                        }
                    } else if (clearData.cacheSizeText.equals("0 MB")) {
                        Toasty.makeText(clearData, clearData.getResources().getString(R.string.already_cleared), 2);
                    } else {
                        new PermissionTask(clearData, 7).execute();
                    }
                }

                return;
            }
            case 14: {
                MovieAdapter a14 = (MovieAdapter) host;
                MovieCardHolder dh = (MovieCardHolder) payload;

                db.CatchUpHolder downloadHandler = a14.listener;
                a14.items.get(dh.getPosition());
                int pos = dh.getPosition();

                // The listener's target must be the DownloadActivity. The position indexes its
                // downloadList, and the name and URL come from that same entry with player_type
                // "download".
                DownloadActivity downloads = (DownloadActivity) downloadHandler.target;
                Intent intent = new Intent(downloads, ExoPlayerActivity.class);
                intent.putExtra("player_type", "download");
                intent.putExtra("video_name", ((DownloadItem) downloads.downloadList.get(pos)).name);
                intent.putExtra("video_url", ((DownloadItem) downloads.downloadList.get(pos)).videoUrl);
                downloads.startActivity(intent);

                return;
            }
            case 15: {
                MultiTypeListAdapter a15 = (MultiTypeListAdapter) host;
                ImageTextViewHolder itvh = (ImageTextViewHolder) payload;

                try {
                    PlayerTrackListener listener15 = (PlayerTrackListener) a15.listener;
                    int pos15 = itvh.getPosition();
                    ExoPlayerActivity playerActivity = listener15.activity;
                    CookieManager cookieManager = ExoPlayerActivity.DEFAULT_COOKIE_MANAGER;
                    // Mirrors the live case. The static episode position is set before playVideo,
                    // and the highlight moves only if playVideo returns normally.
                    AppData.episodePosition = pos15;
                    playerActivity.playVideo();
                    a15.selectedPosition = itvh.getPosition();
                    a15.notifyDataSetChanged();
                } catch (Exception e) {
                }

                return;
            }
            case 16: {
                MovieAdapter2 a16 = (MovieAdapter2) host;
                MovieCardViewHolder mch = (MovieCardViewHolder) payload;

                AdapterPair adapterPair = (AdapterPair) a16.listener;
                Movie movieItem = (Movie) a16.items.get(mch.getPosition());
                int itemIndex = mch.getPosition();
                // section is the holder of the enclosing row, so its live position is the row
                // index; itemIndex is the card's place within that row.
                adapterPair.parent.onMovieSelected(adapterPair.section.getPosition(), itemIndex);

                return;
            }
            case 17: {
                MovieAdapter2 a17 = (MovieAdapter2) host;
                MovieCardViewHolder2 ch2 = (MovieCardViewHolder2) payload;

                AdapterPair adapterPair = (AdapterPair) a17.listener;
                // The cast to Series throws if this adapter holds movies, so this action must only
                // be bound to series rows.
                Series series = (Series) a17.items.get(ch2.getPosition());
                int seriesItemIndex = ch2.getPosition();
                adapterPair.parent.onSeriesSelected(adapterPair.section.getPosition(), seriesItemIndex);

                return;
            }
            case 18: {
                MovieAdapter2 a18 = (MovieAdapter2) host;
                MovieCardViewHolder3 cvh3 = (MovieCardViewHolder3) payload;

                OnPositionSelectedListener listener18 = (OnPositionSelectedListener) a18.listener;
                // The cast to Movie enforces the item type, but only the position is sent to the
                // listener.
                Movie movie = (Movie) a18.items.get(cvh3.getPosition());
                int position = cvh3.getPosition();
                listener18.onSelected(position);

                return;
            }
            case 19: {
                GalleryAdapter hostList = (GalleryAdapter) host;
                CastViewHolder castHolder = (CastViewHolder) payload;

                ActivityClickListener title = (ActivityClickListener) hostList.extra;
                hostList.items.get(castHolder.getPosition());
                int position = castHolder.getPosition();

                // The extra's host must be a DetailsMovieActivity and its items the cast list; the
                // clicked position indexes that list, and only the member's name is shown as a
                // short toast.
                DetailsMovieActivity movieActivity = (DetailsMovieActivity) title.host;
                ArrayList castList = (ArrayList) title.items;
                Toast.makeText(movieActivity, ((CastMember) castList.get(position)).name, Toast.LENGTH_SHORT).show();

                return;
            }
            case 20: {
                GalleryAdapter notification = (GalleryAdapter) host;
                TitleHolder titleHolder = (TitleHolder) payload;

                TaskHandler notificationHandler = (TaskHandler) notification.extra;
                int position = titleHolder.getPosition();

                NotificationsActivity notificationsActivity = (NotificationsActivity) notificationHandler.target;
                // The static notification position is set before the web activity starts, so the
                // index is already stored when that screen opens.
                AppData.notificationPosition = position;
                notificationsActivity.startActivity(new Intent(notificationsActivity, NotificationsWebActivity.class));

                return;
            }
            case 21: {
                GalleryAdapter a5 = (GalleryAdapter) host;
                VpnProfile profile = (VpnProfile) payload;

                // Here payload is the VpnProfile itself rather than a holder, so no position is
                // read. The adapter's extra must be a CallbackDispatcher whose target is the
                // profile activity.
                OpenVPNProfileActivity vpnActivity = (OpenVPNProfileActivity) ((CallbackDispatcher) a5.extra).target;
                String config = profile.config;
                // config must be non-null, since isEmpty is called on it directly. An empty config
                // shows the missing-config error, and a profile with no user name or password
                // shows the incomplete-profile error.
                if (config.isEmpty()) {
                    Toasty.makeText(vpnActivity, Boolean.TRUE, vpnActivity.getString(R.string.err_vpn_config_missing), 0);
                } else {
                    String username = profile.username;
                    String password = profile.password;
                    // TextUtils.isEmpty treats null and "" alike, so both credentials must be
                    // non-empty before the profile is passed on.
                    if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                        com.bumptech.glide.e_2.x(vpnActivity, config, username, password);
                    } else {
                        Toasty.makeText(vpnActivity, Boolean.TRUE, vpnActivity.getString(R.string.err_vpn_profile_incomplete), 0);
                    }
                }

                return;
            }
            case 22: {
                RadioAdapter a6 = (RadioAdapter) host;
                RadioHolder rh = (RadioHolder) payload;

                RadioClickListener a6l = a6.listener;
                a6.items.get(rh.getPosition());
                int id = rh.getPosition();

                RadioActivity radioActivity = a6l.activity;
                CookieManager cookieManager = RadioActivity.DEFAULT_COOKIE_MANAGER;
                // The static radio position is written first. The shared AppData.radioList is then
                // emptied and refilled from the activity's list, so it matches the list the
                // position was taken from before playRadio runs.
                AppData.radioPosition = id;
                ArrayList radioList = AppData.radioList;
                if (!radioList.isEmpty()) {
                    radioList.clear();
                }
                radioList.addAll(radioActivity.radioList);
                radioActivity.playRadio();

                return;
            }
            case 23: {
                LiveListAdapter a7 = (LiveListAdapter) host;
                RadioButtonHolder rbh = (RadioButtonHolder) payload;
                // The clicked option's value becomes the adapter's columnWidth, and
                // notifyDataSetChanged redraws every row with it.
                a7.columnWidth = ((OptionItem) ((ArrayList) a7.items).get(rbh.getPosition())).value;
                a7.notifyDataSetChanged();
                return;
            }
            case 24: {
                MultiTypeListAdapter a9 = (MultiTypeListAdapter) host;
                SeasonListHolder dh = (SeasonListHolder) payload;

                // A season whose id is "0" is ignored, so clicking it neither filters episodes nor
                // moves the highlight.
                boolean equals = ((List<SeasonItem>) a9.items).get(dh.getPosition()).seasonId.equals("0");
                if (!equals) {
                    SeriesActionCallbacks a9Callback = (SeriesActionCallbacks) a9.listener;
                    ((List<SeasonItem>) a9.items).get(dh.getPosition());
                    int dhPosition = dh.getPosition();

                    DetailsSeriesActivity a9Activity = a9Callback.activity;
                    // The position indexes the activity's allEpisodes list rather than the
                    // adapter's items, so the two lists must line up. The season id becomes the
                    // filter before populateEpisodes rebuilds the episode list.
                    a9Activity.seasonFilter = ((SeasonItem) a9Activity.allEpisodes.get(dhPosition)).seasonId;
                    a9Activity.populateEpisodes();

                    a9.selectedPosition = dh.getPosition();
                    a9.notifyDataSetChanged();
                }

                return;
            }
            case 25: {
                GalleryAdapter a10 = (GalleryAdapter) host;
                LoginViewHolder povh = (LoginViewHolder) payload;

                ActivityClickListener a10Callback = (ActivityClickListener) a10.extra;
                ((ArrayList) a10.items).get(povh.getPosition());
                int a10Position = povh.getPosition();

                // Options are matched by their displayed title against string resources, and the
                // first match wins. Every sign-in or playlist branch starts its target with
                // FLAG_ACTIVITY_CLEAR_TOP and a "from" extra, then finishes this screen.
                SelectPlayerActivity selectActivity = (SelectPlayerActivity) a10Callback.host;
                ArrayList<PlayerOption> a10List = (ArrayList<PlayerOption>) a10Callback.items;
                String option = a10List.get(a10Position).title;
                if (option != null) {
                    // Xtream codes and single-stream sign-in open the same SignInActivity and
                    // differ only in the "from" extra: "xtream" or "stream".
                    if (option.equals(selectActivity.getString(R.string.login_with_xtream_codes))) {
                        Intent intent = new Intent(selectActivity, SignInActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("from", "xtream");
                        selectActivity.startActivity(intent);
                        selectActivity.finish();
                    } else if (option.equals(selectActivity.getString(R.string._1_stream))) {
                        Intent intent = new Intent(selectActivity, SignInActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("from", "stream");
                        selectActivity.startActivity(intent);
                        selectActivity.finish();
                    } else if (option.equals(selectActivity.getString(R.string.m3u_playlist))) {
                        Intent intent = new Intent(selectActivity, AddPlaylistActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("from", "");
                        selectActivity.startActivity(intent);
                        selectActivity.finish();
                    } else if (option.equals(selectActivity.getString(R.string.login_with_device_id))) {
                        Intent intent = new Intent(selectActivity, SignInDeviceActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("from", "");
                        selectActivity.startActivity(intent);
                        selectActivity.finish();
                    } else if (option.equals(selectActivity.getString(R.string.play_single_stream))) {
                        Intent intent = new Intent(selectActivity, AddSingleURLActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("from", "");
                        selectActivity.startActivity(intent);
                        selectActivity.finish();
                    } else if (option.equals(selectActivity.getString(R.string.list_users))) {
                        Intent intent = new Intent(selectActivity, UsersListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("from", "");
                        selectActivity.startActivity(intent);
                        selectActivity.finish();
                    } else if (option.equals(selectActivity.getString(R.string._downloads))) {
                        // Downloads is the only built-in option that keeps this screen open, so
                        // Back returns here.
                        selectActivity.startActivity(new Intent(selectActivity, DownloadActivity.class));
                    } else if (option.equals(selectActivity.getString(R.string._local_storage))) {
                        new AppInitializer(selectActivity);
                        // login_type is set to "videos" before LocalStorageActivity starts, so the
                        // stored login type has already changed when that screen opens.
                        SharedPreferences.Editor editor = selectActivity.getSharedPreferences("APPLICATION_ID_sp_nemosofts", 0)
                                .edit();
                        editor.putString("login_type", "videos");
                        editor.apply();
                        Intent intent = new Intent(selectActivity, LocalStorageActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("from", "");
                        selectActivity.startActivity(intent);
                        selectActivity.finish();
                    } else if (option.equals(selectActivity.getString(R.string.login_with_activation_code))) {
                        Intent intent = new Intent(selectActivity, SignInCodeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("from", "");
                        selectActivity.startActivity(intent);
                        selectActivity.finish();
                    } else {
                        // custom links configured for the app
                        ArrayList links = selectActivity.pages;
                        // Titles that match no built-in option are looked up in the configured
                        // pages. The first page with an equal title is opened. If no page matches,
                        // or the list is null or empty, the click does nothing.
                        if (links != null && !links.isEmpty()) {
                            for (int i = 0; i < selectActivity.pages.size(); i++) {
                                SelectPage link = selectActivity.pages.get(i);
                                String linkTitle = link.title;
                                String linkUrl = link.pageData;
                                if (option.equals(linkTitle)) {
                                    // The "internal" redirect type opens the page in the in-app
                                    // WebActivity. Any other value, including null, is sent to an
                                    // external viewer.
                                    if ("internal".equals(link.redirectType)) {
                                        Intent intent = new Intent(selectActivity, WebActivity.class);
                                        intent.putExtra("web_url", linkUrl);
                                        intent.putExtra("page_title", link.title);
                                        selectActivity.startActivity(intent);
                                        return;
                                    }
                                    try {
                                        // The view intent is flagged browsable and started in a
                                        // new task only if resolveActivity finds a handler. With
                                        // no handler it shows "No browser found", and any
                                        // exception while parsing or starting shows "Invalid URL".
                                        Uri uri = Uri.parse(linkUrl);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        if (intent.resolveActivity(selectActivity.getPackageManager()) != null) {
                                            selectActivity.startActivity(intent);
                                            return;
                                        }
                                        Toasty.makeText(selectActivity, "No browser found to open this link", 0);
                                        return;
                                    } catch (Exception e) {
                                        Toasty.makeText(selectActivity, "Invalid URL", 0);
                                        return;
                                    }
                                }
                            }
                            return;
                        }
                    }
                }

                return;
            }
            case 26: {
                MovieAdapter2 a11 = (MovieAdapter2) host;
                MovieCardViewHolder sh = (MovieCardViewHolder) payload;

                // The listener must be a SelectionListener. Only the position is passed on, not
                // the item.
                SelectionListener a11Listener = (SelectionListener) a11.listener;
                a11.items.get(sh.getPosition());
                int a11Position = sh.getPosition();
                a11Listener.onSelected(a11Position);

                return;
            }
            case 27: {
                MultiTypeListAdapter a12 = (MultiTypeListAdapter) host;
                DnsViewHolder dvh = (DnsViewHolder) payload;

                // For this action the adapter's items field holds a TaskHandler and its context
                // field holds the DNS list, so both are cast from those fields.
                TaskHandler a12Task = (TaskHandler) a12.items;
                List<DnsEntry> a12List = (ArrayList<DnsEntry>) a12.context;
                a12List.get(dvh.getPosition());
                int a12Position = dvh.getPosition();

                SignInActivity signIn = (SignInActivity) a12Task.target;
                // Position 0 is the custom-URL entry. Selecting it while the URL row is hidden
                // clears the field first, so reopening it starts empty, while re-selecting it
                // keeps any text already typed.
                if (signIn.llUrl.getVisibility() == View.GONE && a12Position == 0) {
                    signIn.etUrl.setText("");
                }
                signIn.llUrl.setVisibility(a12Position == 0 ? View.VISIBLE : View.GONE);
                MultiTypeListAdapter dnsAdapter = signIn.adapter;
                // Sets the sign-in adapter's tvBox flag and selection, then redraws so the
                // highlight follows the click.
                dnsAdapter.tvBox = Boolean.TRUE;
                dnsAdapter.selectedPosition = a12Position;
                dnsAdapter.notifyDataSetChanged();

                return;
            }
            case 28: {
                MultiTypeListAdapter a13 = (MultiTypeListAdapter) host;
                SeasonHolder sh = (SeasonHolder) payload;

                // As with the series seasons, an entry whose id is "0" is not selectable.
                boolean a13Equals = ((List<SeasonItem>) a13.items).get(sh.getPosition()).seasonId.equals("0");
                if (!a13Equals) {
                    CatchUpEpgHolder cueCallback = (CatchUpEpgHolder) a13.listener;
                    ((List<SeasonItem>) a13.items).get(sh.getPosition());
                    int shPosition = sh.getPosition();

                    CatchUpEpgActivity cueActivity = cueCallback.activity;
                    // The position indexes the activity's dateList. EpgTask loads the EPG for that
                    // date asynchronously, while the highlight moves at once.
                    SeasonItem a13SeasonItem = (SeasonItem) cueActivity.dateList.get(shPosition);
                    EpgTask a13Task = new EpgTask(cueActivity, a13SeasonItem);
                    a13Task.execute();

                    a13.selectedPosition = sh.getPosition();
                    a13.notifyDataSetChanged();
                }

                return;
            }
            default: {
                // Every action value without its own case lands here, so a mistyped action shows
                // up as a ClassCastException on this branch.
                GalleryAdapter h = (GalleryAdapter) host;
                CardViewHolder cvh = (CardViewHolder) payload;

                androidx.media3.decoder.mpegh.a_2 tagged = (androidx.media3.decoder.mpegh.a_2) h.extra;
                int pos = cvh.getPosition();

                GalleryActivity gallery = (GalleryActivity) tagged.u;
                String imagePath = ((ImageInfo) gallery.items.get(pos)).path;
                // Nothing opens when the gallery is finishing or the image path is empty. The path
                // must be non-null, since isEmpty is called on it.
                if (!gallery.isFinishing() && !imagePath.isEmpty()) {

                    // AppDialogs.dialog is a single shared slot, so any open dialog is dismissed
                    // and cleared before the new one replaces it. Only one preview is held at a
                    // time.
                    if (AppDialogs.dialog != null) {
                        AppDialogs.dismissDialog();
                        AppDialogs.dialog = null;
                    }
                    AppDialogs.dialog = new Dialog(gallery);
                    AppDialogs.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    AppDialogs.dialog.setContentView(R.layout.dialog_wallpaper);
                    ImageViewRound ivWallpaper = AppDialogs.dialog.findViewById(R.id.iv_wallpaper);
                    ProgressBar pb = AppDialogs.dialog.findViewById(R.id.pb);
                    // The path is appended to a fixed image base URL. The DispatchHandler receives
                    // the progress bar so it can act on the result of the load.
                    Picasso.get()
                            .load("https://image.tmdb.org/t/p/original" + imagePath).into(ivWallpaper, new DispatchHandler(pb, 15));

                    // The back icon and the dialog's root view get separate option listeners,
                    // codes 25 and 26.
                    AppDialogs.dialog.findViewById(R.id.iv_back_wallpaper).setOnClickListener(new OptionClickListener(25));
                    AppDialogs.dialog.findViewById(R.id.rl_root_dialog).setOnClickListener(new OptionClickListener(26));

                    com.google.android.gms.internal.ads.b_2.u(AppDialogs.dialog, android.R.color.transparent);

                    // The animation style is set on the window attributes before show(), so it is
                    // in place when the dialog first appears.
                    AppDialogs.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                    AppDialogs.dialog.show();

                    Window window = AppDialogs.dialog.getWindow();
                    if (window != null) {
                        // -1 is MATCH_PARENT on both axes, so the preview fills the screen. It is
                        // applied after show(), once the window has been created.
                        window.setLayout(-1, -1);
                    }
                }
            }
        }
    }

    /**
     * Stores the adapter as host and the holder as payload for the given action.
     */
    public ClickDispatcher(RecyclerView.Adapter adapter, Serializable serializable, RecyclerView.ViewHolder holder, int action) {
        this.action = action;
        this.host = adapter;
        this.payload = holder;
    }
}
