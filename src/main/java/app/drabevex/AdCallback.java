/*
 * Bundles several unrelated callbacks in one class, whose int variant is fixed at construction and
 * drives the switch-based methods. As an insets listener it pads a view by the insets of mask 519.
 * As a value provider it checks whether a hardware bitmap copy fails on API 34. As a success
 * listener it reports an installation ID, and as a database function it turns joined
 * transport-context rows into built transport contexts. The methods share no mutable state beyond
 * the final variant, and no call order is required.
 */
package app.drabevex;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import app.priority.PriorityMapping;
import app.util.DialogHolder;

import ixtavik.solrovex.activity.AboutUsActivity;
import ixtavik.solrovex.activity.AddPlaylistActivity;
import ixtavik.solrovex.activity.AddSingleURLActivity;
import ixtavik.solrovex.activity.CatchUpActivity;
import ixtavik.solrovex.activity.CatchUpEpgActivity;
import ixtavik.solrovex.activity.CatchUpLiveActivity;
import ixtavik.solrovex.activity.CategoriesActivity;
import ixtavik.solrovex.activity.DetailsMovieActivity;
import ixtavik.solrovex.activity.DetailsSeriesActivity;
import ixtavik.solrovex.activity.DialogActivity;
import ixtavik.solrovex.activity.DownloadActivity;
import ixtavik.solrovex.activity.EPGOneActivity;
import ixtavik.solrovex.activity.EPGTwoActivity;
import ixtavik.solrovex.activity.FilterActivity;
import ixtavik.solrovex.activity.FilterCategoriesActivity;
import ixtavik.solrovex.activity.FilterPlaylistActivity;
import ixtavik.solrovex.activity.GalleryActivity;
import ixtavik.solrovex.activity.GetActivity;
import ixtavik.solrovex.activity.LiveTvActivity;
import ixtavik.solrovex.activity.LocalStorageActivity;
import ixtavik.solrovex.activity.MovieActivity;
import ixtavik.solrovex.activity.MultipleScreenActivity;
import ixtavik.solrovex.activity.NetworkSpeedActivity;
import ixtavik.solrovex.activity.NotificationsActivity;
import ixtavik.solrovex.activity.NotificationsWebActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.graphics.Insets;
import providers.ValueProvider;
import runtime.RuntimeFlags;
import support.DatabaseFunction;
import transport.ContextFactory;

import java.net.CookieManager;
import java.text.DecimalFormat;
import java.util.ArrayList;

public final class AdCallback implements listeners.AdCallback, DatabaseFunction, ValueProvider, OnSuccessListener, OnApplyWindowInsetsListener {
    /**
     * Selects the branch in onApplyWindowInsets and onComplete; being final, one instance keeps
     * one behavior for its whole life, and the other methods ignore it.
     */
    public final int variant;

    public AdCallback(int variant) {
        this.variant = variant;
    }

    // Each case reads a static of its activity, then pads the view by the system insets.
    @Override // OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat adapterClickListener) {
        // Every branch, including default for 16, 17 and unlisted values, computes the same
        // padding, so the variant changes no visible result here. Cases 4, 12, 15, 26 and 27 also
        // read a static of an activity class first, which may trigger that class's initialization
        // on first access. Example: insets of left 0, top 48, right 0, bottom 96 give the view
        // padding (0, 48, 0, 96), replacing whatever padding it had before.
        switch (this.variant) {
            case 3: {
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                // The insets are returned as received rather than consumed, so the view's children
                // still receive them.
                return adapterClickListener;
            }
            case 4: {
                String[] strArr = AddPlaylistActivity.MPEG_URL_MIME_TYPES;
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
            case 5: {
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
            case 6: {
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
            case 7: {
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
            case 8: {
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
            case 9: {
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
            case 10: {
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
            case 11: {
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
            case 12: {
                int flag = DialogActivity.INITIAL_STATE;
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
            case 13: {
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
            case 14: {
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
            case 15: {
                CookieManager cookieManager = EPGTwoActivity.cookieManager;
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
            case 16:
            case 17:
            default: {
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
            case 18: {
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
            case 19: {
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
            case 20: {
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
            case 21: {
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
            case 22: {
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
            case 23: {
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
            case 24: {
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
            case 25: {
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
            case 26: {
                CookieManager cookieManager = MultipleScreenActivity.cookieManager;
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
            case 27: {
                DecimalFormat decimalFormat = NetworkSpeedActivity.decimalFormat;
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
            case 28: {
                Insets insets = adapterClickListener.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return adapterClickListener;
            }
        }
    }

    // On API 34, checks whether an ALPHA_8 bitmap fails to copy to a hardware bitmap.
    @Override // providers.ValueProvider
    public final Object get() {
        // Stays false on every API level except 34, so no bitmap is allocated on other levels.
        boolean needsWorkaround = false;
        if (Build.VERSION.SDK_INT == 34) {
            // A 1x1 ALPHA_8 source is the smallest possible probe; Bitmap.copy returns null when
            // it cannot convert to the HARDWARE config, and that null is what the result records.
            Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            Bitmap copy = createBitmap.copy(Bitmap.Config.HARDWARE, false);
            // The source is recycled right after copying because only the copy's existence
            // matters; the copy is recycled below only when non-null, since a failed conversion
            // leaves nothing to release.
            createBitmap.recycle();
            needsWorkaround = copy == null;
            // Checking isLoggable first skips building the message string when the tag is not
            // enabled at that level.
            if (Log.isLoggable("GainmapWorkaroundCalc", 2)) {
                Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + needsWorkaround);
            }
            if (copy != null) {
                copy.recycle();
            }
        }
        // Autoboxed to Boolean to fit the Object return type; true means the hardware copy could
        // not be made on API 34.
        return needsWorkaround;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The cast throws ClassCastException if the task result is not a String; a null result
        // passes the cast and appears as "null" in the message.
        String installationId = (String) obj;
        com.bumptech.glide.f_2.u("Starting InAppMessaging runtime with Installation ID " + installationId);
    }

    @Override // listeners.AdCallback
    public void onComplete() {
        // Both branches read RuntimeFlags.flag and return, so variant 16 behaves like any other
        // here; the read does nothing beyond possibly initializing RuntimeFlags on first access.
        switch (this.variant) {
            case 16:
                int flag = RuntimeFlags.flag;
                return;
            default:
                int defaultFlag = RuntimeFlags.flag;
                return;
        }
    }

    @Override // support.DatabaseFunction
    public final Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        // The join keeps only contexts referenced by at least one event, and distinct collapses
        // the repeated rows that a context with several events would produce; with no events the
        // cursor is empty and an empty list is returned.
        Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList arrayList = new ArrayList();
            // Column indexes follow the select list: 1 is backend_name, 2 is priority and 3 is
            // extras.
            while (rawQuery.moveToNext()) {
                DialogHolder builder = ContextFactory.newBuilder();
                builder.setBackendName(rawQuery.getString(1));
                // The stored integer is converted back through PriorityMapping.valueToPriority
                // rather than used raw.
                builder.tertiary = PriorityMapping.valueToPriority(rawQuery.getInt(2));
                String string = rawQuery.getString(3);
                // A null extras column stays null instead of being decoded. Non-null text is
                // Base64-decoded with flags 0, so "AQI=" becomes the two bytes 1, 2. Malformed
                // text makes decode throw IllegalArgumentException, which propagates after the
                // finally block closes the cursor.
                builder.secondary = string == null ? null : Base64.decode(string, 0);
                arrayList.add(builder.buildTransportContext());
            }
            return arrayList;
        } finally {
            // Closing in finally releases the cursor both on the normal return and on any
            // exception thrown while reading rows.
            rawQuery.close();
        }
    }
}
