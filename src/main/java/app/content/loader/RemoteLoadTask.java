/*
 * Runs one of five background jobs, chosen by the constructor: a series search, EPG listings for a
 * list adapter, catch-up entries that have an archive, a remote status and message request, and a
 * list of gallery images. The fields change role by mode: extra holds an input or, for the status
 * request, the returned status, and results holds the collected list or the returned message.
 * doInBackground fills these and returns "1" or "0". onPostExecute then routes them to the search
 * callback, the adapter or the screen that belongs to that mode.
 */
package app.content.loader;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.ThemoviedbAPI;

import app.iptv.ui.AppUtils;
import app.iptv.ui.AsyncTaskExecutor;
import app.listeners.PermissionTask;
import app.listeners.CallbackDispatcher;
import app.listeners.SearchResultCallback;
import app.adapter.GalleryAdapter;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.CatchUpEpgActivity;
import ixtavik.solrovex.activity.GalleryActivity;
import ixtavik.solrovex.activity.SearchActivity;
import ixtavik.solrovex.activity.TrialAccountActivity;
import ixtavik.solrovex.utils.helper.StreamCache;

import app.dialog.DialogHolder;

import db.CatchUpHolder;

import li.x_2;

import app.prefs.ApiClient;

import epg.ListAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.CatchUpEntry;
import model.EpgEntry;
import app.model.ImageInfo;
import app.model.Series;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public final class RemoteLoadTask extends AsyncTaskExecutor {

    /**
     * 0 is the series search, 1 the EPG listing, 2 the catch-up listing, 3 the status request and
     * 4 the gallery; any value above 3 reaches the gallery branch through default.
     */
    public final int mode;

    public final Object target;
    /**
     * Not final because the status request overwrites it with the server's "success" value.
     */
    public Object extra;
    public Serializable results;
    public final Object helper;

    /**
     * The defaults "0" and "" are what onPostExecute sees when the response array has no entries.
     */
    public RemoteLoadTask(CallbackDispatcher target, x_2 param) {
        super(0);
        this.mode = 3;
        this.target = target;
        this.extra = "0";
        this.results = "";
        this.helper = param;
    }

    /**
     * Here target holds the request argument, and extra holds the adapter that receives the
     * listings.
     */
    public RemoteLoadTask(BaseActivity activity, ListAdapter target, x_2 param) {
        super(0);
        this.mode = 1;
        this.extra = target;
        this.results = new ArrayList<EpgEntry>();
        this.target = param;
        this.helper = new ApiClient(activity);
    }

    /**
     * Here extra is the movie id used for the image request, and target is the dispatcher whose
     * target is the gallery screen.
     */
    public RemoteLoadTask(GalleryActivity activity, String target, CallbackDispatcher param) {
        super(0);
        this.mode = 4;
        this.extra = target;
        this.results = new ArrayList<ImageInfo>();
        this.target = param;
        this.helper = new ApiClient(activity);
    }

    public RemoteLoadTask(CatchUpEpgActivity activity, CatchUpHolder target, x_2 param) {
        super(0);
        this.mode = 2;
        this.extra = target;
        this.results = new ArrayList<CatchUpEntry>();
        this.target = param;
        this.helper = new ApiClient(activity);
    }

    public RemoteLoadTask(SearchActivity activity, String param, SearchResultCallback target) {
        super(0);
        this.mode = 0;
        this.results = new ArrayList<Series>();
        this.target = target;
        this.extra = param;
        this.helper = new StreamCache(activity, 0);
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0 -> ((SearchResultCallback) target).onStart();
            case 1 -> ((ListAdapter) extra).onStart();
            case 2 -> ((CatchUpEpgActivity) ((CatchUpHolder) extra).target).progressDialog.show();
            case 3 -> ((CallbackDispatcher) target).onStart();
            default -> {
                GalleryActivity activity = (GalleryActivity) ((CallbackDispatcher) target).target;
                // The progress bar only replaces the empty view when no images are shown yet, so a
                // reload keeps the existing grid visible.
                if (activity.items.isEmpty()) {
                    activity.emptyContainer.setVisibility(View.GONE);
                    activity.progressBar.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public final String doInBackground() {
        switch (mode) {
            case 0 -> {
                try {
                    ArrayList<Series> searchResults = new ArrayList<>(((StreamCache) helper).searchSeries((String) extra));
                    if (searchResults.isEmpty()) return "0";
                    // Reversing before the cap keeps the last 20 search hits, newest last first;
                    // for example, 30 hits yield the original indexes 29 down to 10.
                    Collections.reverse(searchResults);
                    int limit = Math.min(20, searchResults.size());
                    for (int i = 0; i < limit; i++) {
                        ((ArrayList<Series>) results).add(searchResults.get(i));
                    }
                } catch (Exception e) {
                    return "0";
                }
            }
            case 1 -> {
                ApiClient apiClient = (ApiClient) helper;
                try {
                    String json = AppUtils.fetchWithFallback(apiClient.getApiUrl("player_api.php"), (x_2) target);
                    JSONObject o = new JSONObject(json);
                    if (o.has("epg_listings")) {
                        JSONArray jsonArray = o.getJSONArray("epg_listings");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject eachObj = jsonArray.getJSONObject(i);
                            // These values are discarded, but getString throws when a key is
                            // missing, so any listing without "start" or "end" fails the whole
                            // request.
                            eachObj.getString("start");
                            eachObj.getString("end");
                            String title = eachObj.getString("title");
                            String startTimestamp = eachObj.getString("start_timestamp");
                            String stopTimestamp = eachObj.getString("stop_timestamp");

                            ((ArrayList<EpgEntry>) results).add(new EpgEntry(title, startTimestamp, stopTimestamp));
                        }
                    }
                } catch (Exception e) {
                    return "0";
                }
            }
            case 2 -> {
                ApiClient apiClient = (ApiClient) helper;
                try {
                    String json = AppUtils.fetchWithFallback(apiClient.getApiUrl("player_api.php"), (x_2) target);
                    JSONObject o = new JSONObject(json);
                    if (o.has("epg_listings")) {
                        JSONArray jsonArray = o.getJSONArray("epg_listings");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject eachObj = jsonArray.getJSONObject(i);
                            eachObj.getString("id");
                            String start = eachObj.getString("start");
                            String end = eachObj.getString("end");
                            String title = eachObj.getString("title");
                            String startTimestamp = eachObj.getString("start_timestamp");
                            String stopTimestamp = eachObj.getString("stop_timestamp");
                            int hasArchive = eachObj.getInt("has_archive");

                            // Only listings with has_archive equal to 1 are kept; for example, 10
                            // listings with 4 archived give 4 entries.
                            if (eachObj.getInt("has_archive") == 1) {
                                ((ArrayList<CatchUpEntry>) results).add(new CatchUpEntry(start, end, title, startTimestamp, stopTimestamp, hasArchive));
                            }
                        }
                    }
                } catch (Exception e) {
                    return "0";
                }
            }
            case 3 -> {
                try {
                    String json = AppUtils.fetchWithFallback("https://panel.example/api", (x_2) helper);
                    // Each element overwrites extra and results, so the status and message of the
                    // last array element win.
                    JSONArray mainJson = new JSONObject(json).getJSONArray("NEMOSOFTS_APP");
                    for (int i = 0; i < mainJson.length(); i++) {
                        JSONObject c = mainJson.getJSONObject(i);
                        extra = c.getString("success");
                        results = c.getString("MSG");
                    }
                } catch (Exception e) {
                    return "0";
                }
            }
            default -> {
                ArrayList<ImageInfo> images = (ArrayList<ImageInfo>) results;
                ApiClient apiClient = (ApiClient) helper;
                String JSON = "";
                try {
                    String tmdb = (String) extra;
                    String tmdbKey = ((SharedPreferences) apiClient.prefs).getString("tmdb_key", "");
                    // If no id is set, JSON stays empty, and the JSONObject constructor below
                    // throws, which returns "0".
                    if (tmdb != null && tmdbKey != null) {
                        JSON = AppUtils.fetchWithBearer(ThemoviedbAPI.getMovieImages(tmdb), tmdbKey);
                    }

                    JSONObject object = new JSONObject(JSON);
                    JSONArray backdropsArray = object.getJSONArray("backdrops");
                    for (int i = 0; i < backdropsArray.length(); i++) {
                        JSONObject backdrop = backdropsArray.getJSONObject(i);
                        String filePath = backdrop.getString("file_path");
                        int width = backdrop.getInt("width");
                        int height = backdrop.getInt("height");
                        images.add(new ImageInfo(height, width, filePath));
                    }

                    // Posters are appended after the backdrops, and a missing "posters" array
                    // returns "0" even though backdrops were already added.
                    JSONArray posters = object.getJSONArray("posters");
                    for (int i = 0; i < posters.length(); i++) {
                        JSONObject backdrop = posters.getJSONObject(i);
                        String filePath = backdrop.getString("file_path");
                        int width = backdrop.getInt("width");
                        int height = backdrop.getInt("height");
                        images.add(new ImageInfo(height, width, filePath));
                    }
                } catch (Exception e) {
                    return "0";
                }
            }
        }
        return "1";
    }

    @Override
    public final void onPostExecute(Object obj) {
        String result = (String) obj;
        switch (mode) {
            case 0 -> ((SearchResultCallback) target).onResult(result, (ArrayList<Series>) results);
            // The adapter receives the list whatever the result, so a failed request delivers an
            // empty or partial list.
            case 1 -> ((ListAdapter) extra).onEpgLoaded((ArrayList<EpgEntry>) results);
            case 2 -> {
                CatchUpHolder holder = (CatchUpHolder) extra;
                ArrayList<CatchUpEntry> items = (ArrayList<CatchUpEntry>) results;
                CatchUpEpgActivity activity = (CatchUpEpgActivity) holder.target;
                if (activity.isFinishing()) return;

                activity.progressDialog.dismiss();
                if (!items.isEmpty()) {
                    // Existing entries are replaced, not merged, so a reload does not duplicate
                    // rows.
                    if (!activity.items.isEmpty()) activity.items.clear();
                    activity.items.addAll(items);
                    new PermissionTask(activity, 1).execute();
                } else {
                    // An empty result, including a failed request, switches the screen to its
                    // empty state.
                    activity.updateState(false);
                }
            }
            case 3 -> {
                // A kind of 14 routes the response to the trial account screen; any other kind
                // treats the dispatcher's target as a dialog holder.
                switch (((CallbackDispatcher) target).kind) {
                    case 14 -> {
                        TrialAccountActivity activity = (TrialAccountActivity) ((CallbackDispatcher) target).target;
                        if (activity.isFinishing()) return;

                        activity.progressDialog.dismiss();
                        String status = (String) extra;
                        String message = (String) results;
                        if (result.equals("1")) {
                            // Status "2" and "1" both set up the action button, with true and
                            // false respectively. Any other status hides the buttons and shows the
                            // "trial_note" preference instead, in a different text colour.
                            switch (status) {
                                case "2" -> {
                                    TrialAccountActivity.setupActionButton(activity, true);
                                    activity.messageTextView.setTextColor(activity.getColor(R.color.color_setting_5));
                                }
                                case "1" -> {
                                    TrialAccountActivity.setupActionButton(activity, false);
                                    activity.messageTextView.setTextColor(activity.getColor(R.color.color_setting_5));
                                }
                                default -> {
                                    activity.loginTextView.setText("");
                                    activity.addButtonLayout.setVisibility(View.GONE);
                                    activity.noteTextView.setVisibility(View.VISIBLE);
                                    activity.noteTextView.setText(((SharedPreferences) activity.appHelper.session.prefs).getString("trial_note", ""));
                                    activity.messageTextView.setTextColor(activity.getColor(R.color.color_setting_1));
                                }
                            }

                            activity.messageTextView.setText(message);
                        } else {
                            Toasty.makeText(activity, activity.getString(R.string.err_server_not_connected), 0);
                        }
                    }
                    default -> {
                        DialogHolder holder = (DialogHolder) ((CallbackDispatcher) target).target;
                        Activity activity = (Activity) holder.activity;
                        String status = (String) extra;
                        String message = (String) results;
                        if (result.equals("1")) {
                            // Only status "1" shows the server message; the holder is dismissed in
                            // every outcome below.
                            if (status.equals("1")) {
                                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                        }
                        holder.dismiss();
                    }
                }
            }
            default -> {
                ArrayList<ImageInfo> images = (ArrayList<ImageInfo>) results;
                GalleryActivity activity = (GalleryActivity) ((CallbackDispatcher) target).target;

                if (result.equals("1")) {
                    if (!images.isEmpty()) {
                        // New images are appended to the screen's list, and a fresh adapter is
                        // attached so the layout animation runs again.
                        activity.items.addAll(images);

                        GalleryAdapter adapter = new GalleryAdapter(activity.items, new androidx.media3.decoder.mpegh.a_2(activity, 25), 5);
                        activity.recyclerView.setAdapter(adapter);
                        activity.recyclerView.scheduleLayoutAnimation();
                        activity.updateEmptyState();
                    } else {
                        activity.emptyMessage = activity.getString(R.string.err_no_data_found);
                        activity.updateEmptyState();
                    }
                } else {
                    // A failed request shows the connection error through the same empty-state
                    // view as an empty result.
                    activity.emptyMessage = activity.getString(R.string.err_server_not_connected);
                    activity.updateEmptyState();
                }
            }
        }
    }
}
