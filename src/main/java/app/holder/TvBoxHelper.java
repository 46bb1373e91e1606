/*
 * A single class takes on unrelated roles. Each constructor fixes an int kind and fills two
 * untyped slots, primary and secondary, and each method casts those slots to the types it needs.
 * The roles are an MPEG program-stream timestamp search, per-track listener registration, wrapping
 * playable sources, cached hex digests, consent requests, sign-in result handling, a work-tag
 * database query, media controller callbacks, permission checks and font result dispatch. A method
 * only works on an instance built by the matching constructor; otherwise its casts throw
 * ClassCastException or it reads a null slot.
 */
package app.holder;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.media.session.MediaController;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.util.Log;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import ads.ConsentListener;

import animation.AnimationHandler;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.SignInCodeActivity;

import bytes.ByteMath;

import cache.BoundedCache;

import app.callback.LoginCallback;


import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;

import app.util.AppDataCloser;

import consent.ConsentParams;

import controller.ControllerCallback;

import coroutines.SuspendState;

import database.SqlQuery;

import digests.DigestHolder;

import disposing.DisposableHandle;

import disposehelper.DisposeHelper;

import executors.CallbackExecutor;

import extractor.HeaderBlock;
import extractor.SearchResult;
import extractor.StreamInput;
import extractor.TimestampSearcher;

import factories.InstanceFactory;

import flow.DataCollector;
import flow.DataStream;
import flow.ForwardingCollector;

import fontrequest.FontResult;

import fonts.FontFailureTask;

import headers.HeaderBuilder;

import holders.ActivityHolder;
import holders.HolderSource;

import input.InputDialogHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import keys.CacheKey;

import app.listeners.CallbackDispatcher;

import app.model.ServerInfo;
import app.model.UserAccount;
import app.models.UserAccount2;
import app.model.UserInfo;

import observers.ResultObserver;

import playables.PlayableSource;

import mediautil.ParsableBytes;
import playback.DelayedMovieStartTask;
import playback.TrailerBytes;

import pools.PoolFactory;

import references.SubscriptionSlot;

import refs.ValueBox;

import results.Done;

import app.serial.MultiMapper;

import app.data.AppData;

import sources.SourceFactory;
import sources.SourceOptions;
import sources.SourceRequest;

import text.HexChars;

import tracking.CallerInfo;
import tracking.ClickTracker;

import tracks.IdResolver;
import tracks.TrackListener;
import tracks.TrackRegistry;

import app.util.DialogHolder;
import util.Resumable;


// One class serving several roles; "kind" tells which role an instance was built for.
public final class TvBoxHelper implements IdResolver, DataStream,
        LoginCallback, TimestampSearcher, SourceFactory, ResultObserver {

    /**
     * Role tag set once per constructor; toString reads it to choose its format for kinds 6 and
     * 20.
     */
    public final int kind;
    /**
     * Shared untyped slots whose meaning depends on which constructor ran; every method casts them
     * to its own expected types.
     */
    public Object primary;
    public Object secondary;

    /**
     * Kind 19 gets a plain HashMap for getUnmodifiableMap, with secondary left null so the
     * snapshot is built lazily. Every other kind gets a BoundedCache sized with 1000, which
     * getOrComputeDigest locks and uses, plus a thread-safe pool of 10.
     */
    public TvBoxHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 19:
                this.primary = new HashMap();
                break;
            default:
                this.primary = new BoundedCache(1000L);
                this.secondary = PoolFactory.threadSafe(10, new InstanceFactory(6));
                break;
        }
    }

    /**
     * Kind 0 keeps the database in primary, where getTagsForWorkSpec reads it back.
     */
    public TvBoxHelper(WorkDatabase_Impl u) {
        this.kind = 0;
        this.primary = u;
        this.secondary = new StatementAdapter(u, 6);
        new PermissionTask(u, 16);
    }

    /**
     * Kind 3 keeps only the handler; primary stays null.
     */
    public TvBoxHelper(AnimationHandler handler) {
        this.kind = 3;
        secondary = handler;
    }

    /**
     * Kind 1: the synchronized set in secondary lets registerCallback and unregisterCallback
     * detect duplicate or unknown callbacks from any thread. The SDK level picks which wrapper is
     * stored in primary.
     */
    public TvBoxHelper(Context context, MediaSessionCompat$Token token) {
        kind = 1;
        if (token == null) {
            ai.a_2.s("sessionToken must not be null");
            throw null;
        }
        secondary = Collections.synchronizedSet(new HashSet());
        if (Build.VERSION.SDK_INT >= 29) {
            primary = new android.support.v4.media.session.i_2(context, token);
        } else {
            primary = new android.support.v4.media.session.h_2(context, token);
        }
    }

    /**
     * Kind 20: primary holds the URL that toString prints, and secondary holds a HeaderBlock built
     * from the spec's headers.
     */
    public TvBoxHelper(RequestSpec spec) {
        kind = 20;
        primary = (li.t_2) spec.url;
        HeaderBuilder headers = (HeaderBuilder) spec.headers;
        this.secondary = new HeaderBlock(headers);
    }

    public TvBoxHelper(HolderSource source, int[] values) {
        this.kind = 18;
        this.primary = ActivityHolder.from(source);
        secondary = values;
    }

    /**
     * Generic constructor; note the argument order puts secondary before primary, unlike the
     * four-argument form.
     */
    public TvBoxHelper(int kind, Object secondaryValue, Object primaryValue) {
        this.kind = kind;
        secondary = secondaryValue;
        primary = primaryValue;
    }

    /**
     * Same as the three-argument constructor but with primary first; the boolean is not read.
     */
    public TvBoxHelper(Object primaryValue, Object secondaryValue, int kind, boolean flag) {
        this.kind = kind;
        primary = primaryValue;
        secondary = secondaryValue;
    }

    /**
     * Kind 8 sets up seek: primary supplies adjustTimestamp and secondary is the reusable scan
     * buffer.
     */
    public TvBoxHelper(DelayedMovieStartTask u) {
        kind = 8;
        this.primary = u;
        secondary = new ParsableBytes();
    }

    /**
     * Kind 14 keeps the activity used by both consent request methods.
     */
    public TvBoxHelper(Activity u) {
        kind = 14;
        this.primary = u;
        secondary = zza.zza(u).zzb();
    }

    /**
     * Both slots stay null, so only toString and passThrough are usable on such an instance.
     */
    public TvBoxHelper(int kind, boolean flag) {
        this.kind = kind;
    }

    // Scans pack headers (start code 0x1BA) for SCR timestamps around the target time.
    @Override
    public SearchResult seek(StreamInput input, long targetTimeUs) {
        // The scan window is capped at 20000 bytes; for example, pos 5000 and length 12000 give
        // len 7000. Returned offsets are pos plus a buffer index.
        long pos = input.getPosition();
        int len = (int) Math.min(20000L, input.getLength() - pos);
        ParsableBytes v4 = (ParsableBytes) secondary;
        v4.reset(len);
        // peek fills the buffer without consuming input, so the reader's position is unchanged
        // whatever result is returned.
        input.peek(0, len, v4.data);
        int dataEndPosition = -1;
        int lastPackPosition = -1;
        // This sentinel means no timestamp at or before the target has been seen yet; the same
        // value in SearchResult means no time is given.
        long timeUsBeforeDataEnd = -9223372036854775807L;
        while (v4.bytesLeft() >= 4) {
            byte[] data = v4.data;
            // When a pack start code is not at this position, the scan advances one byte to
            // resynchronise on the next one.
            if (ByteMath.peekInt(v4.position, data) != 442) {
                v4.skipBytes(1);
                continue;
            }
            v4.skipBytes(4);
            long scrTimeUs = InputDialogHolder.readTimestamp(v4);
            // An unreadable SCR leaves the results untouched; the pack is still skipped below.
            if (scrTimeUs != -9223372036854775807L) {
                long timeUs = ((DelayedMovieStartTask)
                        primary).adjustTimestamp(scrTimeUs);
                // On the first timestamp past the target: with no earlier pack, type -1 carries
                // that time so the caller knows the target lies before this window. Otherwise type
                // 0 points at the last pack seen before it.
                if (timeUs > targetTimeUs) {
                    return timeUsBeforeDataEnd == -9223372036854775807L ?
                            new SearchResult(-1, timeUs, pos)
                            : new SearchResult(0, -9223372036854775807L, pos + lastPackPosition);
                } else {
                    lastPackPosition = v4.position;
                    // A pack within 100000 µs before the target counts as a hit. Example: target
                    // 5000000 and pack 4950000 give 5050000 > 5000000, so this position is
                    // returned.
                    if (timeUs + 100000L > targetTimeUs) {
                        return new SearchResult(0,
                                -9223372036854775807L, pos + lastPackPosition);
                    } else {
                        timeUsBeforeDataEnd = timeUs;
                    }
                }
            }
            // Jumping to the limit on any truncated structure ends the outer loop, because
            // bytesLeft becomes 0.
            int offset = v4.limit;
            skipPack: {
                if (v4.bytesLeft() < 10) {
                    v4.setPosition(offset);
                } else {
                    // The 9 skipped bytes land on the byte whose low three bits give the stuffing
                    // length; for example, 0xFA & 7 = 2 bytes to skip.
                    v4.skipBytes(9);
                    int stuffingLength = v4.readUnsignedByte() & 7;
                    if (v4.bytesLeft() < stuffingLength) {
                        v4.setPosition(offset);
                    } else {
                        v4.skipBytes(stuffingLength);
                        if (v4.bytesLeft() >= 4) {
                            byte[] headerData = v4.data;
                            // 0x1BB: optional system header
                            if (ByteMath.peekInt(v4.position, headerData) == 443) {
                                v4.skipBytes(4);
                                // The system header length is a 16-bit field counted from just
                                // after itself.
                                int skipLength = v4.readUnsignedShort();
                                if (v4.bytesLeft() < skipLength) {
                                    v4.setPosition(offset);
                                    break skipPack;
                                }
                                v4.skipBytes(skipLength);
                            }
                            // Skip PES packets until the next pack header or end code.
                            while (v4.bytesLeft() >= 4) {
                                byte[] packetData = v4.data;
                                int startCodePrefix = ByteMath.peekInt(v4.position, packetData);
                                // Stops at the next pack start, at the end code, or at anything
                                // whose top three bytes are not the 00 00 01 prefix.
                                if (startCodePrefix == 442 || startCodePrefix == 441
                                        || (startCodePrefix >>> 8) != 1) {
                                    break;
                                }
                                v4.skipBytes(4);
                                if (v4.bytesLeft() < 2) {
                                    v4.setPosition(offset);
                                    break;
                                }
                                int pesPacketLength = v4.readUnsignedShort();
                                // The clamp keeps an oversized PES length from moving the position
                                // past the data; the loop then ends at the limit.
                                v4.setPosition(Math.min(v4.limit, v4.position + pesPacketLength));
                            }
                        } else {
                            v4.setPosition(offset);
                        }
                    }
                }
            }
            // Records where each parsed pack ends, so the final result can resume from there.
            dataEndPosition = v4.position;
        }
        // No hit inside the window: type -2 reports the latest timestamp and the end of the parsed
        // data so the caller can continue from there. NONE is returned when no usable timestamp
        // was found.
        if (timeUsBeforeDataEnd != -9223372036854775807L) {
            return new SearchResult(-2, timeUsBeforeDataEnd,
                    pos + dataEndPosition);
        } else {
            return SearchResult.NONE;
        }
    }

    @Override
    public void subscribe(DisposableHandle subscription) {
        DisposeHelper.set((SubscriptionSlot) secondary, subscription);
    }

    @Override
    public int passThrough(final int value) {
        int result = value;
        return result;
    }

    /**
     * Registers the listener in primary under trackId in the registry's sparse array. The list is
     * created on first use, the same listener is never added twice, and the id is returned
     * unchanged.
     */
    @Override
    public int addToSparseList(int trackId) {
        TrackListener listener = (TrackListener) primary;
        TrackRegistry registry = (TrackRegistry) secondary;
        SparseArray sparseArray = registry.listenersById;
        List list = (List) sparseArray.get(trackId);
        if (list == null) {
            list = new ArrayList();
            sparseArray.put(trackId, list);
        }
        boolean present = list.contains(listener);
        if (!present) {
            list.add(listener);
        }
        return trackId;
    }

    @Override
    public PlayableSource wrapSourceWithFilter(SourceRequest request, SourceOptions options) {
        // Delegates source creation to the factory in primary and wraps the result in a
        // ClickTracker that shares the list in secondary.
        return new ClickTracker(
                ((SourceFactory) primary).wrapSourceWithFilter(request, options),
                (List) secondary);
    }

    @Override
    public void appendTrailer() {
        // Points the kind-8 scan buffer at the fixed trailer bytes, replacing its current
        // contents.
        ParsableBytes v = (ParsableBytes) this.secondary;
        byte[] bArr = TrailerBytes.VALUE;
        v.wrap(bArr.length, bArr);
    }

    public String digestToHex(CacheKey key) {
        // Borrows a DigestHolder from the pool in secondary; the finally block returns it even if
        // hashing throws.
        DigestHolder holder = (DigestHolder) ((DialogHolder) secondary).f();
        try {
            key.updateDigest(holder.digest);
            byte[] hash = holder.digest.digest();
            // The shared hex buffer is locked because every caller writes into the same array. new
            // String copies the whole array, so its size fixes the result length.
            char[] cArr = HexChars.BUFFER;
            synchronized (cArr) {
                for (int i = 0; i < hash.length; i++) {
                    // Each byte becomes two characters, high nibble first; for example, 0xAB gives
                    // unsigned 171, so digits[10] then digits[11].
                    int unsigned = hash[i] & 255;
                    int index = (i * 2);
                    char[] digits = t7.n_2.a;
                    cArr[index] = digits[unsigned >>> 4];
                    cArr[index + 1] = digits[unsigned & 15];
                }
                return new String(cArr);
            }
        } finally {
            ((DialogHolder) secondary).b(holder);
        }
    }

    public void requestConsentInfo() {
        // Comparing with Boolean.TRUE treats a null flag the same as false, and the request is
        // skipped.
        if (!Boolean.TRUE
                .equals(AppData.consentEnabled)) {
            return;
        }
        ConsentParams params = new ConsentParams();
        ((zzj) this.secondary).requestConsentInfoUpdate(
                (Activity) this.primary, params,
                new ConsentListener(this),
                new MultiMapper(11));
    }

    public String getOrComputeDigest(CacheKey keyHashCode) {
        String digest;
        // The lock is held only for cache access, so the digest is computed outside it. Concurrent
        // misses on one key each compute a value, and the later put wins.
        synchronized (((BoundedCache) this.primary)) {
            digest = (String) ((BoundedCache) primary)
                    .get(keyHashCode);
        }
        if (digest == null) {
            digest = digestToHex(keyHashCode);
        }
        synchronized (((BoundedCache) primary)) {
            ((BoundedCache) primary)
                    .put(keyHashCode, digest);
            return digest;
        }
    }

    /**
     * Builds an unmodifiable copy of the kind-19 map on first call and returns that same snapshot
     * afterwards. Later changes to primary are not reflected; synchronized ensures only one
     * snapshot is made.
     */
    public synchronized Map getUnmodifiableMap() {
        if ((Map) this.secondary == null) {
            Map map = Collections.unmodifiableMap(new HashMap(
                    (HashMap) this.primary));
            this.secondary = map;
        }
        return (Map) this.secondary;
    }

    @Override
    public void onStart() {
        ((SignInCodeActivity) this.secondary).progressDialog.show();
    }

    /**
     * The three observer methods forward unchanged to the observer stored in primary.
     */
    @Override
    public void onSuccess(Object obj) {
        ((ResultObserver) primary).onSuccess(obj);
    }

    @Override
    public void onError(Throwable e1) {
        ((ResultObserver) primary).onError(e1);
    }

    @Override
    public void onComplete() {
        ((ResultObserver) primary).onComplete();
    }

    @Override
    public void onLoginResult(String status, UserInfo userInfo,
                              ServerInfo serverInfo, String format) {
        SignInCodeActivity activity = (SignInCodeActivity) this.secondary;
        // A finishing activity is left untouched, so neither the dialog nor preferences change
        // after it closes.
        if (activity.isFinishing()) {
            return;
        }
        activity.progressDialog.dismiss();
        // Only the status string "1" counts as success; anything else shows the error toast and
        // keeps the user on this screen.
        if (!status.equals("1")) {
            Toast.makeText(activity, activity.getString(R.string.err_login_not_incorrect), 0).show();
            return;
        }

        UserAccount user = (UserAccount) primary;
        String id = "";
        String name = user.username;
        String password = user.password;
        // Spaces are stripped from the stored URL. A connection type of "xui" keeps server type
        // "xui"; any other type is stored as "stream".
        String serverUrl = user.url.replace(" ", "");
        String connectionType = user.type;
        String serverType = connectionType.equals("xui") ? "xui" : "stream";
        UserAccount2 userAcc = new UserAccount2(
                id, name, name, password, serverUrl, serverType);
        // The value addUser returns becomes the current-account key, so it must be stored before
        // the account info that follows.
        String db = activity.dbHelper.addUser(userAcc);
        activity.prefs.setCurrentAccount(db);
        activity.prefs.setAccountInfo(userInfo, serverInfo);

        if (connectionType.equals("xui")) {
            activity.prefs.setPanelType("one_ui");
        } else {
            activity.prefs.setPanelType("stream");
        }

        // Playlist format: an empty string gives 0, one containing "m3u8" gives 2, and anything
        // else, such as "ts", gives 1.
        if (!format.isEmpty()) {
            if (format.contains("m3u8")) {
                activity.prefs.setPlaylistFormat(2);
            } else {
                activity.prefs.setPlaylistFormat(1);
            }
        } else {
            activity.prefs.setPlaylistFormat(0);
        }

        activity.prefs.setUsername(name);
        ((SharedPreferences.Editor) activity.prefs.editor).putBoolean("first_open", false).apply();
        ((SharedPreferences.Editor) activity.prefs.editor).putBoolean("islogged", true).apply();
        ((SharedPreferences.Editor) activity.prefs.editor).putBoolean("autologin", true).apply();
        Toast.makeText(activity, "Login successfully.", 0).show();
        // Runs after all preferences are written, so the next step sees the logged-in state.
        AppDataCloser.continueAfterLogin(activity);
    }

    public ArrayList getTagsForWorkSpec(String string) {
        WorkDatabase db = (WorkDatabase_Impl) this.primary;
        SqlQuery select = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        // A null id binds SQL NULL; since "= NULL" never matches in SQL, the result is then an
        // empty list.
        if (string == null) {
            select.bindNull(1);
        } else {
            select.bindString(1, string);
        }
        db.b();
        Cursor cursor = db.m(select);
        try {
            // The list is presized from the row count; a NULL tag column is kept as a null entry
            // rather than skipped.
            ArrayList tags = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String tag;
                if (cursor.isNull(0)) {
                    tag = null;
                } else {
                    tag = cursor.getString(0);
                }
                tags.add(tag);
            }
            return tags;
        } finally {
            // The cursor is closed and the query released even if reading a row throws.
            cursor.close();
            select.release();
        }
    }

    @Override
    public PlayableSource wrapSource() {
        // Same wrapping as wrapSourceWithFilter, using the factory's no-argument variant.
        return new ClickTracker(
                ((SourceFactory) primary).wrapSource(),
                (List) secondary);
    }

    @Override
    public Object collect(DataCollector collector, Resumable continuation) {
        // The box and the transform in secondary are handed to a forwarding collector that sits
        // between the ClickTracker source and the caller's collector.
        ValueBox box = new ValueBox();
        ClickTracker src = (ClickTracker) primary;
        ForwardingCollector forwarding =
                new ForwardingCollector(box, collector, (transforms.StreamTransform) secondary);
        Object result = src.collect(forwarding, continuation);
        // The suspension marker is passed straight back so the coroutine machinery can resume
        // later; any other outcome reports completion.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Done.INSTANCE;
    }

    public android.support.v4.media.session.m_2 getTransportControls2() {
        MediaController.TransportControls controls = ((android.support.v4.media.session.h_2)
                primary).a.getTransportControls();
        // Picks a transport-controls wrapper by platform level: 29 and up, 24 to 28, or below 24.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            return new android.support.v4.media.session.o_2(controls);
        }
        return sdkInt >= 24 ? new android.support.v4.media.session.n_2(controls) :
                new android.support.v4.media.session.m_2(controls);
    }

    public boolean hasPermission(CallerInfo caller, String permission) {
        int pid = caller.pid;
        int uid = caller.uid;
        String packageName = caller.packageName;
        Context context = (Context) this.primary;
        // A negative pid means no live process to check, so the permission is checked against the
        // package name instead. A result of 0 is PERMISSION_GRANTED.
        if (pid < 0) {
            if (context.getPackageManager().checkPermission(permission, packageName) != 0) {
                return false;
            } else {
                return true;
            }
        }
        if (context.checkPermission(permission, pid, uid) != 0) {
            return false;
        } else {
            return true;
        }
    }

    public void requestConsent() {
        Activity activity = (Activity) primary;
        // Both callbacks are bound to this instance; the same listener type handles success and
        // failure.
        ConsentListener successListener = new ConsentListener(this);
        ConsentListener failureListener = new ConsentListener(this);
        zza.zza(activity)
                .zzc().zzb(successListener, failureListener);
    }

    public void onResultReceived(FontResult result) {
        CallbackExecutor executor = (CallbackExecutor) secondary;
        CallbackDispatcher dispatcher = (CallbackDispatcher) primary;
        int status = result.status;
        // Status 0 carries a typeface and posts the success task; any other status is passed to
        // the failure task. Both run on the executor in secondary.
        if (status == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new androidx.work.m_2(14, dispatcher, typeface));
            return;
        }
        executor.execute(new FontFailureTask(dispatcher, status));
    }

    public void registerCallback(ControllerCallback callback) {
        if (callback == null) {
            ai.a_2.s("callback must not be null");
            return;
        }
        // The set rejects a second registration of the same callback before any platform
        // registration happens.
        if (!((Set) this.secondary).add(callback)) {
            Log.w("MediaControllerCompat", "the callback has already been registered");
            return;
        }
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one.
        Handler handler = new Handler();
        callback.setHandler(handler);
        android.support.v4.media.session.h_2 controller = (android.support.v4.media.session.h_2) primary;
        controller.a.registerCallback(callback.platformCallback, handler);
        Object lock = controller.b;
        synchronized (lock) {
            // Under controller.b's lock: when controller.e.a() returns non-null, an extra callback
            // is created, recorded in controller.d and attached at once. Otherwise the callback is
            // queued in controller.c.
            if (controller.e.a() != null) {
                android.support.v4.media.session.g_2 extraCallback = new android.support.v4.media.session.g_2(callback);
                controller.d.put(callback, extraCallback);
                callback.extraCallback = extraCallback;
                try {
                    controller.e.a().f(extraCallback);
                    callback.dispatch(13, null, null);
                } catch (RemoteException e1) {
                    // A RemoteException is only logged; the callback stays in the set and stays
                    // registered with the platform controller.
                    Log.e("MediaControllerCompat", "Dead object in registerCallback.", e1);
                }
            } else {
                callback.extraCallback = null;
                controller.c.add(callback);
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 6:
                // Kind 6 expects both slots to hold Strings and joins them with a comma.
                return (String) primary + ", " + (String) secondary;
            case 20:
                return "Request{url=" + primary + "}";
            default:
                return super.toString();
        }
    }

    public void unregisterCallback(ControllerCallback callback) {
        if (callback == null) {
            ai.a_2.s("callback must not be null");
            return;
        }
        // Removal from the set decides whether the callback was registered; unknown callbacks
        // return early without touching the controller.
        if (!((Set) this.secondary).remove(callback)) {
            Log.w("MediaControllerCompat", "the callback has never been registered");
            return;
        }
        try {
            ((android.support.v4.media.session.h_2) this.primary).b(callback);
        } finally {
            // The handler is cleared even if unregistering with the controller throws.
            callback.setHandler(null);
        }
    }
}
