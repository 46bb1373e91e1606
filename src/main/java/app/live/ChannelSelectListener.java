/*
 * Routes list, dialog and ad callbacks back into LiveChannelFragment, with kind choosing what
 * onSelected does. Kind 1 switches category. It stops the running page loader, empties the channel
 * list and sets reachedEnd so results still arriving for the old category are dropped. It then
 * picks the paging mode from the category id and posts a ResetRunnable that restarts paging at
 * page 1. Other kinds pass the index to the ad helper. Item clicks copy the loaded channels into
 * AppData and open the live player, and cancel simply reloads channels.
 */
package app.live;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ixtavik.solrovex.activity.ExoPlayerLiveActivity;

import app.adapter.IndexCallback;
import app.adapter.PositionCallback;
import app.callback.AdNavigator;
import app.data.AppData;
import app.listeners3.CancelListener;
import app.model.Category;

import java.util.ArrayList;

public final class ChannelSelectListener implements AdNavigator, PositionCallback, IndexCallback, CancelListener {

    public final int kind;
    public final LiveChannelFragment fragment;

    public ChannelSelectListener(LiveChannelFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int index) {
        switch (kind) {
            case 1:
                // Choosing the category that is already selected does nothing, and an index
                // outside the category list is ignored without touching any state.
                if (fragment.selectedIndex != index) {
                    if (index >= 0 && index < fragment.categories.size()) {
                        fragment.selectedIndex = index;
                        fragment.selectedCategoryId = ((Category) fragment.categories.get(index)).id;
                        fragment.categoryAdapter.setSelectedPosition(index);
                        if (fragment.loader != null) {
                            // The old loader is stopped first so its pages are not appended to the
                            // new category's list.
                            fragment.loader.shutdownExecutor();
                        }
                        // LoadCallback.onResult returns early while this is TRUE; ResetRunnable
                        // kind 1 sets it back to FALSE before the new load starts.
                        fragment.reachedEnd = Boolean.TRUE;
                        if (!fragment.channels.isEmpty()) {
                            fragment.channels.clear();
                        }
                        if (fragment.adapter != null) {
                            fragment.adapter.notifyDataSetChanged();
                        }
                        ArrayList categories = fragment.categories;
                        // Example: a category with id "02" gives isPage 2, while an id such as
                        // "15" leaves it 0.
                        int pageType = 0;
                        if (categories != null) {
                            // category ids "01" to "03" select the paging mode
                            switch (((Category) categories.get(index)).id) {
                                case "01":
                                    pageType = 1;
                                    break;
                                case "02":
                                    pageType = 2;
                                    break;
                                case "03":
                                    pageType = 3;
                                    break;
                                default:
                                    break;
                            }
                        }
                        fragment.isPage = pageType;
                        // Posting with zero delay lets the reset and reload run after this
                        // callback has returned on the main thread.
                        new Handler(Looper.getMainLooper()).postDelayed(new ResetRunnable(fragment, 1), 0);
                    }
                }
                break;
            default:
                // Every kind other than 1 lands here; the fragment hands a kind 0 instance to
                // AdHelper.
                fragment.helper.showInterstitial(index);
        }
    }

    @Override
    public void onItemClick(int position) {
        // The player reads the channel list and position from AppData, so the list is cleared
        // first to avoid duplicates from earlier clicks.
        AppData.livePosition = position;
        if (!AppData.liveList.isEmpty()) {
            AppData.liveList.clear();
        }
        AppData.liveList.addAll(fragment.channels);
        Intent intent = new Intent(fragment.requireActivity(), ExoPlayerLiveActivity.class);
        intent.putExtra("pageType", "online");
        // The player gets the category id and paging mode so it can use the same category and page
        // type as this screen.
        intent.putExtra("cat_id", fragment.selectedCategoryId);
        intent.putExtra("isPage", fragment.isPage);
        intent.putExtra("enable_live_paging", true);
        fragment.startActivity(intent);
    }

    @Override
    public void onCancel() {
        // Loads with whatever page, category and paging mode the fragment currently holds.
        fragment.loadChannels();
    }
}
