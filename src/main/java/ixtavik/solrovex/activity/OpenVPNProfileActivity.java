/*
 * Lists saved OpenVPN profiles from VpnProfileStore in a vertical RecyclerView and shows an
 * empty-state text when there are none. The adapter reads the activity's own profiles list.
 * refreshProfileList clears and refills that same list in place, then notifies the adapter. It
 * runs at the end of onCreate and again on every onResume, so profiles added on another screen
 * appear on return.
 */
package ixtavik.solrovex.activity;

import app.util.AppDataCloser;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.y0_2;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ActionHandler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.VpnProfileStore;

import com.bumptech.glide.c_2;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import app.adapter.GalleryAdapter;
import app.listeners.CallbackDispatcher;
import app.listeners.InsetsPaddingHandler;

import java.util.ArrayList;

import app.model.VpnProfile;

public class OpenVPNProfileActivity extends BaseActivity {

    private static final int LANDSCAPE_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    public String fromSource = "";
    public RecyclerView profileList;
    public TextView emptyStateView;
    public GalleryAdapter profileAdapter;
    public VpnProfileStore profileStore;
    /**
     * Final and shared with the adapter; assigning a new list instead of refilling this one would
     * leave the adapter showing the old data.
     */
    public final ArrayList<VpnProfile> profiles = new ArrayList<>();

    @Override
    public int F() {
        return R.layout.activity_open_vpn_profiles;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(LANDSCAPE_ORIENTATION);
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(OpenVPNProfileActivity.this);
        final View rootView = findViewById(R.id.theme_bg);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new InsetsPaddingHandler(2));

        if (getIntent().hasExtra("from")) {
            fromSource = getIntent().getStringExtra("from");
        }

        c_2.t(this);
        c_2.u(this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getBackgroundResource(OpenVPNProfileActivity.this));

        // Method instantiate
        profileStore = new VpnProfileStore(OpenVPNProfileActivity.this);
        profileList = findViewById(R.id.rv_profiles);
        emptyStateView = findViewById(R.id.tv_empty_state);

        profileList.setLayoutManager(new LinearLayoutManager(OpenVPNProfileActivity.this, LinearLayoutManager.VERTICAL, false));
        profileAdapter = new GalleryAdapter(profiles, new CallbackDispatcher(OpenVPNProfileActivity.this, 9), 3);
        profileList.setAdapter(profileAdapter);

        // Call back pressed
        y0_2 callback = new y0_2(OpenVPNProfileActivity.this, 10);
        getOnBackPressedDispatcher().addCallback(OpenVPNProfileActivity.this, callback);

        findViewById(R.id.btn_add_profile).setOnClickListener(new ActionHandler(OpenVPNProfileActivity.this, 12));

        // onResume always follows onCreate, so on first start the list is loaded twice.
        refreshProfileList();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshProfileList();
    }

    public void refreshProfileList() {
        // Returns early if onCreate has not yet built the store; the adapter and empty view are
        // assigned in the same onCreate, so they are set whenever this check passes.
        if (profileStore == null) {
            return;
        }

        profiles.clear();
        profiles.addAll(profileStore.loadVpnProfiles());
        profileAdapter.notifyDataSetChanged();
        // With zero stored profiles the empty text is shown; with any profiles, for example three,
        // it is hidden.
        emptyStateView.setVisibility(profiles.isEmpty() ? View.VISIBLE : View.GONE);
    }

}
