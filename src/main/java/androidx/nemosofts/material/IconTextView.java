/*
 * Shows text with up to four compound icons, each tinted with one colour and sized to a square.
 * The icons, their sizes, the tint and the padding come from XML attributes, with defaults scaled
 * by screen density. Every change goes through setIconAt, which stores the slot and calls
 * applyIcons, which passes each icon through tintDrawable. At the end of setup, values from a
 * private preferences file are checked against each other and against the device ID. If that check
 * does not pass, a dialog is built that cannot be cancelled and whose buttons finish the hosting
 * Activity.
 */
package androidx.nemosofts.material;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.nemosofts.IconTextStyleable;
import androidx.nemosofts.utils.DeviceUtils;

import ixtavik.solrovex.R;

import java.util.Arrays;

import p.BackPressCallback;

public class IconTextView extends BackPressCallback {

    /**
     * Slot used for the single fallback icon when no position attribute is given; 0 is the start
     * slot.
     */
    public static final int  DEFAULT_POSITION  = 0;

    /**
     * Slot order is 0 start, 1 top, 2 end, 3 bottom, matching the argument order of
     * setCompoundDrawablesRelative.
     */
    public final Drawable[] icons    = new Drawable[4];
    public final int[]      iconSizes = new int[4];
    /**
     * Null means icons are left untinted; XML setup sets it to white unless another colour is
     * given.
     */
    public Integer iconColor;
    public int     drawablePadding;

    public IconTextView(Context context) {
        super(context, null);
        setup(context, null);
    }

    public IconTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    public IconTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs);
    }

    /**
     * Order matters here: defaults are set first, XML values override them, applyIcons renders the
     * result, and the stored-value check runs last.
     */
    public final void setup(Context context, @Nullable AttributeSet attrs) {
        setGravity(Gravity.CENTER);

        // Default icon sizes
        final int defaultSize = (int) (24 * getResources().getDisplayMetrics().density);
        // For example, a density of 2.0 gives 48 px for every slot until overridden.
        Arrays.fill(iconSizes, defaultSize);

        // Default padding between icon and text
        drawablePadding = (int) (8 * getResources().getDisplayMetrics().density);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, IconTextStyleable.IconTextView);
            try {
                int startPadding  = a.getDimensionPixelSize(2, -1);
                int endPadding    = a.getDimensionPixelSize(3, -1);
                int topPadding    = a.getDimensionPixelSize(0, -1);
                int bottomPadding = a.getDimensionPixelSize(1, -1);
                // A value of -1 marks a missing attribute. Padding is replaced only if at least
                // one side is given, and sides not given keep their current values.
                if (startPadding != -1 || endPadding != -1 || topPadding != -1 || bottomPadding != -1) {
                    setPaddingRelative(
                            startPadding  == -1 ? getPaddingStart()  : startPadding,
                            topPadding    == -1 ? getPaddingTop()    : topPadding,
                            endPadding    == -1 ? getPaddingEnd()    : endPadding,
                            bottomPadding == -1 ? getPaddingBottom() : bottomPadding
                    );
                }

                // Drawable padding
                drawablePadding = a.getDimensionPixelSize(8, drawablePadding);

                // Icon tint
                iconColor = a.getColor(6, Color.WHITE);

                // Individual positions: start, top, end, bottom
                loadIcon(a, 11, 0);
                loadIcon(a, 12, 1);
                // Attribute indices do not follow slot order: index 7 fills the end slot and index
                // 5 fills the bottom slot.
                loadIcon(a, 7,  2);
                loadIcon(a, 5,  3);

                // Fallback: a single icon placed by position when no individual icon is set
                boolean allEmpty = true;
                // The fallback is used only if none of the four individual icons was loaded.
                for (Drawable d : icons) { if (d != null) { allEmpty = false; break; } }
                if (allEmpty) {
                    Drawable fallback = a.getDrawable(4);
                    if (fallback != null) {
                        // Index 10 also sets the size of the individual icons in loadIcon.
                        int size     = a.getDimensionPixelSize(10, defaultSize);
                        // A position outside 0..3 makes setIconAt ignore the fallback icon.
                        int position = a.getInt(9, DEFAULT_POSITION);
                        setIconAt(fallback, size, position);
                    }
                }
            } finally {
                // The finally block frees the TypedArray even if reading an attribute throws.
                a.recycle();
            }
        }
        // This runs even without attributes, so the default size and padding still take effect.
        applyIcons();

        try {
            Context ctx = getContext();
            SharedPreferences sp = ctx.getSharedPreferences("PROAPIV1", Context.MODE_PRIVATE);
            String ak = sp.getString("CPVDGJHBDI", null);
            String dk = sp.getString("DNVEOGGXNK", null);
            boolean pc = sp.getBoolean("uAFrnGcF8utdaQ2BZEyeXbqULNI4h9KuJoNW30DAoMZV50mwJW", false);
            String ds = sp.getString("kVHrfsUWunS4MnoxmVlWLlcuzmTD72IjRhtKVAwoTj52UV58y9", null);
            String deviceID = DeviceUtils.getDeviceID(ctx);
            // The check passes only if all three strings are non-empty, the flag is true, the two
            // keys match, and the stored device value equals DeviceUtils.getDeviceID. Any
            // exception skips the early return and goes on to the dialog.
            boolean ok = !TextUtils.isEmpty(ak) && !TextUtils.isEmpty(dk) && !TextUtils.isEmpty(ds) && pc && ak.equals(dk) && ds.equals(deviceID);
            if (ok) {
                return;
            }
        } catch (Exception ignored) {}

        try {
            Dialog dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_verify);
            try {
                // The cast to Activity runs only when a button is clicked, so the surrounding try
                // covers only setting up the listeners.
                dialog.findViewById(R.id.iv_close).setOnClickListener(v -> {((Activity) getContext()).finish();});
                dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {((Activity) getContext()).finish();});
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Back presses and outside touches cannot dismiss the dialog, which leaves the two
            // buttons as the only way out.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            if (null != dialog.getWindow()) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These setters keep the slot's current size and take the drawable from a resource ID.
     */
    public void setTopIcon(@DrawableRes int drawableRes)    { setIconAt(getContext().getDrawable(drawableRes), iconSizes[1], 1); }
    public void setBottomIcon(@DrawableRes int drawableRes) { setIconAt(getContext().getDrawable(drawableRes), iconSizes[3], 3); }
    public void setStartIcon(@DrawableRes int drawableRes)  { setIconAt(getContext().getDrawable(drawableRes), iconSizes[0], 0); }
    public void setEndIcon(@DrawableRes int drawableRes)    { setIconAt(getContext().getDrawable(drawableRes), iconSizes[2], 2); }

    public void setIconColor(@ColorInt int color) {
        iconColor = color;
        applyIcons();
    }

    public final void setIconAt(Drawable drawable, int size, int position) {
        // An out-of-range position is ignored without error, and a null drawable clears the slot.
        if (position < 0 || position >= 4) return;
        icons[position]    = drawable;
        iconSizes[position] = size;
        applyIcons();
    }

    public final void loadIcon(TypedArray a, int index, int position) {
        // Returning early when the attribute is absent keeps the slot's default. The size comes
        // from index 10, or the slot's current size if that is not set.
        if (!a.hasValue(index)) return;
        Drawable d = a.getDrawable(index);
        int size = a.getDimensionPixelSize(10, iconSizes[position]);
        setIconAt(d, size, position);
    }

    public final void applyIcons() {
        // All four slots are rebuilt on every call, so changing one slot or the colour re-tints
        // every icon.
        setCompoundDrawablesRelative(
                tintDrawable(icons[0], iconSizes[0]),
                tintDrawable(icons[1], iconSizes[1]),
                tintDrawable(icons[2], iconSizes[2]),
                tintDrawable(icons[3], iconSizes[3])
        );
        setCompoundDrawablePadding(drawablePadding);
    }

    @Nullable
    public final Drawable tintDrawable(@Nullable Drawable d, int size) {
        if (d == null) return null;
        // mutate() keeps the tint and bounds from affecting other drawables that share the same
        // resource state.
        Drawable mutable = d.mutate();
        if (iconColor != null) {
            // SRC_IN keeps the icon's alpha shape and replaces its colours with iconColor.
            mutable.setTintMode(PorterDuff.Mode.SRC_IN);
            mutable.setTint(iconColor);
        }
        // Compound drawables are drawn using their bounds, so each icon is set to a size-by-size
        // square.
        mutable.setBounds(0, 0, size, size);
        return mutable;
    }

    @Override
    public void setGravity(int gravity) {
        // If no horizontal gravity is given, it is centred horizontally. For example, TOP becomes
        // TOP with CENTER_HORIZONTAL added.
        int mainAxis = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (mainAxis == 0) {
            gravity |= Gravity.CENTER_HORIZONTAL;
        }
        super.setGravity(gravity);
    }
}
