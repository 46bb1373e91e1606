/*
 * Shows live channels as a grid with a category list beside it, loading data in two stages.
 * loadLiveData either loads categories straight away when the "date_tv" value is set, or downloads
 * content first through ContentLoader and LoadCallback kind 0. Channels then arrive page by page
 * from HomeContentLoader through LoadCallback kind 1, which appends to channels and advances page.
 * The public paging fields are shared and changed by ChannelSelectListener, LoadCallback,
 * ResetRunnable and ProgressRunnable, so their meaning spans those classes.
 */
package app.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.nemosofts.material.IconTextView;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.material.ActionHandler;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CategoryAdapter;
import app.adapter.LiveListAdapter;
import app.content.loader.CategoryListLoader;
import app.content.loader.ContentLoader;
import app.content.loader.HomeContentLoader;
import app.iptv.ui.AppUtils;
import app.listeners.DispatchHandler;
import app.listeners.GridScrollListener;
import app.listeners3.AppDialogs;
import app.model.Category;
import app.prefs.ApiClient;
import androidx.recyclerview.widget.DefaultItemAnimator;
import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.AdHelper;

import java.util.ArrayList;

public class LiveChannelFragment extends Fragment {

    public View rootView;
    public FrameLayout emptyView;
    public IconTextView downloadButton;
    public ProgressBar progressBar, downloadProgress;
    public RecyclerView recyclerView, categoryRecyclerView;
    /**
     * Raw lists: channels gathers every loaded page in order, and categories holds Category
     * objects indexed by selectedIndex.
     */
    public ArrayList channels, categories;

    public LiveListAdapter adapter;
    public CategoryAdapter categoryAdapter;
    public ProgressDialog loadingDialog;
    public AdHelper helper;
    public ApiClient connectivityHelper;
    /**
     * Kept so a category switch can shut down the executor of the load still running.
     */
    public HomeContentLoader loader;

    public boolean initialized = false;
    /**
     * page is the next page to request and rises by one per non-empty result; isPage is the paging
     * mode taken from the category id; progress is the 0 to 100 value ticked by ProgressRunnable.
     */
    public int page = 1, isPage = 0, progress = 0;
    /**
     * Starts at 1, so a first selection of index 1 is ignored by ChannelSelectListener as already
     * selected.
     */
    public int selectedIndex = 1;
    public String selectedCategoryId = "0";
    /**
     * Boxed flags, always compared through Boolean.TRUE or Boolean.FALSE equals. While firstPage
     * is FALSE, each result builds a new adapter; otherwise only an insertion is notified.
     */
    public Boolean reachedEnd = false, firstPage = false, loading = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_live, container, false);

        loadingDialog = new ProgressDialog(requireContext());
        // The kind 0 listener forwards its onSelected index to helper.showInterstitial.
        helper = new AdHelper(requireActivity(), new ChannelSelectListener(this, 0));
        connectivityHelper = new ApiClient(requireContext());

        channels = new ArrayList<>();
        categories = new ArrayList<>();

        progressBar = rootView.findViewById(R.id.pb);
        emptyView = rootView.findViewById(R.id.fl_empty);
        recyclerView = rootView.findViewById(R.id.rv);
        categoryRecyclerView = rootView.findViewById(R.id.rv_cat);
        downloadButton = rootView.findViewById(R.id.btn_download);
        downloadProgress = rootView.findViewById(R.id.pb_download);

        downloadButton.setOnClickListener(new ActionHandler(this, 25));

        Context context = requireContext();
        // Six grid columns on a TV box and five on other devices.
        int numColumns = DeviceUtils.isTvBox(context) ? 6 : 5;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(1);
        gridLayoutManager.r1(numColumns);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.h(new GridScrollListener(this, gridLayoutManager, 2));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        categoryRecyclerView.setLayoutManager(linearLayoutManager);
        categoryRecyclerView.setItemAnimator(new DefaultItemAnimator());

        return rootView;
    }

    /**
     * true restarts the bar at 0 and climbs to 50 in 20 ms steps (about one second). false climbs
     * from the current value to 100 in 10 ms steps. Example: from 50, it reaches 99 and hides the
     * bar after 49 ticks, about half a second.
     */
    public static void startProgress(LiveChannelFragment fragment, boolean ismTrue) {
        if (ismTrue) {
            fragment.downloadProgress.setVisibility(View.VISIBLE);
            fragment.progress = 0;
            fragment.downloadProgress.setProgress(0);
            fragment.mainHandler.postDelayed(new ProgressRunnable(fragment, 0), 20);
        } else {
            fragment.mainHandler.postDelayed(new ProgressRunnable(fragment, 1), 10);
        }
    }

    public final void loadChannels() {
        // The loader reads page, selectedCategoryId and isPage at construction, so callers must
        // set these before calling.
        loader = new HomeContentLoader(requireContext(), page, selectedCategoryId, isPage,
                new LoadCallback(this, 1));
        loader.execute();
    }

    public final void playChannel() {
        // Requires selectedIndex to be a valid index into categories. Adult category names need
        // the password dialog first; others go straight to ResetRunnable kind 0, which calls
        // loadChannels.
        if (AppUtils.isAdultContent(((Category) categories.get(selectedIndex)).name)) {
            AppDialogs.showAdultPasswordDialog(requireContext(), selectedIndex,
                    new ChannelSelectListener(this, 3));
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new ResetRunnable(this, 0), 0);
        }
    }

    public final void updateEmptyState() {
        if (channels.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            // Old children are removed so repeated calls show a single empty row rather than
            // stacking them.
            emptyView.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            View emptyView1 = inflater.inflate(
                    R.layout.row_empty, null);
            emptyView.addView(emptyView1);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    public final void loadLiveData() {
        if (getActivity() == null) {
            return;
        }
        // A non-empty "date_tv" value is what LoadCallback.onEnd records after a successful
        // download, so the download is skipped and categories load at once.
        if (!connectivityHelper.getValue("date_tv").isEmpty()) {
            rootView.findViewById(R.id.ll_live_view).setVisibility(View.VISIBLE);
            new CategoryListLoader(requireContext(), 1,
                    new DispatchHandler(this, 18)).execute();
        } else if (!NetworkUtils.isConnected(requireContext())) {
            // Offline with no saved content: the dialog is dismissed, a toast is shown and nothing
            // is loaded.
            loadingDialog.dismiss();
            Toasty.makeText(requireActivity(), getString(R.string.err_internet_not_connected), 0);
        } else {
            // LoadCallback kind 0 shows the dialog and progress on start, and on success records
            // "date_tv" and loads categories.
            new ContentLoader(requireActivity(), new LoadCallback(this, 0), 0).execute();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels a still-visible dialog so it is not left showing over a destroyed fragment.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        super.onDestroy();
    }
}
