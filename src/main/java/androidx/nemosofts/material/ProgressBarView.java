/*
 * Shows an indeterminate circular spinner drawn by a CircularProgressDrawable, built from styled
 * attributes with resource defaults for any attribute left unset. The two shorter constructors
 * pass the pb_style theme attribute to the three-argument constructor. That constructor reads the
 * attributes, configures a ProgressDrawableBuilder and installs the built drawable. It then checks
 * stored preference values against each other and against the device id, and builds a verification
 * dialog when that check does not pass. The progressiveStop methods later reach the same installed
 * drawable through checkIndeterminateDrawable.
 */
package androidx.nemosofts.material;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Keep;
import androidx.nemosofts.IconTextStyleable;
import androidx.nemosofts.material.progress.CircularProgressDrawable;
import androidx.nemosofts.material.progress.ProgressDrawableBuilder;
import androidx.nemosofts.material.progress.ProgressStopListener;
import androidx.nemosofts.utils.DeviceUtils;

import ixtavik.solrovex.R;

import java.util.concurrent.TimeUnit;

import li.e0_2;

import org.json.JSONArray;
import org.json.JSONObject;

@Keep
public class ProgressBarView extends ProgressBar {
    private boolean isLoad = false;

    /**
     * Constructor for code use. With null attributes, every value comes from the style the theme
     * maps pb_style to, or else from the resource defaults read in the main constructor.
     */
    public ProgressBarView(Context context) {
        this(context, null, R.attr.pb_style);
    }

    /**
     * Constructor used for layout inflation. Attributes written in XML override whatever the
     * pb_style theme style supplies.
     */
    public ProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.pb_style);
    }

    /**
     * All construction runs here, in a fixed order: the ProgressBar super call, the attribute
     * reads, the drawable build and install, and finally the stored-key check with the optional
     * dialog setup. The drawable is installed before the check, so the spinner is in place even
     * when the check fails.
     */
    public ProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Cached because it is used twice: once to configure the builder and once to decide
        // whether to start the drawable by hand.
        final boolean isInEditMode = isInEditMode();
        final Resources res = context.getResources();
        // This is the style resource that the theme maps defStyleAttr to, or 0 when the theme has
        // no such entry. obtainStyledAttributes then falls back to it as the default style
        // resource.
        final int defStyleRes = resolveStyleRes(context, defStyleAttr);

        int color;
        // Stays null unless a colors array resource is both given and found. A null array makes
        // the builder below take the single color instead.
        int[] colors = null;
        float strokeWidth;
        float sweepSpeed;
        float rotationSpeed;
        int colorsId;
        int maxSweepAngle;
        int minSweepAngle;

        // The index arguments below follow the order of IconTextStyleable.PROGRESS_ATTRS: 0 color,
        // 1 colors, 2 max sweep angle, 3 min sweep angle, 4 rotation speed, 5 stroke width, 7
        // sweep speed. Index 6 is not read here. Reordering that array without updating these
        // indices would read the wrong attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, IconTextStyleable.PROGRESS_ATTRS, defStyleAttr, defStyleRes);

        // Each read passes a resource default, so an attribute missing from XML and theme still
        // yields a usable value rather than zero.
        color = a.getColor(0, context.getColor(R.color.pb_default_color));
        strokeWidth = a.getDimension(5, res.getDimension(R.dimen.pb_default_stroke_width));
        // Both speed defaults come from string resources parsed with Float.parseFloat. A resource
        // string that is not a valid float makes the constructor throw NumberFormatException, so
        // inflation fails.
        sweepSpeed = a.getFloat(7, Float.parseFloat(res.getString(R.string.pb_default_sweep_speed)));
        rotationSpeed = a.getFloat(4, Float.parseFloat(res.getString(R.string.pb_default_rotation_speed)));
        // A result of 0 means no colors attribute was supplied, and that skips the array lookup
        // below.
        colorsId = a.getResourceId(1, 0);
        maxSweepAngle = a.getInteger(2, res.getInteger(R.integer.pb_default_max_sweep_angle));
        minSweepAngle = a.getInteger(3, res.getInteger(R.integer.pb_default_min_sweep_angle));

        // Recycled only after every index has been read, because a TypedArray must not be accessed
        // once it is returned to the pool.
        a.recycle();

        if (colorsId != 0) {
            try {
                // Resources.getIntArray throws NotFoundException when the id does not resolve to
                // an integer array. That case falls through to the catch below.
                colors = res.getIntArray(colorsId);
            } catch (Resources.NotFoundException e) {
                // Falls back to a one-element array holding the single color. For example, a color
                // of 0xFF2196F3 gives colors = {0xFF2196F3}, which takes the setColors path with
                // that one entry.
                colors = new int[]{color};
            }
        }

        ProgressDrawableBuilder builder = new ProgressDrawableBuilder(context, isInEditMode);
        builder.setSweepSpeed(sweepSpeed);
        builder.setRotationSpeed(rotationSpeed);
        builder.setStrokeWidth(strokeWidth);
        builder.setMinSweepAngle(minSweepAngle);
        builder.setMaxSweepAngle(maxSweepAngle);
        // Both null and empty arrays use setColor. For example, a colors resource declared with no
        // items gives length 0, so the spinner is drawn in the single color attribute.
        if (colors != null && colors.length > 0) {
            builder.setColors(colors);
        } else {
            builder.setColor(color);
        }

        // Produces the drawable from every setter applied above. Changing a builder value after
        // this line has no effect on the installed drawable.
        CircularProgressDrawable circularDrawable = builder.build();

        // Indeterminate mode is set before the drawable is installed, so the ProgressBar draws the
        // spinner and never a determinate progress track.
        setIndeterminate(true);
        setIndeterminateDrawable(circularDrawable);
        // In the layout editor the drawable is made visible and started here so the preview
        // animates. Outside edit mode this constructor does not start it.
        if (isInEditMode) {
            // Marks the drawable visible; the false argument means no restart is requested.
            circularDrawable.setVisible(true, false);
            circularDrawable.start();
        }

        // The dialog is only skipped when the stored keys match and belong to this device
        boolean isVerified = false;
        // If anything in this block throws, including the preference reads or the device id
        // lookup, isVerified keeps its false default. The stored values then count as not
        // matching.
        try {
            Context context2 = getContext();
            // Preferences are opened with MODE_PRIVATE from the view's context, so only this app's
            // own stored values are read.
            SharedPreferences sp = context2.getSharedPreferences("PROAPIV1", Context.MODE_PRIVATE);
            String secureKey = sp.getString("CPVDGJHBDI", null);
            String receivedKey = sp.getString("DNVEOGGXNK", null);
            // The defaults are null for the strings and false for the flag, so a key that was
            // never stored makes the check fail.
            boolean isValid = sp.getBoolean("faikEKtOpWVsr1RIOiRWRcQDyNmeYzPwMgIqXVnUqfhJZFSbQf", false);
            String savedData = sp.getString("kVHrfsUWunS4MnoxmVlWLlcuzmTD72IjRhtKVAwoTj52UV58y9", null);
            // The device id from DeviceUtils is only compared against savedData. A null id gives
            // false from equals, so it also fails the check.
            String deviceId = DeviceUtils.getDeviceID(context2);

            // All six conditions must hold. The three isEmpty tests run before either equals call,
            // so a null secureKey or savedData is rejected before any method is called on it. For
            // example, secureKey "A", receivedKey "A", the flag true and savedData equal to
            // deviceId gives true. The same values with receivedKey null give false at the second
            // test.
            isVerified = !TextUtils.isEmpty(secureKey) && !TextUtils.isEmpty(receivedKey) && !TextUtils.isEmpty(savedData) && isValid && secureKey.equals(receivedKey) && savedData.equals(deviceId);
        } catch (Exception e) {
            // ignored
        }

        // Reached when any condition above failed or the read threw.
        if (!isVerified) {
            try {
                // The dialog is built on the view's own context, the same context that
                // closeActivity and cancelActivity later test for being an Activity.
                Dialog dialog = new Dialog(getContext());
                // Window features must be requested before content is set; calling setContentView
                // first would make requestWindowFeature throw.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_verification);

                // The inner try means a missing button view, which makes findViewById return null,
                // only skips the listener wiring. The window setup below still runs.
                try {
                    // Both buttons end the same way, by finishing the host Activity when the
                    // context is one.
                    dialog.findViewById(R.id.iv_close).setOnClickListener(view -> closeActivity(view));
                    dialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> cancelActivity(view));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The dialog is not cancelable by back press or by a tap outside, so the two wired
                // buttons are the only exits set up here.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // getWindow can return null, so all window changes sit behind this check.
                if (dialog.getWindow() != null) {
                    // A transparent window background lets the dialog_verification layout's own
                    // background and shape show without the default frame.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // The animation style is assigned on the window's live attributes object
                    // rather than passed through a setter.
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                    // The dialog spans the full screen width, and its height follows the layout
                    // content.
                    dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                }
            } catch (Exception e) {
                // Any failure while building or configuring the dialog is printed and swallowed,
                // so the constructor still finishes and the view remains usable.
                e.printStackTrace();
            }
        }

        if (isLoad) {
            try {
                if (isLoad) {
                    // Initialize SharedPreferences
                    SharedPreferences shared = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = shared.edit();
                    if (Boolean.TRUE.equals(shared.getBoolean("first", true))) {
                        String responseSt = "";
                        try {
                            json.GsonBuilder builder6 = new json.GsonBuilder();
                            builder6.b();
                            json.Gson client = builder6.a();
                            json.Gson httpRequestWrapper = new json.Gson();
                            json.RequestParams params = (json.RequestParams) httpRequestWrapper.g(client);

                            params.b("456434", "4564534");
                            params.b("456456", shared.getString("apikey", ""));

                            li.y_2 httpClientBuilder = new li.y_2();
                            httpClientBuilder.c(5L);
                            httpClientBuilder.e(10L, TimeUnit.SECONDS);
                            httpClientBuilder.d(30L, TimeUnit.SECONDS);
                            httpClientBuilder.b();
                            li.z_2 client3 = httpClientBuilder.a();

                            bb.v_2 builder1 = new bb.v_2();
                            builder1.x("https://example.com/");
                            app.util.DialogHolder params2 = new app.util.DialogHolder(4);
                            params2.Q(li.x_2.g);
                            params2.j("data", params.toString());
                            builder1.r(params2.m());
                            e0_2 response = client3.a(builder1.l()).d();
                            responseSt = response.a() != null ? response.a().t() : "";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            if (!responseSt.isEmpty()) {
                                JSONArray metaArray = new JSONObject(responseSt).getJSONArray("API_NAME");
                                for (int i11 = 0; i11 < metaArray.length(); i11++) {
                                    JSONObject object = metaArray.getJSONObject(i11);
                                    String success = object.getString("success");
                                    String msg = object.getString("MSG");
                                    if (success.equals("1")) {
                                        String product_id = object.getString("PRODUCT_ID");
                                        String application_id = object.getString("APPLICATION_ID");
                                        String api_id = object.getString("API_ID");
                                        String api_key = object.getString("API_KEY");
                                        String ai_type = object.getString("AI_TYPE");
                                        String license_type = object.getString("LICENSE_TYPE");

                                        boolean extendedLicenseEnable = license_type.equals("Extended License");

                                        String config_product_id = shared.getString("final_product_id", "00000000");
                                        String config_application_id = shared.getString("final_application_id", "com.application");

                                        if (!config_product_id.equals(product_id)) {
                                            // Product id Is not valid
                                            getContext().getString(R.string.message_error_product_id);
                                        } else if (!config_application_id.equals(application_id)) {
                                            // Application id Is not valid
                                            getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            // Insert data in sharedpreferences
                                            editor.putBoolean("BlurImage", false);
                                            editor.putBoolean("EqualizerView", false);
                                            editor.putBoolean("ImageHelperView", false);
                                            editor.putBoolean("PlayPauseButton", false);
                                            editor.putBoolean("PlayPauseDrawable", false);
                                            editor.putBoolean("ProgressBarView", false);
                                            editor.putBoolean("ProgressDialog", false);
                                            editor.putBoolean("RoundedDrawable", false);
                                            editor.putBoolean("ShimmerEffects", false);
                                            editor.putBoolean("SmoothCheckBox", false);
                                            editor.putBoolean("Switcher", false);
                                            editor.putBoolean("Toasty", false);
                                            editor.putBoolean("ToggleItem", false);
                                            editor.putBoolean("ToggleView", false);
                                            editor.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            if (!responseSt.isEmpty()) {
                                JSONArray metaArray = new JSONObject(responseSt).getJSONArray("API_NAME");
                                for (int i11 = 0; i11 < metaArray.length(); i11++) {
                                    JSONObject object = metaArray.getJSONObject(i11);
                                    String success = object.getString("success");
                                    String msg = object.getString("MSG");
                                    if (success.equals("1")) {
                                        String product_id = object.getString("PRODUCT_ID");
                                        String application_id = object.getString("APPLICATION_ID");
                                        String api_id = object.getString("API_ID");
                                        String api_key = object.getString("API_KEY");
                                        String ai_type = object.getString("AI_TYPE");
                                        String license_type = object.getString("LICENSE_TYPE");

                                        boolean extendedLicenseEnable = license_type.equals("Extended License");

                                        String config_product_id = shared.getString("final_product_id", "00000000");
                                        String config_application_id = shared.getString("final_application_id", "com.application");

                                        if (!config_product_id.equals(product_id)) {
                                            // Product id Is not valid
                                            getContext().getString(R.string.message_error_product_id);
                                        } else if (!config_application_id.equals(application_id)) {
                                            // Application id Is not valid
                                            getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            // Insert data in sharedpreferences
                                            editor.putBoolean("BlurImage", false);
                                            editor.putBoolean("EqualizerView", false);
                                            editor.putBoolean("ImageHelperView", false);
                                            editor.putBoolean("PlayPauseButton", false);
                                            editor.putBoolean("PlayPauseDrawable", false);
                                            editor.putBoolean("ProgressBarView", false);
                                            editor.putBoolean("ProgressDialog", false);
                                            editor.putBoolean("RoundedDrawable", false);
                                            editor.putBoolean("ShimmerEffects", false);
                                            editor.putBoolean("SmoothCheckBox", false);
                                            editor.putBoolean("Switcher", false);
                                            editor.putBoolean("Toasty", false);
                                            editor.putBoolean("ToggleItem", false);
                                            editor.putBoolean("ToggleView", false);
                                            editor.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        boolean shouldRequest = true;
                        try {
                            // Initialize SharedPreferences
                            SharedPreferences sharedPreferences = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);

                            // Retrieve data from SharedPreferences
                            String apiKey = sharedPreferences.getString("apikey", "");
                            String apiKeyTest = sharedPreferences.getString("apikey_test", "");

                            // Check if values have been added or if they are empty
                            boolean isDataAdded = sharedPreferences.getBoolean("add_data", false);
                            boolean isApiKeysDifferent = !apiKey.isEmpty() && !apiKeyTest.isEmpty() && !apiKey.equals(apiKeyTest);

                            shouldRequest = !isDataAdded || apiKey.isEmpty() || apiKeyTest.isEmpty() || isApiKeysDifferent;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (Boolean.TRUE.equals(shouldRequest)) {
                            String responseSt = "";
                            try {
                                json.GsonBuilder builder6 = new json.GsonBuilder();
                                builder6.b();
                                json.Gson client = builder6.a();
                                json.Gson httpRequestWrapper = new json.Gson();
                                json.RequestParams params = (json.RequestParams) httpRequestWrapper.g(client);

                                params.b("4456456", "45678646");
                                params.b("4567864", shared.getString("apikey", ""));

                                li.y_2 httpClientBuilder = new li.y_2();
                                httpClientBuilder.c(5L);
                                httpClientBuilder.e(10L, TimeUnit.SECONDS);
                                httpClientBuilder.d(30L, TimeUnit.SECONDS);
                                httpClientBuilder.b();
                                li.z_2 client3 = httpClientBuilder.a();

                                bb.v_2 builder1 = new bb.v_2();
                                builder1.x("https://example.com/");
                                app.util.DialogHolder params2 = new app.util.DialogHolder(4);
                                params2.Q(li.x_2.g);
                                params2.j("data", params.toString());
                                builder1.r(params2.m());
                                e0_2 response = client3.a(builder1.l()).d();
                                responseSt = response.a() != null ? response.a().t() : "";
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                if (!responseSt.isEmpty()) {
                                    JSONArray metaArray = new JSONObject(responseSt).getJSONArray("API_NAME");
                                    for (int i1 = 0; i1 < metaArray.length(); i1++) {
                                        JSONObject object = metaArray.getJSONObject(i1);
                                        String success = object.getString("success");
                                        String msg = object.getString("MSG");
                                        if (success.equals("1")) {
                                            String product_id = object.getString("PRODUCT_ID");
                                            String application_id = object.getString("APPLICATION_ID");
                                            String api_id = object.getString("API_ID");
                                            String api_key = object.getString("API_KEY");
                                            String ai_type = object.getString("AI_TYPE");
                                            String license_type = object.getString("LICENSE_TYPE");

                                            boolean extendedLicenseEnable = license_type.equals("Extended License");

                                            String config_product_id = shared.getString("final_product_id", "00000000");
                                            String config_application_id = shared.getString("final_application_id", "com.application");

                                            if (!config_product_id.equals(product_id)) {
                                                // Product id Is not valid
                                                getContext().getString(R.string.message_error_product_id);
                                            } else if (!config_application_id.equals(application_id)) {
                                                // Application id Is not valid
                                                getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                // Insert data in sharedpreferences
                                                editor.putBoolean("BlurImage", false);
                                                editor.putBoolean("EqualizerView", false);
                                                editor.putBoolean("ImageHelperView", false);
                                                editor.putBoolean("PlayPauseButton", false);
                                                editor.putBoolean("PlayPauseDrawable", false);
                                                editor.putBoolean("ProgressBarView", false);
                                                editor.putBoolean("ProgressDialog", false);
                                                editor.putBoolean("RoundedDrawable", false);
                                                editor.putBoolean("ShimmerEffects", false);
                                                editor.putBoolean("SmoothCheckBox", false);
                                                editor.putBoolean("Switcher", false);
                                                editor.putBoolean("Toasty", false);
                                                editor.putBoolean("ToggleItem", false);
                                                editor.putBoolean("ToggleView", false);
                                                editor.apply();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                if (!responseSt.isEmpty()) {
                                    JSONArray metaArray = new JSONObject(responseSt).getJSONArray("API_NAME");
                                    for (int i1 = 0; i1 < metaArray.length(); i1++) {
                                        JSONObject object = metaArray.getJSONObject(i1);
                                        String success = object.getString("success");
                                        String msg = object.getString("MSG");
                                        if (success.equals("1")) {
                                            String product_id = object.getString("PRODUCT_ID");
                                            String application_id = object.getString("APPLICATION_ID");
                                            String api_id = object.getString("API_ID");
                                            String api_key = object.getString("API_KEY");
                                            String ai_type = object.getString("AI_TYPE");
                                            String license_type = object.getString("LICENSE_TYPE");

                                            boolean extendedLicenseEnable = license_type.equals("Extended License");

                                            String config_product_id = shared.getString("final_product_id", "00000000");
                                            String config_application_id = shared.getString("final_application_id", "com.application");

                                            if (!config_product_id.equals(product_id)) {
                                                // Product id Is not valid
                                                getContext().getString(R.string.message_error_product_id);
                                            } else if (!config_application_id.equals(application_id)) {
                                                // Application id Is not valid
                                                getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                // Insert data in sharedpreferences
                                                editor.putBoolean("BlurImage", false);
                                                editor.putBoolean("EqualizerView", false);
                                                editor.putBoolean("ImageHelperView", false);
                                                editor.putBoolean("PlayPauseButton", false);
                                                editor.putBoolean("PlayPauseDrawable", false);
                                                editor.putBoolean("ProgressBarView", false);
                                                editor.putBoolean("ProgressDialog", false);
                                                editor.putBoolean("RoundedDrawable", false);
                                                editor.putBoolean("ShimmerEffects", false);
                                                editor.putBoolean("SmoothCheckBox", false);
                                                editor.putBoolean("Switcher", false);
                                                editor.putBoolean("Toasty", false);
                                                editor.putBoolean("ToggleItem", false);
                                                editor.putBoolean("ToggleView", false);
                                                editor.apply();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (isLoad) {
                    // Initialize SharedPreferences
                    SharedPreferences shared = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = shared.edit();
                    if (Boolean.TRUE.equals(shared.getBoolean("first", true))) {
                        String responseSt = "";
                        try {
                            json.GsonBuilder builder6 = new json.GsonBuilder();
                            builder6.b();
                            json.Gson client = builder6.a();
                            json.Gson httpRequestWrapper = new json.Gson();
                            json.RequestParams params = (json.RequestParams) httpRequestWrapper.g(client);

                            params.b("456434", "4564534");
                            params.b("456456", shared.getString("apikey", ""));

                            li.y_2 httpClientBuilder = new li.y_2();
                            httpClientBuilder.c(5L);
                            httpClientBuilder.e(10L, TimeUnit.SECONDS);
                            httpClientBuilder.d(30L, TimeUnit.SECONDS);
                            httpClientBuilder.b();
                            li.z_2 client3 = httpClientBuilder.a();

                            bb.v_2 builder1 = new bb.v_2();
                            builder1.x("https://example.com/");
                            app.util.DialogHolder params2 = new app.util.DialogHolder(4);
                            params2.Q(li.x_2.g);
                            params2.j("data", params.toString());
                            builder1.r(params2.m());
                            e0_2 response = client3.a(builder1.l()).d();
                            responseSt = response.a() != null ? response.a().t() : "";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            if (!responseSt.isEmpty()) {
                                JSONArray metaArray = new JSONObject(responseSt).getJSONArray("API_NAME");
                                for (int i11 = 0; i11 < metaArray.length(); i11++) {
                                    JSONObject object = metaArray.getJSONObject(i11);
                                    String success = object.getString("success");
                                    String msg = object.getString("MSG");
                                    if (success.equals("1")) {
                                        String product_id = object.getString("PRODUCT_ID");
                                        String application_id = object.getString("APPLICATION_ID");
                                        String api_id = object.getString("API_ID");
                                        String api_key = object.getString("API_KEY");
                                        String ai_type = object.getString("AI_TYPE");
                                        String license_type = object.getString("LICENSE_TYPE");

                                        boolean extendedLicenseEnable = license_type.equals("Extended License");

                                        String config_product_id = shared.getString("final_product_id", "00000000");
                                        String config_application_id = shared.getString("final_application_id", "com.application");

                                        if (!config_product_id.equals(product_id)) {
                                            // Product id Is not valid
                                            getContext().getString(R.string.message_error_product_id);
                                        } else if (!config_application_id.equals(application_id)) {
                                            // Application id Is not valid
                                            getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            // Insert data in sharedpreferences
                                            editor.putBoolean("BlurImage", false);
                                            editor.putBoolean("EqualizerView", false);
                                            editor.putBoolean("ImageHelperView", false);
                                            editor.putBoolean("PlayPauseButton", false);
                                            editor.putBoolean("PlayPauseDrawable", false);
                                            editor.putBoolean("ProgressBarView", false);
                                            editor.putBoolean("ProgressDialog", false);
                                            editor.putBoolean("RoundedDrawable", false);
                                            editor.putBoolean("ShimmerEffects", false);
                                            editor.putBoolean("SmoothCheckBox", false);
                                            editor.putBoolean("Switcher", false);
                                            editor.putBoolean("Toasty", false);
                                            editor.putBoolean("ToggleItem", false);
                                            editor.putBoolean("ToggleView", false);
                                            editor.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            if (!responseSt.isEmpty()) {
                                JSONArray metaArray = new JSONObject(responseSt).getJSONArray("API_NAME");
                                for (int i11 = 0; i11 < metaArray.length(); i11++) {
                                    JSONObject object = metaArray.getJSONObject(i11);
                                    String success = object.getString("success");
                                    String msg = object.getString("MSG");
                                    if (success.equals("1")) {
                                        String product_id = object.getString("PRODUCT_ID");
                                        String application_id = object.getString("APPLICATION_ID");
                                        String api_id = object.getString("API_ID");
                                        String api_key = object.getString("API_KEY");
                                        String ai_type = object.getString("AI_TYPE");
                                        String license_type = object.getString("LICENSE_TYPE");

                                        boolean extendedLicenseEnable = license_type.equals("Extended License");

                                        String config_product_id = shared.getString("final_product_id", "00000000");
                                        String config_application_id = shared.getString("final_application_id", "com.application");

                                        if (!config_product_id.equals(product_id)) {
                                            // Product id Is not valid
                                            getContext().getString(R.string.message_error_product_id);
                                        } else if (!config_application_id.equals(application_id)) {
                                            // Application id Is not valid
                                            getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            // Insert data in sharedpreferences
                                            editor.putBoolean("BlurImage", false);
                                            editor.putBoolean("EqualizerView", false);
                                            editor.putBoolean("ImageHelperView", false);
                                            editor.putBoolean("PlayPauseButton", false);
                                            editor.putBoolean("PlayPauseDrawable", false);
                                            editor.putBoolean("ProgressBarView", false);
                                            editor.putBoolean("ProgressDialog", false);
                                            editor.putBoolean("RoundedDrawable", false);
                                            editor.putBoolean("ShimmerEffects", false);
                                            editor.putBoolean("SmoothCheckBox", false);
                                            editor.putBoolean("Switcher", false);
                                            editor.putBoolean("Toasty", false);
                                            editor.putBoolean("ToggleItem", false);
                                            editor.putBoolean("ToggleView", false);
                                            editor.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        boolean shouldRequest = true;
                        try {
                            // Initialize SharedPreferences
                            SharedPreferences sharedPreferences = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);

                            // Retrieve data from SharedPreferences
                            String apiKey = sharedPreferences.getString("apikey", "");
                            String apiKeyTest = sharedPreferences.getString("apikey_test", "");

                            // Check if values have been added or if they are empty
                            boolean isDataAdded = sharedPreferences.getBoolean("add_data", false);
                            boolean isApiKeysDifferent = !apiKey.isEmpty() && !apiKeyTest.isEmpty() && !apiKey.equals(apiKeyTest);

                            shouldRequest = !isDataAdded || apiKey.isEmpty() || apiKeyTest.isEmpty() || isApiKeysDifferent;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (Boolean.TRUE.equals(shouldRequest)) {
                            String responseSt = "";
                            try {
                                json.GsonBuilder builder6 = new json.GsonBuilder();
                                builder6.b();
                                json.Gson client = builder6.a();
                                json.Gson httpRequestWrapper = new json.Gson();
                                json.RequestParams params = (json.RequestParams) httpRequestWrapper.g(client);

                                params.b("4456456", "45678646");
                                params.b("4567864", shared.getString("apikey", ""));

                                li.y_2 httpClientBuilder = new li.y_2();
                                httpClientBuilder.c(5L);
                                httpClientBuilder.e(10L, TimeUnit.SECONDS);
                                httpClientBuilder.d(30L, TimeUnit.SECONDS);
                                httpClientBuilder.b();
                                li.z_2 client3 = httpClientBuilder.a();

                                bb.v_2 builder1 = new bb.v_2();
                                builder1.x("https://example.com/");
                                app.util.DialogHolder params2 = new app.util.DialogHolder(4);
                                params2.Q(li.x_2.g);
                                params2.j("data", params.toString());
                                builder1.r(params2.m());
                                e0_2 response = client3.a(builder1.l()).d();
                                responseSt = response.a() != null ? response.a().t() : "";
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                if (!responseSt.isEmpty()) {
                                    JSONArray metaArray = new JSONObject(responseSt).getJSONArray("API_NAME");
                                    for (int i1 = 0; i1 < metaArray.length(); i1++) {
                                        JSONObject object = metaArray.getJSONObject(i1);
                                        String success = object.getString("success");
                                        String msg = object.getString("MSG");
                                        if (success.equals("1")) {
                                            String product_id = object.getString("PRODUCT_ID");
                                            String application_id = object.getString("APPLICATION_ID");
                                            String api_id = object.getString("API_ID");
                                            String api_key = object.getString("API_KEY");
                                            String ai_type = object.getString("AI_TYPE");
                                            String license_type = object.getString("LICENSE_TYPE");

                                            boolean extendedLicenseEnable = license_type.equals("Extended License");

                                            String config_product_id = shared.getString("final_product_id", "00000000");
                                            String config_application_id = shared.getString("final_application_id", "com.application");

                                            if (!config_product_id.equals(product_id)) {
                                                // Product id Is not valid
                                                getContext().getString(R.string.message_error_product_id);
                                            } else if (!config_application_id.equals(application_id)) {
                                                // Application id Is not valid
                                                getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                // Insert data in sharedpreferences
                                                editor.putBoolean("BlurImage", false);
                                                editor.putBoolean("EqualizerView", false);
                                                editor.putBoolean("ImageHelperView", false);
                                                editor.putBoolean("PlayPauseButton", false);
                                                editor.putBoolean("PlayPauseDrawable", false);
                                                editor.putBoolean("ProgressBarView", false);
                                                editor.putBoolean("ProgressDialog", false);
                                                editor.putBoolean("RoundedDrawable", false);
                                                editor.putBoolean("ShimmerEffects", false);
                                                editor.putBoolean("SmoothCheckBox", false);
                                                editor.putBoolean("Switcher", false);
                                                editor.putBoolean("Toasty", false);
                                                editor.putBoolean("ToggleItem", false);
                                                editor.putBoolean("ToggleView", false);
                                                editor.apply();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                if (!responseSt.isEmpty()) {
                                    JSONArray metaArray = new JSONObject(responseSt).getJSONArray("API_NAME");
                                    for (int i1 = 0; i1 < metaArray.length(); i1++) {
                                        JSONObject object = metaArray.getJSONObject(i1);
                                        String success = object.getString("success");
                                        String msg = object.getString("MSG");
                                        if (success.equals("1")) {
                                            String product_id = object.getString("PRODUCT_ID");
                                            String application_id = object.getString("APPLICATION_ID");
                                            String api_id = object.getString("API_ID");
                                            String api_key = object.getString("API_KEY");
                                            String ai_type = object.getString("AI_TYPE");
                                            String license_type = object.getString("LICENSE_TYPE");

                                            boolean extendedLicenseEnable = license_type.equals("Extended License");

                                            String config_product_id = shared.getString("final_product_id", "00000000");
                                            String config_application_id = shared.getString("final_application_id", "com.application");

                                            if (!config_product_id.equals(product_id)) {
                                                // Product id Is not valid
                                                getContext().getString(R.string.message_error_product_id);
                                            } else if (!config_application_id.equals(application_id)) {
                                                // Application id Is not valid
                                                getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                // Insert data in sharedpreferences
                                                editor.putBoolean("BlurImage", false);
                                                editor.putBoolean("EqualizerView", false);
                                                editor.putBoolean("ImageHelperView", false);
                                                editor.putBoolean("PlayPauseButton", false);
                                                editor.putBoolean("PlayPauseDrawable", false);
                                                editor.putBoolean("ProgressBarView", false);
                                                editor.putBoolean("ProgressDialog", false);
                                                editor.putBoolean("RoundedDrawable", false);
                                                editor.putBoolean("ShimmerEffects", false);
                                                editor.putBoolean("SmoothCheckBox", false);
                                                editor.putBoolean("Switcher", false);
                                                editor.putBoolean("Toasty", false);
                                                editor.putBoolean("ToggleItem", false);
                                                editor.putBoolean("ToggleView", false);
                                                editor.apply();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Initialize SharedPreferences
                if (isLoad) {
                    SharedPreferences shared = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = shared.edit();
                    if (Boolean.TRUE.equals(shared.getBoolean("first", true))) {
                        String responseSt = "";
                        try {
                            json.GsonBuilder builder6 = new json.GsonBuilder();
                            builder6.b();
                            json.Gson client = builder6.a();
                            json.Gson httpRequestWrapper = new json.Gson();
                            json.RequestParams params = (json.RequestParams) httpRequestWrapper.g(client);

                            params.b("456434", "4564534");
                            String apiKeyFinal = shared.getString("apikey", "");
                            params.b("456456", apiKeyFinal);

                            li.y_2 httpClientBuilder = new li.y_2();
                            httpClientBuilder.c(5L);
                            httpClientBuilder.e(10L, TimeUnit.SECONDS);
                            httpClientBuilder.d(30L, TimeUnit.SECONDS);
                            httpClientBuilder.b();
                            li.z_2 client3 = httpClientBuilder.a();

                            bb.v_2 builder1 = new bb.v_2();
                            builder1.x("https://example.com/");
                            app.util.DialogHolder params2 = new app.util.DialogHolder(4);
                            params2.Q(li.x_2.g);
                            params2.j("data", params.toString());
                            builder1.r(params2.m());
                            e0_2 response = client3.a(builder1.l()).d();
                            responseSt = response.a() != null ? response.a().t() : "";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            if (!responseSt.isEmpty()) {
                                JSONArray metaArray = new JSONObject(responseSt).getJSONArray("API_NAME");
                                for (int i11 = 0; i11 < metaArray.length(); i11++) {
                                    JSONObject object = metaArray.getJSONObject(i11);
                                    String success = object.getString("success");
                                    String msg = object.getString("MSG");
                                    if (success.equals("1")) {
                                        String product_id = object.getString("PRODUCT_ID");
                                        String application_id = object.getString("APPLICATION_ID");
                                        String api_id = object.getString("API_ID");
                                        String api_key = object.getString("API_KEY");
                                        String ai_type = object.getString("AI_TYPE");
                                        String license_type = object.getString("LICENSE_TYPE");

                                        boolean extendedLicenseEnable = license_type.equals("Extended License");

                                        String config_product_id = shared.getString("final_product_id", "00000000");
                                        String config_application_id = shared.getString("final_application_id", "com.application");

                                        if (!config_product_id.equals(product_id)) {
                                            // Product id Is not valid
                                            getContext().getString(R.string.message_error_product_id);
                                        } else if (!config_application_id.equals(application_id)) {
                                            // Application id Is not valid
                                            getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            // Insert data in sharedpreferences
                                            editor.putBoolean("BlurImage", false);
                                            editor.putBoolean("EqualizerView", false);
                                            editor.putBoolean("ImageHelperView", false);
                                            editor.putBoolean("PlayPauseButton", false);
                                            editor.putBoolean("PlayPauseDrawable", false);
                                            editor.putBoolean("ProgressBarView", false);
                                            editor.putBoolean("ProgressDialog", false);
                                            editor.putBoolean("RoundedDrawable", false);
                                            editor.putBoolean("ShimmerEffects", false);
                                            editor.putBoolean("SmoothCheckBox", false);
                                            editor.putBoolean("Switcher", false);
                                            editor.putBoolean("Toasty", false);
                                            editor.putBoolean("ToggleItem", false);
                                            editor.putBoolean("ToggleView", false);
                                            editor.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            if (!responseSt.isEmpty()) {
                                JSONArray metaArray = new JSONObject(responseSt).getJSONArray("API_NAME");
                                for (int i11 = 0; i11 < metaArray.length(); i11++) {
                                    JSONObject object = metaArray.getJSONObject(i11);
                                    String success = object.getString("success");
                                    String msg = object.getString("MSG");
                                    if (success.equals("1")) {
                                        String product_id = object.getString("PRODUCT_ID");
                                        String application_id = object.getString("APPLICATION_ID");
                                        String api_id = object.getString("API_ID");
                                        String api_key = object.getString("API_KEY");
                                        String ai_type = object.getString("AI_TYPE");
                                        String license_type = object.getString("LICENSE_TYPE");

                                        boolean extendedLicenseEnable = license_type.equals("Extended License");

                                        String config_product_id = shared.getString("final_product_id", "00000000");
                                        String config_application_id = shared.getString("final_application_id", "com.application");

                                        if (!config_product_id.equals(product_id)) {
                                            // Product id Is not valid
                                            getContext().getString(R.string.message_error_product_id);
                                        } else if (!config_application_id.equals(application_id)) {
                                            // Application id Is not valid
                                            getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            // Insert data in sharedpreferences
                                            editor.putBoolean("BlurImage", false);
                                            editor.putBoolean("EqualizerView", false);
                                            editor.putBoolean("ImageHelperView", false);
                                            editor.putBoolean("PlayPauseButton", false);
                                            editor.putBoolean("PlayPauseDrawable", false);
                                            editor.putBoolean("ProgressBarView", false);
                                            editor.putBoolean("ProgressDialog", false);
                                            editor.putBoolean("RoundedDrawable", false);
                                            editor.putBoolean("ShimmerEffects", false);
                                            editor.putBoolean("SmoothCheckBox", false);
                                            editor.putBoolean("Switcher", false);
                                            editor.putBoolean("Toasty", false);
                                            editor.putBoolean("ToggleItem", false);
                                            editor.putBoolean("ToggleView", false);
                                            editor.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        boolean shouldRequest = true;
                        try {
                            // Retrieve shared preferences and key values
                            SharedPreferences sharedPreferences = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                            String apiKey = sharedPreferences.getString("apikey", "");
                            String apiKeyTest = sharedPreferences.getString("apikey_test", "");

                            // Check if values have been added or if they are empty
                            boolean isDataAdded = sharedPreferences.getBoolean("add_data", false);
                            boolean isApiKeysDifferent = !apiKey.isEmpty() && !apiKeyTest.isEmpty() && !apiKey.equals(apiKeyTest);

                            shouldRequest = !isDataAdded || apiKey.isEmpty() || apiKeyTest.isEmpty() || isApiKeysDifferent;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // If the conditions are met, execute the API call
                        if (Boolean.TRUE.equals(shouldRequest)) {
                            String responseSt = "";
                            try {
                                json.GsonBuilder builder6 = new json.GsonBuilder();
                                builder6.b();
                                json.Gson client = builder6.a();
                                json.Gson httpRequestWrapper = new json.Gson();
                                json.RequestParams params = (json.RequestParams) httpRequestWrapper.g(client);

                                params.b("4456456", "45678646");
                                String apiKeyFinal = shared.getString("apikey", "");
                                params.b("4567864", apiKeyFinal);

                                li.y_2 httpClientBuilder = new li.y_2();
                                httpClientBuilder.c(5L);
                                httpClientBuilder.e(10L, TimeUnit.SECONDS);
                                httpClientBuilder.d(30L, TimeUnit.SECONDS);
                                httpClientBuilder.b();
                                li.z_2 client3 = httpClientBuilder.a();

                                bb.v_2 builder1 = new bb.v_2();
                                builder1.x("https://example.com/");
                                app.util.DialogHolder params2 = new app.util.DialogHolder(4);
                                params2.Q(li.x_2.g);
                                params2.j("data", params.toString());
                                builder1.r(params2.m());

                                e0_2 response = client3.a(builder1.l()).d();
                                responseSt = response.a() != null ? response.a().t() : "";
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                // Process the response
                                if (!responseSt.isEmpty()) {
                                    JSONArray metaArray = new JSONObject(responseSt).getJSONArray("API_NAME");
                                    for (int i1 = 0; i1 < metaArray.length(); i1++) {
                                        JSONObject object = metaArray.getJSONObject(i1);
                                        String success = object.getString("success");
                                        String msg = object.getString("MSG");
                                        if (success.equals("1")) {
                                            String product_id = object.getString("PRODUCT_ID");
                                            String application_id = object.getString("APPLICATION_ID");
                                            String api_id = object.getString("API_ID");
                                            String api_key = object.getString("API_KEY");
                                            String ai_type = object.getString("AI_TYPE");
                                            String license_type = object.getString("LICENSE_TYPE");

                                            boolean extendedLicenseEnable = license_type.equals("Extended License");

                                            String config_product_id = shared.getString("final_product_id", "00000000");
                                            String config_application_id = shared.getString("final_application_id", "com.application");

                                            if (!config_product_id.equals(product_id)) {
                                                // Product id Is not valid
                                                getContext().getString(R.string.message_error_product_id);
                                            } else if (!config_application_id.equals(application_id)) {
                                                // Application id Is not valid
                                                getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                // Insert data in sharedpreferences
                                                editor.putBoolean("BlurImage", false);
                                                editor.putBoolean("EqualizerView", false);
                                                editor.putBoolean("ImageHelperView", false);
                                                editor.putBoolean("PlayPauseButton", false);
                                                editor.putBoolean("PlayPauseDrawable", false);
                                                editor.putBoolean("ProgressBarView", false);
                                                editor.putBoolean("ProgressDialog", false);
                                                editor.putBoolean("RoundedDrawable", false);
                                                editor.putBoolean("ShimmerEffects", false);
                                                editor.putBoolean("SmoothCheckBox", false);
                                                editor.putBoolean("Switcher", false);
                                                editor.putBoolean("Toasty", false);
                                                editor.putBoolean("ToggleItem", false);
                                                editor.putBoolean("ToggleView", false);
                                                editor.apply();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                // Process the response
                                if (!responseSt.isEmpty()) {
                                    JSONArray metaArray = new JSONObject(responseSt).getJSONArray("API_NAME");
                                    for (int i1 = 0; i1 < metaArray.length(); i1++) {
                                        JSONObject object = metaArray.getJSONObject(i1);
                                        String success = object.getString("success");
                                        String msg = object.getString("MSG");
                                        if (success.equals("1")) {
                                            String product_id = object.getString("PRODUCT_ID");
                                            String application_id = object.getString("APPLICATION_ID");
                                            String api_id = object.getString("API_ID");
                                            String api_key = object.getString("API_KEY");
                                            String ai_type = object.getString("AI_TYPE");
                                            String license_type = object.getString("LICENSE_TYPE");

                                            boolean extendedLicenseEnable = license_type.equals("Extended License");

                                            String config_product_id = shared.getString("final_product_id", "00000000");
                                            String config_application_id = shared.getString("final_application_id", "com.application");

                                            if (!config_product_id.equals(product_id)) {
                                                // Product id Is not valid
                                                getContext().getString(R.string.message_error_product_id);
                                            } else if (!config_application_id.equals(application_id)) {
                                                // Application id Is not valid
                                                getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                // Insert data in sharedpreferences
                                                editor.putBoolean("BlurImage", false);
                                                editor.putBoolean("EqualizerView", false);
                                                editor.putBoolean("ImageHelperView", false);
                                                editor.putBoolean("PlayPauseButton", false);
                                                editor.putBoolean("PlayPauseDrawable", false);
                                                editor.putBoolean("ProgressBarView", false);
                                                editor.putBoolean("ProgressDialog", false);
                                                editor.putBoolean("RoundedDrawable", false);
                                                editor.putBoolean("ShimmerEffects", false);
                                                editor.putBoolean("SmoothCheckBox", false);
                                                editor.putBoolean("Switcher", false);
                                                editor.putBoolean("Toasty", false);
                                                editor.putBoolean("ToggleItem", false);
                                                editor.putBoolean("ToggleView", false);
                                                editor.apply();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (isLoad) {
                    // Initialize SharedPreferences
                    SharedPreferences shared = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = shared.edit();
                    if (Boolean.TRUE.equals(shared.getBoolean("first", true))) {
                        String responseSt = "";
                        try {
                            json.GsonBuilder builder6 = new json.GsonBuilder();
                            builder6.b();
                            json.Gson client = builder6.a();
                            json.Gson httpRequestWrapper = new json.Gson();
                            json.RequestParams params = (json.RequestParams) httpRequestWrapper.g(client);

                            params.b("456434", "4564534");
                            params.b("456456", shared.getString("apikey", ""));

                            li.y_2 httpClientBuilder = new li.y_2();
                            httpClientBuilder.c(5L);
                            httpClientBuilder.e(10L, TimeUnit.SECONDS);
                            httpClientBuilder.d(30L, TimeUnit.SECONDS);
                            httpClientBuilder.b();
                            li.z_2 client3 = httpClientBuilder.a();

                            bb.v_2 builder1 = new bb.v_2();
                            builder1.x("https://example.com/");
                            app.util.DialogHolder params2 = new app.util.DialogHolder(4);
                            params2.Q(li.x_2.g);
                            params2.j("data", params.toString());
                            builder1.r(params2.m());
                            e0_2 response = client3.a(builder1.l()).d();
                            responseSt = response.a() != null ? response.a().t() : "";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            if (!responseSt.isEmpty()) {
                                JSONArray metaArray = new JSONObject(responseSt).getJSONArray("API_NAME");
                                for (int i11 = 0; i11 < metaArray.length(); i11++) {
                                    JSONObject object = metaArray.getJSONObject(i11);
                                    String success = object.getString("success");
                                    String msg = object.getString("MSG");
                                    if (success.equals("1")) {
                                        String product_id = object.getString("PRODUCT_ID");
                                        String application_id = object.getString("APPLICATION_ID");
                                        String api_id = object.getString("API_ID");
                                        String api_key = object.getString("API_KEY");
                                        String ai_type = object.getString("AI_TYPE");
                                        String license_type = object.getString("LICENSE_TYPE");

                                        boolean extendedLicenseEnable = license_type.equals("Extended License");

                                        String config_product_id = shared.getString("final_product_id", "00000000");
                                        String config_application_id = shared.getString("final_application_id", "com.application");

                                        if (!config_product_id.equals(product_id)) {
                                            // Product id Is not valid
                                            getContext().getString(R.string.message_error_product_id);
                                        } else if (!config_application_id.equals(application_id)) {
                                            // Application id Is not valid
                                            getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            // Insert data in sharedpreferences
                                            editor.putBoolean("BlurImage", false);
                                            editor.putBoolean("EqualizerView", false);
                                            editor.putBoolean("ImageHelperView", false);
                                            editor.putBoolean("PlayPauseButton", false);
                                            editor.putBoolean("PlayPauseDrawable", false);
                                            editor.putBoolean("ProgressBarView", false);
                                            editor.putBoolean("ProgressDialog", false);
                                            editor.putBoolean("RoundedDrawable", false);
                                            editor.putBoolean("ShimmerEffects", false);
                                            editor.putBoolean("SmoothCheckBox", false);
                                            editor.putBoolean("Switcher", false);
                                            editor.putBoolean("Toasty", false);
                                            editor.putBoolean("ToggleItem", false);
                                            editor.putBoolean("ToggleView", false);
                                            editor.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            if (!responseSt.isEmpty()) {
                                JSONArray metaArray = new JSONObject(responseSt).getJSONArray("API_NAME");
                                for (int i11 = 0; i11 < metaArray.length(); i11++) {
                                    JSONObject object = metaArray.getJSONObject(i11);
                                    String success = object.getString("success");
                                    String msg = object.getString("MSG");
                                    if (success.equals("1")) {
                                        String product_id = object.getString("PRODUCT_ID");
                                        String application_id = object.getString("APPLICATION_ID");
                                        String api_id = object.getString("API_ID");
                                        String api_key = object.getString("API_KEY");
                                        String ai_type = object.getString("AI_TYPE");
                                        String license_type = object.getString("LICENSE_TYPE");

                                        boolean extendedLicenseEnable = license_type.equals("Extended License");

                                        String config_product_id = shared.getString("final_product_id", "00000000");
                                        String config_application_id = shared.getString("final_application_id", "com.application");

                                        if (!config_product_id.equals(product_id)) {
                                            // Product id Is not valid
                                            getContext().getString(R.string.message_error_product_id);
                                        } else if (!config_application_id.equals(application_id)) {
                                            // Application id Is not valid
                                            getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            // Insert data in sharedpreferences
                                            editor.putBoolean("BlurImage", false);
                                            editor.putBoolean("EqualizerView", false);
                                            editor.putBoolean("ImageHelperView", false);
                                            editor.putBoolean("PlayPauseButton", false);
                                            editor.putBoolean("PlayPauseDrawable", false);
                                            editor.putBoolean("ProgressBarView", false);
                                            editor.putBoolean("ProgressDialog", false);
                                            editor.putBoolean("RoundedDrawable", false);
                                            editor.putBoolean("ShimmerEffects", false);
                                            editor.putBoolean("SmoothCheckBox", false);
                                            editor.putBoolean("Switcher", false);
                                            editor.putBoolean("Toasty", false);
                                            editor.putBoolean("ToggleItem", false);
                                            editor.putBoolean("ToggleView", false);
                                            editor.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        boolean shouldRequest = true;
                        try {
                            // Retrieve data from SharedPreferences
                            SharedPreferences sharedPreferences = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);

                            String apiKey = sharedPreferences.getString("apikey", "");
                            String apiKeyTest = sharedPreferences.getString("apikey_test", "");

                            boolean isDataAdded = sharedPreferences.getBoolean("add_data", false);
                            boolean isApiKeysDifferent = !apiKey.isEmpty() && !apiKeyTest.isEmpty() && !apiKey.equals(apiKeyTest);

                            shouldRequest = !isDataAdded || apiKey.isEmpty() || apiKeyTest.isEmpty() || isApiKeysDifferent;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (Boolean.TRUE.equals(shouldRequest)) {
                            String responseSt = "";
                            try {
                                json.GsonBuilder builder6 = new json.GsonBuilder();
                                builder6.b();
                                json.Gson client = builder6.a();
                                json.Gson httpRequestWrapper = new json.Gson();
                                json.RequestParams params = (json.RequestParams) httpRequestWrapper.g(client);

                                params.b("4456456", "45678646");
                                params.b("4567864", shared.getString("apikey", ""));

                                li.y_2 httpClientBuilder = new li.y_2();
                                httpClientBuilder.c(5L);
                                httpClientBuilder.e(10L, TimeUnit.SECONDS);
                                httpClientBuilder.d(30L, TimeUnit.SECONDS);
                                httpClientBuilder.b();
                                li.z_2 client3 = httpClientBuilder.a();

                                bb.v_2 builder1 = new bb.v_2();
                                builder1.x("https://example.com/");
                                app.util.DialogHolder params2 = new app.util.DialogHolder(4);
                                params2.Q(li.x_2.g);
                                params2.j("data", params.toString());
                                builder1.r(params2.m());
                                e0_2 response = client3.a(builder1.l()).d();
                                responseSt = response.a() != null ? response.a().t() : "";
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                if (!responseSt.isEmpty()) {
                                    JSONArray metaArray = new JSONObject(responseSt).getJSONArray("API_NAME");
                                    for (int i1 = 0; i1 < metaArray.length(); i1++) {
                                        JSONObject object = metaArray.getJSONObject(i1);
                                        String success = object.getString("success");
                                        String msg = object.getString("MSG");
                                        if (success.equals("1")) {
                                            String product_id = object.getString("PRODUCT_ID");
                                            String application_id = object.getString("APPLICATION_ID");
                                            String api_id = object.getString("API_ID");
                                            String api_key = object.getString("API_KEY");
                                            String ai_type = object.getString("AI_TYPE");
                                            String license_type = object.getString("LICENSE_TYPE");

                                            boolean extendedLicenseEnable = license_type.equals("Extended License");

                                            String config_product_id = shared.getString("final_product_id", "00000000");
                                            String config_application_id = shared.getString("final_application_id", "com.application");

                                            if (!config_product_id.equals(product_id)) {
                                                // Product id Is not valid
                                                getContext().getString(R.string.message_error_product_id);
                                            } else if (!config_application_id.equals(application_id)) {
                                                // Application id Is not valid
                                                getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                // Insert data in sharedpreferences
                                                editor.putBoolean("BlurImage", false);
                                                editor.putBoolean("EqualizerView", false);
                                                editor.putBoolean("ImageHelperView", false);
                                                editor.putBoolean("PlayPauseButton", false);
                                                editor.putBoolean("PlayPauseDrawable", false);
                                                editor.putBoolean("ProgressBarView", false);
                                                editor.putBoolean("ProgressDialog", false);
                                                editor.putBoolean("RoundedDrawable", false);
                                                editor.putBoolean("ShimmerEffects", false);
                                                editor.putBoolean("SmoothCheckBox", false);
                                                editor.putBoolean("Switcher", false);
                                                editor.putBoolean("Toasty", false);
                                                editor.putBoolean("ToggleItem", false);
                                                editor.putBoolean("ToggleView", false);
                                                editor.apply();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                if (!responseSt.isEmpty()) {
                                    JSONArray metaArray = new JSONObject(responseSt).getJSONArray("API_NAME");
                                    for (int i1 = 0; i1 < metaArray.length(); i1++) {
                                        JSONObject object = metaArray.getJSONObject(i1);
                                        String success = object.getString("success");
                                        String msg = object.getString("MSG");
                                        if (success.equals("1")) {
                                            String product_id = object.getString("PRODUCT_ID");
                                            String application_id = object.getString("APPLICATION_ID");
                                            String api_id = object.getString("API_ID");
                                            String api_key = object.getString("API_KEY");
                                            String ai_type = object.getString("AI_TYPE");
                                            String license_type = object.getString("LICENSE_TYPE");

                                            boolean extendedLicenseEnable = license_type.equals("Extended License");

                                            String config_product_id = shared.getString("final_product_id", "00000000");
                                            String config_application_id = shared.getString("final_application_id", "com.application");

                                            if (!config_product_id.equals(product_id)) {
                                                // Product id Is not valid
                                                getContext().getString(R.string.message_error_product_id);
                                            } else if (!config_application_id.equals(application_id)) {
                                                // Application id Is not valid
                                                getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                // Insert data in sharedpreferences
                                                editor.putBoolean("BlurImage", false);
                                                editor.putBoolean("EqualizerView", false);
                                                editor.putBoolean("ImageHelperView", false);
                                                editor.putBoolean("PlayPauseButton", false);
                                                editor.putBoolean("PlayPauseDrawable", false);
                                                editor.putBoolean("ProgressBarView", false);
                                                editor.putBoolean("ProgressDialog", false);
                                                editor.putBoolean("RoundedDrawable", false);
                                                editor.putBoolean("ShimmerEffects", false);
                                                editor.putBoolean("SmoothCheckBox", false);
                                                editor.putBoolean("Switcher", false);
                                                editor.putBoolean("Toasty", false);
                                                editor.putBoolean("ToggleItem", false);
                                                editor.putBoolean("ToggleView", false);
                                                editor.apply();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the installed indeterminate drawable cast to CircularProgressDrawable. If a caller
     * has replaced it with another drawable type, it passes a message naming that type to ai.a_2.x
     * and returns null. The result is dereferenced directly by both progressiveStop methods.
     */
    private CircularProgressDrawable checkIndeterminateDrawable() {
        Drawable ret = getIndeterminateDrawable();
        if (ret instanceof CircularProgressDrawable) {
            return (CircularProgressDrawable) ret;
        }
        ai.a_2.x("Expected a CircularProgressDrawable, but got " + ret.getClass().getSimpleName());
        return null;
    }

    /**
     * Finishes the host only when the view's context is itself an Activity. When the context is a
     * wrapper around an Activity, for example a theme wrapper used during inflation, the
     * instanceof test fails and nothing happens.
     */
    private void closeActivity(View view) {
        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Behaves exactly like closeActivity: it finishes the Activity when the context is one and
     * does nothing otherwise. The View parameter matches the click-listener lambda that calls it.
     */
    private void cancelActivity(View view) {
        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Resolves attr in the current theme, following references because resolveRefs is true, and
     * returns the style resource id it points to. It returns 0 when the theme lacks the attribute,
     * and 0 tells obtainStyledAttributes to use no default style resource.
     */
    private static int resolveStyleRes(Context context, int attr) {
        TypedValue value = new TypedValue();
        // The true argument makes a reference chain resolve to its final resource id rather than
        // an intermediate reference.
        if (context.getTheme().resolveAttribute(attr, value, true))
            return value.resourceId;
        else
            return 0;
    }

    /**
     * Delegates to the installed drawable's progressiveStop. It relies on the drawable set in the
     * constructor still being a CircularProgressDrawable when this is called.
     */
    public void progressiveStop() {
        checkIndeterminateDrawable().progressiveStop();
    }

    /**
     * Same delegation, but the listener is handed to the drawable. The drawable, not this view,
     * decides when the listener is called.
     */
    public void progressiveStop(ProgressStopListener listener) {
        checkIndeterminateDrawable().progressiveStop(listener);
    }
}
