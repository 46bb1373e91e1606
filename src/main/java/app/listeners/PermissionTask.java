/*
 * Runs one of ten loading or clearing jobs for a screen, chosen by kind: 0 catch-up categories, 1
 * EPG date tabs, 2 catch-up streams, 3 live categories, 4 downloads, 5 filter categories, 6 device
 * videos, 7 cache clearing, 8 single streams, any other value users. onPreExecute shows the
 * screen's progress dialog, doInBackground fills list fields on the activity itself and returns
 * "1" or "0", and onPostExecute dismisses the dialog and builds an adapter from those same fields.
 * The activity's lists carry the data between the hooks. Each hook casts target by kind, so a kind
 * that does not match the activity's class throws ClassCastException.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CatchUpCategoryAdapter;
import app.adapter.CategoryAdapter;
import app.adapter.ContentAdapter;
import app.adapter.MovieAdapter;
import app.adapter.MultiTypeListAdapter;
import app.adapter.OptionListAdapter;
import app.iptv.ui.AsyncTaskExecutor;
import app.listeners2.CommonHelpers;
import app.model.Category;
import app.model.SeasonItem;
import app.model.DownloadItem;
import app.model.LocalVideo;
import app.utils.StorageUtils;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.CatchUpActivity;
import ixtavik.solrovex.activity.CatchUpEpgActivity;
import ixtavik.solrovex.activity.CatchUpLiveActivity;
import ixtavik.solrovex.activity.CategoriesActivity;
import ixtavik.solrovex.activity.DownloadActivity;
import ixtavik.solrovex.activity.FilterCategoriesActivity;
import ixtavik.solrovex.activity.LocalStorageActivity;
import ixtavik.solrovex.activity.SettingClearDataActivity;
import ixtavik.solrovex.activity.SingleStreamActivity;
import ixtavik.solrovex.activity.UsersListActivity;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public final class PermissionTask extends AsyncTaskExecutor {
    /**
     * The screen whose fields are read and written by all three hooks.
     */
    public final BaseActivity target;
    /**
     * Selects the job in every hook; the values 0 to 8 each name one activity class, and any other
     * value is treated as UsersListActivity.
     */
    public final int kind;

    /**
     * Callers must pair kind with the matching activity type, because nothing checks it before the
     * casts.
     */
    public PermissionTask(BaseActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public void onPreExecute() {
        int kind = this.kind;
        BaseActivity activity = this.target;
        // Only kinds 0 to 7 show a dialog; kind 8 and the users screen show none, and their
        // onPostExecute branches dismiss nothing.
        switch (kind) {
            case 0:
                CatchUpActivity catchUpActivity = (CatchUpActivity) activity;
                catchUpActivity.progressDialog.show();
                return;
            case 1:
                CatchUpEpgActivity epgActivity = (CatchUpEpgActivity) activity;
                // Showing a dialog on a finishing activity can fail, so this screen skips it; the
                // other cases show it unconditionally.
                if (!epgActivity.isFinishing()) {
                    epgActivity.progressDialog.show();
                    return;
                }
                return;
            case 2:
                CatchUpLiveActivity liveActivity = (CatchUpLiveActivity) activity;
                liveActivity.progressDialog.show();
                return;
            case 3:
                CategoriesActivity categoriesActivity = (CategoriesActivity) activity;
                categoriesActivity.progressDialog.show();
                return;
            case 4:
                DownloadActivity downloadActivity = (DownloadActivity) activity;
                // Emptying downloads here lets doInBackground append to a fresh list, and hiding
                // both the empty view and the list keeps stale content out of sight while the scan
                // runs.
                downloadActivity.downloads.clear();
                downloadActivity.emptyView.setVisibility(View.GONE);
                downloadActivity.recyclerView.setVisibility(View.GONE);
                downloadActivity.progressDialog.show();
                return;
            case 5:
                FilterCategoriesActivity filterActivity = (FilterCategoriesActivity) activity;
                filterActivity.progressDialog.show();
                return;
            case 6:
                LocalStorageActivity storageActivity = (LocalStorageActivity) activity;
                // The old video list is hidden until onPostExecute calls setVideos with the
                // rescanned data.
                storageActivity.videoList.setVisibility(View.GONE);
                storageActivity.progressDialog.show();
                return;
            case 7:
                SettingClearDataActivity settingsActivity = (SettingClearDataActivity) activity;
                settingsActivity.progressDialog.show();
                return;
            case 8:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        int switchValue = this.kind;
        BaseActivity activity = this.target;
        // Every branch except 7 checks isFinishing before touching views, so a screen closed
        // during loading gets no adapter.
        switch (switchValue) {
            case 0:
                CatchUpActivity catchUpActivity = (CatchUpActivity) activity;
                if (!catchUpActivity.isFinishing()) {
                    catchUpActivity.progressDialog.dismiss();

                    // The search box stays hidden when nothing loaded; updateEmptyView runs on
                    // both paths to toggle the empty state.
                    if (!catchUpActivity.items.isEmpty()) {
                        catchUpActivity.liveStreams = new CatchUpCategoryAdapter(false, catchUpActivity.items, new CatchUpCallbacks(catchUpActivity));
                        catchUpActivity.recyclerView.setAdapter(catchUpActivity.liveStreams);

                        EditText editText = catchUpActivity.findViewById(R.id.edt_search);
                        editText.setVisibility(View.VISIBLE);
                        // The index passed to EditorActionHandler and FilterTextWatcher (0 here, 1
                        // and 2 below) is the same as this task's kind and has to match the
                        // activity type.
                        editText.setOnEditorActionListener(new EditorActionHandler(catchUpActivity, 0));
                        editText.addTextChangedListener(new FilterTextWatcher(catchUpActivity, 0));

                        catchUpActivity.updateEmptyView();
                    } else {
                        catchUpActivity.updateEmptyView();
                    }
                }
                break;

            case 1:
                CatchUpEpgActivity epgActivity = (CatchUpEpgActivity) activity;
                if (!epgActivity.isFinishing()) {
                    epgActivity.progressDialog.dismiss();

                    // No tabs means either no programmes or a parse failure in doInBackground;
                    // both hide the content.
                    if (epgActivity.dateTabs.isEmpty()) {
                        epgActivity.setContentVisible(false);
                    } else {
                        RecyclerView rvTab = epgActivity.findViewById(R.id.rv_tab);
                        rvTab.setLayoutManager(new LinearLayoutManager(epgActivity, RecyclerView.HORIZONTAL, false));
                        rvTab.setNestedScrollingEnabled(false);
                        rvTab.setAdapter(new MultiTypeListAdapter(epgActivity, epgActivity.dateTabs, new CatchUpEpgHolder(epgActivity)));

                        // The tab picked by CommonHelpers.getFromEnd(1, dateTabs) seeds a second
                        // task, EpgTask, which loads that day's listing.
                        SeasonItem today = (SeasonItem) CommonHelpers.getFromEnd(1, epgActivity.dateTabs);
                        new EpgTask(epgActivity, today).execute();

                        if (DeviceUtils.isTvBox(epgActivity)) {
                            rvTab.requestFocus();
                        }
                    }
                }
                break;

            case 2:
                CatchUpLiveActivity liveActivity = (CatchUpLiveActivity) activity;
                if (!liveActivity.isFinishing()) {
                    liveActivity.progressDialog.dismiss();

                    if (liveActivity.items.isEmpty()) {
                        liveActivity.updateEmptyView();
                    } else {
                        // Kind 2 builds an OptionListAdapter with a CatchUpLiveItemListener,
                        // unlike kind 0's CatchUpCategoryAdapter, but wires the search box the
                        // same way.
                        liveActivity.liveModel = new OptionListAdapter(liveActivity.items, new CatchUpLiveItemListener(liveActivity));
                        liveActivity.recyclerView.setAdapter(liveActivity.liveModel);

                        EditText editText = liveActivity.findViewById(R.id.edt_search);
                        editText.setVisibility(View.VISIBLE);
                        editText.setOnEditorActionListener(new EditorActionHandler(liveActivity, 1));
                        editText.addTextChangedListener(new FilterTextWatcher(liveActivity, 1));

                        liveActivity.updateEmptyView();
                    }
                }
                break;

            case 3:
                CategoriesActivity categoriesActivity = (CategoriesActivity) activity;
                if (!categoriesActivity.isFinishing()) {
                    categoriesActivity.progressDialog.dismiss();

                    if (!categoriesActivity.categories.isEmpty()) {
                        // The true flag here and false in kind 0 select a CatchUpCategoryAdapter
                        // mode for live categories.
                        categoriesActivity.categoriesAdapter = new CatchUpCategoryAdapter(true, categoriesActivity.categories, new CategoryClickListener(categoriesActivity));
                        categoriesActivity.categoriesList.setAdapter(categoriesActivity.categoriesAdapter);

                        EditText editText = categoriesActivity.findViewById(R.id.edt_search);
                        editText.setVisibility(View.VISIBLE);
                        editText.setOnEditorActionListener(new EditorActionHandler(categoriesActivity, 2));
                        editText.addTextChangedListener(new FilterTextWatcher(categoriesActivity, 2));

                        categoriesActivity.updateEmptyState();
                    } else {
                        categoriesActivity.updateEmptyState();
                    }
                }
                break;

            case 4:
                DownloadActivity downloadActivity = (DownloadActivity) activity;
                if (!downloadActivity.isFinishing()) {
                    downloadActivity.progressDialog.dismiss();

                    if (downloadActivity.downloads.isEmpty()) {
                        downloadActivity.updateEmptyView();
                    } else {
                        // Each list item's videoUrl was already replaced in doInBackground with
                        // the local temp file path.
                        MovieAdapter adapter = new MovieAdapter(downloadActivity, downloadActivity.downloads, new db.CatchUpHolder(downloadActivity, 28));
                        downloadActivity.recyclerView.setAdapter(adapter);

                        if (DeviceUtils.isTvBox(downloadActivity)) {
                            downloadActivity.recyclerView.requestFocus();
                        }

                        downloadActivity.updateEmptyView();
                    }
                }
                break;

            case 5:
                FilterCategoriesActivity filterActivity = (FilterCategoriesActivity) activity;
                if (!filterActivity.isFinishing()) {
                    filterActivity.progressDialog.dismiss();

                    if (filterActivity.categories.isEmpty()) {
                        filterActivity.updateEmptyView();
                    } else {
                        // selectedFilters, loaded with the categories in doInBackground, is passed
                        // in with them.
                        ContentAdapter contentAdapter = new ContentAdapter(filterActivity.categories, filterActivity.selectedFilters, new androidx.media3.decoder.mpegh.a_2(filterActivity, 28));
                        filterActivity.recyclerView.setAdapter(contentAdapter);
                        filterActivity.updateEmptyView();
                    }
                }
                break;

            case 6:
                LocalStorageActivity storageActivity = (LocalStorageActivity) activity;
                if (!storageActivity.isFinishing()) {
                    storageActivity.progressDialog.dismiss();

                    // Clearing first means a rerun does not stack folders; index 0 is always the
                    // "all_local" entry for every video.
                    storageActivity.folders.clear();
                    storageActivity.folders.add(new Category("all_local", storageActivity.getString(R.string.local_all_videos)));

                    // one entry per distinct parent folder of the found videos
                    Set<String> set = new HashSet<>();
                    for (LocalVideo video : storageActivity.allVideos) {
                        String vp = video.path;
                        // Worked example: "/storage/Movies/clip.mp4" gives slash at the last '/',
                        // prev at the '/' before "Movies", and folder "Movies". "/clip.mp4" (slash
                        // 0) and "a/b.mp4" (prev -1) add no folder; "//x.mp4" yields an empty name
                        // and is dropped.
                        int slash = vp.lastIndexOf("/");
                        if (slash > 0) {
                            int prev = vp.lastIndexOf("/", slash - 1);
                            if (prev >= 0 && slash > prev) {
                                String folderName = vp.substring(prev + 1, slash);
                                // set.add returns false for a name already seen, so two videos in
                                // "Movies" produce one folder entry, in first-seen order.
                                if (!folderName.isEmpty() && set.add(folderName)) {
                                    storageActivity.folders.add(new Category(folderName, folderName));
                                }
                            }
                        }
                    }

                    storageActivity.folderAdapter = new CategoryAdapter(storageActivity, storageActivity.folders, new LocalStorageListener(storageActivity));
                    storageActivity.folderList.setAdapter(storageActivity.folderAdapter);
                    // Selecting position 0 matches the "all_local" entry, so filterByFolder is
                    // expected to return all videos on first display.
                    storageActivity.folderAdapter.setSelectedPosition(0);
                    storageActivity.setVideos(storageActivity.filterByFolder());
                }
                break;

            case 7:
                SettingClearDataActivity settingsActivity = (SettingClearDataActivity) activity;
                // This branch has no isFinishing check and resets the size label to "0 MB"
                // whatever doInBackground returned.
                settingsActivity.progressDialog.dismiss();
                settingsActivity.cacheSizeText = "0 MB";
                settingsActivity.refreshItems();
                Toasty.makeText(settingsActivity, settingsActivity.getResources().getString(R.string.clear_cache) + " Success", 1);
                break;

            case 8:
                SingleStreamActivity streamActivity = (SingleStreamActivity) activity;
                if (!streamActivity.isFinishing()) {
                    if (streamActivity.items.isEmpty()) {
                        streamActivity.updateEmptyState();
                    } else {
                        OptionListAdapter adapter = new OptionListAdapter(streamActivity, streamActivity.items, new TaskHandler(streamActivity, 8));
                        streamActivity.recyclerView.setAdapter(adapter);

                        if (DeviceUtils.isTvBox(streamActivity)) {
                            streamActivity.recyclerView.requestFocus();
                        }

                        streamActivity.updateEmptyState();
                    }
                }
                break;

            default:
                UsersListActivity usersActivity = (UsersListActivity) activity;
                if (!usersActivity.isFinishing()) {
                    // users is checked for null here before use; doInBackground calls addAll on it
                    // without such a check.
                    if (usersActivity.users == null || usersActivity.users.isEmpty()) {
                        usersActivity.updateListVisibility();
                    } else {
                        MultiTypeListAdapter adapter = new MultiTypeListAdapter(usersActivity, usersActivity.users, new TaskHandler(usersActivity, 9));
                        usersActivity.recyclerView.setAdapter(adapter);
                        usersActivity.updateListVisibility();
                    }
                }
                break;
        }
    }

    @Override
    public final String doInBackground() {
        // Stays "0" when a step throws, since every case swallows its exception and breaks.
        String resultValue = "0";
        int taskType = this.kind;
        BaseActivity target = this.target;

        switch (taskType) {
            case 0:
                CatchUpActivity catchUpActivity = (CatchUpActivity) target;
                try {
                    // The list is cleared before refilling so that running the task again does not
                    // duplicate categories.
                    if (!catchUpActivity.items.isEmpty()) {
                        catchUpActivity.items.clear();
                    }
                    catchUpActivity.items.addAll(catchUpActivity.utilsHelper.getArchiveCategories());
                    // When utilsHelper reports ordered categories the loaded list is shown in
                    // reverse; an empty list is never reversed.
                    if (!catchUpActivity.items.isEmpty() && catchUpActivity.utilsHelper.isCategoriesOrdered()) {
                        Collections.reverse(catchUpActivity.items);
                    }
                    resultValue = "1";
                } catch (Exception ignored) {}
                break;

            case 1:
                CatchUpEpgActivity epgActivity = (CatchUpEpgActivity) target;
                try {
                    // Tabs are keyed by the "MMM dd" label and carry a "yyyy-MM-dd" key; both
                    // follow the device locale.
                    DateFormat labelFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
                    DateFormat keyFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                    Set<String> seenLabels = new HashSet<>();
                    for (int i = 0; i < epgActivity.epgList.size(); i++) {
                        // A parse error in any startTime throws out of the loop to the outer
                        // catch, leaving the tabs added so far and returning "0"; a null result
                        // only skips that entry.
                        Date date = epgActivity.dateFormat.parse(epgActivity.epgList.get(i).startTime);
                        if (date != null) {
                            String label = labelFormat.format(date);
                            String key = keyFormat.format(date);
                            // Deduplication by label keeps one tab per day, in the order days
                            // first appear in epgList; dateTabs is not cleared first.
                            if (!seenLabels.contains(label)) {
                                seenLabels.add(label);
                                epgActivity.dateTabs.add(new SeasonItem(label, key));
                            }
                        }
                    }

                    resultValue = "1";
                } catch (Exception ignored) {}
                break;

            case 2:
                CatchUpLiveActivity liveActivity = (CatchUpLiveActivity) target;
                try {
                    if (!liveActivity.items.isEmpty()) {
                        liveActivity.items.clear();
                    }
                    // Streams are loaded for this screen's categoryId only; the list is cleared
                    // and optionally reversed as in kind 0.
                    liveActivity.items.addAll(liveActivity.utilsHelper.getArchiveStreamsByCategory(liveActivity.categoryId));
                    if (!liveActivity.items.isEmpty() && liveActivity.utilsHelper.isCategoriesOrdered()) {
                        Collections.reverse(liveActivity.items);
                    }
                    resultValue = "1";
                } catch (Exception ignored) {}
                break;

            case 3:
                CategoriesActivity categoriesActivity = (CategoriesActivity) target;
                try {
                    // Appends to categories without clearing it, so the list must be empty when
                    // the task starts.
                    categoriesActivity.categories.addAll(categoriesActivity.categoryHelper.getOrderedCategories("json_live_cat", ""));
                    if (!categoriesActivity.categories.isEmpty() && categoriesActivity.categoryHelper.isCategoriesOrdered()) {
                        Collections.reverse(categoriesActivity.categories);
                    }
                    resultValue = "1";
                } catch (Exception ignored) {}
                break;

            case 4:
                DownloadActivity downloadActivity = (DownloadActivity) target;
                try {
                    List<DownloadItem> allDownloads = new ArrayList<>();
                    // Movies are added before episodes, so when both lists hold an item whose id
                    // prefixes the same file, the movie wins the match.
                    allDownloads.addAll(downloadActivity.dbHelper.getDownloads("download_movie"));
                    allDownloads.addAll(downloadActivity.dbHelper.getDownloads("download_episode"));

                    File baseDir = downloadActivity.getExternalFilesDir("");
                    // Throws when external storage is unavailable; the catch then leaves downloads
                    // empty and the result "0".
                    Objects.requireNonNull(baseDir);
                    String tempPath = baseDir.getAbsolutePath() + File.separator + "temp";

                    // keep only downloads that still have a file in the temp folder
                    File[] files = new File(tempPath).listFiles();
                    // listFiles returns null when the temp folder is missing or not a directory;
                    // then no download is listed but the result is still "1".
                    if (files != null) {
                        for (File file : files) {
                            // Each file is matched against the download list by the id that
                            // starts its name (DownloadService names it id_title), so an id that is
                            // a substring of another id does not claim its file.
                            for (int idx = 0; idx < allDownloads.size(); idx++) {
                                String filePath = file.getAbsolutePath();
                                String fileName = new File(filePath).getName();

                                if (fileName.startsWith(allDownloads.get(idx).streamId + "_")) {
                                    DownloadItem item = allDownloads.get(idx);
                                    item.videoUrl = file.getAbsolutePath();
                                    downloadActivity.downloads.add(item);
                                    // The break stops at the first matching item, so each file
                                    // adds at most one item to downloads.
                                    break;
                                }
                            }
                        }
                    }

                    resultValue = "1";
                } catch (Exception ignored) {}
                break;

            case 5:
                FilterCategoriesActivity filterActivity = (FilterCategoriesActivity) target;
                try {
                    String contentType = filterActivity.pageType;
                    // Any pageType other than "movie" or "series" loads live categories; a null
                    // pageType throws from the switch and is caught, giving "0".
                    switch (contentType) {
                        case "movie":
                            filterActivity.categories.addAll(filterActivity.categoryHelper.getOrderedCategories("json_movie_cat", ""));
                            // selectedFilters is replaced, not appended to, while categories is
                            // appended to.
                            filterActivity.selectedFilters = filterActivity.dbHelper.getFilters("filter_movie");
                            break;
                        case "series":
                            filterActivity.categories.addAll(filterActivity.categoryHelper.getOrderedCategories("json_series_cat", ""));
                            filterActivity.selectedFilters = filterActivity.dbHelper.getFilters("filter_series");
                            break;
                        default:
                            filterActivity.categories.addAll(filterActivity.categoryHelper.getOrderedCategories("json_live_cat", ""));
                            filterActivity.selectedFilters = filterActivity.dbHelper.getFilters("filter_live");
                            break;
                    }
                    resultValue = "1";
                } catch (Exception ignored) {}
                break;

            case 6:
                LocalStorageActivity storageActivity = (LocalStorageActivity) target;
                try {
                    storageActivity.allVideos.clear();
                    // allVideos is cleared and refilled; the folder list is built from it later in
                    // onPostExecute.
                    storageActivity.allVideos.addAll(LocalStorageActivity.queryDeviceVideos(storageActivity));
                    resultValue = "1";
                } catch (Exception ignored) {}
                break;

            case 7:
                SettingClearDataActivity settingsActivity = (SettingClearDataActivity) target;
                try {
                    File cacheDirPrimary = settingsActivity.getCacheDir();
                    if (cacheDirPrimary != null) {
                        // Each step has its own catch so a failure cleaning the internal cache
                        // still lets the external cache be cleared.
                        try {
                            if (cacheDirPrimary.isDirectory()) {
                                // The directory is emptied first because File.delete cannot remove
                                // a directory that still has entries.
                                StorageUtils.cleanDirectory(cacheDirPrimary);
                            }
                        } catch (Exception ignored) {}
                        try {
                            cacheDirPrimary.delete();
                        } catch (Exception ignored) {}
                    }

                    File cacheDirExternal = settingsActivity.getExternalCacheDir();
                    // getExternalCacheDir may return null when shared storage is unavailable; then
                    // only the internal cache is cleared.
                    if (cacheDirExternal != null) {
                        try {
                            if (cacheDirExternal.isDirectory()) {
                                StorageUtils.cleanDirectory(cacheDirExternal);
                            }
                        } catch (Exception ignored) {}

                        try {
                            cacheDirExternal.delete();
                        } catch (Exception ignored) {}
                    }

                    resultValue = "1";
                } catch (Exception ignored) {}
                break;

            case 8:
                SingleStreamActivity streamActivity = (SingleStreamActivity) target;
                try {
                    // Appends the helper's list to items without clearing it first.
                    streamActivity.items.addAll(streamActivity.streamHelper.getSingleList());
                    resultValue = "1";
                } catch (Exception ignored) {}
                break;

            default:
                UsersListActivity usersActivity = (UsersListActivity) target;
                try {
                    // Any kind outside 0 to 8 lands here, so target must be a UsersListActivity
                    // for those values.
                    usersActivity.users.addAll(usersActivity.appHelper.getUsers());
                    resultValue = "1";
                } catch (Exception ignored) {}
                break;
        }

        return resultValue;
    }
}
