/*
 * Shows a list of movie rows whose content comes either from a stored "date_movies" value or from
 * a network load. onCreateView wires load more and download to ActionClickListener kinds 0 and 1,
 * then either shows the download button or calls loadData at once. loadData chooses
 * SettingsUpdateTask, ContentLoader or an offline toast, and updateAdapter then creates or
 * refreshes the ContentAdapter over movies. The static helpers build CategoryItem rows, and
 * showDownloadProgress posts tickers on the main-thread handler, which share progressCount with
 * it.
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
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ContentAdapter;
import app.content.loader.ContentLoader;
import app.listeners.DispatchHandler;
import app.listeners.SettingsUpdateTask;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.StreamCache;

import androidx.recyclerview.widget.DefaultItemAnimator;
import app.prefs.ApiClient;

import java.util.ArrayList;

import app.model.Category;
import app.model.CategoryItem;
import app.model.Movie;

public class MovieFragment extends Fragment {

    public RecyclerView recyclerView;
    public ProgressBar progressBar, downloadProgress, loadMoreProgress;
    /**
     * Boxed flag. updateAdapter treats only FALSE as the first page, so a null value takes the
     * notify branch.
     */
    public Boolean firstPage = false;
    public ContentAdapter adapter;
    /**
     * Rows the adapter renders. updateAdapter reads its size to report the newest row.
     */
    public final ArrayList<CategoryItem> movies = new ArrayList<>();
    public final ArrayList<CategoryItem> items = new ArrayList<>();
    public ProgressDialog progressDialog;
    public int page = 1;
    public StreamCache appHelper;
    public IconTextView downloadButton, loadMoreButton;
    public ApiClient cacheManager;
    /**
     * Bound to the main looper, so posted tickers run on the UI thread and may update the progress
     * bar.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Download-bar counter, reset to 0 by showDownloadProgress and read by the posted tickers.
     */
    public int progressCount = 0;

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

        loadMoreButton.setOnClickListener(new ActionClickListener(this, 0));
        downloadButton.setOnClickListener(new ActionClickListener(this, 1));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        if (getActivity() != null) {
            // An empty stored value shows the download button and leaves loading to it. Any other
            // value loads immediately.
            if (cacheManager.getValue("date_movies").isEmpty()) {
                downloadButton.setVisibility(View.VISIBLE);
                // On a TV box the button takes focus so a remote can reach it directly.
                if (DeviceUtils.isTvBox(requireContext())) {
                    downloadButton.requestFocus();
                }
            } else {
                loadData();
            }
        }

        return rootView;
    }

    public static void showDownloadProgress(final MovieFragment activity, boolean recreate) {
        // With recreate, the bar is shown and reset to 0 before the first ticker runs 20 ms later.
        // Otherwise a kind 1 ticker is posted after 10 ms and continues from the current
        // progressCount.
        if (recreate) {
            activity.downloadProgress.setVisibility(View.VISIBLE);
            activity.progressCount = 0;
            activity.downloadProgress.setProgress(activity.progressCount);
            activity.handler.postDelayed(new ProgressTicker(activity, 0), 20);
        } else {
            activity.handler.postDelayed(new ProgressTicker(activity, 1), 10);
        }
    }

    // Builds one row per category holding up to seven of its movies.
    public static void buildCategories(ArrayList<Category> categories, ArrayList<CategoryItem> items, ArrayList<Movie> movies) {
        if (categories != null) {
            for (int i = 0; i < categories.size(); i++) {
                String category_id = categories.get(i).id;

                CategoryItem item = new CategoryItem(category_id, categories.get(i).name, "data");

                try {
                    ArrayList<Movie> moviesList = new ArrayList<>();
                    ArrayList<Movie> tempMoviesList = new ArrayList<>();
                    if (movies != null) {
                        for (Movie i1 : movies) {
                            // The category id must match exactly. A movie with a null categoryId
                            // throws here, the catch swallows it, and the row is still added
                            // without this loop's movies.
                            if (i1.categoryId.equals(category_id)) {
                                tempMoviesList.add(i1);
                            }
                        }
                    }

                    if (!tempMoviesList.isEmpty()) {
                        // Keeps at most seven matches in input order. For example, 12 matches give
                        // the first 7, and 3 matches give all 3.
                        int remainingElements = Math.min(7, tempMoviesList.size());
                        for (int j = 0; j < remainingElements; j++) {
                            moviesList.add(tempMoviesList.get(j));
                        }
                    }

                    // Clears anything the new CategoryItem already holds, so the row ends with
                    // exactly the trimmed list.
                    if (!item.movieList.isEmpty()) {
                        item.movieList.clear();
                    }
                    item.movieList.addAll(moviesList);

                } catch (Exception e) {
                }

                // One row is added per category, in category order, even when no movie matched.
                items.add(item);
            }
        }
    }

    // Adds a slider row made of the first two movies.
    public final void addSlider(ArrayList<CategoryItem> items, final ArrayList<Movie> movies) {
        try {
            CategoryItem item = new CategoryItem("0", "slider", "slider");
            ArrayList<Movie> slider = new ArrayList<>();
            // With 5 movies the slider has two entries, with 1 movie it has one, and an empty list
            // still adds an empty slider row. A null list throws, and the catch adds no row.
            int remainingElements = Math.min(2, movies.size());
            for (int j = 0; j < remainingElements; j++) {
                slider.add(movies.get(j));
            }

            if (!item.movieList.isEmpty()) {
                item.movieList.clear();
            }
            item.movieList.addAll(slider);

            items.add(item);
        } catch (Exception e) {
        }
    }

    public final void loadData() {
        // Returns silently when detached, because requireContext and requireActivity below would
        // throw.
        if ((getActivity() == null)) {
            return;
        }

        // A stored value goes to SettingsUpdateTask without any network check. Only when it is
        // empty does the connection matter.
        if (!cacheManager.getValue("date_movies").isEmpty()) {
            new SettingsUpdateTask(this).execute();

        } else if (NetworkUtils.isConnected(requireContext())) {
            // DispatchHandler kind 19 receives the loader's result. The trailing 1 is the value
            // this fragment passes where SeriesFragment passes 2.
            new ContentLoader(requireActivity(), new DispatchHandler(this, 19), 1).execute();
        } else {
            // Offline with nothing stored, the dialog is dismissed, an error toast is shown, and
            // nothing loads.
            progressDialog.dismiss();
            Toasty.makeText(requireActivity(), getString(R.string.err_internet_not_connected), 0);
        }
    }

    public final void updateAdapter() {
        // On the first page this creates the adapter, attaches it, hides the spinner and reveals
        // load more.
        if (Boolean.FALSE.equals(firstPage)) {
            adapter = new ContentAdapter(getActivity(), movies, "date_movies", 2);
            recyclerView.setAdapter(adapter);
            progressBar.setVisibility(View.GONE);
            loadMoreButton.setVisibility(View.VISIBLE);
        } else {
            // Later calls assume one row was appended and an adapter already exists. With 4 rows,
            // this reports an insert at position 3.
            adapter.notifyItemInserted(movies.size() - 1);
        }
    }

}
