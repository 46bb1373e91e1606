/*
 * Receives loader events for LiveChannelFragment, with kind choosing the role. Kind 0 serves the
 * full content download: onStart shows the dialog and runs the progress bar to 50. onEnd finishes
 * the bar, records "date_tv" and loads categories. Kind 1 serves channel pages: onStart shows the
 * spinner only while the list is empty, and onResult appends each page and advances paging state.
 */
package app.live;

import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import ixtavik.solrovex.R;

import app.adapter.LiveListAdapter;
import app.callback.LiveCallback;
import app.callback.LoadListener;
import app.content.loader.CategoryListLoader;
import app.listeners.DispatchHandler;

import java.util.ArrayList;

public final class LoadCallback implements LoadListener, LiveCallback {

    public final int kind;
    public final LiveChannelFragment fragment;

    public LoadCallback(LiveChannelFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        switch (kind) {
            case 0:
                fragment.loadingDialog.show();
                LiveChannelFragment.startProgress(fragment, true);
                break;
            default:
                if (fragment.channels.isEmpty()) {
                    fragment.progressBar.setVisibility(View.VISIBLE);
                    fragment.emptyView.setVisibility(View.GONE);
                }
        }
    }

    @Override
    public void onResult(String success, ArrayList arrayList) {
        // A detached fragment has no views to update, so the result is dropped.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.progressBar.setVisibility(View.GONE);
        // Results that arrive after a category switch or after an empty page are discarded here.
        if (Boolean.TRUE.equals(fragment.reachedEnd)) {
            return;
        }
        // Only "1" counts as success; any other value just refreshes the empty state from the
        // current list.
        if (success.equals("1")) {
            if (arrayList.isEmpty()) {
                // An empty page ends paging. Example: if page 3 comes back empty, reachedEnd
                // becomes TRUE and page stays 3.
                fragment.reachedEnd = Boolean.TRUE;
                fragment.updateEmptyState();
            } else {
                fragment.channels.addAll(arrayList);
                // page advances only after rows were actually added.
                fragment.page++;
                if (Boolean.FALSE.equals(fragment.firstPage)) {
                    fragment.adapter = new LiveListAdapter(fragment.requireContext(),
                            fragment.channels, new ChannelSelectListener(fragment, 2));
                    fragment.recyclerView.setAdapter(fragment.adapter);
                    fragment.recyclerView.requestFocus();
                    fragment.updateEmptyState();
                } else {
                    // On this branch the adapter was already built over the same channels list, so
                    // it is only notified.
                    fragment.adapter.notifyItemInserted(fragment.channels.size() - 1);
                }
            }
        } else {
            fragment.updateEmptyState();
        }
        fragment.loading = Boolean.FALSE;
    }

    @Override
    public void onEnd(String success, String msg) {
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.loadingDialog.dismiss();
        if (success.equals("1")){
            // Continues the bar from where kind 0's onStart left it, about 50, up to 100.
            LiveChannelFragment.startProgress(fragment, false);
            // Records "date_tv", the key loadLiveData checks to decide whether to download again.
            fragment.connectivityHelper.markUpdated("date_tv");
            fragment.rootView.findViewById(R.id.ll_live_view).setVisibility(View.VISIBLE);
            new CategoryListLoader(fragment.requireContext(), 1, new DispatchHandler(fragment, 18)).execute();
            Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
        }else {
            Toasty.makeText(fragment.requireActivity(), fragment.getString(R.string.err_server_not_connected), 0);
        }
    }
}
