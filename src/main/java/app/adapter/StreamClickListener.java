/*
 * Click handler for two lists. Action 0 plays a single stream: after a network check it records
 * single_stream as the login type and opens ExoPlayerActivity with the stream's name and URL. Any
 * other action signs in with a saved device account by posting its credentials to the account's
 * URL through ApiPostTask, with AccountCallback given the result. Both paths reach their activity
 * through the TaskHandler held by the adapter.
 */
package app.adapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.RecyclerView;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ExoPlayerActivity;
import ixtavik.solrovex.activity.SignInDeviceActivity;
import ixtavik.solrovex.activity.SingleStreamActivity;

import app.callbacks.AccountCallback;
import app.core.AppInitializer;
import app.listeners.TaskHandler;
import app.model.SingleItem;
import app.model.UserAccount;
import app.content.loader.ApiPostTask;
import app.iptv.ui.AppUtils;

import java.util.List;

/**
 * Stream or account click; for action 0 the adapter must be OptionListAdapter, otherwise
 * ContentAdapter.
 */
public final class StreamClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Captured when the listener is built and used to index the activity's own list, while the
     * adapter's data is read at the holder's current position.
     */
    public final int position;

    public StreamClickListener(RecyclerView.Adapter listAdapter, RecyclerView.ViewHolder viewHolder, int position, int action) {
        this.action = action;
        this.adapter = listAdapter;
        this.holder = viewHolder;
        this.position = position;
    }

    @Override 
    public final void onClick(View view) {
        int itemPosition = this.position;
        RecyclerView.ViewHolder viewHolder = this.holder;
        RecyclerView.Adapter listAdapter = this.adapter;
        switch (this.action) {
            case 0:
                OptionListAdapter optionAdapter = (OptionListAdapter) listAdapter;
                RecyclerView.ViewHolder singleHolder = (SingleListHolder) viewHolder;
                TaskHandler taskHandler = (TaskHandler) optionAdapter.extra;
                SingleItem item = (SingleItem) ((List) optionAdapter.data).get(singleHolder.getAdapterPosition());
                SingleStreamActivity singleStreamActivity = (SingleStreamActivity) taskHandler.target;
                if (!NetworkUtils.isConnected(singleStreamActivity)) {
                    Toasty.makeText(singleStreamActivity, singleStreamActivity.getString(R.string.err_internet_not_connected), 0);
                    return;
                }
                // An AppInitializer is constructed for the activity before the preference write;
                // the instance is not kept.
                new AppInitializer(singleStreamActivity);
                // Mode 0 is Context.MODE_PRIVATE, and apply stores the login type without blocking
                // before the player starts.
                SharedPreferences.Editor edit = singleStreamActivity.getSharedPreferences("APPLICATION_ID_sp_nemosofts", 0).edit();
                edit.putString("login_type", "single_stream");
                edit.apply();
                Intent intent = new Intent(singleStreamActivity, ExoPlayerActivity.class);
                intent.putExtra("player_type", "single");
                // Name and URL come from the activity's items at the captured position.
                intent.putExtra("video_name", ((SingleItem) singleStreamActivity.items.get(itemPosition)).name);
                intent.putExtra("video_url", ((SingleItem) singleStreamActivity.items.get(itemPosition)).url);
                singleStreamActivity.startActivity(intent);
                return;
            default:
                ContentAdapter urlTask = (ContentAdapter) listAdapter;
                RecyclerView.ViewHolder userHolder = (UserListHolder) viewHolder;
                TaskHandler taskHandler2 = (TaskHandler) urlTask.listener;
                UserAccount account = (UserAccount) urlTask.items.get(userHolder.getAdapterPosition());
                SignInDeviceActivity signInActivity = (SignInDeviceActivity) taskHandler2.target;
                // The account used comes from the activity's deviceUsers at the captured position,
                // not from the adapter row read just above.
                UserAccount user = (UserAccount) signInActivity.deviceUsers.get(itemPosition);
                if (!NetworkUtils.isConnected(signInActivity)) {
                    Toast.makeText(signInActivity, signInActivity.getString(R.string.err_internet_not_connected), 0).show();
                } else {
                    // The form is built from the stored username and password, and AccountCallback
                    // gets the activity, the account and false.
                    new ApiPostTask(new AccountCallback(signInActivity, user, false), user.url, AppUtils.buildCredentialsForm(user.username, user.password)).execute();
                }
                return;
        }
    }
}
