/*
 * Builds a landscape sign-in screen that shows this device's ID as text and as a QR code, then
 * lists the users linked to that ID. When the device is online, a SettingsUpdateTask sends a
 * "get_device_user" request built from the device ID, and a DispatchHandler with code 1 takes the
 * result. When it is offline, the empty state is shown straight away. updateListVisibility picks
 * between the list and the empty view according to whether deviceUsers has any entries.
 */
package ixtavik.solrovex.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.y0_2;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DispatchHandler;
import app.listeners.InsetsPaddingHandler;
import app.listeners.SettingsUpdateTask;
import app.listeners.SignInDeviceClickListener;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.AdHelper;
import ixtavik.solrovex.utils.helper.DatabaseHelper;

import com.bumptech.glide.c_2;
import com.bumptech.glide.f_2;

import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.DefaultItemAnimator;
import encoder.EncodeException;

import matrix.BitGrid;

import app.prefs.ApiClient;

import app.util.AppDataCloser;

import java.util.ArrayList;

public class SignInDeviceActivity extends BaseActivity {

    public ImageView ivQRCode;
    public RecyclerView recyclerView;
    public FrameLayout emptyContainer;
    public ProgressBar progressBar;
    /**
     * Holds "N/A" until onCreate replaces it with the ID that DeviceUtils reports.
     */
    public String deviceId = "N/A";

    public ProgressDialog progressDialog;
    public AdHelper helper;

    public ApiClient prefs;
    public DatabaseHelper dbHelper;

    /**
     * Starts empty in onCreate, so updateListVisibility shows the empty view until entries are
     * added.
     */
    public ArrayList deviceUsers;

    @Override
    public final int getLayoutResourceId() {
        return R.layout.activity_sign_in_device;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new InsetsPaddingHandler(21));
        c_2.t(this);
        c_2.u(this);
        c_2.v(this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getBackgroundResource(this));

        progressDialog = new ProgressDialog(this);

        deviceId = DeviceUtils.getDeviceID(this);
        TextView tvDeviceId = findViewById(R.id.tv_device_id);
        tvDeviceId.setText(deviceId);

        ivQRCode = findViewById(R.id.iv_qr_code);

        String qr_url = deviceId;
        if (ivQRCode != null) {
            // The bitmap is square, with its side taken from the _100sdp dimension, and the grid
            // is requested at that same size so each pixel reads one cell.
            int size = getResources().getDimensionPixelSize(R.dimen._100sdp);
            Bitmap bitmapQR = null;
            try {
                BitGrid bitMatrix = f_2.j(size, size, qr_url);
                bitmapQR = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                for (int x = 0; x < size; x++) {
                    for (int y = 0; y < size; y++) {
                        // each row stores 32 pixels per int
                        bitmapQR.setPixel(x, y, ((bitMatrix.bits[y * bitMatrix.rowSize + x / 32] >>> (x & 0x1f)) & 1) != 0 ? 0xff000000 : 0xffffffff);
                    }
                }
            } catch (EncodeException ignored) {
                // If encoding fails there is no bitmap, and the image view is hidden below instead
                // of showing a blank square.
                bitmapQR = null;
            }
            if (null != bitmapQR) {
                ivQRCode.setVisibility(View.VISIBLE);
                ivQRCode.setImageBitmap(bitmapQR);
            } else {
                ivQRCode.setVisibility(View.GONE);
            }
        }

        helper = new AdHelper(this);
        prefs = new ApiClient(this);
        dbHelper = new DatabaseHelper(this);

        deviceUsers = new ArrayList<>();
        emptyContainer = findViewById(R.id.fl_empty);
        progressBar = findViewById(R.id.pb);

        findViewById(R.id.btn_list_users).setOnClickListener(new SignInDeviceClickListener(this, 0)); // CASE 0
        findViewById(R.id.btn_vpn).setOnClickListener(new SignInDeviceClickListener(this, 1)); // CASE 1
        findViewById(R.id.btn_vpn).setVisibility(Boolean.TRUE.equals(((SharedPreferences) prefs.preferences).getBoolean("is_oven", true)) ? View.VISIBLE : View.GONE);

        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        if (!NetworkUtils.isConnected(this)) {
            // Offline, no request is sent; deviceUsers is still empty at this point, so the call
            // below shows the empty view.
            Toasty.makeText(this, getString(R.string.err_internet_not_connected), 0);
            updateListVisibility();
        } else {
            new SettingsUpdateTask(new DispatchHandler(this, 1), helper.buildRequest("get_device_user", "", "", "", deviceId)).execute(); // CASE 1
        }

        getOnBackPressedDispatcher().addCallback(this, new y0_2(this, 16)); // CASE 16
    }

    /**
     * In the empty case only the progress bar and the empty container change, and the list view
     * keeps whatever visibility it already had.
     */
    public final void updateListVisibility() {
        if (deviceUsers.isEmpty()) {
            progressBar.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // Old children are cleared first, so repeated calls do not stack several empty views.
            emptyContainer.removeAllViews();

            // The row is inflated with no parent, so the layout params on its root are ignored
            // when it is added; the second line of the message is hidden.
            View v = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            v.findViewById(R.id.tv_empty_msg_sub).setVisibility(View.GONE);
            emptyContainer.addView(v);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.GONE);
        }
    }
}
