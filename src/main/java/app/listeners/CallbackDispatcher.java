/*
 * Routes callbacks from many interfaces (loading progress, category results, cast sessions,
 * activity results, codec input, list transforms, impression timers and more) to one object stored
 * in target. The int kind chooses the path inside methods that switch on it; methods without a
 * switch cast target to one fixed type, so an instance must only get the callbacks that fit its
 * target. For loading screens, onStart shows a dialog or spinner, and onResult hides it and fills
 * lists, adapters and search listeners from the returned data. The no-argument constructor instead
 * makes an empty ArrayDeque that q fills as a pool of cleared parsers.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ExoPlayerActivity;
import ixtavik.solrovex.activity.FilterActivity;
import ixtavik.solrovex.activity.FilterPlaylistActivity;
import ixtavik.solrovex.activity.LiveTvActivity;
import ixtavik.solrovex.activity.LocalStorageActivity;
import ixtavik.solrovex.activity.MovieActivity;
import ixtavik.solrovex.activity.MultipleScreenActivity;
import ixtavik.solrovex.activity.SearchActivity;
import ixtavik.solrovex.activity.SeriesActivity;
import ixtavik.solrovex.activity.SettingMultiScreenActivity;
import ixtavik.solrovex.activity.SignInCodeActivity;
import ixtavik.solrovex.activity.TrialAccountActivity;
import ixtavik.solrovex.utils.helper.StreamCache;

import app.adapter.CategoryAdapter;
import app.adapter.MovieAdapter2;
import app.content.loader.ApiPostTask;
import app.dialog.DialogHolder;
import app.events.EventCallback;
import app.holder.TvBoxHelper;
import app.callback.CategoryCallback;
import app.callback.LiveCallback;
import app.iptv.ui.AppUtils;
import app.listeners3.AppDialogs;
import app.model.Category;
import app.model.UserAccount;
import app.progress.ProgressCallback;
import app.runnables.PosterFallback;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

import java.net.CookieManager;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class CallbackDispatcher implements
        SessionManagerListener,
        CategoryCallback,
        app.callbacks.UserListCallback,
        LiveCallback,
        androidx.activity.result.ActivityResultCallback,
        g9.m_2,
        inappdisplay.ExecutableTask,
        t2.d1_2,
        ProgressCallback,
        EventCallback,
        m2.m_2
{
    /**
     * Each switch sends any kind it does not list to its default branch, so one value can reach
     * different types in different methods.
     */
    public final int kind;
    /**
     * Cast on every call to the type the current method and kind expect; a wrong type fails with
     * ClassCastException at that cast. It is public and not final, so it can be set after building
     * with CallbackDispatcher(int), which leaves it null.
     */
    @SuppressWarnings("FieldMayBeFinal")
    public Object target;

    @Override
    public void onStart() {
        // Only shows an indicator; for kinds 1, 2, 5, 7, 10 and 11, onResult later hides that same
        // indicator.
        switch (kind) {
            case 1:
                ((FilterActivity) target).progressDialog.show();
                break;

            case 2:
                ((FilterPlaylistActivity) target).progressDialog.show();
                break;

            case 5:
                LiveTvActivity liveActivity = (LiveTvActivity) target;
                // The spinner appears only while nothing is listed yet, so later pages keep the
                // current list and the empty view as they are.
                if (liveActivity.items.isEmpty()) {
                    liveActivity.loadingBar.setVisibility(View.VISIBLE);
                    liveActivity.emptyView.setVisibility(View.GONE);
                }
                break;

            case 7:
                MovieActivity movieActivity = (MovieActivity) target;
                if (movieActivity.movies.isEmpty()) {
                    movieActivity.pb.setVisibility(View.VISIBLE);
                    movieActivity.fl_empty.setVisibility(View.GONE);
                }
                break;

            case 10:
                SearchActivity searchActivity = (SearchActivity) target;
                searchActivity.progressBar.setVisibility(View.VISIBLE);
                searchActivity.emptyView.setVisibility(View.GONE);
                searchActivity.recyclerView.setVisibility(View.GONE);
                break;

            case 11:
                ((SeriesActivity) target).progressDialog.show();
                break;

            case 13:
                ((SignInCodeActivity) target).progressDialog.show();
                break;

            case 14:
                ((TrialAccountActivity) target).progressDialog.show();
                break;
            default:
                ((ProgressDialog)((DialogHolder)target).progressDialog).show();
                break;
        }
    }

    @Override
    public void onResult(String category_status, ArrayList categoryModelArrayList) {
        // A status of "1" marks success, and category_status must be non-null because equals is
        // called on it. A kind with no case, such as 13, goes to the sign-in branch at the end.
        switch (kind) {
            case 1: {
                FilterActivity activity = (FilterActivity) target;
                // All UI work is skipped once the activity is finishing, so a late result does not
                // touch a closing screen.
                if (!activity.isFinishing()) {
                    activity.progressDialog.dismiss();
                    if (category_status.equals("1")) {
                        if (categoryModelArrayList.isEmpty()) {
                            activity.updateEmptyState();
                        } else {
                            // Three fixed entries with ids 01 to 03 come first, so with server
                            // categories [A, B] the list is favourite, recently, recently added,
                            // A, B. Index 3 is therefore A, which is why the selection below is 3
                            // and categoryId is taken from A.
                            activity.categories.add(new Category("01", activity.getString(R.string.favourite)));
                            activity.categories.add(new Category("02", activity.getString(R.string.recently)));
                            activity.categories.add(new Category("03", activity.getString(R.string.recently_add)));
                            activity.categories.addAll(categoryModelArrayList);
                            activity.categoryId = ((Category) categoryModelArrayList.get(0)).id;
                            // The search box listeners are attached only after the list is built,
                            // so an empty or failed load never sets them.
                            activity.categoryAdapter = new CategoryAdapter(activity, activity.categories, new FilterItemListener(activity,2));
                            activity.categoryRecyclerView.setAdapter(activity.categoryAdapter);
                            activity.categoryAdapter.setSelectedPosition(3);
                            activity.selectedIndex = 3;
                            activity.loadItems();
                            EditText edt_search =  activity.findViewById(R.id.edt_search);
                            edt_search.setOnEditorActionListener(new EditorActionHandler(activity,3));
                            edt_search.addTextChangedListener(new FilterTextWatcher(activity,3));
                        }
                    } else {
                        activity.updateEmptyState();
                    }
                }
                break;
            }
            case 2: {
                FilterPlaylistActivity activity = (FilterPlaylistActivity) target;
                if (!activity.isFinishing()) {
                    activity.progressDialog.dismiss();
                    if (category_status.equals("1")) {
                        if (categoryModelArrayList.isEmpty()) {
                            activity.updateEmptyState();
                        } else {
                            // No fixed entries are added here, so the first server playlist sits
                            // at index 0 and is the one selected.
                            activity.playlists.addAll(categoryModelArrayList);
                            activity.selectedCategory = ((Category) categoryModelArrayList.get(0)).name;
                            activity.categoryAdapter = new CategoryAdapter(activity, activity.playlists, new PlaylistFilterCallbacks(activity, 3));
                            activity.categoryRecyclerView.setAdapter(activity.categoryAdapter);
                            activity.categoryAdapter.setSelectedPosition(0);
                            activity.selectedCategory = activity.playlists.get(0).name;
                            activity.selectedIndex = 0;
                            // When AppUtils.isAdultContent flags the first playlist, loading is
                            // left to the password dialog and its PlaylistFilterCallbacks kind 4
                            // listener; otherwise playlists load at once.
                            if(AppUtils.isAdultContent(activity.playlists.get(0).name)){
                                AppDialogs.showAdultPasswordDialog(activity, activity.selectedIndex, new PlaylistFilterCallbacks(activity,4));
                            }else {
                                activity.loadPlaylists();
                            }
                            EditText edt_search =  activity.findViewById(R.id.edt_search);
                            edt_search.setOnEditorActionListener(new EditorActionHandler(activity,4));
                            edt_search.addTextChangedListener(new FilterTextWatcher(activity,4));
                        }
                    } else {
                        activity.updateEmptyState();
                    }
                }
                break;
            }

            case 11: {
                SeriesActivity seriesActivity = (SeriesActivity) target;
                if (!seriesActivity.isFinishing()) {
                    seriesActivity.progressDialog.dismiss();
                    // Both a "1" status and a non-empty list are needed, and if either is missing
                    // the empty state is shown.
                    if (category_status.equals("1") && !categoryModelArrayList.isEmpty()) {
                        // Earlier tabs are cleared so a repeated load does not duplicate the fixed
                        // and server entries.
                        if (!seriesActivity.categories.isEmpty()) seriesActivity.categories.clear();

                        // A categoryId of "0" means none is chosen yet, so the id of the first
                        // server category is used.
                        if (seriesActivity.categoryId.equals("0")) {
                            seriesActivity.categoryId = ((Category) categoryModelArrayList.get(0)).id;
                        }
                        // Four fixed tabs with ids 01 to 04 come before the server categories.
                        // With [A, B] the tabs are the four fixed ones, then A at position 4 and B
                        // at position 5.
                        seriesActivity.categories.add(new Category("01", seriesActivity.getString(R.string.favourite)));
                        seriesActivity.categories.add(new Category("02", seriesActivity.getString(R.string.recently)));
                        seriesActivity.categories.add(new Category("03", seriesActivity.getString(R.string.recently_add)));
                        seriesActivity.categories.add(new Category("04", seriesActivity.getString(R.string.ai_recommend)));
                        seriesActivity.categories.addAll(categoryModelArrayList);

                        seriesActivity.tabAdapter = new CategoryAdapter(seriesActivity, seriesActivity.categories, new SeriesActivityCallbacks(seriesActivity,1));
                        seriesActivity.categoryList.setAdapter(seriesActivity.tabAdapter);
                        // When categoryId is not "0", the tab is found by id through selectById;
                        // otherwise position 4 is marked. categoryIndex is set to 4 either way.
                        if(seriesActivity.categoryId.equals("0")){
                            seriesActivity.tabAdapter.setSelectedPosition(4);
                        }else {
                            seriesActivity.tabAdapter.selectById(seriesActivity.categoryId);
                        }
                        seriesActivity.categoryIndex = 4;
                        seriesActivity.totalCount = 0;

                        // Only type 0 counts the series for the category from StreamCache; other
                        // types keep totalCount at 0 here.
                        if (seriesActivity.type == 0) {
                            seriesActivity.totalCount = new StreamCache(seriesActivity, 0).getSeriesByCategory(seriesActivity.categoryId).size();
                        }
                        seriesActivity.updateFooterState(false);
                        seriesActivity.loadCategoryIfReady();
                        EditText edt_search =  seriesActivity.findViewById(R.id.edt_search);
                        edt_search.setOnEditorActionListener(new EditorActionHandler(seriesActivity,8));
                        edt_search.addTextChangedListener(new FilterTextWatcher(seriesActivity,6));
                    } else {
                        seriesActivity.updateEmptyState();
                    }
                }
                break;
            }

            case 5: {
                LiveTvActivity activity = (LiveTvActivity) target;
                if (!activity.isFinishing()) {
                    activity.loadingBar.setVisibility(View.GONE);
                    // Status and list handling is passed to the static handlePageResult, and
                    // isLoading and the loading state are cleared afterwards whatever the status.
                    LiveTvActivity.handlePageResult(activity, category_status, categoryModelArrayList);
                    activity.isLoading = false;
                    activity.updateLoadingState(false);
                }
                break;
            }

            case 7: {
                MovieActivity activity = (MovieActivity) target;
                if (!activity.isFinishing()) {
                    activity.pb.setVisibility(View.GONE);
                    // As for live TV, the static onMoviesLoaded handles status and list, and
                    // updateLoadMore(false) runs whatever the status.
                    MovieActivity.onMoviesLoaded(activity, category_status, categoryModelArrayList);
                    activity.updateLoadMore(false);
                }
                break;
            }

            case 10: {
                SearchActivity activity = (SearchActivity) target;
                if (!activity.isFinishing()) {
                    activity.progressBar.setVisibility(View.GONE);
                    if (category_status.equals("1")) {
                        // A success with no rows and a failed status both end in the empty state
                        // with the same no-data toast.
                        if (categoryModelArrayList.isEmpty()) {
                            activity.setEmptyState(true);
                            Toasty.makeText(activity, activity.getString(R.string.err_no_data_found), 0);
                        } else {
                            // The adapter and its SearchResultClickListener with kind 2 are given
                            // the same result list.
                            MovieAdapter2 movieAdapter = new MovieAdapter2(activity, categoryModelArrayList, (app.adapter.OnPositionSelectedListener) new SearchResultClickListener(activity,categoryModelArrayList,2));
                            activity.recyclerView.setAdapter(movieAdapter);
                            activity.setEmptyState(false);
                        }
                    } else {
                        Toasty.makeText(activity, activity.getString(R.string.err_no_data_found), 0);
                        activity.setEmptyState(true);
                    }
                }
                break;
            }

            default: {
                SignInCodeActivity activity = (SignInCodeActivity) target;
                if (!activity.isFinishing()) {
                    activity.progressDialog.dismiss();
                    if (category_status.equals("1")) {
                        if (categoryModelArrayList.isEmpty()) {
                            Toasty.makeText(activity, activity.getString(R.string.err_activation_code_incorrect), 0);
                        } else {
                            // Only the first account in the list is used. Its url gets the
                            // username and password form built by AppUtils.buildCredentialsForm,
                            // with TvBoxHelper kind 7 passed as the task's callback.
                            UserAccount account = (UserAccount) categoryModelArrayList.get(0);
                            // With no network connection a short toast is shown and no request is
                            // started.
                            if (NetworkUtils.isConnected(activity)) {
                                new ApiPostTask(new TvBoxHelper(7,activity, account), account.url, AppUtils.buildCredentialsForm(account.username, account.password)).execute();
                            } else {
                                Toast.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toasty.makeText(activity, activity.getString(R.string.err_server_not_connected), 0);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void hideProgress() {
        // Kind 20 ignores this call; every other kind expects target to be a ProgressBar and hides
        // it.
        switch (kind) {
            case 20:
                break;
            default:
                ((ProgressBar)target).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void start() {

    }

    /**
     * Forwards to MediaCodec.queueSecureInputBuffer with offset 0, passing cryptoInfo.i where
     * MediaCodec expects its CryptoInfo.
     */
    @Override
    public void d(
            int index,
            a2.d_2 cryptoInfo,
            long presentationTimeUs,
            int flags) {
        ((MediaCodec) target).queueSecureInputBuffer(index, 0, cryptoInfo.i, presentationTimeUs, flags);
    }

    @Override
    public void shutdown() {

    }

    @Override
    public void flush() {

    }

    /**
     * The event is not read; mediaPeriod is passed to the b method of its own J field.
     */
    @Override
    public void b(t2.e1_2 event) {
        j2.k mediaPeriod = (j2.k) target;
        mediaPeriod.J.b(mediaPeriod);
    }

    /**
     * The bundle goes to MediaCodec.setParameters unchanged.
     */
    @Override
    public void c(Bundle params) {
        ((MediaCodec) target).setParameters(params);
    }

    /**
     * Queues size bytes starting at offset 0 of the input buffer at index.
     */
    @Override
    public void e(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public void finishLoading() {
        // Kind 20 runs the PosterFallback in target directly on the calling thread; other kinds
        // hide a ProgressBar as hideProgress does.
        switch (kind) {
            case 20:
                ((PosterFallback) target).run();
                break;
            default:
                ((ProgressBar)target).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public Object apply(Object entry) {
        // Kind 15 wraps a Map.Entry together with the handler in a new h9.i1_2. Any other kind
        // sorts the given List in place with target as its Comparator and returns that same list,
        // not a copy.
        switch (kind) {
            case 15:
                h9.k1_2 handler = (h9.k1_2) target;
                Map.Entry e = (Map.Entry) entry;
                // Calling getClass() on each makes a null handler or entry throw
                // NullPointerException here, before the wrapper is built.
                handler.getClass();
                e.getClass();
                return new h9.i1_2(e, handler);
            default:
                List list = (List) entry;
                Collections.sort(list, (g2.a_2) target);
                return list;
        }
    }

    @Override
    public void onRelease() {
        inappview.MessageDisplay displayEngine = ((inappview.DismissTask) target).display;
        ua.h_2 impressionMapKey = (ua.h_2) displayEngine.currentMessage;
        // Nothing is logged or reported unless a message is current and callbacks are registered;
        // when both hold, impressionDetected is called once for this release.
        if (impressionMapKey != null && displayEngine.callbacks != null) {
            inappview.InAppLog.log("Impression timer onFinish for: ".concat((String) impressionMapKey.b.v));
            inappmodel.DisplayCallbacks listener = displayEngine.callbacks;
            listener.impressionDetected();
        }
    }

    @Override
    public void onActivityResult(Object result) {
        androidx.activity.result.ActivityResult aResult = (androidx.activity.result.ActivityResult) result;
        LocalStorageActivity activity = (LocalStorageActivity) target;
        if (!activity.isFinishing()) {
            // A missing result, a result that is not OK, or one without data returns without
            // starting anything.
            if (aResult == null || aResult.resultCode != Activity.RESULT_OK || aResult.data == null) {
                return;
            } else {
                Uri uri = aResult.data.getData();
                String path = null;
                try {
                    // The content resolver's "_data" column gives a file path for the picked uri;
                    // if the query returns no cursor, the uri's own path is used.
                    Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
                    if (cursor == null) {
                        path = uri.getPath();
                    } else {
                        cursor.moveToFirst();
                        path = cursor.getString(cursor.getColumnIndex("_data"));
                    }
                } catch (Exception e) {
                    // path stays null when the file cannot be resolved
                }
                // Playback starts only when a path was found; ExoPlayerActivity gets player_type
                // "local", the fixed name "video" and the path as video_url.
                if (path != null) {
                    Intent intent = new Intent(activity, ExoPlayerActivity.class);
                    intent.putExtra("player_type", "local");
                    intent.putExtra("video_name", "video");
                    intent.putExtra("video_url", path);
                    activity.startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onPause() {

    }

    public CallbackDispatcher() {
        // Sets up the pool that q fills: kind 22 and an empty ArrayDeque as target.
        this.kind = 22;
        char[] chars = t7.n_2.a;
        this.target = new ArrayDeque<>(0);
    }

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Use this when the target is known at once; kind must match the target's type for every
     * callback the instance will receive.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Clears the parser and returns it to the pool. */
    public synchronized void q(w6.c_2 parser) {
        // b and c are set to null before the parser is offered back. The method is synchronized
        // because ArrayDeque is not thread-safe.
        parser.b = null;
        parser.c = null;
        ((ArrayDeque) target).offer(parser);
    }

    public void onScreenSelected(int data) {
        switch (kind) {
            // Kind 8 applies the chosen layout at once; any other kind saves the choice and shows
            // progress, then acts after a delay.
            case 8:
                MultipleScreenActivity msActivty = (MultipleScreenActivity) target;
                CookieManager cookieManager = MultipleScreenActivity.cookieManager;
                msActivty.setScreenLayout(data);
                break;
            default:
                SettingMultiScreenActivity ssActivty = (SettingMultiScreenActivity) target;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) ssActivty.preferences.editor;
                // The choice is stored as screen_data with apply(), which writes in the
                // background; the text view is hidden and the progress bar shown until the delayed
                // task runs.
                editor.putInt("screen_data", data);
                editor.apply();
                ssActivty.findViewById(R.id.tv_select).setVisibility(View.GONE);
                ssActivty.findViewById(R.id.pb_select).setVisibility(View.VISIBLE);
                // After 500 ms an ActivityActionTask with kind 14 runs with this dispatcher. new
                // Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one, such as the main thread.
                new Handler().postDelayed(new ActivityActionTask(this, 14), 500L);
                break;
        }
    }

    @Override
    public void onSessionStarting(Session session) {
    }

    /**
     * castSession is stored before loadRemoteMedia is called. If a local player exists and its
     * j0() check holds, V(false) is called on it first. Nothing happens once the activity is
     * finishing.
     */
    @Override
    public void onSessionStarted(Session session, String s) {
        ExoPlayerActivity playerActivity = (ExoPlayerActivity) target;
        if (!playerActivity.isFinishing()) {
            playerActivity.castSession = (CastSession) session;
            if (playerActivity.player != null) {
                if (playerActivity.player.j0()) {
                    playerActivity.player.V(false);
                }
            }
            playerActivity.loadRemoteMedia();
        }
    }

    @Override
    public void onSessionStartFailed(Session session, int i) {
    }

    @Override
    public void onSessionEnding(Session session) {
    }

    /**
     * castSession goes back to null when the session ends, unless the activity is already
     * finishing.
     */
    @Override
    public void onSessionEnded(Session session, int i) {
        ExoPlayerActivity playerActivity = (ExoPlayerActivity) target;
        if (!playerActivity.isFinishing()) {
            playerActivity.castSession = null;
        }
    }

    @Override
    public void onSessionResuming(Session session, String s) {
    }

    /**
     * b is the wasSuspended flag of SessionManagerListener, so remote media is loaded again only
     * when resuming from suspension; otherwise only castSession is updated.
     */
    @Override
    public void onSessionResumed(Session session, boolean b) {
        ExoPlayerActivity playerActivity = (ExoPlayerActivity) target;
        if (!playerActivity.isFinishing()) {
            playerActivity.castSession = (CastSession) session;
            if (b) {
                if (playerActivity.player != null) {
                    if (playerActivity.player.j0()) {
                        playerActivity.player.V(false);
                    }
                }
                playerActivity.loadRemoteMedia();
            }
        }
    }

    @Override
    public void onSessionResumeFailed(Session session, int i) {
    }

    @Override
    public void onSessionSuspended(Session session, int i) {
    }

    private void clearState() {}

    private void resetState() {}

    /**
     * Each call decrements K, and the rest runs only once K reaches zero or below; with K at 3,
     * the third call builds the track groups.
     */
    public void m() {
        j2.k mediaPeriod = (j2.k) target;
        if (--mediaPeriod.K > 0) {
            return;
        }
        // The first pass adds up the group counts so the array can be sized; two streams with 2
        // and 3 groups give 5 slots.
        int trackGroupCount = 0;
        for (j2.q_2 sampleStream : mediaPeriod.M) {
            sampleStream.a();
            trackGroupCount += sampleStream.b0.a;
        }
        u1.f1_2[] trackGroups = new u1.f1_2[trackGroupCount];
        int trackGroupIndex = 0;
        // The second pass walks the streams in the same order, so the first stream fills slots 0
        // and 1 and the second fills slots 2 to 4.
        for (j2.q_2 sampleStream : mediaPeriod.M) {
            sampleStream.a();
            int sampleStreamTrackGroupCount = sampleStream.b0.a;
            for (int j = 0; j < sampleStreamTrackGroupCount; j++) {
                sampleStream.a();
                trackGroups[trackGroupIndex++] = sampleStream.b0.a(j);
            }
        }
        // The combined groups are stored in L before J.o is called, so L is already set when that
        // call runs.
        mediaPeriod.L = new t2.o1_2(trackGroups);
        mediaPeriod.J.o(mediaPeriod);
    }

    @Override
    public String toString() {
        // Kind 24 returns the target's JSON text, and getClass() makes a null string throw; other
        // kinds use Object.toString.
        switch (kind) {
            case 24:
                JSONObject jsonObject = (JSONObject) target;
                String str = jsonObject.toString();
                str.getClass();
                return str;
            default:
                return super.toString();
        }
    }

    public p.a3_2 k() {
        // target must be non-null; when it is null nothing is built and an IllegalStateException
        // naming na.d_2 with " must be set" is thrown.
        na.d_2 module = (na.d_2) target;
        if (module != null) {
            p.a3_2 doubleCheck = new p.a3_2();
            // a and b wrap na.e_2 providers 0 and 2 through ja.a_2.a, while c keeps provider 1
            // unwrapped.
            doubleCheck.a = ja.a_2.a(new na.e_2(module, 0));
            ja.b_2 secondProvider = ja.a_2.a(new na.e_2(module, 2));
            doubleCheck.b = secondProvider;
            na.e_2 thirdProvider = new na.e_2(module, 1);
            doubleCheck.c = thirdProvider;

            // d to g each pass the same a, b and c to la.b_2, with last argument 3, 2, 0 and 1 in
            // turn. The locals here and the fields read below hold the same objects.
            doubleCheck.d = ja.a_2.a(new la.b_2((ja.b_2) doubleCheck.a, secondProvider, thirdProvider, 3));

            doubleCheck.e = ja.a_2.a(new la.b_2((ja.b_2) doubleCheck.a, (ja.b_2) doubleCheck.b, (na.e_2) doubleCheck.c, 2));
            doubleCheck.f = ja.a_2.a(new la.b_2((ja.b_2) doubleCheck.a, (ja.b_2) doubleCheck.b, (na.e_2) doubleCheck.c, 0));
            doubleCheck.g = ja.a_2.a(new la.b_2((ja.b_2) doubleCheck.a, (ja.b_2) doubleCheck.b, (na.e_2) doubleCheck.c, 1));

            return doubleCheck;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(na.d_2.class.getCanonicalName());
        sb.append(" must be set");
        throw new IllegalStateException(sb.toString());
    }
}
