/*
 * Loads data for the radio screen as a background task. Kind 0 reads the cached live categories,
 * keeps only those that hold radio streams, fills the category list and then starts a kind 1 task.
 * Kind 1 loads radio streams for the selected category, or all of them when there are no
 * categories, and displays them. Work off the main thread only fills this instance's items, and
 * onPostExecute alone touches the activity's lists and views. The returned string is "1" on
 * success and "0" on failure, but each branch below acts on items alone.
 */
package app.listeners;

import android.view.View;

import ixtavik.solrovex.activity.RadioActivity;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

import app.iptv.ui.AsyncTaskExecutor;
import app.adapter.MultiTypeListAdapter;
import app.model.Category;

public final class RadioTask extends AsyncTaskExecutor {

    public final int kind;
    public final RadioActivity activity;
    /**
     * Filled by doInBackground and read by onPostExecute and never cleared, so each run uses a new
     * instance, as the code below does. It holds Category objects for kind 0 and stream entries
     * otherwise.
     */
    public final ArrayList items;

    public RadioTask(RadioActivity activity, int kind) {
        super(0);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.activity = activity;
                this.items = new ArrayList<>();
                break;
            default:
                this.activity = activity;
                this.items = new ArrayList<>();
        }
    }

    @Override
    public final String doInBackground() {
        switch (this.kind) {
            case 0:
                try {
                    // Reads categories from the json_live_cat cache, passing the filter_live ids
                    // from preferences. On any exception it returns "0", and items keeps whatever
                    // was added before the failure.
                    this.items.addAll(this.activity.streamCache.getOrderedCategories("json_live_cat",
                            this.activity.preferences.getFilterIds("filter_live")));
                    return "1";
                } catch (Exception e) {
                    return "0";
                }
            default:
                try {
                    // hasCategories is set by the kind 0 task before it starts this one, so
                    // streams are fetched by selectedCategoryId only when categories exist.
                    if (activity.hasCategories) {
                        items.addAll(activity.streamCache.getRadioStreamsByCategory(activity.selectedCategoryId));
                    } else {
                        items.addAll(activity.streamCache.getRadioStreams());
                    }
                    return "1";
                } catch (Exception e) {
                    return "0";
                }
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.kind) {
            default:
                activity.progressDialog.show();
                return;
            case 0:
                activity.progressDialog.show();
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (kind) {
            default:
                String string = (String) obj;
                // Nothing happens once the activity is finishing. Otherwise the stream list is
                // replaced by the loaded items, or emptied when none came back, and then redrawn.
                if (!activity.isFinishing()) {
                    activity.progressDialog.dismiss();
                    if (items.isEmpty()) {
                        activity.streamList.clear();
                        RadioActivity.displayStreams(activity);
                        return;
                    }
                    activity.streamList.clear();
                    activity.streamList.addAll(items);
                    RadioActivity.displayStreams(activity);
                    return;
                }
                break;
            case 0:
                String string2 = (String) obj;
                if (!activity.isFinishing()) {

                    activity.progressDialog.dismiss();
                    // Clearing first keeps reloads from duplicating categories, and the list stays
                    // empty when nothing was loaded.
                    activity.categoryList.clear();

                    if (!items.isEmpty()) {
                        // ids of the categories that contain radio streams
                        ArrayList<String> cats_ids = new ArrayList<>();
                        try {
                            // Scans the cached json_live array for entries whose stream_type is
                            // radio_streams and collects each distinct, non-empty category_id in
                            // first-seen order. For example, ids 7, 7 and an empty one yield just
                            // 7. An entry without stream_type throws, which ends the scan and
                            // keeps the ids gathered so far.
                            String json = activity.streamCache.getPrefString("json_live", null);
                            if (json != null) {
                                JSONArray jsonArray = new JSONArray(json);
                                HashSet<String> seenIds = new HashSet<>();
                                for (int index = 0; index < jsonArray.length(); index++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(index);
                                    if (jsonObject.getString("stream_type").equals("radio_streams")) {
                                        String catId = jsonObject.optString("category_id", "");
                                        if (!catId.isEmpty() && seenIds.add(catId)) {
                                            cats_ids.add(catId);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // keep the ids collected so far
                        }
                        // Keeps only loaded categories whose id is in the set, in the order of
                        // items rather than the JSON order.
                        HashSet hashSet = new HashSet(cats_ids);
                        for (Object next : items) {
                            Category category = (Category) next;
                            if (hashSet.contains(category.id)) {
                                activity.categoryList.add(category);
                            }
                        }
                    }

                    activity.hasCategories = !activity.categoryList.isEmpty();

                    int tempIndex = 0;

                    // With no radio categories, the selection resets to 0 and the category row is
                    // hidden, so the kind 1 task loads every radio stream.
                    if (!activity.hasCategories) {
                        activity.selectedCategoryId = "0";
                        activity.rvCategories.setVisibility(View.GONE);
                        new RadioTask(activity, 1).execute();
                    } else {
                        activity.rvCategories.setVisibility(View.VISIBLE);
                        // A selection of 0, or an id no longer present, falls back to the first
                        // category, so the selection always points at an existing entry.
                        if (activity.selectedCategoryId.equals("0") || activity.getCategoryPosition(activity.selectedCategoryId) == -1) {
                            activity.selectedCategoryId = ((Category) activity.categoryList.get(0)).id;
                        }
                        // The adapter is created on the first run only; later runs just notify it
                        // that the list changed.
                        if (activity.categoryAdapter == null) {
                            activity.categoryAdapter = new MultiTypeListAdapter(activity, activity.categoryList,
                                    new RadioHolder(activity));
                            activity.rvCategories.setAdapter(activity.categoryAdapter);
                        } else {
                            activity.categoryAdapter.notifyDataSetChanged();
                        }
                        tempIndex = activity.getCategoryPosition(activity.selectedCategoryId);
                        // Falls back to position 0 if the id still cannot be found.
                        activity.categoryAdapter.selectedPosition = tempIndex != -1 ? tempIndex : 0;
                        activity.categoryAdapter.notifyDataSetChanged();
                        new RadioTask(activity, 1).execute();
                    }
                }
        }
    }
}
