package androidx.nemosofts;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.CompatUtils;
import app.receiver.NetworkChangeReceiver;
import ixtavik.solrovex.R;

/**
 * Base of the app's screens: onCreate sets the layout the subclass names, through
 * getLayoutResourceId(), getLayoutResId(), getLayoutId() or their short name F(); the screens use
 * all four, and 0 means the subclass sets its own content. While a screen with a network icon
 * (iv_wifi) is in front, connectivity changes redraw that icon.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private NetworkChangeReceiver networkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chain runs getLayoutResourceId, getLayoutResId, getLayoutId, F. Overriding any one
        // of them is enough.
        int layout = getLayoutResourceId();
        // 0 leaves the content unset for subclasses that call setContentView themselves.
        if (layout != 0) {
            setContentView(layout);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImageView networkIcon = findViewById(R.id.iv_wifi);
        if (networkIcon != null) {
            networkReceiver = new NetworkChangeReceiver(networkIcon);
            // Registered on each resume and removed in onPause, so the icon only updates while the
            // screen is in front.
            CompatUtils.registerCompatReceiver(this, networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    protected void onPause() {
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            // Cleared so a later pause on a screen without the icon does not unregister again.
            // Unregistering a receiver that is not registered throws.
            networkReceiver = null;
        }
        super.onPause();
    }

    public int getLayoutResourceId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return F();
    }

    public int F() {
        return 0;
    }
}
