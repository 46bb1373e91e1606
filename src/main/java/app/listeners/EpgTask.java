/*
 * Runs one background load for one of five hosts, chosen by which constructor is used: catch-up
 * EPG entries filtered by date, live streams for EPG One or EPG Two, or the next page of ten items
 * for the movie or series fragment. The mode field is set once by the constructor and routes each
 * of the three callbacks to the same host. onPreExecute prepares the host's views and counters,
 * doInBackground fills the results, and onPostExecute shows them. Results travel through the data
 * field, except in mode 0, where they go into the host's filteredList. The host's lists are
 * therefore state the task shares with its host.
 */
package app.listeners;

import android.view.View;

import androidx.media3.decoder.mpegh.a_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.CatchUpEpgActivity;
import ixtavik.solrovex.activity.EPGOneActivity;
import ixtavik.solrovex.activity.EPGTwoActivity;

import app.adapter.ContentAdapter;
import app.adapter.MultiTypeListAdapter;
import app.iptv.ui.AsyncTaskExecutor;
import app.live.MovieFragment;
import app.live.SeriesFragment;
import app.model.CatchUpEntry;
import app.model.CategoryItem;
import app.model.SeasonItem;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class EpgTask extends AsyncTaskExecutor {

    /**
     * Chooses the branch in every callback. doInBackground sends every value other than 0 to 3 to
     * the series branch, while onPreExecute and onPostExecute act only on 0 to 4.
     */
    public final int mode;
    /**
     * The activity or fragment the task reads from and updates; each branch casts it back to the
     * type its constructor took.
     */
    public final Object host;
    /**
     * Holds the target date tab (SeasonItem) in mode 0 and the result list in every other mode; results are
     * built in the background and read back in onPostExecute.
     */
    public final Serializable data;

    // EPG One (mode 1)
    public EpgTask(EPGOneActivity activity) {
        super(0);
        mode = 1;
        host = activity;
        data = new ArrayList<>();
    }

    // EPG Two (mode 2)
    public EpgTask(EPGTwoActivity activity) {
        super(0);
        mode = 2;
        host = activity;
        data = new ArrayList<>();
    }

    // Catch Up EPG (mode 0)
    public EpgTask(CatchUpEpgActivity activity, SeasonItem item) {
        super(0);
        mode = 0;
        host = activity;
        // Keeps the date tab instead of a result list; its seasonId is compared with each entry's
        // start day in yyyy-MM-dd form.
        data = item;
    }

    // Movie Fragment (mode 3)
    public EpgTask(MovieFragment fragment) {
        super(0);
        mode = 3;
        host = fragment;
        data = new ArrayList<CategoryItem>();
    }

    // Series Fragment (mode 4)
    public EpgTask(SeriesFragment fragment) {
        super(0);
        mode = 4;
        host = fragment;
        data = new ArrayList<CategoryItem>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final String doInBackground() {
        switch (mode) {
            case 0: { // Catch Up EPG
                CatchUpEpgActivity activity = (CatchUpEpgActivity) host;
                try {
                    // Entries are matched by calendar day. Each startTime is parsed with the
                    // activity's dateParser and re-formatted as yyyy-MM-dd in the default locale,
                    // so an entry is kept only when that day string equals seasonId exactly.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    for (int i = 0; i < activity.epgList.size(); i++) {
                        Date date = activity.dateParser.parse(((CatchUpEntry) activity.epgList.get(i)).startTime);
                        // A null parse result skips just that entry. An exception from any entry
                        // ends the whole loop through the catch and returns "0", and entries added
                        // before it stay in filteredList.
                        if (date != null) {
                            String formattedDate = dateFormat.format(date);
                            if (((SeasonItem) data).seasonId.equals(formattedDate)) {
                                // Matches are appended directly to the host's filteredList, which
                                // onPreExecute emptied; data is not used for results in this mode.
                                activity.filteredList.add((CatchUpEntry) activity.epgList.get(i));
                            }
                        }
                    }
                    return "1";
                } catch (Exception e) {
                    return "0";
                }
            }
            case 1: { // EPG One
                try {
                    // Streams are appended to data, not to the activity's epgList; onPostExecute
                    // copies them across only when the list is non-empty.
                    EPGOneActivity activity = (EPGOneActivity) host;
                    ((ArrayList) data).addAll(activity.epgHelper.getLiveStreamsByCategory(activity.streamId));
                    return "1";
                } catch (Exception e) {
                    return "0";
                }
            }
            case 2: { // EPG Two
                try {
                    EPGTwoActivity activity = (EPGTwoActivity) host;
                    ((ArrayList) data).addAll(activity.epgHelper.getLiveStreamsByCategory(activity.streamId));
                    return "1";
                } catch (Exception e) {
                    return "0";
                }
            }
            case 3: { // Movie Fragment
                MovieFragment fragment = (MovieFragment) host;
                try {
                    if (!fragment.items.isEmpty()) {
                        // page is the value after onPreExecute's increment, so page 1 covers
                        // indices 0 to 9. With 25 items, page 3 gives startIndex 20 and endIndex
                        // min(30, 25) = 25, which is five items. A startIndex at or past the end
                        // runs no iterations and leaves data empty.
                        int startIndex = (fragment.page - 1) * 10;
                        int endIndex = Math.min(startIndex + 10, fragment.items.size());
                        for (int i = startIndex; i < endIndex; i++) {
                            ((ArrayList<CategoryItem>) data).add((CategoryItem) fragment.items.get(i));
                        }
                    }
                    // "1" is returned even for an empty page; onPostExecute tells the end of the
                    // list apart by data being empty.
                    return "1";
                } catch (Exception e) {
                    return "0";
                }
            }
            default: { // Series Fragment (mode 4)
                SeriesFragment fragment = (SeriesFragment) host;
                try {
                    if (!fragment.items.isEmpty()) {
                        // Same ten-item paging as the movie branch, over the series fragment's
                        // items.
                        int startIndex = (fragment.page - 1) * 10;
                        int endIndex = Math.min(startIndex + 10, fragment.items.size());
                        for (int i = startIndex; i < endIndex; i++) {
                            ((ArrayList<CategoryItem>) data).add((CategoryItem) fragment.items.get(i));
                        }
                    }
                    return "1";
                } catch (Exception e) {
                    return "0";
                }
            }
        }
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0: { // Catch Up EPG
                CatchUpEpgActivity activity = (CatchUpEpgActivity) host;
                // Shows the spinner and hides the empty view and the list, so old results are not
                // visible while filtering runs.
                activity.progressBar.setVisibility(View.VISIBLE);
                activity.emptyView.setVisibility(View.GONE);
                activity.findViewById(R.id.rv_epg).setVisibility(View.GONE);
                // filteredList must be emptied here because doInBackground only appends to it.
                // Without this, switching date tabs would mix entries from several days.
                if (!activity.filteredList.isEmpty()) {
                    activity.filteredList.clear();
                }
                break;
            }
            case 1: // EPG One
                ((EPGOneActivity) host).progressBar.setVisibility(View.VISIBLE);
                break;
            case 2: // EPG Two
                ((EPGTwoActivity) host).progressBar.setVisibility(View.VISIBLE);
                break;
            case 3: { // Movie Fragment
                MovieFragment fragment = (MovieFragment) host;
                // Sets firstPage and advances page before doInBackground reads it, so each run
                // cuts the next ten items.
                fragment.firstPage = true;
                fragment.page = fragment.page + 1;
                // The load-more button stays hidden until a non-empty page comes back.
                fragment.loadMoreButton.setVisibility(View.GONE);
                fragment.loadMoreProgress.setVisibility(View.VISIBLE);
                break;
            }
            case 4: { // Series Fragment
                SeriesFragment fragment = (SeriesFragment) host;
                fragment.firstPage = true;
                fragment.page = fragment.page + 1;
                fragment.loadMoreButton.setVisibility(View.GONE);
                fragment.loadMoreProgress.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onPostExecute(Object object) {
        // resp is checked only in the fragment modes. The EPG modes decide by whether their result
        // list is empty, so a failure that produced nothing shows the same empty state as no data.
        String resp = (String) object;
        switch (mode) {
            case 0: { // Catch Up EPG
                CatchUpEpgActivity activity = (CatchUpEpgActivity) host;
                // Views are touched only if the activity is not finishing when the work ends.
                if (!activity.isFinishing()) {
                    activity.progressBar.setVisibility(View.GONE);
                    if (activity.filteredList.isEmpty()) {
                        activity.showEmpty(true);
                    } else {
                        RecyclerView rvEpg = activity.findViewById(R.id.rv_epg);
                        rvEpg.setLayoutManager(new LinearLayoutManager(1));
                        rvEpg.setNestedScrollingEnabled(false);
                        rvEpg.setAdapter(new ContentAdapter(activity.settings.getEpgDisplayOption(), activity.filteredList, new CatchUpEpgHolder(activity)));
                        rvEpg.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            case 1: { // EPG One
                ArrayList epgItems = (ArrayList) data;
                EPGOneActivity activity = (EPGOneActivity) host;
                if (!activity.isFinishing()) {
                    activity.progressBar.setVisibility(View.GONE);
                    if (epgItems.isEmpty()) {
                        activity.findViewById(R.id.ll_epg).setVisibility(View.GONE);
                        activity.findViewById(R.id.ll_epg_empty).setVisibility(View.VISIBLE);
                    } else {
                        // Results are appended to epgList and a new adapter is built over it. The
                        // stored selectedPosition is copied into the adapter before the redraw, so
                        // the highlighted row is kept.
                        activity.epgList.addAll(epgItems);
                        activity.epgAdapter = new MultiTypeListAdapter(activity, activity.epgList, new a_2(activity, 26));
                        activity.rvEpg.setAdapter(activity.epgAdapter);
                        activity.epgAdapter.selectedPosition = activity.selectedPosition;
                        activity.epgAdapter.notifyDataSetChanged();
                        activity.onEpgLoaded();
                    }
                }
                break;
            }
            case 2: { // EPG Two
                ArrayList epgItems = (ArrayList) data;
                EPGTwoActivity activity = (EPGTwoActivity) host;
                if (!activity.isFinishing()) {
                    activity.progressBar.setVisibility(View.GONE);
                    if (epgItems.isEmpty()) {
                        activity.findViewById(R.id.ll_epg).setVisibility(View.GONE);
                        activity.findViewById(R.id.ll_epg_empty).setVisibility(View.VISIBLE);
                    } else {
                        activity.epgList.addAll(epgItems);
                        activity.epgAdapter = new MultiTypeListAdapter(activity, activity.epgList, new a_2(activity, 27));
                        activity.rvEpg.setAdapter(activity.epgAdapter);
                        // Unlike EPG One, this branch also calls selectPosition with the stored
                        // index, and it binds the player view's click listener only once data has
                        // loaded.
                        activity.selectPosition(activity.selectedPosition);
                        activity.epgAdapter.selectedPosition = activity.selectedPosition;
                        activity.epgAdapter.notifyDataSetChanged();
                        activity.findViewById(R.id.vw_player).setOnClickListener(new EPGClickListener(activity, 1));
                    }
                }
                break;
            }
            case 3: { // Movie Fragment
                MovieFragment fragment = (MovieFragment) host;
                // A null getActivity() means the fragment is detached; the result is then dropped
                // without touching any view.
                if (fragment.getActivity() != null) {
                    ArrayList<CategoryItem> movies = (ArrayList<CategoryItem>) data;
                    if (resp.equals("1")) {
                        // An empty page ends paging: only the spinner is hidden, and the load-more
                        // button, hidden in onPreExecute, stays gone.
                        if (movies.isEmpty()) {
                            fragment.loadMoreProgress.setVisibility(View.GONE);
                        } else {
                            // New items are appended and the adapter refreshed, and the load-more
                            // button comes back for the next page.
                            fragment.movies.addAll(movies);
                            fragment.updateAdapter();
                            fragment.loadMoreButton.setVisibility(View.VISIBLE);
                            fragment.loadMoreProgress.setVisibility(View.GONE);
                        }
                    } else {
                        fragment.loadMoreProgress.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 4: { // Series Fragment
                SeriesFragment fragment = (SeriesFragment) host;
                if (fragment.getActivity() != null) {
                    ArrayList<CategoryItem> series = (ArrayList<CategoryItem>) data;
                    if (resp.equals("1")) {
                        if (series.isEmpty()) {
                            fragment.loadMoreProgress.setVisibility(View.GONE);
                        } else {
                            // Series results are also appended to the fragment's field named
                            // movies.
                            fragment.movies.addAll(series);
                            fragment.updateAdapter();
                            fragment.loadMoreButton.setVisibility(View.VISIBLE);
                            fragment.loadMoreProgress.setVisibility(View.GONE);
                        }
                    } else {
                        fragment.loadMoreProgress.setVisibility(View.GONE);
                    }
                }
                break;
            }
        }
    }
}
