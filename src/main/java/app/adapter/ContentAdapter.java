/*
 * Drives five different RecyclerView lists from one class; the mode is fixed by which public
 * constructor is used. onCreateViewHolder and onBindViewHolder switch on mode to inflate and fill
 * the matching row. The click listeners and nested adapters built while binding receive this
 * adapter and read its public fields. In mode 2 each row is a section with its own horizontal
 * list. onMovieSelected and onSeriesSelected open the details screen for a section and item index.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.nemosofts.utils.EncrypterUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CatchUpEpgHolder;
import app.listeners.LocalStorageListener;
import app.listeners.TaskHandler;
import app.model.CatchUpEntry;
import app.model.Category;
import app.model.CategoryItem;
import app.model.LocalVideo;
import app.model.Movie;
import app.model.Series;
import app.model.UserAccount;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.DetailsMovieActivity;
import ixtavik.solrovex.activity.DetailsSeriesActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One adapter for five lists, picked by the constructor: 0 catch-up EPG programmes, 1 category
 * filter checkboxes, 2 home sections of movies or series (a banner slider or a row of posters per
 * category), 3 local videos, 4 saved device users. The click listeners read owner/target, items,
 * values, listener and callback back from it.
 */
public final class ContentAdapter extends RecyclerView.Adapter {
    /**
     * The value is 0 to 4 and selects the row layout and binding. It is set only by the private
     * constructor.
     */
    public final int mode;
    /**
     * Holds the same object as target: the EPG holder, the filter callback, the local storage
     * listener, or a Context in modes 2 and 4.
     */
    public final Object owner;
    public final Object target;
    public final List items;
    /**
     * Its meaning depends on the mode: the already-selected category ids in mode 1, the section
     * key string in mode 2, the items list itself in mode 3, and null otherwise.
     */
    public final Object values;
    public final Object listener;
    public final Object callback;
    /**
     * In mode 0 this is the EPG time style, where 0 means 24-hour. In modes 2 and 4 it is stored
     * as given, and it is 0 in modes 1 and 3.
     */
    public final int option;

    // Catch-up EPG: option is the EPG time display (0 24-hour, else 12-hour).
    public ContentAdapter(int option, List items, CatchUpEpgHolder holder) {
        this(0, holder, items, null, holder, null, option);
    }

    // Category filter: values holds the ids already filtered; callback is the filter screen's.
    public ContentAdapter(List items, List values, androidx.media3.decoder.mpegh.a_2 callback) {
        this(1, callback, items, values, null, callback, 0);
        // Marks each category checked if its id is already in values, so the checkboxes open
        // showing the current filter. A null values clears every mark on the shared Category
        // objects.
        for (Object item : items) {
            Category category = (Category) item;
            category.selected = values != null && values.contains(category.id);
        }
    }

    // Home sections; key is "date_movies" or "date_series".
    public ContentAdapter(Context context, List items, String key, int option) {
        this(2, context, items, key, null, null, option);
    }

    // Local videos; values is the list the player indexes.
    public ContentAdapter(List items, LocalStorageListener listener) {
        this(3, listener, items, items, listener, null, 0);
    }

    // Saved users of the device sign-in.
    public ContentAdapter(Context context, List items, TaskHandler listener, int option) {
        this(4, context, items, null, listener, null, option);
    }

    private ContentAdapter(int mode, Object target, List items, Object values, Object listener, Object callback, int option) {
        this.mode = mode;
        this.owner = target;
        this.target = target;
        this.items = items;
        this.values = values;
        this.listener = listener;
        this.callback = callback;
        this.option = option;
    }

    public boolean isSeries() {
        // Returns true only when the mode 2 key is exactly "date_series". In the other modes
        // values is never that string, so the result is false.
        return "date_series".equals(values);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (mode) {
            case 0: {
                View view = inflater.inflate(R.layout.row_tab_epg, parent, false);
                // The shared EPG row layout hides its season part and shows its full EPG part for
                // catch-up entries.
                view.findViewById(R.id.rl_season).setVisibility(View.GONE);
                view.findViewById(R.id.rl_tab_epg_full).setVisibility(View.VISIBLE);
                return new EpgHolder(view);
            }
            case 1:
                return new CheckboxViewHolder(inflater.inflate(R.layout.row_radio_category, parent, false));
            case 2: {
                View view = inflater.inflate(R.layout.row_home_section, parent, false);
                SectionHolder holder = new SectionHolder(view);
                holder.title = view.findViewById(R.id.tv_section_title);
                holder.icon = view.findViewById(R.id.itv_section_more);
                holder.recycler = view.findViewById(R.id.rv_section);
                // Each section gets a horizontal layout manager once here; binding only swaps the
                // nested adapter.
                holder.recycler.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
                return holder;
            }
            case 3:
                return new ThumbHolder(inflater.inflate(R.layout.row_local_video, parent, false));
            default:
                return new UserListHolder(inflater.inflate(R.layout.row_login_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (mode) {
            case 0: {
                EpgHolder holder = (EpgHolder) viewHolder;
                CatchUpEntry entry = (CatchUpEntry) items.get(position);
                // EPG titles arrive Base64 encoded. Text that isn't Base64 is shown as it is.
                holder.titleView.setText(EncrypterUtils.decodeBase64(entry.title));
                holder.dateView.setText(formatTime(entry.start) + " - " + formatTime(entry.end));
                // flag 1 shows the active view and any other value shows the none view. Both views
                // are set on every bind because holders are recycled.
                holder.activeView.setVisibility(entry.flag == 1 ? View.VISIBLE : View.GONE);
                holder.noneView.setVisibility(entry.flag == 1 ? View.GONE : View.VISIBLE);
                holder.container.setOnClickListener(new app.listeners.ClickDispatcher(8, this, holder));
                break;
            }
            case 1: {
                CheckboxViewHolder holder = (CheckboxViewHolder) viewHolder;
                Category category = (Category) items.get(position);
                holder.titleText.setText(category.name);
                holder.checkIcon.setImageResource(category.selected ? R.drawable.ic_checkbox : R.drawable.ic_checkbox_blank);
                holder.checkRow.setOnClickListener(new FilterReportClickListener(this, category, holder, 0));
                break;
            }
            case 2: {
                SectionHolder holder = (SectionHolder) viewHolder;
                CategoryItem item = (CategoryItem) items.get(position);
                Context context = (Context) target;
                // The key decides whether the section reads the seriesList or the movieList of the
                // same CategoryItem.
                boolean series = isSeries();
                ArrayList list = series ? item.seriesList : item.movieList;
                if ("slider".equals(item.type)) {
                    // Slider sections show only their nested list, with the title and the more
                    // icon hidden.
                    holder.title.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.recycler.setAdapter(series
                            ? new HomeMenuAdapter(context, list, new IndexedPair(this, position))
                            : new HomeMenuAdapter(context, list, new IndexedPair(this, position), (byte) 0));
                } else {
                    holder.title.setVisibility(View.VISIBLE);
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.title.setText(item.title);
                    // The more icon's listener gets 1 for series sections and 0 for movie
                    // sections.
                    holder.icon.setOnClickListener(new CategoryClickListener(this, holder, series ? 1 : 0));
                    holder.recycler.setAdapter(series
                            ? new MovieAdapter2(context, list, new AdapterPair(this, holder), (byte) 0)
                            : new MovieAdapter2(context, list, new AdapterPair(this, holder)));
                }
                break;
            }
            case 3: {
                ThumbHolder holder = (ThumbHolder) viewHolder;
                LocalVideo video = (LocalVideo) items.get(position);
                // Every video shows the default image; no thumbnail is loaded here.
                holder.thumb.setImageResource(R.drawable.material_design_default);
                ((TextView) holder.root.findViewById(R.id.tv_local_video_title)).setText(video.title);
                // The listener receives this adapter and the row position.
                holder.root.setOnClickListener(new MenuClickListener(this, position, 3));
                break;
            }
            default: {
                UserListHolder holder = (UserListHolder) viewHolder;
                UserAccount account = (UserAccount) items.get(position);
                holder.name.setText(account.username);
                holder.row.setOnClickListener(new StreamClickListener(this, holder, position, 1));
                break;
            }
        }
    }

    /**
     * A poster of a slider (itemIndex) or of a category row was picked in section sectionIndex.
     */
    public void onMovieSelected(int sectionIndex, int itemIndex) {
        // Indexes the section's movieList, so itemIndex must be a position in that list. An index
        // out of range throws.
        Movie movie = (Movie) ((CategoryItem) items.get(sectionIndex)).movieList.get(itemIndex);
        Context context = (Context) target;
        Intent intent = new Intent(context, DetailsMovieActivity.class);
        // The movie details screen reads the stream id, name, icon and rating from these extra
        // keys.
        intent.putExtra("stream_id", movie.streamId);
        intent.putExtra("stream_name", movie.name);
        intent.putExtra("stream_icon", movie.streamIcon);
        intent.putExtra("stream_rating", movie.rating);
        context.startActivity(intent);
    }

    public void onSeriesSelected(int sectionIndex, int itemIndex) {
        // Indexes the section's seriesList and passes the id, name, rating and cover to the series
        // details screen.
        Series series = (Series) ((CategoryItem) items.get(sectionIndex)).seriesList.get(itemIndex);
        Context context = (Context) target;
        Intent intent = new Intent(context, DetailsSeriesActivity.class);
        intent.putExtra("series_id", series.seriesId);
        intent.putExtra("series_name", series.name);
        intent.putExtra("series_rating", series.rating);
        intent.putExtra("series_cover", series.cover);
        context.startActivity(intent);
    }

    // "yyyy-MM-dd HH:mm:ss" shown as time of day; anything else is shown as given.
    private String formatTime(String dateTime) {
        try {
            // Parses in the device locale and zone. An end of "... 20:30:00" shows as 20:30 with
            // option 0, or 08:30 PM otherwise.
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SimpleDateFormat out = new SimpleDateFormat(option == 0 ? "HH:mm" : "hh:mm a", Locale.getDefault());
            return out.format(in.parse(dateTime));
        } catch (Exception e) {
            // Any failure, including null or a different format, falls back to the raw text.
            return dateTime;
        }
    }
}
