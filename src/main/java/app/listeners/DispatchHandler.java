/*
 * Adapts callbacks from many unrelated interfaces to one class. The int type set by the
 * constructor picks the branch in every method that switches on it. The target field holds the one
 * object each method casts and acts on, such as a sign-in activity, a live-channel or movie
 * fragment, an RtspPeriod, a menu presenter, a toolbar, a ContentProviderClient, a JSONObject or
 * an EntryMap. The casts are unconditional, so a call whose cast does not match the stored target
 * throws ClassCastException. The RTSP methods share one RtspPeriod: load results decide between
 * retrying over RTP/TCP and recording an error, and onPlaybackStarted aligns per-track timestamps
 * and settles pending seeks.
 */
package app.listeners;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;

import app.adapter.CategoryAdapter;
import app.adapter.ContentAdapter;
import app.callback.CategoryCallback;
import app.callback.LoadListener;
import app.callback.LoginCallback;
import app.callbacks.UserListCallback;
import app.model.Category;
import app.model.ServerInfo;
import app.models.UserAccount2;
import app.model.UserInfo;
import app.listeners2.DispatchRunnable;
import app.listeners3.AppDialogs;
import app.live.ChannelSelectListener;
import app.live.LiveChannelFragment;
import app.live.MovieFragment;
import app.prefs.ApiClient;
import app.util.AppDataCloser;

import actionbar.ToolbarBar;
import actionwidget.ActionPresenter;
import actionwidget.ViewCallback;
import cache.LruMap;
import completable.CompletableOperator;
import tasks.JobRunner;
import disposehelper.DisposeHelper;
import disposing.DisposableHandle;
import fontprovider.QueryWrapper;
import immutables.ArrayFixedList;
import immutables.Checks;
import immutables.CollectionBuilder;
import immutables.EmptyListMultimap;
import immutables.EntryMap;
import immutables.EntrySetView;
import immutables.FixedList;
import immutables.FixedListBuilder;
import immutables.FixedListMultimap;
import immutables.ListCursor;
import immutables.ValueTransformer;
import inappcallbacks.DisplayCallbacksImpl;
import inappdisplay.ExecutableTask;
import inappview.InAppLog;
import inappmodel.DismissType;
import inappmodel.DisplayCallbacks;
import inappview.DismissTask;
import inappview.MessageDisplay;
import loading.LoadCallback;
import loading.Loadable;
import loading.Loader;
import loadpolicy.LoadErrorAction;
import mapbuilder.MapBuilder;
import menubuilder.MenuCallback;
import menubuilder.MenuModel;
import menubuilder.PresenterCallback;
import menubuilder.SubMenuModel;
import menuhost.MenuItemProvider;
import network.PooledConnections;
import observing.ObserverReference;
import app.progress.ProgressCallback;
import progress.ProgressTracker;
import reactive.CompleteObserver;
import reactive.ValueObserver;
import rtsp.LoadInfo;
import rtsp.LoaderWrapper;
import rtsp.PacketExtractor;
import rtsp.PeriodRunnable;
import rtsp.RtspPeriod;
import rtsp.RtspSource;
import rtsp.TrackLoadable;
import rtsp.TrackTiming;
import rtsp.UnsupportedTransportException;
import rtspsession.SessionCallback;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.SignInActivity;
import ixtavik.solrovex.activity.SignInDeviceActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.net.BindException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public class DispatchHandler
        implements
            LoginCallback,
            UserListCallback,
            ValueTransformer,
            ExecutableTask,
            MenuCallback,
            ProgressCallback,
            CategoryCallback,
            LoadListener,
            CompleteObserver,
            QueryWrapper,
            PresenterCallback,
            ViewCallback,
            LoadCallback,
            SessionCallback,
            ValueObserver {

    /**
     * Fixed once by the constructor and read by the methods that switch on it. The fixed values
     * 12, 21, 23 and 24 come from the constructors that take no kind argument.
     */
    public final int type;
    /**
     * Not final, because addMdpPrefValue replaces a null target with a new EntryMap. close,
     * queryCursor, addMdpPrefValue and buildMdpMap check for null before using it.
     */
    public Object target;

    public DispatchHandler(Context context) {
        type = 12;
        JSONObject userParams = new JSONObject();
        // Must be assigned before the first putParam call, since putParam writes into whatever
        // target holds.
        this.target = userParams;
        // Default player-specific settings.
        putParam(0, "autoplay");
        putParam(0, "mute");
        putParam(0, "controls"); // Do not show video player controls
        putParam(1, "enablejsapi"); // Enable the player's JS API
        putParam(0, "fs"); // Disable the player's fullscreen button
        String packageName = context.getPackageName();
        String origin = "https://" + packageName;
        try {
            userParams.put("origin", origin);
        } catch (JSONException e) {
            lang.Failures.raise("Illegal JSON value origin: " + origin);
            throw null;
        }
        putParam(0, "rel"); // Do not show related videos
        putParam(3, "iv_load_policy"); // Hide video annotations
        putParam(0, "cc_load_policy"); // Disable video-specific captions
    }

    /**
     * Stores the caller's object as target unchanged. The kind passed in must match the type that
     * later calls on this handler cast target to.
     */
    public DispatchHandler(Object listener, int kind) {
        this.type = kind;
        this.target = listener;
    }

    /**
     * target stays null here. The methods that check for null handle that, while methods that
     * dereference target directly throw NullPointerException.
     */
    public DispatchHandler(char marker, int kind) {
        this.type = kind;
    }

    /**
     * Picks the starting target from the kind: kind 10 gets a new LruMap, kind 14 gets null, and
     * every other kind gets the empty FixedList. The byte argument only separates this overload
     * from the (int, int) constructor.
     */
    public DispatchHandler(int kind, byte unused) {
        this.type = kind;
        switch (kind) {
            case 10:
                this.target = new LruMap(5, 1.0f, false);
                break;
            // With a null start, addMdpPrefValue creates the EntryMap on first use, and
            // buildMdpMap returns the empty multimap until then.
            case 14:
                this.target = null;
                break;
            default:
                this.target = FixedList.of();
                break;
        }
    }

    /**
     * Type 21 makes onSubscribe and onComplete forward straight to this observer rather than
     * through an ObserverReference.
     */
    public DispatchHandler(CompletableOperator observable, CompleteObserver listener) {
        this.type = 21;
        this.target = listener;
    }

    /**
     * Here the second argument is the kind. Kind 20 gets a ProgressTracker sized by capacity. Any
     * other kind gets a PooledConnections built on JobRunner.INSTANCE with the same capacity.
     */
    public DispatchHandler(int capacity, int sortMode) {
        this.type = sortMode;
        switch (sortMode) {
            case 20:
                this.target = new ProgressTracker(capacity);
                break;
            default:
                JobRunner computationScheduler = JobRunner.INSTANCE;
                PooledConnections timedRunnable = new PooledConnections(computationScheduler, capacity);
                this.target = timedRunnable;
                break;
        }
    }

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches the URI, so close
     * and queryCursor both start by checking target for null.
     */
    public DispatchHandler(Context context, Uri uri) {
        this.type = 23;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public DispatchHandler(BottomSheetBehavior delegate) {
        this.type = 24;
        this.target = delegate;
        DispatchRunnable runnable = new DispatchRunnable(this, 10);
    }

    /**
     * Appends value to the list kept for key, creating the EntryMap and the per-key
     * FixedListBuilder on first use. Duplicates are kept and order follows the calls: adding (a,
     * x), (a, y), (b, z) leaves a mapped to [x, y] and b to [z].
     */
    public void addMdpPrefValue(String key, String value) {
        Checks.checkEntryNotNull(key, value);
        EntryMap pendingMap = (EntryMap) target;
        if (pendingMap == null) {
            pendingMap = EntryMap.create();
            target = pendingMap;
        }
        CollectionBuilder values = (CollectionBuilder) pendingMap.get(key);
        if (values == null) {
            ListCursor emptyBuilder = FixedList.EMPTY_CURSOR;
            Checks.checkNonnegative(4, "expectedSize");
            values = new FixedListBuilder(4);
            EntryMap builderForMdp = (EntryMap) target;
            if (builderForMdp == null) {
                builderForMdp = EntryMap.create();
                target = builderForMdp;
            }
            // The new builder is stored in the map before the value is added, so later calls for
            // the same key reuse it.
            builderForMdp.put(key, values);
        }
        values.add(value);
    }

    /**
     * Type 1 fills the device sign-in user list, and every other type fills the live-channel
     * category list. Only a status of "1" counts as success.
     */
    @Override
    public void onResult(String status, ArrayList list) {
        switch (type) {
            case 1: {
                SignInDeviceActivity activity = (SignInDeviceActivity) target;
                // A result that arrives after the activity started finishing is dropped, so no
                // views of a closing screen are touched.
                if (!activity.isFinishing()) {
                    if (status.equals("1")) {
                        // updateListVisibility runs on every path here, including an empty success
                        // and a failed status.
                        if (list.isEmpty()) {
                            activity.updateListVisibility();
                        } else {
                            // Users are appended to the activity's existing list, and a new
                            // adapter is built around that same list.
                            activity.deviceUsers.addAll(list);
                            ContentAdapter userAdapter = new ContentAdapter(activity, activity.deviceUsers,
                                    new TaskHandler(activity, 7), 3);
                            activity.recyclerView.setAdapter(userAdapter);
                            // On TV boxes the list requests focus right after it is filled.
                            if (DeviceUtils.isTvBox(activity)) {
                                activity.recyclerView.requestFocus();
                            }
                            activity.updateListVisibility();
                        }
                    } else {
                        Toasty.makeText(activity, activity.getString(R.string.err_server_not_connected), 0);
                        activity.updateListVisibility();
                    }
                }
                return;
            }
            default: {
                LiveChannelFragment fragment = (LiveChannelFragment) target;
                // The result is skipped when the fragment has no activity, because the string
                // lookups and requireContext below need one.
                if (fragment.getActivity() != null) {
                    fragment.loadingDialog.dismiss();
                    if (status.equals("1") && !list.isEmpty()) {
                        // Clearing first keeps a repeated result from duplicating categories.
                        if (!fragment.categories.isEmpty()) {
                            fragment.categories.clear();
                        }
                        // The first server category becomes the selected id, matching the
                        // selection index 3 set below.
                        fragment.selectedCategoryId = ((Category) list.get(0)).id;
                        // The three fixed entries 01, 02 and 03 take positions 0 to 2, so server
                        // categories start at 3. With a server list [A, B], the adapter shows
                        // favourite, recently, recently added, A, B, and position 3 is A.
                        fragment.categories.add(new Category("01", fragment.getString(R.string.favourite)));
                        fragment.categories.add(new Category("02", fragment.getString(R.string.recently)));
                        fragment.categories.add(new Category("03", fragment.getString(R.string.recently_add)));
                        fragment.categories.addAll(list);

                        CategoryAdapter channelAdapter = new CategoryAdapter(fragment.requireContext(), fragment.categories, new ChannelSelectListener(fragment, 1));
                        fragment.categoryAdapter = channelAdapter;
                        fragment.categoryRecyclerView.setAdapter(channelAdapter);

                        fragment.categoryAdapter.setSelectedPosition(3);
                        fragment.selectedIndex = 3;
                        fragment.playChannel();

                        EditText searchField = fragment.rootView.findViewById(R.id.edt_search);
                        // Search is wired only after a successful load, since the text watcher is
                        // given the adapter just created.
                        searchField.setOnEditorActionListener(new EditorActionHandler(fragment, 10));

                        CategoryAdapter categoryAdapter = fragment.categoryAdapter;
                        searchField.addTextChangedListener(new FilterTextWatcher(categoryAdapter, 7));
                        fragment.initialized = true;
                    } else {
                        // initialized records whether categories loaded; on failure the empty
                        // state is shown instead.
                        fragment.initialized = false;
                        fragment.updateEmptyState();
                    }
                }
                return;
            }
        }
    }

    /**
     * Type 21 hands the disposable straight to the wrapped observer. Other types store it in the
     * ObserverReference target through DisposeHelper.setOnce.
     */
    @Override
    public void onSubscribe(DisposableHandle disposable) {
        switch (type) {
            case 21:
                ((CompleteObserver) target).onSubscribe(disposable);
                return;
            default:
                DisposeHelper.setOnce((ObserverReference) target, disposable);
                return;
        }
    }

    /**
     * A submenu's change first closes the whole menu tree from its parent's root. Then the
     * presenter's callback, when set, is told of the change.
     */
    @Override
    public void onPanelStateChanged(MenuModel menu, boolean fromExpandedStateChange) {
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        PresenterCallback callback = ((ActionPresenter) target).callback;
        if (callback != null) {
            callback.onPanelStateChanged(menu, fromExpandedStateChange);
        }
    }

    /**
     * Closes the provider client if one was acquired. A null target from a failed acquire makes
     * this return at once.
     */
    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) target;
        if (client == null) {
            return;
        }
        try {
            // AutoCloseable is tried first. release() is used only when the client is neither
            // AutoCloseable nor an ExecutorService.
            if (client instanceof AutoCloseable) {
                ((AutoCloseable) client).close();
            } else if (client instanceof ExecutorService) {
                com.google.android.gms.internal.ads.e_2.y((ExecutorService) client);
            } else {
                client.release();
            }
        } catch (Throwable error) {
            // Any failure, checked or not, is rethrown as is through rethrowUnchecked, without
            // wrapping.
            throw rethrowUnchecked(error);
        }
    }

    public void onIndexChanged(int index) {}

    /**
     * Returns false for every type and takes no action on the item.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        switch (type) {
            case 8:
                return false;
            default:
                return false;
        }
    }

    /**
     * If a message is current and callbacks are set, they first hear an AUTO dismissal. The
     * displayed message is then removed from the host activity in every case.
     */
    @Override
    public void onRelease() {
        DismissTask host = (DismissTask) target;
        MessageDisplay model = host.display;
        if (model.currentMessage != null) {
            DisplayCallbacks listener = model.callbacks;
            if (listener != null) {
                DismissType dismissType = DismissType.AUTO;
                ((DisplayCallbacksImpl) listener).messageDismissed(dismissType);
            }
        }
        Activity current = host.activity;
        InAppLog.log("Dismissing fiam");
        model.removeDisplayedMessage(current);
        // Both fields are cleared after notifying, so a second release finds no current message
        // and sends no second dismissal.
        model.currentMessage = null;
        model.callbacks = null;
    }

    /**
     * A zero buffered position switches the period to RTP over TCP, unless it already uses TCP,
     * and returns without cancelling anything. Otherwise the wrapper that owns this loadable is
     * cancelled and the client state is set.
     */
    @Override
    public void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        TrackLoadable trackLoadable = (TrackLoadable) loadable;
        RtspPeriod period = (RtspPeriod) target;
        long bufferedPositionUs = period.getBufferedPositionUs();
        ArrayList wrappers = period.loaderWrappers;
        if (bufferedPositionUs == 0L) {
            if (!period.usingRtpTcp) {
                RtspPeriod.retryWithRtpTcp(period);
            }
            return;
        }
        for (int i = 0; i < wrappers.size(); i++) {
            LoaderWrapper wrapper = (LoaderWrapper) wrappers.get(i);
            // Matching is by identity, and only the first wrapper holding this exact loadable is
            // cancelled.
            if (wrapper.loadInfo.loadable == trackLoadable) {
                wrapper.cancelLoad();
                break;
            }
        }
        // Reached whenever the buffered position is nonzero, whether or not a wrapper matched.
        period.client.state = 1;
    }

    /**
     * Hides the progress bar, then dismisses any dialog through AppDialogs.
     */
    @Override
    public void finishLoading() {
        ((ProgressBar) target).setVisibility(View.GONE);
        AppDialogs.dismissDialog();
    }

    /**
     * The key is ignored; only the value is passed to the target's apply.
     */
    @Override
    public Object transformEntry(Object key, Object value) {
        return ((g9.m_2) target).apply(value);
    }

    @Override
    public void hideProgress() {
        ((ProgressBar) target).setVisibility(View.GONE);
    }

    /**
     * The String parameter type shadows the int field, so type in this method is the String
     * argument, not the handler kind.
     */
    @Override
    public void onLoginResult(String status, UserInfo userInfo, ServerInfo serverInfo, String type) {
        SignInActivity activity = (SignInActivity) target;
        if (activity.isFinishing()) {
            return;
        }
        activity.progressDialog.dismiss();
        // Any status other than "1" is a failed login: the add button is re-enabled and no account
        // is written.
        if (!status.equals("1")) {
            activity.setAddButtonState(true);
            Toasty.makeText(activity, activity.getString(R.string.err_login_not_incorrect), 0);
            return;
        }
        UserAccount2 account = new UserAccount2("",
                activity.etAnyName.getText().toString(),
                activity.etUserName.getText().toString(),
                activity.etLoginPassword.getText().toString(),
                activity.etUrl.getText().toString().replace(" ", ""),
                activity.isXui ? "xui" : "stream");
        // addUser returns the id of the stored account, which becomes the current user id.
        String accId = activity.dbHelper.addUser(account);
        activity.prefs.setUserId(accId);

        activity.prefs.setLoginDetails(userInfo, serverInfo);

        // The login type is one_ui for XUI logins and stream otherwise, while the account row
        // above records xui or stream.
        activity.prefs.setLoginType(activity.isXui ? "one_ui" : "stream");

        // An empty type gives live format 0, a type containing m3u8 gives 2, and any other text
        // gives 1. For example, "ts,m3u8" gives 2 and "ts" gives 1.
        if (!type.isEmpty()) {
            boolean contains = type.contains("m3u8");
            ApiClient formatPrefs = activity.prefs;
            if (contains) {
                formatPrefs.setLiveFormat(2);
            } else {
                formatPrefs.setLiveFormat(1);
            }
        } else {
            activity.prefs.setLiveFormat(0);
        }

        activity.prefs.setAnyName(activity.etAnyName.getText().toString());

        // The three flags are put and applied one at a time through the same prefs editor. apply()
        // updates the in-memory preferences at once and writes to disk in the background.
        SharedPreferences.Editor editor1 = (SharedPreferences.Editor) activity.prefs.editor;
        editor1.putBoolean("first_open", false);
        editor1.apply();

        SharedPreferences.Editor editor2 = (SharedPreferences.Editor) activity.prefs.editor;
        editor2.putBoolean("islogged", true);
        editor2.apply();

        SharedPreferences.Editor editor3 = (SharedPreferences.Editor) activity.prefs.editor;
        editor3.putBoolean("autologin", true);
        editor3.apply();

        Toast.makeText(activity, "Login successfully.", Toast.LENGTH_SHORT).show();

        // The main activity opens only after all preferences are set.
        AppDataCloser.openMainActivity(activity);
    }

    /**
     * Queries with the fixed selection "query = ?", filling the placeholder from selection.
     * Returns null when no client was acquired and when the call fails with RemoteException.
     */
    @Override
    public Cursor queryCursor(Uri uri, String[] projection, String[] selection) {
        if (target == null) return null;
        try {
            return ((ContentProviderClient) target).query(uri, projection, "query = ?", selection, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Type 2 finishes trial-account creation, and every other type finishes a movie-fragment
     * request. A response of "1" is success.
     */
    @Override
    public void onEnd(String response, String contentId) {
        if (type == 2) {
            // The trial account was created: its details are read again with get_trial.
            ixtavik.solrovex.activity.TrialAccountActivity trial = (ixtavik.solrovex.activity.TrialAccountActivity) target;
            trial.progressDialog.dismiss();
            if (response.equals("1")) {
                new app.content.loader.RemoteLoadTask(new CallbackDispatcher(trial, 14), trial.apiClient.buildRequest("get_trial", trial.username, "", "", "")).execute();
            } else {
                Toasty.makeText(trial, trial.getString(R.string.err_server_not_connected), 0);
            }
            return;
        }
        MovieFragment movieFragment = (MovieFragment) target;
        // A detached fragment ignores the result, since requireActivity below would throw without
        // an activity.
        if (movieFragment.getActivity() == null) {
            return;
        }
        movieFragment.progressDialog.dismiss();
        if (response.equals("1")) {
            // On success the download progress is hidden and the current date is stored under
            // date_movies. SettingsUpdateTask then starts before the toast.
            MovieFragment.showDownloadProgress(movieFragment, false);

            movieFragment.cacheManager.setCurrentDate("date_movies");

            new SettingsUpdateTask(movieFragment).execute();

            Toast.makeText(movieFragment.requireActivity(), movieFragment.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
            return;
        }
        Toasty.makeText(movieFragment.requireActivity(), movieFragment.getString(R.string.err_server_not_connected), 0);
    }

    public void onPageChanged(int position) {}

    /**
     * Posts the next step to the period's handler instead of running it inline on the calling
     * thread.
     */
    @Override
    public void onSetupCompleted() {
        RtspPeriod period = (RtspPeriod) target;
        period.handler.post(new PeriodRunnable(period, 1));
    }

    /**
     * Type 21 forwards straight to the wrapped observer. Other types reach the downstream observer
     * held by the ObserverReference target.
     */
    @Override
    public void onComplete() {
        switch (type) {
            case 21:
                ((CompleteObserver) target).onComplete();
                return;
            default:
                ((ValueObserver) ((ObserverReference) target).downstream).onComplete();
                return;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        switch (type) {
            case 21:
                ((CompleteObserver) target).onComplete();
                return;
            // Other types pass the error unchanged to the downstream observer of the
            // ObserverReference target.
            default:
                ((ValueObserver) ((ObserverReference) target).downstream).onError(throwable);
                return;
        }
    }

    /**
     * Shows loading state as a request begins, choosing the screen by type. onResult, onEnd and
     * onLoginResult dismiss the dialogs shown here.
     */
    @Override
    public void onStart() {
        switch (type) {
            case 0: {
                SignInActivity activity = (SignInActivity) target;
                activity.setAddButtonState(false);
                activity.progressDialog.show();
                return;
            }
            case 1: {
                SignInDeviceActivity deviceActivity = (SignInDeviceActivity) target;
                // The spinner replaces the list only while no users are loaded, so a reload keeps
                // an already filled list on screen.
                if (deviceActivity.deviceUsers.isEmpty()) {
                    deviceActivity.recyclerView.setVisibility(View.GONE);
                    deviceActivity.progressBar.setVisibility(View.VISIBLE);
                    deviceActivity.emptyContainer.setVisibility(View.GONE);
                }
                return;
            }
            case 18:
                ((LiveChannelFragment) target).loadingDialog.show();
                return;
            case 2:
                ((ixtavik.solrovex.activity.TrialAccountActivity) target).progressDialog.show();
                return;
            // Every type not listed shows both the movie fragment's dialog and its download
            // progress.
            default: {
                MovieFragment movieFragment = (MovieFragment) target;
                movieFragment.progressDialog.show();
                MovieFragment.showDownloadProgress(movieFragment, true);
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object value) {
        ((ValueObserver) ((ObserverReference) target).downstream).onSuccess(value);
    }

    @Override
    public void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
    }

    /**
     * Returns the presenter callback's answer for submenus. Returns false for the presenter's own
     * root menu or when no callback is set.
     */
    @Override
    public boolean onPanelPrepared(MenuModel panel) {
        ActionPresenter menuPresenter = (ActionPresenter) target;
        if (panel != menuPresenter.menu) {
            ((SubMenuModel) panel).item.getClass();
            PresenterCallback callback = menuPresenter.callback;
            if (callback != null) {
                return callback.onPanelPrepared(panel);
            }
        }
        return false;
    }

    public void onProgressChanged(int position, float offset) {}

    /**
     * Type 8 reports the close to the window callback of a ToolbarBar target. Other types treat
     * target as a Toolbar, notify its menu item providers and pass the close on.
     */
    @Override
    public void onPanelClosed(MenuModel menu) {
        switch (type) {
            case 8: {
                ToolbarBar compatWindow = (ToolbarBar) target;
                boolean overflowShowing = compatWindow.decorToolbar.toolbar.o();
                Window.Callback activityCb = compatWindow.windowCallback;
                // If the overflow is showing, the window callback is told the panel closed.
                // Otherwise it is asked to prepare the panel and gets onMenuOpened only when that
                // returns true.
                if (overflowShowing) {
                    activityCb.onPanelClosed(108, menu);
                } else if (activityCb.onPreparePanel(0, null, menu)) {
                    activityCb.onMenuOpened(108, menu);
                }
                return;
            }
            default: {
                Toolbar toolbar = (Toolbar) target;
                ActionPresenter menu1 = toolbar.t.M;
                // Providers are told only when there is no presenter or its overflow is not
                // showing.
                if (menu1 == null || !menu1.isOverflowShowing()) {
                    for (MenuItemProvider listener : (CopyOnWriteArrayList<MenuItemProvider>) toolbar.c0.providers) {
                        ((androidx.fragment.app.z0_2) listener).a.s(menu);
                    }
                }
                // The close is then passed to another DispatchHandler stored on the toolbar, if
                // there is one, whatever happened above.
                DispatchHandler panelCb = toolbar.k0;
                if (panelCb != null) {
                    panelCb.onPanelClosed(menu);
                }
                return;
            }
        }
    }

    @Override
    public void onLoadStarted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {}

    /**
     * Before preparation, the error becomes the preparation error. A BindException cause is
     * retried while the port retry count is below 3. Any other error is stored as the playback
     * exception. Every case except the bind retry returns DONT_RETRY.
     */
    @Override
    public LoadErrorAction onLoadFailed(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs,
            IOException error, int errorCount) {
        TrackLoadable trackLoadable = (TrackLoadable) loadable;
        RtspPeriod period = (RtspPeriod) target;
        if (!period.prepared) {
            period.preparationError = error;
        } else if (error.getCause() instanceof BindException) {
            // The post-increment means counts 0, 1 and 2 retry. The fourth bind failure sees 3 and
            // falls through to DONT_RETRY, and the counter keeps rising after that.
            if (period.portBindingRetryCount++ < 3) {
                return Loader.RETRY;
            }
        } else {
            period.playbackException = new androidx.datastore.preferences.protobuf.k(trackLoadable.track.uri.toString(), error);
        }
        return Loader.DONT_RETRY;
    }

    /**
     * Writes an int under key into the JSONObject target, turning JSONException into a
     * RuntimeException that names the key and value.
     */
    public void putParam(int value, String key) {
        try {
            ((JSONObject) target).put(key, value);
        } catch (JSONException e) {
            throw new RuntimeException("Illegal JSON value " + key + ": " + value);
        }
    }

    /**
     * A null or empty map yields the shared empty instance. Otherwise each key's builder is built
     * once and the value counts are summed: a to [x, y] and b to [z] give a total of 3.
     */
    public FixedListMultimap buildMdpMap() {
        EntryMap builderMap = (EntryMap) target;
        if (builderMap == null) {
            return EmptyListMultimap.INSTANCE;
        }
        Set entrySet = builderMap.entrySet();
        if (((AbstractCollection) entrySet).isEmpty()) {
            return EmptyListMultimap.INSTANCE;
        }
        EntrySetView setEntries = (EntrySetView) entrySet;
        MapBuilder mapBuilder = new MapBuilder(setEntries.map.size(), 5);
        int totalEntries = 0;
        for (Map.Entry mapEntry : setEntries) {
            Object key = mapEntry.getKey();
            ArrayFixedList values = ((FixedListBuilder) mapEntry.getValue()).build();
            mapBuilder.put(key, values);
            totalEntries += values.count;
        }
        return new FixedListMultimap(mapBuilder.build(true), totalEntries);
    }

    /**
     * An UnsupportedTransportException, while RTP over TCP is not yet in use, triggers the switch
     * to TCP instead of being recorded. Any other error, or that one once TCP is in use, is kept
     * as the playback exception.
     */
    public void onPlaybackError(androidx.datastore.preferences.protobuf.k error) {
        RtspPeriod period = (RtspPeriod) target;
        if (error instanceof UnsupportedTransportException && !period.usingRtpTcp) {
            RtspPeriod.retryWithRtpTcp(period);
            return;
        }
        period.playbackException = error;
    }

    /**
     * First marks the timeline unseekable if a selected track has no timing. Then it seeds each
     * matching loadable's extractor with the first RTP timestamp and sequence number. Finally it
     * resolves any pending seek or TCP retry seek.
     */
    public void onPlaybackStarted(long startPositionUs, FixedList trackTimings) {
        ArrayList list = new ArrayList<>(trackTimings.size());
        for (int i = 0; i < trackTimings.size(); i++) {
            String path = ((TrackTiming) trackTimings.get(i)).uri.getPath();
            // A timing URI with no path throws NullPointerException here rather than adding null
            // to the list.
            Objects.requireNonNull(path);
            list.add(path);
        }
        // Tracks are compared by URI path here, while the later lookup compares whole URIs.
        for (int i = 0; i < ((RtspPeriod) target).selectedLoadInfos.size(); i++) {
            if (!list.contains(((LoadInfo) ((RtspPeriod) target).selectedLoadInfos.get(i)).loadable.track.uri.getPath())) {
                // Each selected track missing from the timings refreshes the source timeline
                // again. When a seek is pending, it is dropped by resetting all three positions to
                // the sentinel that the final retry check compares against, and a discontinuity is
                // flagged.
                RtspSource source = (RtspSource) ((RtspPeriod) target).listener.target;
                source.timelineSeekable = false;
                source.refreshTimeline();
                if (((RtspPeriod) target).isSeekPending()) {
                    RtspPeriod seekingPeriod = (RtspPeriod) target;
                    seekingPeriod.notifyDiscontinuity = true;
                    seekingPeriod.pendingSeekPositionUs = -9223372036854775807L;
                    seekingPeriod.requestedSeekPositionUs = -9223372036854775807L;
                    seekingPeriod.pendingSeekPositionUsForTcpRetry = -9223372036854775807L;
                }
            }
        }
        for (int i = 0; i < trackTimings.size(); i++) {
            TrackTiming timing = (TrackTiming) trackTimings.get(i);
            RtspPeriod period = (RtspPeriod) target;
            Uri timingUri = timing.uri;
            ArrayList wrappers = period.loaderWrappers;
            int index = 0;
            TrackLoadable loadable;
            // Find the active loadable of the track with this URI.
            while (true) {
                if (index >= wrappers.size()) {
                    loadable = null;
                    break;
                }
                // Canceled wrappers are skipped. The first uncanceled one whose track URI equals
                // the timing URI is used, and a timing with no match is ignored.
                if (!((LoaderWrapper) wrappers.get(index)).canceled) {
                    LoadInfo loadInfo = ((LoaderWrapper) wrappers.get(index)).loadInfo;
                    if (loadInfo.loadable.track.uri.equals(timingUri)) {
                        loadable = loadInfo.loadable;
                        break;
                    }
                }
                index++;
            }
            if (loadable != null) {
                long rtpTimestamp = timing.rtpTimestamp;
                // The timestamp is skipped when it equals the sentinel. Both seeds apply only
                // before the extractor reads its first packet, so later timings cannot move an
                // extractor that has already started.
                if (rtpTimestamp != -9223372036854775807L) {
                    PacketExtractor timestampExtractor = loadable.extractor;
                    Objects.requireNonNull(timestampExtractor);
                    if (!timestampExtractor.firstPacketRead) {
                        loadable.extractor.firstTimestamp = rtpTimestamp;
                    }
                }
                int sequenceNumber = timing.sequenceNumber;
                PacketExtractor sequenceExtractor = loadable.extractor;
                Objects.requireNonNull(sequenceExtractor);
                if (!sequenceExtractor.firstPacketRead) {
                    loadable.extractor.firstSequenceNumber = sequenceNumber;
                }
                // When the pending and requested seek positions agree, the loadable keeps
                // startPositionUs with this track's RTP timestamp as its seek reference.
                if (((RtspPeriod) target).isSeekPending()) {
                    RtspPeriod seekingPeriod = (RtspPeriod) target;
                    if (seekingPeriod.pendingSeekPositionUs == seekingPeriod.requestedSeekPositionUs) {
                        long timestamp = timing.rtpTimestamp;
                        loadable.seekPositionUs = startPositionUs;
                        loadable.seekRtpTimestamp = timestamp;
                    }
                }
            }
        }
        // A pending seek whose position matches the requested one is finished, so both are reset.
        // If they differ, only the pending one is cleared and the period seeks to the requested
        // position.
        boolean seekPending = ((RtspPeriod) target).isSeekPending();
        RtspPeriod period = (RtspPeriod) target;
        if (seekPending) {
            long pendingPositionUs = period.pendingSeekPositionUs;
            long requestedPositionUs = period.requestedSeekPositionUs;
            if (pendingPositionUs == requestedPositionUs) {
                period.pendingSeekPositionUs = -9223372036854775807L;
                period.requestedSeekPositionUs = -9223372036854775807L;
                return;
            }
            period.pendingSeekPositionUs = -9223372036854775807L;
            period.seekToUs(requestedPositionUs);
            return;
        }
        // With no seek pending, a position saved for the TCP retry is sought once the period uses
        // TCP, and then cleared.
        long retryPositionUs = period.pendingSeekPositionUsForTcpRetry;
        if (retryPositionUs != -9223372036854775807L && period.usingRtpTcp) {
            period.seekToUs(retryPositionUs);
            ((RtspPeriod) target).pendingSeekPositionUsForTcpRetry = -9223372036854775807L;
        }
    }

    /**
     * Wraps the loader error in an IOException with title as its message, keeping the original as
     * cause when present, and stores it as the preparation error. A null exception still yields
     * one that carries only the title.
     */
    public void onLoadError(String title, IOException exception) {
        RtspPeriod player = (RtspPeriod) target;
        if (exception == null) {
            exception = new IOException(title);
        } else {
            exception = new IOException(title, exception);
        }
        player.preparationError = exception;
    }

    /**
     * Throws any Throwable without declaring it: T is inferred as RuntimeException at the call
     * site, so checked exceptions pass the compiler. The RuntimeException return type lets callers
     * write throw rethrowUnchecked(e) to end the path.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
