/*
 * Routes several callback interfaces through one object whose fixed type code picks the branch.
 * apply reads fields from cue groups and captions, turns a track collection into a Bundle and
 * rebuilds a caption from one. create hands out executors and components built by the registrars,
 * and accept shuts an executor down. The static throw helpers build their messages by plain
 * concatenation and never return normally. Because the type is set once, an instance always takes
 * the same branch in each method, and a code that a switch does not list falls to that switch's
 * default.
 */
package app.components;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;

import androidx.fragment.app.d0_2;

import callbacks.CallbackResult;
import callbacks.ResultCallback;

import immutables.FixedList;
import immutables.ListCursor;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import consumers.ObjectConsumer;

import container.DialogHolder;

import executors.MainThreadExecutor;

import items.Item;
import items.ItemSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import registry.ComponentCreator;
import registry.LazyValue;

import text.Caption;
import text.EmphasisMarkSpan;
import text.RubyTextSpan;
import text.SpanBundleKeys;
import text.UprightTextSpan;
import text.VoiceNameSpan;

import captions.CueGroup;

import trackgroups.TrackGroupEntry;

import tracks.TrackCollection;


// One class serving many callbacks; the type code passed at construction selects the behaviour.
public final class ComponentDispatcher implements ObjectConsumer, ResultCallback, ComponentCreator, g9.m_2 {
    /**
     * Selects the branch in apply and create; it is final, so it stays fixed for the instance's
     * whole life.
     */
    public final int type;

    /**
     * Always uses type 7, so apply returns its argument cast to Item.
     */
    public ComponentDispatcher(ItemSource source) {
        this.type = 7;
    }

    /**
     * Any int is accepted; a code that a switch does not list takes that switch's default branch
     * rather than failing.
     */
    public ComponentDispatcher(int type) {
        this.type = type;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * The value is appended after the message, e.g. ("size ", 3) gives "size 3".
     */
    public static void throwIllegalState(int value, String message) {
        throw new IllegalStateException(message + value);
    }

    /**
     * Mutates the caller's builder by appending the index, then throws with the builder's full
     * text.
     */
    public static void throwIndexOutOfBounds(int index, StringBuilder builder) {
        builder.append(index);
        throw new IndexOutOfBoundsException(builder.toString());
    }

    /**
     * The message order is prefix, first, second, which differs from the parameter order.
     */
    public static void throwIllegalArgument(Object first, String prefix, Object second) {
        throw new IllegalArgumentException(prefix + first + second);
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwIllegalStateWithValues(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException(prefix + first + second + third);
    }

    public static void throwIllegalArgumentWithValues(String prefix, Object first, Object second, Object third, Object fourth) {
        throw new IllegalArgumentException(prefix + first + second + third + fourth);
    }

    /**
     * Keeps the given throwable as the chained cause.
     */
    public static void throwRuntimeWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * String.format throws its own IllegalFormatException first if the format and the arguments do
     * not match.
     */
    public static void throwFormatted(String format, Object[] args) {
        throw new IllegalArgumentException(String.format(format, args));
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * Builds the message as prefix, first, second and passes the fixed code 12 to the thrown
     * exception.
     */
    public static void throwCoded(Object first, String prefix, Object second) {
        throw new d0_2((prefix + first + second), 12);
    }

    /**
     * Casts without a check, so any argument that is not an ExecutorService throws
     * ClassCastException; shutdown still runs tasks already submitted but rejects new ones.
     */
    @Override
    public void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    @Override
    public Object apply(Object obj) {
        // Each case casts obj to the type it expects, so an argument of the wrong type throws
        // ClassCastException.
        switch (this.type) {
            case 5:
                return ((CueGroup) obj).startTimeUs;
            case 6:
                return ((CueGroup) obj).durationUs;
            case 7:
            case 8:
                // Identity conversion: the same object comes back, only cast.
                return (Item) obj;
            case 15:
                return ((Caption) obj).content;
            case 16:
                TrackCollection trackCollection = (TrackCollection) obj;
                Bundle groupsBundle = new Bundle();
                String groupsKey = TrackCollection.GROUPS_KEY;
                FixedList groups = trackCollection.groups;
                // Pre-sized to the group count; the bundles keep the groups' order because the
                // cursor walks the list from index 0.
                ArrayList groupBundles = new ArrayList<>(groups.size);
                ListCursor groupIterator = groups.listIterator(0);
                while (groupIterator.hasNext()) {
                    groupBundles.add(((TrackGroupEntry) groupIterator.next()).toBundle());
                }
                groupsBundle.putParcelableArrayList(groupsKey, groupBundles);
                return groupsBundle;
            case 24:
                // Rebuilds a caption from its bundled form; -3.4028235E38F and Integer.MIN_VALUE mark unset values.
                Bundle bundle = (Bundle) obj;
                // Spans are restored only when both the text and a span list are present;
                // otherwise the text is kept as stored.
                CharSequence charSequence = bundle.getCharSequence(Caption.KEY_TEXT);
                if (charSequence != null) {
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(Caption.KEY_SPANS);
                    if (parcelableArrayList != null) {
                        SpannableString spannable = SpannableString.valueOf(charSequence);
                        charSequence = spannable;
                        Iterator spanIterator = parcelableArrayList.iterator();
                        while (spanIterator.hasNext()) {
                            Bundle spanBundle = (Bundle) spanIterator.next();
                            int start = spanBundle.getInt(SpanBundleKeys.KEY_START);
                            int end = spanBundle.getInt(SpanBundleKeys.KEY_END);
                            int flags = spanBundle.getInt(SpanBundleKeys.KEY_FLAGS);
                            Bundle params = spanBundle.getBundle(SpanBundleKeys.KEY_PARAMS);
                            // Unknown type codes are skipped without error, including the -1
                            // default returned when the type key is missing.
                            switch (spanBundle.getInt(SpanBundleKeys.KEY_TYPE, -1)) {
                                case 1:
                                    // Throws NullPointerException if the ruby text is missing;
                                    // params must be non-null for types 1, 2 and 4, while type 3
                                    // never reads it.
                                    String rubyText = (String) Objects.requireNonNull(params.getString(RubyTextSpan.KEY_TEXT));
                                    spannable.setSpan(new RubyTextSpan(rubyText, params.getInt(RubyTextSpan.KEY_POSITION)), start, end, flags);
                                    break;
                                case 2:
                                    spannable.setSpan(new EmphasisMarkSpan(params.getInt(EmphasisMarkSpan.KEY_MARK_SHAPE), params.getInt(EmphasisMarkSpan.KEY_MARK_FILL), params.getInt(EmphasisMarkSpan.KEY_POSITION)), start, end, flags);
                                    break;
                                case 3:
                                    spannable.setSpan(new UprightTextSpan(), start, end, flags);
                                    break;
                                case 4:
                                    spannable.setSpan(new VoiceNameSpan((String) Objects.requireNonNull(params.getString(VoiceNameSpan.KEY_NAME))), start, end, flags);
                                    break;
                            }
                        }
                    }
                }
                Serializable textAlignmentValue = bundle.getSerializable(Caption.KEY_TEXT_ALIGNMENT);
                Layout.Alignment textAlignment = textAlignmentValue != null ? (Layout.Alignment) textAlignmentValue : null;
                Serializable multiRowAlignmentValue = bundle.getSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT);
                Layout.Alignment multiRowAlignment = multiRowAlignmentValue != null ? (Layout.Alignment) multiRowAlignmentValue : null;
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Caption.KEY_BITMAP);
                // An image caption takes priority over text: once a bitmap or its bytes are
                // present the text is dropped, and if the bytes fail to decode, both the bitmap
                // and the text end up null.
                if (bitmap == null) {
                    byte[] bitmapBytes = bundle.getByteArray(Caption.KEY_BITMAP_BYTES);
                    bitmap = bitmapBytes == null ? null : BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
                    if (bitmapBytes != null) {
                        charSequence = null;
                    }
                } else {
                    charSequence = null;
                }
                String key = Caption.KEY_LINE;
                // Line value and line type are read only as a pair; e.g. a stored line of 0.5 with
                // no type key leaves both unset.
                boolean hasLine = bundle.containsKey(key) && bundle.containsKey(Caption.KEY_LINE_TYPE);
                float line = hasLine ? bundle.getFloat(key) : -3.4028235E38F;
                int lineType = hasLine ? bundle.getInt(Caption.KEY_LINE_TYPE) : Integer.MIN_VALUE;
                key = Caption.KEY_LINE_ANCHOR;
                int lineAnchor = bundle.containsKey(key) ? bundle.getInt(key) : Integer.MIN_VALUE;
                key = Caption.KEY_POSITION;
                float position = bundle.containsKey(key) ? bundle.getFloat(key) : -3.4028235E38F;
                key = Caption.KEY_POSITION_ANCHOR;
                int positionAnchor = bundle.containsKey(key) ? bundle.getInt(key) : Integer.MIN_VALUE;
                key = Caption.KEY_TEXT_SIZE;
                // The same pairing rule as for the line: a size without its size type leaves both
                // unset.
                boolean hasTextSize = bundle.containsKey(key) && bundle.containsKey(Caption.KEY_TEXT_SIZE_TYPE);
                float textSize = hasTextSize ? bundle.getFloat(key) : -3.4028235E38F;
                int textSizeType = hasTextSize ? bundle.getInt(Caption.KEY_TEXT_SIZE_TYPE) : Integer.MIN_VALUE;
                key = Caption.KEY_SIZE;
                float size = bundle.containsKey(key) ? bundle.getFloat(key) : -3.4028235E38F;
                key = Caption.KEY_BITMAP_HEIGHT;
                float bitmapHeight = bundle.containsKey(key) ? bundle.getFloat(key) : -3.4028235E38F;
                key = Caption.KEY_WINDOW_COLOR;
                // windowColorSet ends up true only when the color key exists and the set flag is
                // also true; a stored color without the flag keeps its value but counts as unset.
                boolean hasWindowColor = bundle.containsKey(key);
                int windowColor;
                boolean windowColorSet = false;
                if (hasWindowColor) {
                    windowColor = bundle.getInt(key);
                    windowColorSet = true;
                } else {
                    windowColor = -16777216;
                }
                windowColorSet &= bundle.getBoolean(Caption.KEY_WINDOW_COLOR_SET, false);
                key = Caption.KEY_VERTICAL_TYPE;
                int verticalType = bundle.containsKey(key) ? bundle.getInt(key) : Integer.MIN_VALUE;
                key = Caption.KEY_SHEAR_DEGREES;
                // Shear and z-index default to 0 rather than to the unset markers.
                float shearDegrees = bundle.containsKey(key) ? bundle.getFloat(key) : 0.0f;
                key = Caption.KEY_Z_INDEX;
                int zIndex = bundle.containsKey(key) ? bundle.getInt(key) : 0;
                // The arguments are positional, so textSizeType placed before textSize must keep
                // matching the Caption constructor.
                return new Caption(charSequence, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees, zIndex);
            // Any type code without its own case, e.g. 0, lands here and so needs a CueGroup
            // argument.
            default:
                // The unset-time marker maps to zero.
                long startTimeUs = ((CueGroup) obj).startTimeUs;
                return startTimeUs == -9223372036854775807L ? 0L : startTimeUs;
        }
    }

    @Override
    public void onResult(CallbackResult result) {
    }

    @Override
    public Object create(DialogHolder container) {
        // For codes 17 to 19 the cast throws ClassCastException if the lazily held value is not a
        // ScheduledExecutorService.
        switch (this.type) {
            case 17:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 18:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 19:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 20:
                LazyValue lazyExecutor = ExecutorsRegistrar.a;
                // Returns the shared main-thread executor instance, not a value from one of the
                // registrar's holders.
                return MainThreadExecutor.INSTANCE;
            case 21:
                return FirebaseInstallationsRegistrar.a(container);
            case 26:
                return TransportRegistrar.c(container);
            case 27:
                return TransportRegistrar.b(container);
            // Every code not listed here, including apply's codes such as 5 or 24, falls to this
            // branch.
            default:
                return TransportRegistrar.a(container);
        }
    }
}
