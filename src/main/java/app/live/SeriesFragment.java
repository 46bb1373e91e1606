/*
 * Series version of the movie screen, reusing the fragment_movie layout. onCreateView only
 * inflates views, wires load more and download to ButtonClickListener kinds 0 and 1, and sets up
 * the list. Nothing loads until loadData is called, for example by the download button. loadData
 * chooses SettingsUpdateTask when "date_series" is stored, ContentLoader when online, or a toast
 * otherwise. updateAdapter builds or refreshes the ContentAdapter over movies, and
 * showDownloadProgress starts ProgressRunnable2 chains that share progressCount.
 */
package app.live;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.nemosofts.material.IconTextView;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ContentAdapter;
import app.content.loader.ContentLoader;
import app.listeners.SettingsUpdateTask;
import app.player.listener.ContentCallback;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.StreamCache;

import androidx.recyclerview.widget.DefaultItemAnimator;
import app.prefs.ApiClient;

import java.util.ArrayList;

import app.model.Category;
import app.model.CategoryItem;
import app.model.Series;

public class SeriesFragment extends Fragment {

    public RecyclerView recyclerView;
    public ProgressBar progressBar, downloadProgress, loadMoreProgress;
    /**
     * Boxed flag. updateAdapter treats only FALSE as the first page, so null falls through to the
     * notify branch.
     */
    public Boolean firstPage = false;
    public ContentAdapter adapter;
    /**
     * Rows the adapter shows, despite holding series categories. updateAdapter uses its size for
     * the insert position.
     */
    public final ArrayList<CategoryItem> movies = new ArrayList<>();
    public final ArrayList<CategoryItem> items = new ArrayList<>();
    public ProgressDialog progressDialog;
    public int page = 1;
    public StreamCache appHelper;
    public IconTextView downloadButton, loadMoreButton;
    public ApiClient cacheManager;
    /**
     * Main-looper handler, so ProgressRunnable2 steps run on the UI thread and can set the bar's
     * progress.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Shared step counter, reset by showDownloadProgress and advanced by each ProgressRunnable2
     * run.
     */
    public int progressCount = 0;
    public boolean loadingFlag = false;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_movie, container, false);

        appHelper = new StreamCache(requireContext(), 0);
        cacheManager = new ApiClient(requireContext());
        progressDialog = new ProgressDialog(requireContext());

        loadMoreButton = rootView.findViewById(R.id.btn_load_more);
        loadMoreProgress = rootView.findViewById(R.id.pb_load_more);
        progressBar = rootView.findViewById(R.id.pb);
        recyclerView = rootView.findViewById(R.id.rv);
        downloadButton = rootView.findViewById(R.id.btn_download);

        downloadProgress = rootView.findViewById(R.id.pb_download);

        // Kind 0 on load more starts an EpgTask, and kind 1 on download hides the button and calls
        // loadData.
        loadMoreButton.setOnClickListener(new ButtonClickListener(this, 0));
        downloadButton.setOnClickListener(new ButtonClickListener(this, 1));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        return rootView;
    }

    public static void showDownloadProgress(final SeriesFragment activity, boolean recreate) {
        // With recreate, the bar restarts from 0 and a kind 0 chain begins after 20 ms to climb to
        // 50. Otherwise a kind 1 chain starts after 10 ms and runs on to 100.
        if (recreate) {
            activity.downloadProgress.setVisibility(View.VISIBLE);
            activity.progressCount = 0;
            activity.downloadProgress.setProgress(activity.progressCount);
            activity.handler.postDelayed(new ProgressRunnable2(activity, 0), 20);
        } else {
            activity.handler.postDelayed(new ProgressRunnable2(activity, 1), 10);
        }
    }

    // Builds one row per category holding up to seven of its series.
    public static void buildCategories(ArrayList<Category> categories, ArrayList<CategoryItem> items, ArrayList<Series> movies) {
        if (categories != null) {
            for (int i = 0; i < categories.size(); i++) {
                String category_id = categories.get(i).id;

                CategoryItem item = new CategoryItem(category_id, categories.get(i).name, "data");

                try {
                    ArrayList<Series> moviesList = new ArrayList<>();
                    ArrayList<Series> tempMoviesList = new ArrayList<>();
                    if (movies != null) {
                        for (Series i1 : movies) {
                            // An exact id match is needed. A null categoryId throws, the catch
                            // swallows it, and the row is added without these series.
                            if (i1.categoryId.equals(category_id)) {
                                tempMoviesList.add(i1);
                            }
                        }
                    }

                    if (!tempMoviesList.isEmpty()) {
                        // Caps the row at seven series in input order. For example, 9 matches keep
                        // the first 7.
                        int remainingElements = Math.min(7, tempMoviesList.size());
                        for (int j = 0; j < remainingElements; j++) {
                            moviesList.add(tempMoviesList.get(j));
                        }
                    }

                    // Empties whatever the new item starts with, so seriesList holds only the
                    // trimmed matches.
                    if (!item.seriesList.isEmpty()) {
                        item.seriesList.clear();
                    }
                    item.seriesList.addAll(moviesList);

                } catch (Exception e) {
                }

                // Every category yields a row, in order, including ones with no matching series.
                items.add(item);
            }
        }
    }

    // Adds a slider row made of the first two series.
    public final void addSlider(ArrayList<CategoryItem> items, final ArrayList<Series> movies) {
        try {
            CategoryItem item = new CategoryItem("0", "slider", "slider");
            ArrayList<Series> slider = new ArrayList<>();
            // With 3 series the slider holds the first 2, and an empty list gives an empty slider
            // row. A null list throws and adds nothing.
            int remainingElements = Math.min(2, movies.size());
            for (int j = 0; j < remainingElements; j++) {
                slider.add(movies.get(j));
            }

            if (!item.seriesList.isEmpty()) {
                item.seriesList.clear();
            }
            item.seriesList.addAll(slider);

            items.add(item);
        } catch (Exception e) {
        }
    }

    public final void loadData() {
        // Returns when detached, because the require calls below would throw.
        if ((getActivity() == null)) {
            return;
        }

        // A non-empty stored "date_series" value skips the network check entirely.
        if (!cacheManager.getValue("date_series").isEmpty()) {
            new SettingsUpdateTask(this).execute();

        } else if (NetworkUtils.isConnected(requireContext())) {
            // ContentCallback kind 1 receives the result, and the trailing 2 is what this fragment
            // passes to ContentLoader.
            new ContentLoader(requireActivity(), new ContentCallback(this, 1), 2).execute();
        } else {
            // With no stored value and no connection, the dialog is dismissed and an error toast
            // is the only outcome.
            progressDialog.dismiss();
            Toasty.makeText(requireActivity(), getString(R.string.err_internet_not_connected), 0);
        }
    }

    public final void updateAdapter() {
        // The first page builds and attaches the adapter, hides the spinner and shows load more.
        if (Boolean.FALSE.equals(firstPage)) {
            adapter = new ContentAdapter(getActivity(), movies, "date_series", 2);
            recyclerView.setAdapter(adapter);
            progressBar.setVisibility(View.GONE);
            loadMoreButton.setVisibility(View.VISIBLE);
        } else {
            // Relies on an adapter from an earlier call and on one appended row. With 6 rows, this
            // reports an insert at position 5.
            adapter.notifyItemInserted(movies.size() - 1);
        }
    }

}
