/*
 * Lists videos from the device's shared storage in a staggered grid on a landscape screen, with a
 * folder list for filtering. onCreate builds the views and registers back handling. On devices not
 * detected as TV boxes it also preloads rewarded and interstitial ads, then requests consent and
 * starts a PermissionTask when read permission is already held. Without that permission,
 * checkReadPermission launches the system request. queryDeviceVideos turns MediaStore rows into
 * LocalVideo objects through readVideoFromCursor. filterByFolder derives from allVideos the subset
 * for selectedFolder, and setVideos copies that subset into visibleVideos, rebuilds the adapter
 * and toggles the empty placeholder.
 */
package ixtavik.solrovex.activity;

import app.util.AppDataCloser;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.c1_2;
import androidx.fragment.app.y0_2;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapter.CategoryAdapter;
import app.adapter.ContentAdapter;
import app.listeners.ActivityActionTask;
import app.listeners.PermissionTask;
import app.listeners.CallbackDispatcher;
import app.listeners.LocalStorageClickListener;
import app.listeners.LocalStorageListener;
import app.listeners3.AppDialogs;

import ixtavik.solrovex.R;

import app.holder.TvBoxHelper;

import com.bumptech.glide.c_2;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.activity.result.ActivityResultLauncher;
import app.drabevex.AdCallback;

import androidx.core.content.ContextCompat;
import app.listeners2.CommonHelpers;

import app.data.AppData;

import app.model.LocalVideo;

import ads.InterstitialAdCallback;
import ads.RewardedAdCallback;

import androidx.core.view.ViewCompat;
import consent.ConsentListener;
import consent.ConsentManager;

import java.util.ArrayList;
import java.util.Iterator;

public class LocalStorageActivity extends BaseActivity {

    public ProgressDialog progressDialog;
    public FrameLayout emptyContainer;
    public RecyclerView videoList;
    public RecyclerView folderList;
    /**
     * The full video set; filterByFolder never modifies it and always returns a new list.
     */
    public ArrayList<LocalVideo> allVideos;
    /**
     * The list instance the grid adapter receives; setVideos clears and refills this same
     * instance.
     */
    public ArrayList visibleVideos;
    public ArrayList<app.model.Category> folders;
    /**
     * Name of the folder to show; the localized "all videos" string means no filtering and is
     * compared against getString on each call.
     */
    public String selectedFolder;
    public CategoryAdapter folderAdapter;

    @Override
    public final int F() {
        return R.layout.activity_themes_local_storage;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // Apply window insets
        View rootView = findViewById(R.id.theme_bg);
        AdCallback insetsOnApply = new AdCallback(24);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsOnApply);

        c_2.t(this);
        c_2.u(this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getBackgroundResource(this));

        this.progressDialog = new ProgressDialog(this);
        this.allVideos = new ArrayList();
        this.visibleVideos = new ArrayList();
        this.folders = new ArrayList();
        this.selectedFolder = getString(R.string.local_all_videos);

        findViewById(R.id.iv_picker_video).setOnClickListener(new LocalStorageClickListener(this,0));
        findViewById(R.id.iv_exit).setOnClickListener(new LocalStorageClickListener(this,1));

        this.emptyContainer = findViewById(R.id.fl_empty);
        this.videoList = findViewById(R.id.rv);
        this.folderList = findViewById(R.id.rv_folder);

        // Grid setup for video thumbnails
        int videoSpanCount = DeviceUtils.isTvBox(this) ? 5 : 3;
        StaggeredGridLayoutManager svm = new StaggeredGridLayoutManager(videoSpanCount);
        svm.a1();
        videoList.setLayoutManager(svm);
        videoList.setItemAnimator(new DefaultItemAnimator());

        // Filter setup (folders)
        GridLayoutManager sudm = new GridLayoutManager();
        folderList.setLayoutManager(sudm);
        folderList.setItemAnimator(new DefaultItemAnimator());

        // Back presses are handled both by this lifecycle-bound dispatcher callback and by the key
        // handling in onKeyDown.
        y0_2 callback = new y0_2(this, 7);
        getOnBackPressedDispatcher().addCallback(this, callback);

        // The action task runs 600 ms after creation on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityActionTask(this, 3), 600);

        // Consent info and ad preloading are requested only on devices not detected as TV boxes.
        if (!DeviceUtils.isTvBox(this)) {

            new TvBoxHelper(this).requestConsentInfo();

            // A single rewarded ad is preloaded when any of the five reward flags is set; the
            // application context keeps the load from holding this activity.
            if (AppData.isRewardLive || AppData.isRewardMovies || AppData.isRewardSeries
                    || AppData.isRewardCatchUp || AppData.isRewardRecording) {
                Context applicationContext = getApplicationContext();
                AdRequest request = new AdRequest.Builder().build();
                RewardedAd.load(applicationContext, AppData.rewardedAdUnitId, request, new RewardedAdCallback());
            }

            if (Boolean.TRUE.equals(AppData.isInterstitialAd)) {
                Context applicationContext = getApplicationContext();
                // AdMob reads "npa" set to "1" in its network extras as a request for
                // non-personalized ads.
                Bundle extras = CommonHelpers.bundleOf("npa", "1");
                AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                InterstitialAd.load(applicationContext, AppData.interstitialAdUnitId, request, new InterstitialAdCallback());
            }
        }

        // This consent request runs on every device, TV boxes included.
        ConsentManager.getInstance().requestPermission(false, new ConsentListener());

        // The task starts only when permission is already held; otherwise checkReadPermission has
        // already launched the request, whose result goes to LocalStorageListener.
        if (checkReadPermission()) {
            new PermissionTask(this,6).execute();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows an exit dialog instead of finishing, and the event is consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            AppDialogs.showExitDialog(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        // The global flag is cleared before recreate so the new instance does not recreate itself
        // again.
        if (Boolean.TRUE.equals(AppData.recreateActivity)) {
            AppData.recreateActivity = false;
            recreate();
        }
        super.onResume();
    }

    /**
     * Both launchers are registered at field initialisation, as result APIs require registration
     * before the activity starts; the storage launcher is launched with a permission name string.
     */
    public final ActivityResultLauncher storagePermissionLauncher = registerForActivityResult(new c1_2(2), new LocalStorageListener(this));
    public final ActivityResultLauncher pickerLauncher = registerForActivityResult(new c1_2(3), new CallbackDispatcher(this, 6));

    public final Boolean checkReadPermission() {
        String storagePermission;
        // The permission depends on the API level: 33 and up asks for READ_MEDIA_VIDEO, 29 to 32
        // for READ_EXTERNAL_STORAGE, and older releases for WRITE_EXTERNAL_STORAGE. A check result
        // other than 0 (PERMISSION_GRANTED) triggers the request and returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermission = "android.permission.READ_MEDIA_VIDEO";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            storagePermission = "android.permission.READ_EXTERNAL_STORAGE";
        } else {
            storagePermission = "android.permission.WRITE_EXTERNAL_STORAGE";
        }
        if (ContextCompat.checkSelfPermission(this, storagePermission) != 0) {
                storagePermissionLauncher.launch(storagePermission);
            return false;
        }
        return true;
    }

    /**
     * Only "video/mp4" and "video/x-msvideo" rows are read, most recently modified first. A null
     * cursor yields an empty list, and the finally block closes the cursor even if reading a row
     * throws.
     */
    public static ArrayList queryDeviceVideos(LocalStorageActivity activity) {
        ArrayList videos = new ArrayList();
        Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{"_id", "title", "_data", "width", "height", "orientation"};
        String[] mimeArgs = new String[]{"video/mp4", "video/x-msvideo"};
        Cursor cursor = activity.getContentResolver().query(collection, projection, "mime_type=? OR mime_type=?", mimeArgs, "date_modified DESC");

        if (cursor == null) {
            return videos;
        }

        try {
            while (cursor.moveToNext()) {
                LocalVideo item = readVideoFromCursor(cursor);
                videos.add(item);
            }
        }
        finally {
            cursor.close();
        }
        return videos;
    }

    public static LocalVideo readVideoFromCursor(Cursor cursor) {
        // Id, title and path use getColumnIndexOrThrow without a fallback, so a missing column
        // here aborts the whole query.
        long mediaId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        String filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        Uri contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaId);

        // Orientation, width and height each fall back to 0 when the column is absent or
        // unreadable.
        int rotation = 0;
        try {
            rotation = cursor.getInt(cursor.getColumnIndexOrThrow("orientation"));
        } catch (Exception e) {
            // Falls back to 0
        }

        int rawWidth = 0;
        try {
            rawWidth = cursor.getInt(cursor.getColumnIndexOrThrow("width"));
        } catch (Exception e) {
            // Falls back to 0
        }

        int rawHeight = 0;
        try {
            rawHeight = cursor.getInt(cursor.getColumnIndexOrThrow("height"));
        } catch (Exception e) {
            // Falls back to 0
        }

        int effW = rawWidth;
        int effH = rawHeight;
        // For example, a 1920x1080 video with rotation 90 becomes 1080 wide and 1920 high, so it
        // is treated as portrait.
        if (rotation == 90 || rotation == 270) {
            int swap = effW;
            effW = effH;
            effH = swap;
        }

        // An unknown dimension (0) makes the video non-landscape; a square video counts as
        // landscape.
        boolean isLandscape = effW > 0 && effH > 0 && effW >= effH;
        String uriStr = contentUri.toString();

        LocalVideo video = new LocalVideo();
        video.title = title;
        video.path = filePath;
        video.uri = uriStr;
        video.isLandscape = isLandscape;
        video.rotation = rotation;
        video.width = effW;
        video.height = effH;
        return video;
    }

    /**
     * The "all videos" choice returns a copy of allVideos; any other folder keeps only videos
     * whose immediate parent folder name equals selectedFolder exactly.
     */
    public final ArrayList filterByFolder() {
        if (selectedFolder.equals(getString(R.string.local_all_videos))) {
            return new ArrayList(allVideos);
        }

        ArrayList filtered = new ArrayList();
        Iterator vIt = allVideos.iterator();

        while (vIt.hasNext()) {
            LocalVideo v = (LocalVideo) vIt.next();
            String folderParent = v.path;
            String folderName = null;

            // Name of the folder directly containing the file
            int lastSlash = folderParent.lastIndexOf("/");
            if (lastSlash > 0) {
                int prevSlash = folderParent.lastIndexOf("/", lastSlash - 1);
                if (prevSlash >= 0 && lastSlash > prevSlash) {
                    folderName = folderParent.substring(prevSlash + 1, lastSlash);
                }
            }

            if (folderName != null && folderName.equals(selectedFolder)) {
                filtered.add(v);
            }
        }
        return filtered;
    }

    /**
     * A new ContentAdapter is built only for a non-empty list; for an empty list the previous
     * adapter stays attached, but updateEmptyState hides the grid.
     */
    public final void setVideos(ArrayList list) {
        visibleVideos.clear();
        visibleVideos.addAll(list);

        if (!visibleVideos.isEmpty()) {
            ContentAdapter adapter = new ContentAdapter(visibleVideos, new LocalStorageListener(this));
            videoList.setAdapter(adapter);
            updateEmptyState();
        } else {
            updateEmptyState();
        }
    }

    /**
     * The placeholder is rebuilt on each call with its subtitle hidden. On a TV box, the grid
     * takes focus once it becomes visible, so remote navigation starts there.
     */
    public final void updateEmptyState() {
        if (visibleVideos.isEmpty()) {
            videoList.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            emptyContainer.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
            View emptyView = inflater.inflate(R.layout.row_empty, null);
            emptyView.findViewById(R.id.tv_empty_msg_sub).setVisibility(View.GONE);

            emptyContainer.addView(emptyView);
        } else {
            videoList.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            if (DeviceUtils.isTvBox(this)) {
                videoList.requestFocus();
            }
        }
    }
}
