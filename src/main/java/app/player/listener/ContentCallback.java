package app.player.listener;

import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import app.callback.LoadListener;
import app.listeners.SettingsUpdateTask;
import app.live.SeriesFragment;
import ixtavik.solrovex.R;

/**
 * Two roles: with a fragment (kind 1) it follows the series download of the series page (like
 * DispatchHandler for the movie page): on success the load date is stored and the list is read
 * from the cache. With a view it is the keyboard controller of that view, which is also the
 * field a text-input dialog writes into (inputField).
 */
public final class ContentCallback implements LoadListener {
    public final Object fragment;
    public final int kind;
    public final View inputField;

    /**
     * Series-download role: fragment must be a SeriesFragment, or onStart and onEnd throw
     * ClassCastException.
     */
    public ContentCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
        this.inputField = null;
    }

    /**
     * Keyboard role: fragment stays null, kind is 0, and the view is what inputField exposes.
     */
    public ContentCallback(View view) {
        this.fragment = null;
        this.kind = 0;
        this.inputField = view;
    }

    @Override
    public void onStart() {
        SeriesFragment seriesFragment = (SeriesFragment) fragment;
        // The dialog is shown before the download progress, so both are visible while the series
        // list loads.
        seriesFragment.progressDialog.show();
        SeriesFragment.showDownloadProgress(seriesFragment, true);
    }

    @Override
    public void onEnd(String status, String message) {
        SeriesFragment seriesFragment = (SeriesFragment) fragment;
        // A detached fragment returns early, because requireActivity and getString below need an
        // attached fragment.
        if (seriesFragment.getActivity() == null) {
            return;
        }
        seriesFragment.progressDialog.dismiss();
        // status must not be null; only "1" is success.
        if (status.equals("1")) {
            SeriesFragment.showDownloadProgress(seriesFragment, false);
            // The date is stamped before the cache reload so the stored list date reflects this
            // download.
            seriesFragment.cacheManager.setCurrentDate("date_series");
            new SettingsUpdateTask(seriesFragment).execute();
            Toast.makeText(seriesFragment.requireActivity(), seriesFragment.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
            return;
        }
        // Any status other than "1" is reported as a server connection failure.
        Toasty.makeText(seriesFragment.requireActivity(), seriesFragment.getString(R.string.err_server_not_connected), 0);
    }
}
