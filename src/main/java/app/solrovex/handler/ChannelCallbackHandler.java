package app.solrovex.handler;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.nemosofts.LauncherTask;
import androidx.nemosofts.material.Toasty;
import app.callback.LoadListener;
import ixtavik.solrovex.activity.LauncherActivity;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.EncrypterUtils;
import androidx.nemosofts.utils.FormatUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.work.impl.WorkDatabase;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.AddPlaylistActivity;
import ixtavik.solrovex.activity.DetailsSeriesActivity;
import ixtavik.solrovex.activity.EPGOneActivity;
import ixtavik.solrovex.activity.EPGTwoActivity;
import ixtavik.solrovex.activity.ExoPlayerLiveActivity;
import ixtavik.solrovex.activity.FilterActivity;
import ixtavik.solrovex.activity.FilterPlaylistActivity;
import ixtavik.solrovex.activity.NetworkSpeedActivity;
import ixtavik.solrovex.activity.PlaylistActivity;
import ixtavik.solrovex.activity.SeriesActivity;
import ixtavik.solrovex.utils.helper.StreamCache;

import extractor.StreamInput;
import media.MpegAudioHeader;

import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.material.sidesheet.SideSheetBehavior;

import loader.AssetFetcherSource;
import loader.AssetLoader;
import loader.CachingLoader;
import loader.LoaderCache;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ResourceLoader;

import recycler.BoundsCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ConcatAdapter;
import audio.AudioDecoderRenderer;
import audio.AudioEventDispatcher;
import audio.EventRunnable;
import audio.OutputListener;
import audio.SkipSilenceRunnable;
import audio.TrackConfig;

import app.listeners.DelayedScrollRunnable;
import app.listeners.FilterItemListener;
import app.listeners.GridSpanLookup;
import listeners.PlaylistFilterItemListener;
import app.listeners.SeriesActivityCallbacks;
import listeners.SpeedResultRunnable;
import speedreport.SpeedResult;

import app.adapter.LiveListAdapter;
import app.adapter.MovieAdapter2;

import boundary.BoundaryCasts;
import app.callback.LiveCallback;
import epg.ListAdapter;
import app.callback.ResultListener;
import codec.DataEncoder;
import decode.DecodeOptions;
import codec.KeyUpdater;
import androidx.core.content.ContextCompat;
import diskcache.CacheWriteLock;
import diskcache.ContextCacheFactory;
import features.WebFeatures;
import id3.TagDecoder;
import id3.TagFramePredicate;
import json.GsonBuilder;
import manifest.UriRange;
import mediautil.MediaLog;
import mediautil.ParsableBytes;
import meta.TagMetadata;
import app.util.AppDataCloser;
import offset.FixedPosition;
import offset.OffsetPosition;
import offset.OffsetSource;
import offset.Position;
import peer.PeerCallable;
import playback.AudioSessionRunnable;
import pool.BytePool;
import port.WebPortHandle;
import segment.SegmentIndex;
import sheet.SheetTask;
import text.MessageFormatter;
import textinput.EditTextHelper;
import app.iptv.ui.AppUtils;
import webmessage.WebMessageCallback;
import webmessage.WebMessagePayload;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import app.model.DownloadItem;
import model.EpgEntry;
import app.model.Episode;
import app.models.UserAccount2;

/**
 * One class serves many unrelated callback roles; kind selects the role, and target holds the
 * object that role casts to on every call, so kind and target must always be paired as the
 * constructors pair them.
 */
public final class ChannelCallbackHandler implements WebMessageListenerBoundaryInterface, LoaderFactory, AssetFetcherSource,
        DataEncoder, BoundsCallback, OutputListener, KeyUpdater, SegmentIndex, ListAdapter, ResultListener, LiveCallback, LoadListener {

    public final int kind;

    public Object target;

    public ChannelCallbackHandler(Object target, int id) {
        this.kind = id;
        this.target = target;
    }

    /**
     * The SheetTask is created with this handler before the constructor returns, so it sees kind 5
     * and the sheet behavior as target.
     */
    public ChannelCallbackHandler(SideSheetBehavior<?> sideSheetBehavior) {
        this.kind = 5;
        this.target = sideSheetBehavior;
        new SheetTask(this, 5);
    }

    /**
     * Builds target from the id alone: 3 gives a bounded pool of CacheWriteLock objects, 10 a
     * LoaderCache of size 7, 16 a four-byte buffer for update, 12 leaves target null, and any
     * other id gets a ten-byte ParsableBytes scratch for peekId3.
     */
    public ChannelCallbackHandler(int id) {
        this.kind = id;
        switch (id) {
            case 3:
                this.target = new ArrayDeque<>();
                return;
            case 10:
                this.target = new LoaderCache(7);
                return;
            // Kind 12 leaves target null, so any method that casts target must not be reached for
            // this kind.
            case 12:
                return;
            case 16:
                // Four bytes hold exactly one int, which update writes with putInt.
                this.target = ByteBuffer.allocate(4);
                return;
            default:
                // Ten bytes fit one ID3 header; peekId3 grows it to 20 when it starts scanning
                // byte by byte.
                this.target = new ParsableBytes(10);
                return;
        }
    }

    public ChannelCallbackHandler(Context context) {
        this.kind = 4;
        this.target = new ContextCacheFactory(context, 0);
    }

    public ChannelCallbackHandler(EditText editText) {
        this.kind = 17;
        this.target = new EditTextHelper(editText);
    }

    public ChannelCallbackHandler(boolean z2) {
        this.kind = 7;
        this.target = new AtomicBoolean(z2);
    }

    public ChannelCallbackHandler(WorkDatabase workDatabase) {
        this.kind = 8;
        this.target = workDatabase;
    }

    private final void noop() {
    }

    @Override
    public void onSilenceSkipped() {
        ((AudioDecoderRenderer) this.target).hasPendingReportedSkippedSilence = true;
    }

    /**
     * The result of the playlist login. Status "1" with items saves the playlist as JSON, stores
     * the account in the users table for a URL playlist (not a picked file), and restarts PlaylistActivity with
     * FLAG_ACTIVITY_CLEAR_TOP. An empty list, or any other status, turns the add button back on
     * and shows an error.
     */
    @Override
    public void onLoginEnd(String str, String str2, ArrayList arrayList) {
        AddPlaylistActivity addPlaylistActivity = (AddPlaylistActivity) this.target;
        if (!addPlaylistActivity.isFinishing()) {
            Dialog dialog = addPlaylistActivity.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                // The dialog may already be detached from its window; that exception is caught so
                // the flow can go on.
                try {
                    addPlaylistActivity.progressDialog.dismiss();
                } catch (IllegalArgumentException e2) {
                }
            }
            if ("1".equals(str)) {
                if (arrayList.isEmpty()) {
                    addPlaylistActivity.setAddButtonState(true);
                    Toasty.makeText(addPlaylistActivity, addPlaylistActivity.getString(R.string.err_no_data_found), 0);
                } else {
                    StreamCache streamCache = addPlaylistActivity.utilsHelper;
                    GsonBuilder jsonBuilder = new GsonBuilder();
                    jsonBuilder.applyDefaults();
                    streamCache.saveString("json_playlist", jsonBuilder.create().toJson(arrayList));
                    if (Boolean.FALSE.equals(addPlaylistActivity.browseMode)) {
                        String accountInfoString = addPlaylistActivity.themeHelper.addUser(new UserAccount2("",
                                addPlaylistActivity.urlInput.getText().toString(),
                                addPlaylistActivity.urlInput.getText().toString(),
                                addPlaylistActivity.urlInput.getText().toString(),
                                addPlaylistActivity.nameInput.getText().toString(), "playlist"));
                        addPlaylistActivity.preferences.setAccountData(accountInfoString);
                    }
                    addPlaylistActivity.preferences.setLoginType("playlist");
                    addPlaylistActivity.preferences.setLoginUrl(addPlaylistActivity.urlInput.getText().toString());
                    Toast.makeText(addPlaylistActivity, "Login successfully.", 0).show();
                    addPlaylistActivity.startActivity(new Intent(addPlaylistActivity, PlaylistActivity.class).setFlags(67108864));
                    addPlaylistActivity.finish();
                }
            } else {
                addPlaylistActivity.setAddButtonState(true);
                Toasty.makeText(addPlaylistActivity, str2, 0);
            }
        }
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    /**
     * Copies the stream into the file through a 64 KiB buffer taken from the pool. It returns true
     * only when every byte was written and the stream closed; on an IOException it returns false
     * and logs only if debug logging is enabled.
     */
    @Override
    public boolean encode(Object data, File file, DecodeOptions options) {
        InputStream inputStream = (InputStream) data;
        BytePool bytePool = (BytePool) this.target;
        byte[] buffer = (byte[]) bytePool.get(byte[].class, 65536);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // The buffer goes back to the pool even when the copy fails, so the pool does not lose
            // it.
            bytePool.put(buffer);
        }
        return success;
    }

    @Override
    public View getChildAt(int i) {
        return ((RecyclerView.LayoutManager) this.target).getChildAtIndex(i);
    }

    /**
     * The segment index always describes exactly one segment, number 0, whose URL is the UriRange
     * held in target and whose duration is the whole period.
     */
    @Override
    public long getFirstSegmentNum() {
        return 0;
    }

    @Override
    public int getChildEnd(View view) {
        // The end includes the item decoration inset and the bottom margin, so spacing counts as
        // part of the child.
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return view.getBottom() + ((RecyclerView.LayoutParams) view.getLayoutParams()).decorInsets.bottom
                + marginLayoutParams.bottomMargin;
    }

    @Override
    public void teardown() {
    }

    @Override
    public long getSegmentCount(long j) {
        return 1;
    }

    @Override
    public long getAvailableSegmentCount(long j, long j2) {
        return 1;
    }

    /**
     * Takes a lock object from the pool, or makes a new one when the pool is empty.
     */
    public CacheWriteLock acquireBuffer() {
        CacheWriteLock buffer;
        synchronized ((ArrayDeque<CacheWriteLock>) this.target) {
            buffer = ((ArrayDeque<CacheWriteLock>) this.target).poll();
        }
        if (buffer == null) {
            return new CacheWriteLock();
        }
        return buffer;
    }

    public void releaseBuffer(CacheWriteLock buffer) {
        synchronized ((ArrayDeque<CacheWriteLock>) this.target) {
            // The pool is capped at ten objects; anything released beyond that is left for the
            // garbage collector.
            if (((ArrayDeque<CacheWriteLock>) this.target).size() < 10) {
                ((ArrayDeque<CacheWriteLock>) this.target).offer(buffer);
            }
        }
    }

    /**
     * Queues an episode download only when every check passes. Each failed check shows a toast or
     * asks for a permission and stops there, so the user has to tap again after granting it.
     */
    public void startDownload(Episode episodeData) {
        DetailsSeriesActivity activity = (DetailsSeriesActivity) this.target;
        if (episodeData != null) {
            String episodeFormat = episodeData.containerExtension;
            String episodeId = episodeData.id;
            if (activity.layoutHelper == null || activity.favHelper == null || activity.dataHelper == null) {
                return;
            }
            if (!activity.downloadEnabled) {
                Toasty.makeText(activity, activity.getString(R.string.err_cannot_use_features), 2);
            } else if (!NetworkUtils.isConnected(activity)) {
                Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), 0);
            } else if (!AppDataCloser.isDownloadAllowed(activity, activity.dataHelper)) {
                Toasty.makeText(activity, activity.getString(R.string.err_download_network_restricted), 2);
            } else {
                String permission;
                // The storage permission depends on the API level: READ_MEDIA_VIDEO from 33,
                // READ_EXTERNAL_STORAGE from 29 to 32, and WRITE_EXTERNAL_STORAGE below 29.
                if (Build.VERSION.SDK_INT >= 33) {
                    permission = "android.permission.READ_MEDIA_VIDEO";
                } else if (Build.VERSION.SDK_INT >= 29) {
                    permission = "android.permission.READ_EXTERNAL_STORAGE";
                } else {
                    permission = "android.permission.WRITE_EXTERNAL_STORAGE";
                }
                Boolean bool;
                if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                    activity.permissionLauncher.launch(permission);
                    bool = Boolean.FALSE;
                } else {
                    bool = Boolean.TRUE;
                }
                if (bool.booleanValue()) {
                    Boolean bool2;
                    // The notification permission exists only from API 33 and is not requested on
                    // TV boxes.
                    if (DeviceUtils.isTvBox(activity) || Build.VERSION.SDK_INT < 33) {
                        bool2 = Boolean.TRUE;
                    } else if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                        activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        bool2 = Boolean.FALSE;
                    } else {
                        bool2 = Boolean.TRUE;
                    }
                    if (bool2) {
                        if (DetailsSeriesActivity.isEpisodeDownloading(episodeId)) {
                            Toasty.makeText(activity, activity.getString(R.string.downloading), 2);
                        } else if (activity.favHelper.isDownloaded("download_episode", episodeId, AppUtils.withDotExtension(episodeFormat))) {
                            Toasty.makeText(activity, activity.getString(R.string.already_download), 2);
                        } else {
                            String episodeImage = episodeData.cover;
                            if (episodeImage == null || episodeImage.isEmpty()) {
                                episodeImage = activity.seriesCover;
                                if (episodeImage == null) {
                                    episodeImage = "";
                                }
                            }
                            if (episodeFormat == null || episodeFormat.isEmpty()) {
                                episodeFormat = "mp4";
                            }
                            // Leading dots are stripped for the URL, so ".mkv" and "mkv" build the
                            // same link, while the stored extension always carries a dot.
                            String episodeFormat2 = episodeFormat.startsWith(".") ? episodeFormat.substring(1) : episodeFormat;
                            String extensionStr = AppUtils.withDotExtension(episodeFormat);
                            String videoUrl = episodeData.directSource;
                            // When there is no direct source, the URL is built as
                            // server/series/user/password/id.format.
                            if (videoUrl == null || videoUrl.isEmpty()) {
                                videoUrl = activity.dataHelper.getServerUrl("") + "series/" + activity.dataHelper.getUserName() + "/"
                                        + activity.dataHelper.getPassword() + "/" + episodeId + "." + episodeFormat2;
                            }
                            DownloadItem download = new DownloadItem(episodeData.title, episodeData.id, episodeImage, videoUrl, extensionStr);
                            download.type = "download_episode";
                            activity.layoutHelper.startDownload("download_episode", download);
                        }
                    }
                }
            }
        }
    }

    public void onSpeedUpdate(SpeedResult sample) {
        double doubleValue = sample.downloadSpeed.doubleValue();
        DecimalFormat format = NetworkSpeedActivity.SPEED_FORMAT;
        // Speeds are divided by 10^6. The value passed along is the mean of download and upload,
        // so 40 and 10 give 25.
        double download = doubleValue / 1E06;
        double upload = sample.uploadSpeed.doubleValue() / 1E06;
        NetworkSpeedActivity activity = (NetworkSpeedActivity) this.target;
        activity.downloadSpeed = download;
        activity.runOnUiThread(new SpeedResultRunnable(this, (float) ((download + upload) / 2.0), upload, download, sample));
    }

    /**
     * Peeks past any leading ID3 tags, decoding only the first one, and leaves the peek position
     * just after all the tags found. Returns null if the scratch ends up with fewer than three
     * readable bytes, and otherwise whatever metadata was found, possibly null.
     */
    public TagMetadata peekId3(StreamInput input, TagFramePredicate framePredicate, int maxSearchBytes) {
        ParsableBytes scratch = (ParsableBytes) this.target;
        TagMetadata metadata = null;
        int peekedBytes = 0;
        // The outer loop restarts the search after each tag, so back-to-back tags are all skipped.
        while (true) {
            int searched = 0;
            while (true) {
                // Once scanning starts, the scratch works as a sliding window of ten bytes; when
                // the offset wraps to 0 the last nine bytes move to the front so the window stays
                // contiguous.
                int offset = searched % 10;
                int end = offset + 10;
                if (offset == 0 && searched != 0) {
                    byte[] data = scratch.data;
                    System.arraycopy(data, 10, data, 0, 9);
                }
                int length;
                // The first pass reads a whole ten-byte header; every later step adds only the
                // next byte to the window.
                if (searched == 0) {
                    length = 10;
                } else {
                    length = 1;
                }
                try {
                    // peek does not declare the EOFException it can throw
                    if (false) {
                        throw (EOFException) null;
                    }
                    // On EOF the peek is rewound to just past the tags consumed so far, so the
                    // caller never sees a half-read position.
                    input.peek(end - length, length, scratch.data);
                } catch (EOFException e) {
                    input.resetPeek();
                    input.skipPeek(peekedBytes);
                    return metadata;
                }
                scratch.setPosition(offset);
                scratch.setLimit(end);
                if (scratch.bytesLeft() < 3) {
                    MessageFormatter.concat(scratch.position, scratch.limit, ", limit=", "position=");
                    return null;
                }
                // The first three bytes are compared against the ID3 marker as one 24-bit value;
                // stepping the position back afterwards lets the same bytes be copied into the
                // tag.
                int tag = scratch.readUnsignedInt24();
                int tagStart = scratch.position -= 3;
                // "ID3"
                if (tag == 4801587) {
                    scratch.skipBytes(6);
                    // The size is synch-safe, using seven bits per byte. The full tag length adds
                    // the ten header bytes, so a frame size of 100 gives a tag of 110.
                    int framesLength = scratch.readSynchSafeInt();
                    int tagLength = framesLength + 10;
                    // Only the first tag is decoded; later ones are skipped without being read.
                    if (metadata == null) {
                        byte[] tagData = new byte[tagLength];
                        System.arraycopy(scratch.data, tagStart, tagData, 0, 10);
                        input.peek(10, framesLength, tagData);
                        metadata = new TagDecoder(framePredicate).decode(tagLength, tagData);
                    } else {
                        input.skipPeek(framesLength);
                    }
                    peekedBytes += tagLength;
                    break;
                }
                // The search stops as soon as the bytes look like a valid MPEG audio frame header,
                // or once maxSearchBytes single-byte steps have passed without one.
                if (MpegAudioHeader.getFrameSize(scratch.readInt()) == -1) {
                    if (searched == 0) {
                        // From the second step on, the window writes from index 10 up to 19, so
                        // the scratch must hold 20 bytes.
                        scratch.ensureCapacity(20);
                    }
                    if (++searched <= maxSearchBytes) {
                        continue;
                    }
                }
                input.resetPeek();
                input.skipPeek(peekedBytes);
                return metadata;
            }
        }
    }

    /**
     * Pages in results. Status "1" with an empty list marks the end and stops further loads. The
     * first page sets a new adapter, and later pages, when scrolling, only notify the inserted
     * range. isLoading is cleared so the next page can be requested.
     */
    @Override
    public void onResult(String str, ArrayList arrayList) {
        switch (this.kind) {
            case 25:
                FilterActivity activity = (FilterActivity) this.target;
                if (!activity.isFinishing() && Boolean.FALSE.equals(activity.isOver)) {
                    activity.progressBar.setVisibility(View.GONE);
                    if (str.equals("1")) {
                        if (arrayList.isEmpty()) {
                            activity.isOver = Boolean.TRUE;
                            activity.setEmpty();
                        } else {
                            activity.items.addAll(arrayList);
                            activity.page++;
                            if (Boolean.FALSE.equals(activity.isScroll)) {
                                activity.adapter = new LiveListAdapter(activity, activity.items, new FilterItemListener(activity, 1));
                                activity.recyclerView.setAdapter(activity.adapter);
                                activity.setEmpty();
                            } else {
                                // Every appended item is reported, starting at the old size.
                                activity.adapter.notifyItemRangeInserted(activity.items.size() - arrayList.size(), arrayList.size());
                            }
                        }
                    } else {
                        activity.setEmpty();
                    }
                    activity.isLoading = Boolean.FALSE;
                }
                break;
            case 26:
                FilterPlaylistActivity activity2 = (FilterPlaylistActivity) this.target;
                if (!activity2.isFinishing() && Boolean.FALSE.equals(activity2.hasSelection)) {
                    activity2.progressBar.setVisibility(View.GONE);
                    if (str.equals("1")) {
                        if (arrayList.isEmpty()) {
                            activity2.hasSelection = Boolean.TRUE;
                            activity2.updateEmptyState();
                        } else {
                            activity2.items.addAll(arrayList);
                            activity2.pageNumber++;
                            if (Boolean.FALSE.equals(activity2.isBusy)) {
                                activity2.channelAdapter = new LiveListAdapter(activity2, activity2.items, new PlaylistFilterItemListener(activity2, 2));
                                activity2.recyclerView.setAdapter(activity2.channelAdapter);
                                activity2.updateEmptyState();
                            } else {
                                activity2.channelAdapter.notifyItemRangeInserted(activity2.items.size() - arrayList.size(), arrayList.size());
                            }
                        }
                    } else {
                        activity2.updateEmptyState();
                    }
                    activity2.isRefreshing = Boolean.FALSE;
                }
                break;
            default:
                SeriesActivity activity3 = (SeriesActivity) this.target;
                if (!activity3.isFinishing()) {
                    activity3.progressBar.setVisibility(View.GONE);
                    if (!Boolean.TRUE.equals(activity3.hasMore)) {
                        if (str.equals("1")) {
                            if (arrayList.isEmpty()) {
                                activity3.hasMore = Boolean.TRUE;
                                activity3.updateEmptyState();
                            } else {
                                activity3.page++;
                                int i = arrayList.size();
                                activity3.items.addAll(arrayList);
                                if (Boolean.FALSE.equals(activity3.loading)) {
                                    MovieAdapter2 movieAdapter = new MovieAdapter2(activity3, activity3.items, new SeriesActivityCallbacks(activity3, 2));
                                    activity3.adapter = movieAdapter;

                                    ConcatAdapter adapterWithLoadStates = new ConcatAdapter(new ConcatAdapter.Config(false),
                                            new RecyclerView.Adapter[]{movieAdapter, activity3.footerAdapter});
                                    activity3.settings = adapterWithLoadStates;
                                    activity3.recyclerView.setAdapter(adapterWithLoadStates);

                                    GridLayoutManager gridLayoutManager = (GridLayoutManager) activity3.recyclerView.getLayoutManager();
                                    if (gridLayoutManager != null) {
                                        gridLayoutManager.K = new GridSpanLookup(activity3, gridLayoutManager, 2);
                                    }
                                    activity3.recyclerView.requestFocus();
                                    activity3.updateEmptyState();
                                } else {
                                    MovieAdapter2 movieAdapter2 = activity3.adapter;
                                    if (movieAdapter2 != null && i > 0) {
                                        // The start of the new range is the old size; clamping at
                                        // 0 keeps the index valid.
                                        movieAdapter2.notifyItemRangeInserted(Math.max(0, activity3.items.size() - i), i);
                                    }
                                }
                                // A scroll requested while loading is carried out after this page
                                // is inserted, aiming at its first new item.
                                if (activity3.loaded) {
                                    activity3.loaded = false;
                                    View view2 = activity3.recyclerView;
                                    if (view2 != null) {
                                        int size2 = Math.max(0, activity3.items.size() - i);
                                        view2.post(new DelayedScrollRunnable(activity3, size2, 0));
                                    }
                                }
                            }
                        } else {
                            activity3.updateEmptyState();
                        }
                        activity3.searching = Boolean.FALSE;
                    }
                    activity3.updateFooterState(false);
                }
                break;
        }
    }

    @Override
    public void onAudioSessionIdChanged(int i) {
        // Every audio event is posted to the dispatcher's handler and is skipped when there is no
        // handler.
        AudioEventDispatcher dispatcher = ((AudioDecoderRenderer) this.target).eventDispatcher;
        if (dispatcher.handler != null) {
            dispatcher.handler.post(new AudioSessionRunnable(i, 1, dispatcher));
        }
    }

    @Override
    public long getTimeUs(long j) {
        return 0;
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean z2) {
        AudioEventDispatcher dispatcher = ((AudioDecoderRenderer) this.target).eventDispatcher;
        if (dispatcher.handler != null) {
            dispatcher.handler.post(new SkipSilenceRunnable(dispatcher, z2));
        }
    }

    @Override
    public void onPositionAdvancing(long j) {
        AudioDecoderRenderer renderer = (AudioDecoderRenderer) this.target;
        boolean hasReportedAudioPositionAdvancing = true;
        renderer.hasReportedAudioPositionAdvancing = hasReportedAudioPositionAdvancing;
        AudioEventDispatcher dispatcher = renderer.eventDispatcher;
        if (dispatcher.handler != null) {
            dispatcher.handler.post(new EventRunnable(dispatcher, j));
        }
    }

    @Override
    public long getDurationUs(long j, long j2) {
        return j2;
    }

    /**
     * Adds the key bytes and then the Integer option as four big-endian bytes to the digest; a
     * null option leaves the digest untouched. The lock is needed because the single shared buffer
     * is rewound and refilled on each call.
     */
    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Integer num = (Integer) obj;
        if (num != null) {
            messageDigest.update(bArr);
            synchronized ((ByteBuffer) this.target) {
                ((Buffer) (ByteBuffer) this.target).position(0);
                messageDigest.update(((ByteBuffer) this.target).putInt(num.intValue()).array());
            }
        }
    }

    @Override
    public long getSegmentNum(long j, long j2) {
        return 0;
    }

    @Override
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Mirrors getChildEnd: the top decoration inset and the top margin are subtracted.
        return view.getTop() - ((RecyclerView.LayoutParams) view.getLayoutParams()).decorInsets.top
                - marginLayoutParams.topMargin;
    }

    @Override
    public ResourceLoader build(LoaderRegistry requestTracker) {
        switch (this.kind) {
            case 9:
                return new AssetLoader(0, (AssetManager) this.target, this);
            default:
                return new CachingLoader((LoaderCache) this.target, 1);
        }
    }

    /**
     * Shows the first EPG entry. The title is base64 decoded and times follow the user's 12 or 24
     * hour setting.
     */
    @Override
    public void onEpgLoaded(ArrayList epgList) {
        switch (this.kind) {
            case 22: {
                EPGOneActivity epgOneActivity = (EPGOneActivity) this.target;
                if (!epgOneActivity.isFinishing()) {
                    epgOneActivity.progressBar.setVisibility(View.GONE);
                    if (!epgList.isEmpty()) {
                        EPGOneActivity.showEpgList(epgOneActivity, epgList);
                    } else {
                        // Passing null, not an empty list, means there is no data.
                        EPGOneActivity.showEpgList(epgOneActivity, null);
                    }
                }
                break;
            }
            case 23: {
                EPGTwoActivity epgTwoActivity = (EPGTwoActivity) this.target;
                if (!epgTwoActivity.isFinishing()) {
                    if (!epgList.isEmpty()) {
                        epgTwoActivity.epgTitle.setText(EncrypterUtils.decodeBase64(((EpgEntry) epgList.get(0)).title));
                        epgTwoActivity.epgTime.setText(FormatUtils.getTimestamp(((EpgEntry) epgList.get(0)).start,
                                epgTwoActivity.spHelper.is12Format()) + " - " + FormatUtils.getTimestamp(
                                ((EpgEntry) epgList.get(0)).end, epgTwoActivity.spHelper.is12Format()));
                    } else {
                        epgTwoActivity.epgTitle.setText(R.string.err_no_data_found);
                        epgTwoActivity.epgTime.setText("-");
                    }
                }
                break;
            }
            default: {
                // With an empty list the EPG layout stays hidden, as onStart left it.
                ExoPlayerLiveActivity exoPlayerLiveActivity = (ExoPlayerLiveActivity) this.target;
                if (!exoPlayerLiveActivity.isFinishing()) {
                    if (!epgList.isEmpty()) {
                        exoPlayerLiveActivity.epgTitle.setText(EncrypterUtils.decodeBase64(((EpgEntry) epgList.get(0)).title));
                        exoPlayerLiveActivity.epgTime.setText(FormatUtils.getTimestamp(((EpgEntry) epgList.get(0)).start,
                                exoPlayerLiveActivity.spHelper.is12Format()) + " - " + FormatUtils.getTimestamp(
                                ((EpgEntry) epgList.get(0)).end, exoPlayerLiveActivity.spHelper.is12Format()));
                        exoPlayerLiveActivity.epgLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
        }
    }

    @Override
    public long getNextSegmentAvailableTimeUs(long j, long j2) {
        // This is Long.MIN_VALUE + 1, which marks the time as unset.
        return -9223372036854775807L;
    }

    @Override
    public UriRange getSegmentUrl(long j) {
        return (UriRange) this.target;
    }

    @Override
    public void onOffloadBufferEmptying() {
    }

    @Override
    public void onAudioTrackInitialized(TrackConfig trackConfig) {
        AudioEventDispatcher dispatcher = ((AudioDecoderRenderer) this.target).eventDispatcher;
        if (dispatcher.handler != null) {
            dispatcher.handler.post(new EventRunnable(dispatcher, trackConfig, 4));
        }
    }

    @Override
    public int getParentStart() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        return layoutManager.getTopPadding();
    }

    /**
     * Fixed positions are returned as they are; any other position is moved back by the current
     * offset of the source.
     */
    public Position shift(Position position) {
        if (position instanceof FixedPosition) {
            return position;
        }
        return new OffsetPosition(-((OffsetSource) this.target).getOffset(), position);
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public int getParentEnd() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        // The usable end is the layout height less the bottom padding.
        return layoutManager.height - layoutManager.getBottomPadding();
    }

    @Override
    public void onAudioSinkError(Exception e1) {
        MediaLog.logError("DecoderAudioRenderer", "Audio sink error", e1);
        AudioEventDispatcher dispatcher = ((AudioDecoderRenderer) this.target).eventDispatcher;
        if (dispatcher.handler != null) {
            dispatcher.handler.post(new EventRunnable(dispatcher, e1, 6));
        }
    }

    @Override
    public void onPositionDiscontinuity() {
        ((AudioDecoderRenderer) this.target).onPositionDiscontinuity();
    }

    /**
     * Wraps the raw WebView message in ports and a payload, then forwards it. Payload types other
     * than string (0) and array buffer (1) are dropped without calling the callback.
     */
    @Override
    public void onPostMessage(WebView webView1, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        WebMessagePayload transferrableData;
        WebMessageBoundaryInterface boundaryInterface = (WebMessageBoundaryInterface) BoundaryCasts.cast(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = boundaryInterface.getPorts();
        WebPortHandle[] webMessagePortArray = new WebPortHandle[ports.length];
        for (int i = 0; i < ports.length; i++) {
            WebPortHandle port = new WebPortHandle();
            port.boundary = (WebMessagePortBoundaryInterface) BoundaryCasts.cast(WebMessagePortBoundaryInterface.class, ports[i]);
            webMessagePortArray[i] = port;
        }
        if (WebFeatures.isPayloadSupported()) {
            WebMessagePayloadBoundaryInterface messagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) BoundaryCasts.cast(
                    WebMessagePayloadBoundaryInterface.class, boundaryInterface.getMessagePayload());
            int type = messagePayloadBoundaryInterface.getType();
            if (type == 0) {
                transferrableData = new WebMessagePayload(messagePayloadBoundaryInterface.getAsString());
            } else if (type == 1) {
                transferrableData = new WebMessagePayload(messagePayloadBoundaryInterface.getAsArrayBuffer());
            } else {
                transferrableData = null;
            }
        } else {
            // Without payload support, only string data is available.
            transferrableData = new WebMessagePayload(boundaryInterface.getData());
        }
        if (transferrableData != null) {
            IsomorphicObjectBoundaryInterface replyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryCasts.cast(
                    JsReplyProxyBoundaryInterface.class, invocationHandler2);
            // The reply proxy is cached as a peer on the boundary object, so the same message
            // channel reuses it.
            JsReplyProxy replyProxy = (JsReplyProxy) replyProxyBoundaryInterface.getOrCreatePeer(new PeerCallable(replyProxyBoundaryInterface, 3));
            ((WebMessageCallback) this.target).onPostMessage(webView1, transferrableData, uri, z, replyProxy);
        }
    }

    /**
     * Runs before a load starts. For lists, the spinner appears only when nothing is shown yet, so
     * later pages load without hiding the content.
     */
    @Override
    public void onStart() {
        switch (this.kind) {
            case 19: {
                AddPlaylistActivity addPlaylistActivity = (AddPlaylistActivity) this.target;
                String[] permissions = AddPlaylistActivity.MPEG_URL_MIME_TYPES;
                addPlaylistActivity.setAddButtonState(false);
                if (!addPlaylistActivity.isFinishing()) {
                    Dialog dialog = addPlaylistActivity.progressDialog;
                    if (dialog != null && !dialog.isShowing()) {
                        addPlaylistActivity.progressDialog.show();
                    }
                }
                break;
            }
            case 22:
                ((EPGOneActivity) this.target).progressBar.setVisibility(View.VISIBLE);
                break;
            case 23:
            case 27:
                break;
            case 24:
                ExoPlayerLiveActivity exoPlayerLiveActivity = (ExoPlayerLiveActivity) this.target;
                exoPlayerLiveActivity.epgLayout.setVisibility(View.GONE);
                exoPlayerLiveActivity.epgTitle.setText("");
                exoPlayerLiveActivity.epgTime.setText("");
                break;
            case 25:
                FilterActivity filterActivity = (FilterActivity) this.target;
                if (filterActivity.items.isEmpty()) {
                    filterActivity.progressBar.setVisibility(View.VISIBLE);
                    filterActivity.emptyView.setVisibility(View.GONE);
                }
                break;
            case 26:
                FilterPlaylistActivity filterPlaylistActivity = (FilterPlaylistActivity) this.target;
                if (filterPlaylistActivity.items.isEmpty()) {
                    filterPlaylistActivity.progressBar.setVisibility(View.VISIBLE);
                    filterPlaylistActivity.emptyContainer.setVisibility(View.GONE);
                }
                break;
            default:
                SeriesActivity seriesActivity = (SeriesActivity) this.target;
                if (seriesActivity.items.isEmpty()) {
                    seriesActivity.progressBar.setVisibility(View.VISIBLE);
                    seriesActivity.emptyContainer.setVisibility(View.GONE);
                }
                break;
        }
    }

    /** Kind 27: the launcher's app details are in; the launch task goes on to routing. */
    @Override
    public void onEnd(String status, String message) {
        LauncherActivity launcherActivity = (LauncherActivity) this.target;
        new LauncherTask(launcherActivity, launcherActivity).execute();
    }

    @Override
    public void onUnderrun(int i, long j, long j2) {
        AudioEventDispatcher dispatcher = ((AudioDecoderRenderer) this.target).eventDispatcher;
        if (dispatcher.handler != null) {
            dispatcher.handler.post(new EventRunnable(dispatcher, i, j, j2));
        }
    }

    @Override
    public long getFirstAvailableSegmentNum(long j, long j2) {
        return 0;
    }

    @Override
    public void onAudioTrackReleased(TrackConfig trackConfig) {
        AudioEventDispatcher dispatcher = ((AudioDecoderRenderer) this.target).eventDispatcher;
        if (dispatcher.handler != null) {
            dispatcher.handler.post(new EventRunnable(dispatcher, trackConfig, 3));
        }
    }

    @Override
    public void onRendererCapabilitiesChanged() {
        ((AudioDecoderRenderer) this.target).onRendererCapabilitiesChanged();
    }

    @Override
    public DataFetcher buildAssetFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.j_2(assetManager, str, 0);
    }
}
