package androidx.nemosofts.material;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.adapter.LoadMoreAdapter;
import app.live.LiveChannelFragment;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.OpenVPNActivity;
import ixtavik.solrovex.activity.SelectPlayerActivity;
import ixtavik.solrovex.activity.WebActivity;

/**
 * Click actions of the screens' buttons, picked by kind (the owner is the activity, fragment or
 * adapter the button belongs to): 12 add a VPN profile, 14 terms page, 17 add a user,
 * 19 load more, 25 reload the live list; every other kind is a back button.
 */
public class ActionHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object host;

    /**
     * target and host are the same owner object; the kind decides which type it is cast to.
     */
    public ActionHandler(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
        this.host = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // Each case casts target to the type its kind needs; a wrong owner type throws.
            case 12 -> {
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(activity, OpenVPNActivity.class));
            }
            case 14 -> {
                Activity activity = (Activity) target;
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_url", "https://portal.example/terms");
                intent.putExtra("page_title", activity.getString(R.string.terms_and_conditions));
                activity.startActivity(intent);
            }
            case 17 -> {
                Activity activity = (Activity) target;
                Intent intent = new Intent(activity, SelectPlayerActivity.class);
                intent.putExtra("from", "");
                activity.startActivity(intent);
            }
            case 19 -> {
                LoadMoreAdapter adapter = (LoadMoreAdapter) target;
                // Ignored while the adapter is loading, so repeated clicks do not start a second
                // load. Without a listener the click does nothing.
                if (!adapter.loading && adapter.clickListener != null) {
                    adapter.clickListener.onClick(view);
                }
            }
            case 25 -> ((LiveChannelFragment) target).loadLiveData();
            // Every unlisted kind needs an Activity owner and closes it.
            default -> ((Activity) target).finish();
        }
    }
}
