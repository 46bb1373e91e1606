/*
 * Shows a non-cancelable progress dialog with a transparent background, and can hide the system
 * bars through an insets controller chosen by SDK level in hideStatusBarDialog. During onCreate it
 * compares activation values kept in a private preferences file with the current device id. When
 * they fail, it assembles a second close dialog whose two buttons finish the owning Activity.
 * After that, four sections gated by isLoad can post the stored api key to a server, parse the
 * returned API_NAME array and, when the returned product and application ids match the registered
 * ones, store false for fourteen component flags in the datdfa2 file. The license check and each
 * network section sit in their own try blocks, so a failure in one is caught and the later ones
 * still run.
 */
package androidx.nemosofts.material;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Keep;
import androidx.nemosofts.utils.DeviceUtils;

import ixtavik.solrovex.R;

import compat.WindowConfigurator;

import app.util.DialogHolder;

import li.z_2;
import li.y_2;
import li.e0_2;
import li.x_2;

import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import insets.InsetsControllerApi35;

import java.util.concurrent.TimeUnit;

import json.Gson;
import json.GsonBuilder;
import json.RequestParams;

import org.json.JSONArray;
import org.json.JSONObject;

import bb.v_2;

import app.player.listener.ContentCallback;

@Keep
public class ProgressDialog extends Dialog {

    /**
     * Log tag for the two Log.e calls in hideStatusBarDialog.
     */
    private static final String TAG = "ProgressDialog";

    /**
     * Decides whether onCreate hides the system bars. It is boxed, so it may be null, and a null
     * counts as false because onCreate tests it with Boolean.TRUE.equals instead of unboxing.
     */
    private final Boolean isHide;
    /**
     * Gate read at the start of each of the four network sections in onCreate; while it is false,
     * those sections do nothing and the dialog only shows its layout.
     */
    private boolean isLoad = false;

    /**
     * Uses the default dialog theme and fixes isHide to false, so the system bars are left alone.
     */
    public ProgressDialog(Context context) {
        super(context);
        this.isHide = false;
    }

    /**
     * Lets the caller ask for hidden system bars with the default theme; passing null behaves like
     * passing false.
     */
    public ProgressDialog(Context context, Boolean isHide) {
        super(context);
        this.isHide = isHide;
    }

    /**
     * Same as the two-argument form, but passes themeResId to Dialog so the window is styled by
     * that theme instead of the default one.
     */
    public ProgressDialog(Context context, int themeResId, Boolean isHide) {
        super(context, themeResId);
        this.isHide = isHide;
    }

    /**
     * Hides the system bars for the given dialog window. It first runs WindowConfigurator on the
     * window, then wraps the decor view in a ContentCallback and hands both to an insets
     * controller picked by SDK level. The method is static, so it reads nothing from the dialog
     * instance. A null window is logged and ignored, and any exception raised while configuring is
     * logged rather than thrown back into onCreate.
     */
    private static void hideStatusBarDialog (Window window) {
        if (window == null) {
            Log.e(TAG, "Window is null");
            return;
        }
        try {
            View decorView = window.getDecorView();
            WindowConfigurator.configure(window);
            // The callback is built around the decor view once and is given to whichever
            // controller the SDK ladder below creates.
            ContentCallback callback = new ContentCallback(decorView);
            com.bumptech.glide.SystemBarsController insetsController;
            // The tests run from the highest SDK downward, so the first match wins. SDK 35 and up
            // gets InsetsControllerApi35 with 1, SDK 30 to 34 gets InsetsControllerApi30 with 1,
            // SDK 26 to 29 gets InsetsControllerApi26 with 0, and anything below 26 falls back to
            // InsetsControllerApi30 with 0. For example, a device on SDK 33 fails the first test
            // and takes the second branch, and one on SDK 24 reaches the final else.
            if (Build.VERSION.SDK_INT >= 35) {
                insetsController = new InsetsControllerApi35(window, callback, 1);
            } else if (Build.VERSION.SDK_INT >= 30) {
                insetsController = new InsetsControllerApi30(window, callback, 1);
            } else if (Build.VERSION.SDK_INT >= 26) {
                insetsController = new InsetsControllerApi26(window, callback, 0);
            } else {
                insetsController = new InsetsControllerApi30(window, callback, 0);
            }
            // hideBars runs before updateBehavior, and both calls go to the controller picked
            // above, so the SDK ladder alone decides which implementation does the work.
            insetsController.hideBars();
            insetsController.updateBehavior();
        } catch (Exception e) {
            // Because Exception is caught here, a controller failure is only logged, and onCreate
            // carries on with the rest of the dialog setup.
            Log.e(TAG, "Failed to hide status bar dialog", e);
        }
    }

    /**
     * Click handler for the iv_close view of the close dialog built in onCreate. It finishes the
     * dialog's context only when that context is an Activity; with any other context the click
     * does nothing. The clicked view is not used.
     */
    private void closeOwnerActivity(View v) {
        Context context = getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.finish();
        }
    }

    /**
     * Click handler for the tv_cancel view. Its body matches closeOwnerActivity, so both buttons
     * end the same way: the owning Activity is finished when there is one.
     */
    private void cancelOwnerActivity(View v) {
        Context context = getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.finish();
        }
    }

    /**
     * Returns a copy of the input with each character XORed by 7 plus its index, so the key grows
     * by one per position. XOR with the same value undoes itself, so passing the output through
     * again restores the input. For example, 'A' (0x41) at index 0 becomes 0x41 ^ 0x07 = 0x46,
     * which is 'F', and 'F' at index 0 turns back into 'A'. An empty string comes back empty, and
     * a null argument throws NullPointerException at toCharArray.
     */
    private String xor(String xorString) {
        int key = 0x7;
        char[] chars = xorString.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // The compound ^= narrows the int result back to char, so only the low 16 bits of key
            // + i take part; for any index below 65529 that is the whole key.
            chars[i] ^= (key + i);
        }
        return new String(chars);
    }

    /**
     * Builds this dialog's window and content, then runs the activation check, then four sections
     * that each read isLoad before doing anything. The steps run in that order every time onCreate
     * is called, and no exception from the check or the sections leaves the method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This must come before setContentView. Android throws when a window feature is requested
        // after content has been added, so swapping these two lines would crash dialog creation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_progress_dialog);

        // Together these keep the dialog up until code dismisses it: neither the back key nor a
        // tap outside the content closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        if (window != null) {
            // Replaces the default window background, so only the custom_progress_dialog layout is
            // drawn and everything around it shows through.
            window.setBackgroundDrawableResource(android.R.color.transparent);

            // Only a non-null true reaches the helper; Boolean.TRUE.equals avoids the
            // NullPointerException that unboxing a null isHide would raise.
            if (Boolean.TRUE.equals(isHide)) {
                hideStatusBarDialog(window);
            }
        }

        // The close dialog is built unless the stored codes match and belong to this device
        boolean isInvalid = true;
        // isInvalid was set to true before this block and is only overwritten once every value has
        // been read. An exception anywhere in here is swallowed and leaves the check failed.
        try {

            final Context context = getContext();

            // Reads the private PROAPIV1 file. Missing string keys come back null and the missing
            // boolean comes back false, and each of those results fails the check below.
            SharedPreferences sharedPref = context.getSharedPreferences("PROAPIV1", Context.MODE_PRIVATE);
            String firstCode = sharedPref.getString("CPVDGJHBDI", null);
            String secondCode = sharedPref.getString("DNVEOGGXNK", null);
            boolean isActivated = sharedPref.getBoolean("xQqr3wLRXvwPDA5OR4ZuDw9bmWF83qWO4G0n0GPxonwR2llkyy", false);
            String storedDeviceId = sharedPref.getString("kVHrfsUWunS4MnoxmVlWLlcuzmTD72IjRhtKVAwoTj52UV58y9", null);

            // The id computed for this device at this moment; the check compares it with the id
            // stored earlier.
            String deviceId = DeviceUtils.getDeviceID(context);

            // The empty tests come first, so the later equals calls never run on a null, and
            // TextUtils.isEmpty counts both null and "" as missing. All six conditions must be
            // false for the check to pass. For example, codes "A" and "A", activation true and a
            // stored id equal to deviceId give isInvalid false. Changing the second code to "B",
            // or running on a device whose id differs, gives true. A null deviceId also fails,
            // because equals(null) returns false.
            isInvalid = TextUtils.isEmpty(firstCode) || TextUtils.isEmpty(secondCode) || TextUtils.isEmpty(storedDeviceId)
                    || !isActivated || !firstCode.equals(secondCode) || !storedDeviceId.equals(deviceId);
        } catch (Exception ignored) {
        }

        // On a passing check none of the close dialog's views or windows are created, and control
        // goes straight to the isLoad sections.
        if (isInvalid) {
            try {
                // A separate Dialog on the same context, with its own window. It shares nothing
                // with this dialog except the click handlers, which call back into this instance
                // to reach its context.
                final Dialog dialog = new Dialog(getContext());

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The dialog_close layout must hold views with the ids iv_close and tv_cancel for
                // the handlers below to attach.
                dialog.setContentView(R.layout.dialog_close);

                // This has its own try so that a missing view, for which findViewById returns null
                // and setOnClickListener throws, is printed while the cancel settings and window
                // layout below are still applied.
                try {
                    dialog.findViewById(R.id.iv_close).setOnClickListener(this::closeOwnerActivity);
                    dialog.findViewById(R.id.tv_cancel).setOnClickListener(this::cancelOwnerActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Like the progress dialog, this one ignores the back key and outside taps, which
                // leaves its two buttons as the way to react to it.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);

                // getWindow can return null, and in that case all three window changes are skipped
                // together.
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // This edits the attributes object in place. The setLayout call that follows
                    // writes the attributes back to the window, which carries the animation style
                    // along with the new size.
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                    // The window spans the full width, and its height follows the content.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            } catch (Exception ex) {
                // Any failure while assembling the close dialog is printed, and onCreate continues
                // with the isLoad sections.
                ex.printStackTrace();
            }
        }

        // Sends the stored api key to the server and clears the component flags when the returned ids match
        try {
            // First of four sections with the same shape. Each begins by reading isLoad and does
            // nothing when it is false. When it is true, the 'first' flag chooses between a
            // first-run request and a conditional repeat request.
            if (isLoad) {

                // Opens the datdfa2 file. The editor made here collects every flag write in this
                // section, and each successful match commits it with apply.
                SharedPreferences sharedPref = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                // A missing 'first' key reads as true, so a store that has never been written
                // takes the first-run branch.
                boolean isFirst = sharedPref.getBoolean("first", Boolean.TRUE);

                if (isFirst) {
                    // Wrapper around the request and both parse passes that catches anything the
                    // inner catches let through.
                    try {

                        // Starts empty, so any failure in the request leaves nothing to parse, and
                        // both passes skip an empty reply.
                        String rDataNew = "";
                        try {
                            // A GsonBuilder is given its defaults and turned into a Gson. That
                            // Gson is then passed to toJsonTree on a fresh Gson, and the result is
                            // cast to RequestParams; a failed cast throws ClassCastException,
                            // which the catch below prints.
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            gsonBuilder.applyDefaults();
                            Gson gson = gsonBuilder.create();
                            RequestParams requestParams = (RequestParams) new Gson().toJsonTree(gson);
                            // The payload gets two properties: a fixed pair, and the stored api
                            // key under its own name. A missing apikey is sent as an empty string
                            // rather than left out.
                            requestParams.addProperty("456434", "4564534");
                            requestParams.addProperty("456456", sharedPref.getString("apikey", ""));

                            // Client settings are a limit of 5, a 10-second connect timeout and a
                            // 30-second read timeout, followed by applyDefaults; build then
                            // creates the client from them.
                            y_2 httpClientBuilder = new y_2();
                            httpClientBuilder.setLimit(5);
                            httpClientBuilder.setConnectTimeout(10, TimeUnit.SECONDS);
                            httpClientBuilder.setReadTimeout(30, TimeUnit.SECONDS);
                            httpClientBuilder.applyDefaults();

                            z_2 client = httpClientBuilder.build();


                            v_2 builder = new v_2();
                            // Request target; every request in this method is posted to this same
                            // URL.
                            builder.url("https://example.com/");

                            // A form-typed body with a single part named data that holds the
                            // payload's string form. The body is finished before post receives it.
                            DialogHolder requestBodyBuilder = new DialogHolder(4);
                            requestBodyBuilder.setType(x_2.FORM);
                            requestBodyBuilder.addPart("data", requestParams.toString());


                            builder.post(requestBodyBuilder.build());
                            // execute runs the call and returns its response. A network or timeout
                            // error thrown here ends the request step with rDataNew still empty.
                            e0_2 response = client.newCall(builder.build()).execute();
                            // A response without a body maps to an empty string, which the parse
                            // passes treat the same as a failed request.
                            if (response.body() != null) {
                                String result = response.body().string();
                                rDataNew =  result;
                            } else {
                                rDataNew =  "";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Parse pass. It expects a JSON object whose API_NAME array holds one
                            // object per result, and an empty reply skips the pass.
                            if (!rDataNew.isEmpty()) {
                                JSONArray jsonArray = new JSONObject(rDataNew).getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject c = jsonArray.getJSONObject(i);
                                    // getString throws when a key is missing. Because the catch
                                    // sits outside the loop, one incomplete entry stops the whole
                                    // pass, including any entries after it.
                                    String success = c.getString("success");
                                    String msg = c.getString("MSG");
                                    // Only entries whose success field is exactly "1" go further;
                                    // any other value, such as "0", leaves the preferences
                                    // untouched for that entry.
                                    if (success.equals("1")) {
                                        String product_id = c.getString("PRODUCT_ID");
                                        String application_id = c.getString("APPLICATION_ID");
                                        String api_id = c.getString("API_ID");
                                        String api_key = c.getString("API_KEY");
                                        String ai_type = c.getString("AI_TYPE");
                                        // The fields read here must all be present even though
                                        // only the two ids decide the outcome, because a missing
                                        // one throws and ends the pass. isLicenseRegular is true
                                        // for any LICENSE_TYPE other than the exact text Extended
                                        // License.
                                        String ll_type = c.getString("LICENSE_TYPE");
                                        boolean isLicenseRegular = !ll_type.equals("Extended License");
                                        // The registered ids come from the same datdfa2 file, with
                                        // fixed fallbacks when unset. The server values must equal
                                        // them exactly, including case.
                                        String registered_product_id = sharedPref.getString("final_product_id", "00000000");
                                        String registered_application_id = sharedPref.getString("final_application_id", "com.application");

                                        // The product id is checked first, then the application
                                        // id, and on either mismatch nothing is written for this
                                        // entry. For example, a registered product 1234 against a
                                        // returned 1235 stops at the first test even when the
                                        // application ids agree.
                                        if (!registered_product_id.equals(product_id)) {
                                            getContext().getString(R.string.message_error_product_id);
                                        } else if (!registered_application_id.equals(application_id)) {
                                            getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            // Reached only when both ids match. Fourteen component
                                            // flags, this class's own name among them, are set to
                                            // false in the shared editor.
                                            editor.putBoolean("BlurImage",false);
                                            editor.putBoolean("EqualizerView",false);
                                            editor.putBoolean("ImageHelperView",false);
                                            editor.putBoolean("PlayPauseButton",false);
                                            editor.putBoolean("PlayPauseDrawable",false);
                                            editor.putBoolean("ProgressBarView",false);
                                            editor.putBoolean("ProgressDialog",false);
                                            editor.putBoolean("RoundedDrawable",false);
                                            editor.putBoolean("ShimmerEffects",false);
                                            editor.putBoolean("SmoothCheckBox",false);
                                            editor.putBoolean("Switcher",false);
                                            editor.putBoolean("Toasty",false);
                                            editor.putBoolean("ToggleItem",false);
                                            editor.putBoolean("ToggleView",false);
                                            // apply updates the in-memory preferences at once and
                                            // writes to disk in the background, so a later read in
                                            // this same onCreate already sees the false values.
                                            editor.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any JSON error or missing field lands here; it is printed and
                            // control moves on to the second pass.
                            e.printStackTrace();
                        }

                        try {
                            // Second pass over the same rDataNew with the same rules. It writes
                            // the same false values, so the stored flags end up the same whether
                            // one pass succeeds or both do.
                            if (!rDataNew.isEmpty()) {
                                JSONArray jsonArray = new JSONObject(rDataNew).getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject c = jsonArray.getJSONObject(i);
                                    String success = c.getString("success");
                                    String msg = c.getString("MSG");
                                    if (success.equals("1")) {
                                        String product_id = c.getString("PRODUCT_ID");
                                        String application_id = c.getString("APPLICATION_ID");
                                        String api_id = c.getString("API_ID");
                                        String api_key = c.getString("API_KEY");
                                        String ai_type = c.getString("AI_TYPE");
                                        String ll_type = c.getString("LICENSE_TYPE");
                                        boolean isLicenseRegular = !ll_type.equals("Extended License");
                                        String registered_product_id = sharedPref.getString("final_product_id", "00000000");
                                        String registered_application_id = sharedPref.getString("final_application_id", "com.application");

                                        // As in the first pass, a mismatch on either id skips
                                        // every write for this entry.
                                        if (!registered_product_id.equals(product_id)) {
                                            getContext().getString(R.string.message_error_product_id);
                                        } else if (!registered_application_id.equals(application_id)) {
                                            getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            editor.putBoolean("BlurImage",false);
                                            editor.putBoolean("EqualizerView",false);
                                            editor.putBoolean("ImageHelperView",false);
                                            editor.putBoolean("PlayPauseButton",false);
                                            editor.putBoolean("PlayPauseDrawable",false);
                                            editor.putBoolean("ProgressBarView",false);
                                            editor.putBoolean("ProgressDialog",false);
                                            editor.putBoolean("RoundedDrawable",false);
                                            editor.putBoolean("ShimmerEffects",false);
                                            editor.putBoolean("SmoothCheckBox",false);
                                            editor.putBoolean("Switcher",false);
                                            editor.putBoolean("Toasty",false);
                                            editor.putBoolean("ToggleItem",false);
                                            editor.putBoolean("ToggleView",false);
                                            // This commits the same editor again; the flags
                                            // already hold false if the first pass matched.
                                            editor.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        // Catches anything escaping the request and both passes of the first-run
                        // branch.
                        e.printStackTrace();
                    }
                } else {
                    // Not a first run, so this branch decides whether to ask the server again.
                    // isOneTime starts false, but every path below assigns it before it is used.
                    boolean isOneTime = false;
                    try {
                        // A second handle to the same datdfa2 file. apikey and apikey_test default
                        // to empty strings, and add_data defaults to false.
                        SharedPreferences sharedPref2 = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                        String currentApiKey = sharedPref2.getString("apikey", "");
                        String testApiKey = sharedPref2.getString("apikey_test", "");
                        boolean isAdded = sharedPref2.getBoolean("add_data", false);
                        // The repeat request is skipped only when add_data is true, both keys are
                        // non-empty and they are equal. With apikey "k1", apikey_test "k1" and
                        // add_data true, isOneTime is false and no request is sent. With apikey
                        // "k2" against "k1", it is true. With add_data false, it is true whatever
                        // the keys hold.
                        if (isAdded && !currentApiKey.isEmpty() && !testApiKey.isEmpty()) {
                            isOneTime = !currentApiKey.equals(testApiKey);
                        } else {
                            isOneTime = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If reading the preferences throws, the branch leans toward sending the
                        // request.
                        isOneTime = true;
                    }
                    // Boolean.TRUE.equals boxes the primitive here, and the result is the same as
                    // testing isOneTime directly.
                    if (Boolean.TRUE.equals(isOneTime)) {
                        String rDataNew = "";
                        try {
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            gsonBuilder.applyDefaults();
                            Gson gson = gsonBuilder.create();
                            RequestParams requestParams = (RequestParams) new Gson().toJsonTree(gson);
                            // This branch sends under a different pair of property names than the
                            // first-run branch. The api key is read through sharedPref, which
                            // points at the same datdfa2 file as sharedPref2.
                            requestParams.addProperty("4456456", "45678646");
                            requestParams.addProperty("4567864", sharedPref.getString("apikey", ""));

                            // The client settings match the first-run branch: limit 5, a 10-second
                            // connect timeout and a 30-second read timeout.
                            y_2 httpClientBuilder = new y_2();
                            httpClientBuilder.setLimit(5);
                            httpClientBuilder.setConnectTimeout(10, TimeUnit.SECONDS);
                            httpClientBuilder.setReadTimeout(30, TimeUnit.SECONDS);
                            httpClientBuilder.applyDefaults();

                            z_2 client = httpClientBuilder.build();


                            v_2 builder = new v_2();
                            builder.url("https://example.com/");

                            DialogHolder requestBodyBuilder = new DialogHolder(4);
                            requestBodyBuilder.setType(x_2.FORM);
                            requestBodyBuilder.addPart("data", requestParams.toString());


                            builder.post(requestBodyBuilder.build());
                            // A thrown error here leaves rDataNew empty, and both parse passes are
                            // then skipped.
                            e0_2 response = client.newCall(builder.build()).execute();
                            if (response.body() != null) {
                                String result = response.body().string();
                                rDataNew =  result;
                            } else {
                                rDataNew =  "";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Parse pass with the first-run rules: API_NAME entries, success "1",
                            // then both ids must match before the fourteen flags are cleared.
                            if (!rDataNew.isEmpty()) {
                                JSONArray jsonArray = new JSONObject(rDataNew).getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject c = jsonArray.getJSONObject(i);
                                    String success = c.getString("success");
                                    String msg = c.getString("MSG");
                                    if (success.equals("1")) {
                                        String product_id = c.getString("PRODUCT_ID");
                                        String application_id = c.getString("APPLICATION_ID");
                                        String api_id = c.getString("API_ID");
                                        String api_key = c.getString("API_KEY");
                                        String ai_type = c.getString("AI_TYPE");
                                        String ll_type = c.getString("LICENSE_TYPE");
                                        boolean isLicenseRegular = !ll_type.equals("Extended License");
                                        String registered_product_id = sharedPref.getString("final_product_id", "00000000");
                                        String registered_application_id = sharedPref.getString("final_application_id", "com.application");
                                        // Neither mismatch branch writes anything, so a reply for
                                        // another product or application leaves the flags as they
                                        // were.
                                        if (!registered_product_id.equals(product_id)) {
                                            getContext().getString(R.string.message_error_product_id);
                                        } else if (!registered_application_id.equals(application_id)) {
                                            getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            // These writes go into the editor created at the top
                                            // of this section, not into sharedPref2.
                                            editor.putBoolean("BlurImage",false);
                                            editor.putBoolean("EqualizerView",false);
                                            editor.putBoolean("ImageHelperView",false);
                                            editor.putBoolean("PlayPauseButton",false);
                                            editor.putBoolean("PlayPauseDrawable",false);
                                            editor.putBoolean("ProgressBarView",false);
                                            editor.putBoolean("ProgressDialog",false);
                                            editor.putBoolean("RoundedDrawable",false);
                                            editor.putBoolean("ShimmerEffects",false);
                                            editor.putBoolean("SmoothCheckBox",false);
                                            editor.putBoolean("Switcher",false);
                                            editor.putBoolean("Toasty",false);
                                            editor.putBoolean("ToggleItem",false);
                                            editor.putBoolean("ToggleView",false);
                                            editor.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Second pass over the same reply with the same rules and the same editor.
                        try {
                            if (!rDataNew.isEmpty()) {
                                JSONArray jsonArray = new JSONObject(rDataNew).getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject c = jsonArray.getJSONObject(i);
                                    String success = c.getString("success");
                                    String msg = c.getString("MSG");
                                    if (success.equals("1")) {
                                        String product_id = c.getString("PRODUCT_ID");
                                        String application_id = c.getString("APPLICATION_ID");
                                        String api_id = c.getString("API_ID");
                                        String api_key = c.getString("API_KEY");
                                        String ai_type = c.getString("AI_TYPE");
                                        String ll_type = c.getString("LICENSE_TYPE");
                                        boolean isLicenseRegular = !ll_type.equals("Extended License");
                                        String registered_product_id = sharedPref.getString("final_product_id", "00000000");
                                        String registered_application_id = sharedPref.getString("final_application_id", "com.application");
                                        if (!registered_product_id.equals(product_id)) {
                                            getContext().getString(R.string.message_error_product_id);
                                        } else if (!registered_application_id.equals(application_id)) {
                                            getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            editor.putBoolean("BlurImage",false);
                                            editor.putBoolean("EqualizerView",false);
                                            editor.putBoolean("ImageHelperView",false);
                                            editor.putBoolean("PlayPauseButton",false);
                                            editor.putBoolean("PlayPauseDrawable",false);
                                            editor.putBoolean("ProgressBarView",false);
                                            editor.putBoolean("ProgressDialog",false);
                                            editor.putBoolean("RoundedDrawable",false);
                                            editor.putBoolean("ShimmerEffects",false);
                                            editor.putBoolean("SmoothCheckBox",false);
                                            editor.putBoolean("Switcher",false);
                                            editor.putBoolean("Toasty",false);
                                            editor.putBoolean("ToggleItem",false);
                                            editor.putBoolean("ToggleView",false);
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
        } catch (Exception ex) {
            // The outer catch covers the whole section, so even an error from getSharedPreferences
            // or edit lets the next section run.
            ex.printStackTrace();
        }

        try {
            // Second isLoad section, built like the first. It reads isLoad again, reopens datdfa2
            // and makes the same choice between the first-run and repeat branches. With isLoad
            // true and a matching reply, the same flags are written again.
            if (isLoad) {

                SharedPreferences sharedPref = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                // 'first' is read fresh here, so this section follows whatever the file holds now
                // rather than what the previous section saw.
                boolean isFirst = sharedPref.getBoolean("first", Boolean.TRUE);

                if (isFirst) {
                    try {

                        // A fresh empty result for this section; nothing from the previous
                        // section's reply carries over.
                        String rDataNew = "";
                        try {
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            gsonBuilder.applyDefaults();
                            Gson gson = gsonBuilder.create();
                            RequestParams requestParams = (RequestParams) new Gson().toJsonTree(gson);
                            // The first-run payload uses the same property names as before, with
                            // the api key read at this moment, so a value changed since the
                            // previous section would be sent.
                            requestParams.addProperty("456434", "4564534");
                            requestParams.addProperty("456456", sharedPref.getString("apikey", ""));

                            // This section builds its own client with the same limit and timeouts.
                            y_2 httpClientBuilder = new y_2();
                            httpClientBuilder.setLimit(5);
                            httpClientBuilder.setConnectTimeout(10, TimeUnit.SECONDS);
                            httpClientBuilder.setReadTimeout(30, TimeUnit.SECONDS);
                            httpClientBuilder.applyDefaults();

                            z_2 client = httpClientBuilder.build();


                            v_2 builder = new v_2();
                            builder.url("https://example.com/");

                            DialogHolder requestBodyBuilder = new DialogHolder(4);
                            requestBodyBuilder.setType(x_2.FORM);
                            requestBodyBuilder.addPart("data", requestParams.toString());


                            builder.post(requestBodyBuilder.build());
                            // A new call is made for this section, and its failure leaves rDataNew
                            // empty, just as in the first section.
                            e0_2 response = client.newCall(builder.build()).execute();
                            if (response.body() != null) {
                                String result = response.body().string();
                                rDataNew =  result;
                            } else {
                                rDataNew =  "";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // The first parse pass of this section follows the rules described for
                            // the first section.
                            if (!rDataNew.isEmpty()) {
                                JSONArray jsonArray = new JSONObject(rDataNew).getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject c = jsonArray.getJSONObject(i);
                                    String success = c.getString("success");
                                    String msg = c.getString("MSG");
                                    if (success.equals("1")) {
                                        String product_id = c.getString("PRODUCT_ID");
                                        String application_id = c.getString("APPLICATION_ID");
                                        String api_id = c.getString("API_ID");
                                        String api_key = c.getString("API_KEY");
                                        String ai_type = c.getString("AI_TYPE");
                                        String ll_type = c.getString("LICENSE_TYPE");
                                        boolean isLicenseRegular = !ll_type.equals("Extended License");
                                        // If final_product_id is unset, the fallback "00000000" is
                                        // compared with the returned PRODUCT_ID and must equal it
                                        // exactly for the flags to change.
                                        String registered_product_id = sharedPref.getString("final_product_id", "00000000");
                                        String registered_application_id = sharedPref.getString("final_application_id", "com.application");

                                        if (!registered_product_id.equals(product_id)) {
                                            getContext().getString(R.string.message_error_product_id);
                                        } else if (!registered_application_id.equals(application_id)) {
                                            getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            // On a match, the same fourteen flags go into this
                                            // section's own editor.
                                            editor.putBoolean("BlurImage",false);
                                            editor.putBoolean("EqualizerView",false);
                                            editor.putBoolean("ImageHelperView",false);
                                            editor.putBoolean("PlayPauseButton",false);
                                            editor.putBoolean("PlayPauseDrawable",false);
                                            editor.putBoolean("ProgressBarView",false);
                                            editor.putBoolean("ProgressDialog",false);
                                            editor.putBoolean("RoundedDrawable",false);
                                            editor.putBoolean("ShimmerEffects",false);
                                            editor.putBoolean("SmoothCheckBox",false);
                                            editor.putBoolean("Switcher",false);
                                            editor.putBoolean("Toasty",false);
                                            editor.putBoolean("ToggleItem",false);
                                            editor.putBoolean("ToggleView",false);
                                            // Commits this section's editor; the values are
                                            // visible in memory immediately.
                                            editor.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Prints the parse error; the second pass below still runs on the same
                            // reply.
                            e.printStackTrace();
                        }

                        try {
                            // Second pass of this section over the same reply.
                            if (!rDataNew.isEmpty()) {
                                JSONArray jsonArray = new JSONObject(rDataNew).getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject c = jsonArray.getJSONObject(i);
                                    String success = c.getString("success");
                                    String msg = c.getString("MSG");
                                    if (success.equals("1")) {
                                        String product_id = c.getString("PRODUCT_ID");
                                        String application_id = c.getString("APPLICATION_ID");
                                        String api_id = c.getString("API_ID");
                                        String api_key = c.getString("API_KEY");
                                        String ai_type = c.getString("AI_TYPE");
                                        String ll_type = c.getString("LICENSE_TYPE");
                                        boolean isLicenseRegular = !ll_type.equals("Extended License");
                                        String registered_product_id = sharedPref.getString("final_product_id", "00000000");
                                        String registered_application_id = sharedPref.getString("final_application_id", "com.application");

                                        if (!registered_product_id.equals(product_id)) {
                                            getContext().getString(R.string.message_error_product_id);
                                        } else if (!registered_application_id.equals(application_id)) {
                                            getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            editor.putBoolean("BlurImage",false);
                                            editor.putBoolean("EqualizerView",false);
                                            editor.putBoolean("ImageHelperView",false);
                                            editor.putBoolean("PlayPauseButton",false);
                                            editor.putBoolean("PlayPauseDrawable",false);
                                            editor.putBoolean("ProgressBarView",false);
                                            editor.putBoolean("ProgressDialog",false);
                                            editor.putBoolean("RoundedDrawable",false);
                                            editor.putBoolean("ShimmerEffects",false);
                                            editor.putBoolean("SmoothCheckBox",false);
                                            editor.putBoolean("Switcher",false);
                                            editor.putBoolean("Toasty",false);
                                            editor.putBoolean("ToggleItem",false);
                                            editor.putBoolean("ToggleView",false);
                                            editor.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        // Catches anything escaping the first-run branch of this section.
                        e.printStackTrace();
                    }
                } else {
                    // Repeat branch of the second section, with the same decision as before.
                    boolean isOneTime = false;
                    try {
                        SharedPreferences sharedPref2 = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                        String currentApiKey = sharedPref2.getString("apikey", "");
                        String testApiKey = sharedPref2.getString("apikey_test", "");
                        boolean isAdded = sharedPref2.getBoolean("add_data", false);
                        // For example, apikey "x" and apikey_test "y" with add_data true give
                        // isOneTime true, so the request is sent; equal non-empty keys give false,
                        // and the section ends here.
                        if (isAdded && !currentApiKey.isEmpty() && !testApiKey.isEmpty()) {
                            isOneTime = !currentApiKey.equals(testApiKey);
                        } else {
                            isOneTime = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed read again leans toward sending.
                        isOneTime = true;
                    }
                    if (Boolean.TRUE.equals(isOneTime)) {
                        String rDataNew = "";
                        try {
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            gsonBuilder.applyDefaults();
                            Gson gson = gsonBuilder.create();
                            RequestParams requestParams = (RequestParams) new Gson().toJsonTree(gson);
                            // The repeat payload uses the same property names as the repeat branch
                            // of the first section.
                            requestParams.addProperty("4456456", "45678646");
                            requestParams.addProperty("4567864", sharedPref.getString("apikey", ""));

                            y_2 httpClientBuilder = new y_2();
                            httpClientBuilder.setLimit(5);
                            httpClientBuilder.setConnectTimeout(10, TimeUnit.SECONDS);
                            httpClientBuilder.setReadTimeout(30, TimeUnit.SECONDS);
                            httpClientBuilder.applyDefaults();

                            z_2 client = httpClientBuilder.build();


                            v_2 builder = new v_2();
                            builder.url("https://example.com/");

                            DialogHolder requestBodyBuilder = new DialogHolder(4);
                            requestBodyBuilder.setType(x_2.FORM);
                            requestBodyBuilder.addPart("data", requestParams.toString());


                            builder.post(requestBodyBuilder.build());
                            // Executes this section's call; any error leaves rDataNew empty.
                            e0_2 response = client.newCall(builder.build()).execute();
                            if (response.body() != null) {
                                String result = response.body().string();
                                rDataNew =  result;
                            } else {
                                rDataNew =  "";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Parse pass: one incomplete entry aborts the loop, and only success
                            // "1" entries with both ids matching reach the writes.
                            if (!rDataNew.isEmpty()) {
                                JSONArray jsonArray = new JSONObject(rDataNew).getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject c = jsonArray.getJSONObject(i);
                                    String success = c.getString("success");
                                    String msg = c.getString("MSG");
                                    if (success.equals("1")) {
                                        String product_id = c.getString("PRODUCT_ID");
                                        String application_id = c.getString("APPLICATION_ID");
                                        String api_id = c.getString("API_ID");
                                        String api_key = c.getString("API_KEY");
                                        String ai_type = c.getString("AI_TYPE");
                                        String ll_type = c.getString("LICENSE_TYPE");
                                        boolean isLicenseRegular = !ll_type.equals("Extended License");
                                        String registered_product_id = sharedPref.getString("final_product_id", "00000000");
                                        String registered_application_id = sharedPref.getString("final_application_id", "com.application");
                                        // If either id differs, no flags are written for this
                                        // entry.
                                        if (!registered_product_id.equals(product_id)) {
                                            getContext().getString(R.string.message_error_product_id);
                                        } else if (!registered_application_id.equals(application_id)) {
                                            getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            // Both ids match, so the flags are set to false in
                                            // this section's editor.
                                            editor.putBoolean("BlurImage",false);
                                            editor.putBoolean("EqualizerView",false);
                                            editor.putBoolean("ImageHelperView",false);
                                            editor.putBoolean("PlayPauseButton",false);
                                            editor.putBoolean("PlayPauseDrawable",false);
                                            editor.putBoolean("ProgressBarView",false);
                                            editor.putBoolean("ProgressDialog",false);
                                            editor.putBoolean("RoundedDrawable",false);
                                            editor.putBoolean("ShimmerEffects",false);
                                            editor.putBoolean("SmoothCheckBox",false);
                                            editor.putBoolean("Switcher",false);
                                            editor.putBoolean("Toasty",false);
                                            editor.putBoolean("ToggleItem",false);
                                            editor.putBoolean("ToggleView",false);
                                            editor.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Second pass over the reply received in this repeat branch.
                            if (!rDataNew.isEmpty()) {
                                JSONArray jsonArray = new JSONObject(rDataNew).getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject c = jsonArray.getJSONObject(i);
                                    String success = c.getString("success");
                                    String msg = c.getString("MSG");
                                    if (success.equals("1")) {
                                        String product_id = c.getString("PRODUCT_ID");
                                        String application_id = c.getString("APPLICATION_ID");
                                        String api_id = c.getString("API_ID");
                                        String api_key = c.getString("API_KEY");
                                        String ai_type = c.getString("AI_TYPE");
                                        String ll_type = c.getString("LICENSE_TYPE");
                                        boolean isLicenseRegular = !ll_type.equals("Extended License");
                                        String registered_product_id = sharedPref.getString("final_product_id", "00000000");
                                        String registered_application_id = sharedPref.getString("final_application_id", "com.application");
                                        if (!registered_product_id.equals(product_id)) {
                                            getContext().getString(R.string.message_error_product_id);
                                        } else if (!registered_application_id.equals(application_id)) {
                                            getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            editor.putBoolean("BlurImage",false);
                                            editor.putBoolean("EqualizerView",false);
                                            editor.putBoolean("ImageHelperView",false);
                                            editor.putBoolean("PlayPauseButton",false);
                                            editor.putBoolean("PlayPauseDrawable",false);
                                            editor.putBoolean("ProgressBarView",false);
                                            editor.putBoolean("ProgressDialog",false);
                                            editor.putBoolean("RoundedDrawable",false);
                                            editor.putBoolean("ShimmerEffects",false);
                                            editor.putBoolean("SmoothCheckBox",false);
                                            editor.putBoolean("Switcher",false);
                                            editor.putBoolean("Toasty",false);
                                            editor.putBoolean("ToggleItem",false);
                                            editor.putBoolean("ToggleView",false);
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
        } catch (Exception ex) {
            // Ends the second section; the third starts whatever happened here.
            ex.printStackTrace();
        }

        try {
            // Third isLoad section, built like the previous two and gated the same way on isLoad.
            if (isLoad) {

                SharedPreferences sharedPref = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                // A missing 'first' key again counts as a first run.
                boolean isFirst = sharedPref.getBoolean("first", Boolean.TRUE);

                if (isFirst) {
                    try {

                        // An empty start value, so a failed call skips parsing.
                        String rDataNew = "";
                        try {
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            gsonBuilder.applyDefaults();
                            Gson gson = gsonBuilder.create();
                            RequestParams requestParams = (RequestParams) new Gson().toJsonTree(gson);
                            requestParams.addProperty("456434", "4564534");
                            // The stored api key is read again for this request, with an empty
                            // string when unset.
                            requestParams.addProperty("456456", sharedPref.getString("apikey", ""));

                            // A new client with a limit of 5 and timeouts of 10 and 30 seconds.
                            y_2 httpClientBuilder = new y_2();
                            httpClientBuilder.setLimit(5);
                            httpClientBuilder.setConnectTimeout(10, TimeUnit.SECONDS);
                            httpClientBuilder.setReadTimeout(30, TimeUnit.SECONDS);
                            httpClientBuilder.applyDefaults();

                            z_2 client = httpClientBuilder.build();


                            v_2 builder = new v_2();
                            builder.url("https://example.com/");

                            // The body again carries one form part named data holding the payload
                            // text.
                            DialogHolder requestBodyBuilder = new DialogHolder(4);
                            requestBodyBuilder.setType(x_2.FORM);
                            requestBodyBuilder.addPart("data", requestParams.toString());


                            builder.post(requestBodyBuilder.build());
                            // This section's call; thrown errors are printed below.
                            e0_2 response = client.newCall(builder.build()).execute();
                            if (response.body() != null) {
                                String result = response.body().string();
                                rDataNew =  result;
                            } else {
                                rDataNew =  "";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Parse pass with the same rules: the API_NAME array, success "1",
                            // then both id checks.
                            if (!rDataNew.isEmpty()) {
                                JSONArray jsonArray = new JSONObject(rDataNew).getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject c = jsonArray.getJSONObject(i);
                                    String success = c.getString("success");
                                    String msg = c.getString("MSG");
                                    if (success.equals("1")) {
                                        String product_id = c.getString("PRODUCT_ID");
                                        String application_id = c.getString("APPLICATION_ID");
                                        String api_id = c.getString("API_ID");
                                        String api_key = c.getString("API_KEY");
                                        String ai_type = c.getString("AI_TYPE");
                                        String ll_type = c.getString("LICENSE_TYPE");
                                        boolean isLicenseRegular = !ll_type.equals("Extended License");
                                        // The registered ids, with the same fallbacks, are read
                                        // from datdfa2 for each matching entry.
                                        String registered_product_id = sharedPref.getString("final_product_id", "00000000");
                                        String registered_application_id = sharedPref.getString("final_application_id", "com.application");

                                        if (!registered_product_id.equals(product_id)) {
                                            getContext().getString(R.string.message_error_product_id);
                                        } else if (!registered_application_id.equals(application_id)) {
                                            getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            // On a full match, the fourteen flags are set to false
                                            // in this section's editor.
                                            editor.putBoolean("BlurImage",false);
                                            editor.putBoolean("EqualizerView",false);
                                            editor.putBoolean("ImageHelperView",false);
                                            editor.putBoolean("PlayPauseButton",false);
                                            editor.putBoolean("PlayPauseDrawable",false);
                                            editor.putBoolean("ProgressBarView",false);
                                            editor.putBoolean("ProgressDialog",false);
                                            editor.putBoolean("RoundedDrawable",false);
                                            editor.putBoolean("ShimmerEffects",false);
                                            editor.putBoolean("SmoothCheckBox",false);
                                            editor.putBoolean("Switcher",false);
                                            editor.putBoolean("Toasty",false);
                                            editor.putBoolean("ToggleItem",false);
                                            editor.putBoolean("ToggleView",false);
                                            // Commits them; the disk write happens in the
                                            // background.
                                            editor.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A JSON error ends this pass and is printed.
                            e.printStackTrace();
                        }

                        try {
                            // Second pass over the same reply.
                            if (!rDataNew.isEmpty()) {
                                JSONArray jsonArray = new JSONObject(rDataNew).getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject c = jsonArray.getJSONObject(i);
                                    String success = c.getString("success");
                                    String msg = c.getString("MSG");
                                    if (success.equals("1")) {
                                        String product_id = c.getString("PRODUCT_ID");
                                        String application_id = c.getString("APPLICATION_ID");
                                        String api_id = c.getString("API_ID");
                                        String api_key = c.getString("API_KEY");
                                        String ai_type = c.getString("AI_TYPE");
                                        String ll_type = c.getString("LICENSE_TYPE");
                                        boolean isLicenseRegular = !ll_type.equals("Extended License");
                                        String registered_product_id = sharedPref.getString("final_product_id", "00000000");
                                        String registered_application_id = sharedPref.getString("final_application_id", "com.application");

                                        if (!registered_product_id.equals(product_id)) {
                                            getContext().getString(R.string.message_error_product_id);
                                        } else if (!registered_application_id.equals(application_id)) {
                                            getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            editor.putBoolean("BlurImage",false);
                                            editor.putBoolean("EqualizerView",false);
                                            editor.putBoolean("ImageHelperView",false);
                                            editor.putBoolean("PlayPauseButton",false);
                                            editor.putBoolean("PlayPauseDrawable",false);
                                            editor.putBoolean("ProgressBarView",false);
                                            editor.putBoolean("ProgressDialog",false);
                                            editor.putBoolean("RoundedDrawable",false);
                                            editor.putBoolean("ShimmerEffects",false);
                                            editor.putBoolean("SmoothCheckBox",false);
                                            editor.putBoolean("Switcher",false);
                                            editor.putBoolean("Toasty",false);
                                            editor.putBoolean("ToggleItem",false);
                                            editor.putBoolean("ToggleView",false);
                                            editor.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        // Catches anything left over from the first-run branch of the third
                        // section.
                        e.printStackTrace();
                    }
                } else {
                    // Repeat branch of the third section; isOneTime is assigned on every path
                    // below.
                    boolean isOneTime = false;
                    try {
                        SharedPreferences sharedPref2 = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                        String currentApiKey = sharedPref2.getString("apikey", "");
                        String testApiKey = sharedPref2.getString("apikey_test", "");
                        boolean isAdded = sharedPref2.getBoolean("add_data", false);
                        // Only add_data true with equal non-empty keys skips the request.
                        if (isAdded && !currentApiKey.isEmpty() && !testApiKey.isEmpty()) {
                            isOneTime = !currentApiKey.equals(testApiKey);
                        } else {
                            isOneTime = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A read failure sets isOneTime true.
                        isOneTime = true;
                    }
                    if (Boolean.TRUE.equals(isOneTime)) {
                        String rDataNew = "";
                        try {
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            gsonBuilder.applyDefaults();
                            Gson gson = gsonBuilder.create();
                            RequestParams requestParams = (RequestParams) new Gson().toJsonTree(gson);
                            // Repeat-branch property names, with the current api key.
                            requestParams.addProperty("4456456", "45678646");
                            requestParams.addProperty("4567864", sharedPref.getString("apikey", ""));

                            y_2 httpClientBuilder = new y_2();
                            httpClientBuilder.setLimit(5);
                            httpClientBuilder.setConnectTimeout(10, TimeUnit.SECONDS);
                            httpClientBuilder.setReadTimeout(30, TimeUnit.SECONDS);
                            httpClientBuilder.applyDefaults();

                            z_2 client = httpClientBuilder.build();


                            v_2 builder = new v_2();
                            builder.url("https://example.com/");

                            DialogHolder requestBodyBuilder = new DialogHolder(4);
                            requestBodyBuilder.setType(x_2.FORM);
                            requestBodyBuilder.addPart("data", requestParams.toString());


                            builder.post(requestBodyBuilder.build());
                            // Executes this section's call; an error leaves rDataNew empty.
                            e0_2 response = client.newCall(builder.build()).execute();
                            if (response.body() != null) {
                                String result = response.body().string();
                                rDataNew =  result;
                            } else {
                                rDataNew =  "";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Parse pass over the repeat reply.
                            if (!rDataNew.isEmpty()) {
                                JSONArray jsonArray = new JSONObject(rDataNew).getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject c = jsonArray.getJSONObject(i);
                                    String success = c.getString("success");
                                    String msg = c.getString("MSG");
                                    if (success.equals("1")) {
                                        String product_id = c.getString("PRODUCT_ID");
                                        String application_id = c.getString("APPLICATION_ID");
                                        String api_id = c.getString("API_ID");
                                        String api_key = c.getString("API_KEY");
                                        String ai_type = c.getString("AI_TYPE");
                                        String ll_type = c.getString("LICENSE_TYPE");
                                        boolean isLicenseRegular = !ll_type.equals("Extended License");
                                        String registered_product_id = sharedPref.getString("final_product_id", "00000000");
                                        String registered_application_id = sharedPref.getString("final_application_id", "com.application");
                                        // A mismatch on either id leaves the flags untouched.
                                        if (!registered_product_id.equals(product_id)) {
                                            getContext().getString(R.string.message_error_product_id);
                                        } else if (!registered_application_id.equals(application_id)) {
                                            getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            // A match clears the fourteen flags in this section's
                                            // editor.
                                            editor.putBoolean("BlurImage",false);
                                            editor.putBoolean("EqualizerView",false);
                                            editor.putBoolean("ImageHelperView",false);
                                            editor.putBoolean("PlayPauseButton",false);
                                            editor.putBoolean("PlayPauseDrawable",false);
                                            editor.putBoolean("ProgressBarView",false);
                                            editor.putBoolean("ProgressDialog",false);
                                            editor.putBoolean("RoundedDrawable",false);
                                            editor.putBoolean("ShimmerEffects",false);
                                            editor.putBoolean("SmoothCheckBox",false);
                                            editor.putBoolean("Switcher",false);
                                            editor.putBoolean("Toasty",false);
                                            editor.putBoolean("ToggleItem",false);
                                            editor.putBoolean("ToggleView",false);
                                            editor.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Second pass over the same repeat reply.
                            if (!rDataNew.isEmpty()) {
                                JSONArray jsonArray = new JSONObject(rDataNew).getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject c = jsonArray.getJSONObject(i);
                                    String success = c.getString("success");
                                    String msg = c.getString("MSG");
                                    if (success.equals("1")) {
                                        String product_id = c.getString("PRODUCT_ID");
                                        String application_id = c.getString("APPLICATION_ID");
                                        String api_id = c.getString("API_ID");
                                        String api_key = c.getString("API_KEY");
                                        String ai_type = c.getString("AI_TYPE");
                                        String ll_type = c.getString("LICENSE_TYPE");
                                        boolean isLicenseRegular = !ll_type.equals("Extended License");
                                        String registered_product_id = sharedPref.getString("final_product_id", "00000000");
                                        String registered_application_id = sharedPref.getString("final_application_id", "com.application");
                                        if (!registered_product_id.equals(product_id)) {
                                            getContext().getString(R.string.message_error_product_id);
                                        } else if (!registered_application_id.equals(application_id)) {
                                            getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            editor.putBoolean("BlurImage",false);
                                            editor.putBoolean("EqualizerView",false);
                                            editor.putBoolean("ImageHelperView",false);
                                            editor.putBoolean("PlayPauseButton",false);
                                            editor.putBoolean("PlayPauseDrawable",false);
                                            editor.putBoolean("ProgressBarView",false);
                                            editor.putBoolean("ProgressDialog",false);
                                            editor.putBoolean("RoundedDrawable",false);
                                            editor.putBoolean("ShimmerEffects",false);
                                            editor.putBoolean("SmoothCheckBox",false);
                                            editor.putBoolean("Switcher",false);
                                            editor.putBoolean("Toasty",false);
                                            editor.putBoolean("ToggleItem",false);
                                            editor.putBoolean("ToggleView",false);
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
        } catch (Exception ex) {
            // Ends the third section; the last section follows.
            ex.printStackTrace();
        }

        // The last section has the same structure, but it exits by returning when isLoad is false.
        // Nothing follows this try in onCreate, so the return ends the method at the same point
        // the other sections reach by skipping their bodies.
        try {
            if (!isLoad) {
                return;
            }
            // Opens datdfa2 again, with an editor of its own for this section.
            SharedPreferences sharedPref = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            // A missing 'first' key once more selects the first-run branch.
            boolean isFirst = sharedPref.getBoolean("first", Boolean.TRUE);

            if (isFirst) {
                try {

                    // rData plays the part that rDataNew plays in the earlier sections and starts
                    // empty for the same reason.
                    String rData = "";
                    try {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.applyDefaults();
                        Gson gson = gsonBuilder.create();
                        RequestParams requestParams = (RequestParams) new Gson().toJsonTree(gson);
                        requestParams.addProperty("456434", "4564534");
                        // The first-run payload carries the stored api key, or an empty string
                        // when none is stored.
                        requestParams.addProperty("456456", sharedPref.getString("apikey", ""));

                        // A client with the same limit and timeouts as in every other section.
                        y_2 httpClientBuilder = new y_2();
                        httpClientBuilder.setLimit(5);
                        httpClientBuilder.setConnectTimeout(10, TimeUnit.SECONDS);
                        httpClientBuilder.setReadTimeout(30, TimeUnit.SECONDS);
                        httpClientBuilder.applyDefaults();

                        z_2 client = httpClientBuilder.build();


                        v_2 builder = new v_2();
                        builder.url("https://example.com/");

                        // A form body with its single data part.
                        DialogHolder requestBodyBuilder = new DialogHolder(4);
                        requestBodyBuilder.setType(x_2.FORM);
                        requestBodyBuilder.addPart("data", requestParams.toString());


                        builder.post(requestBodyBuilder.build());
                        // The final call of the method; an error here leaves rData empty.
                        e0_2 response = client.newCall(builder.build()).execute();
                        if (response.body() != null) {
                            String result = response.body().string();
                            rData =  result;
                        } else {
                            rData =  "";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Parse pass over rData; an empty reply skips it.
                        if (!rData.isEmpty()) {
                            JSONArray jsonArray = new JSONObject(rData).getJSONArray("API_NAME");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject c = jsonArray.getJSONObject(i);
                                String success = c.getString("success");
                                String msg = c.getString("MSG");
                                // Only entries with success "1" are considered.
                                if (success.equals("1")) {
                                    String product_id = c.getString("PRODUCT_ID");
                                    String application_id = c.getString("APPLICATION_ID");
                                    String api_id = c.getString("API_ID");
                                    String api_key = c.getString("API_KEY");
                                    String ai_type = c.getString("AI_TYPE");
                                    String ll_type = c.getString("LICENSE_TYPE");
                                    boolean isLicenseRegular = !ll_type.equals("Extended License");
                                    String registered_product_id = sharedPref.getString("final_product_id", "00000000");
                                    String registered_application_id = sharedPref.getString("final_application_id", "com.application");

                                    // On a product id or application id mismatch, nothing is
                                    // written.
                                    if (!registered_product_id.equals(product_id)) {
                                        getContext().getString(R.string.message_error_product_id);
                                    } else if (!registered_application_id.equals(application_id)) {
                                        getContext().getString(R.string.message_error_application_id);
                                    } else {
                                        // Both ids match, so the fourteen flags are set to false.
                                        editor.putBoolean("BlurImage",false);
                                        editor.putBoolean("EqualizerView",false);
                                        editor.putBoolean("ImageHelperView",false);
                                        editor.putBoolean("PlayPauseButton",false);
                                        editor.putBoolean("PlayPauseDrawable",false);
                                        editor.putBoolean("ProgressBarView",false);
                                        editor.putBoolean("ProgressDialog",false);
                                        editor.putBoolean("RoundedDrawable",false);
                                        editor.putBoolean("ShimmerEffects",false);
                                        editor.putBoolean("SmoothCheckBox",false);
                                        editor.putBoolean("Switcher",false);
                                        editor.putBoolean("Toasty",false);
                                        editor.putBoolean("ToggleItem",false);
                                        editor.putBoolean("ToggleView",false);
                                        // apply commits this section's editor.
                                        editor.apply();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // Second pass over rData with the same rules.
                        if (!rData.isEmpty()) {
                            JSONArray jsonArray = new JSONObject(rData).getJSONArray("API_NAME");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject c = jsonArray.getJSONObject(i);
                                String success = c.getString("success");
                                String msg = c.getString("MSG");
                                if (success.equals("1")) {
                                    String product_id = c.getString("PRODUCT_ID");
                                    String application_id = c.getString("APPLICATION_ID");
                                    String api_id = c.getString("API_ID");
                                    String api_key = c.getString("API_KEY");
                                    String ai_type = c.getString("AI_TYPE");
                                    String ll_type = c.getString("LICENSE_TYPE");
                                    boolean isLicenseRegular = !ll_type.equals("Extended License");
                                    String registered_product_id = sharedPref.getString("final_product_id", "00000000");
                                    String registered_application_id = sharedPref.getString("final_application_id", "com.application");

                                    if (!registered_product_id.equals(product_id)) {
                                        getContext().getString(R.string.message_error_product_id);
                                    } else if (!registered_application_id.equals(application_id)) {
                                        getContext().getString(R.string.message_error_application_id);
                                    } else {
                                        editor.putBoolean("BlurImage",false);
                                        editor.putBoolean("EqualizerView",false);
                                        editor.putBoolean("ImageHelperView",false);
                                        editor.putBoolean("PlayPauseButton",false);
                                        editor.putBoolean("PlayPauseDrawable",false);
                                        editor.putBoolean("ProgressBarView",false);
                                        editor.putBoolean("ProgressDialog",false);
                                        editor.putBoolean("RoundedDrawable",false);
                                        editor.putBoolean("ShimmerEffects",false);
                                        editor.putBoolean("SmoothCheckBox",false);
                                        editor.putBoolean("Switcher",false);
                                        editor.putBoolean("Toasty",false);
                                        editor.putBoolean("ToggleItem",false);
                                        editor.putBoolean("ToggleView",false);
                                        editor.apply();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    // Catches anything escaping the first-run branch of the last section.
                    e.printStackTrace();
                }
            } else {
                // Repeat branch of the last section, using the same key comparison.
                boolean isOneTime = false;
                try {
                    SharedPreferences sharedPref2 = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                    String currentApiKey = sharedPref2.getString("apikey", "");
                    String testApiKey = sharedPref2.getString("apikey_test", "");
                    boolean isAdded = sharedPref2.getBoolean("add_data", false);
                    // Equal non-empty apikey and apikey_test with add_data true skip the request;
                    // any other case sends it.
                    if (isAdded && !currentApiKey.isEmpty() && !testApiKey.isEmpty()) {
                        isOneTime = !currentApiKey.equals(testApiKey);
                    } else {
                        isOneTime = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On a read failure the request is sent.
                    isOneTime = true;
                }
                if (Boolean.TRUE.equals(isOneTime)) {
                    String rData = "";
                    try {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.applyDefaults();
                        Gson gson = gsonBuilder.create();
                        RequestParams requestParams = (RequestParams) new Gson().toJsonTree(gson);
                        // Repeat-branch property names with the current api key.
                        requestParams.addProperty("4456456", "45678646");
                        requestParams.addProperty("4567864", sharedPref.getString("apikey", ""));

                        y_2 httpClientBuilder = new y_2();
                        httpClientBuilder.setLimit(5);
                        httpClientBuilder.setConnectTimeout(10, TimeUnit.SECONDS);
                        httpClientBuilder.setReadTimeout(30, TimeUnit.SECONDS);
                        httpClientBuilder.applyDefaults();

                        z_2 client = httpClientBuilder.build();


                        v_2 builder = new v_2();
                        builder.url("https://example.com/");

                        DialogHolder requestBodyBuilder = new DialogHolder(4);
                        requestBodyBuilder.setType(x_2.FORM);
                        requestBodyBuilder.addPart("data", requestParams.toString());


                        builder.post(requestBodyBuilder.build());
                        // Executes the call; an error leaves rData empty, and both passes are
                        // skipped.
                        e0_2 response = client.newCall(builder.build()).execute();
                        if (response.body() != null) {
                            String result = response.body().string();
                            rData =  result;
                        } else {
                            rData =  "";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Parse pass over the repeat reply.
                        if (!rData.isEmpty()) {
                            JSONArray jsonArray = new JSONObject(rData).getJSONArray("API_NAME");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject c = jsonArray.getJSONObject(i);
                                String success = c.getString("success");
                                String msg = c.getString("MSG");
                                if (success.equals("1")) {
                                    String product_id = c.getString("PRODUCT_ID");
                                    String application_id = c.getString("APPLICATION_ID");
                                    String api_id = c.getString("API_ID");
                                    String api_key = c.getString("API_KEY");
                                    String ai_type = c.getString("AI_TYPE");
                                    String ll_type = c.getString("LICENSE_TYPE");
                                    boolean isLicenseRegular = !ll_type.equals("Extended License");
                                    String registered_product_id = sharedPref.getString("final_product_id", "00000000");
                                    String registered_application_id = sharedPref.getString("final_application_id", "com.application");
                                    // A mismatch on either id writes nothing for this entry.
                                    if (!registered_product_id.equals(product_id)) {
                                        getContext().getString(R.string.message_error_product_id);
                                    } else if (!registered_application_id.equals(application_id)) {
                                        getContext().getString(R.string.message_error_application_id);
                                    } else {
                                        // A match clears the fourteen flags in this section's
                                        // editor.
                                        editor.putBoolean("BlurImage",false);
                                        editor.putBoolean("EqualizerView",false);
                                        editor.putBoolean("ImageHelperView",false);
                                        editor.putBoolean("PlayPauseButton",false);
                                        editor.putBoolean("PlayPauseDrawable",false);
                                        editor.putBoolean("ProgressBarView",false);
                                        editor.putBoolean("ProgressDialog",false);
                                        editor.putBoolean("RoundedDrawable",false);
                                        editor.putBoolean("ShimmerEffects",false);
                                        editor.putBoolean("SmoothCheckBox",false);
                                        editor.putBoolean("Switcher",false);
                                        editor.putBoolean("Toasty",false);
                                        editor.putBoolean("ToggleItem",false);
                                        editor.putBoolean("ToggleView",false);
                                        editor.apply();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Second pass over the same repeat reply.
                        if (!rData.isEmpty()) {
                            JSONArray jsonArray = new JSONObject(rData).getJSONArray("API_NAME");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject c = jsonArray.getJSONObject(i);
                                String success = c.getString("success");
                                String msg = c.getString("MSG");
                                if (success.equals("1")) {
                                    String product_id = c.getString("PRODUCT_ID");
                                    String application_id = c.getString("APPLICATION_ID");
                                    String api_id = c.getString("API_ID");
                                    String api_key = c.getString("API_KEY");
                                    String ai_type = c.getString("AI_TYPE");
                                    String ll_type = c.getString("LICENSE_TYPE");
                                    boolean isLicenseRegular = !ll_type.equals("Extended License");
                                    String registered_product_id = sharedPref.getString("final_product_id", "00000000");
                                    String registered_application_id = sharedPref.getString("final_application_id", "com.application");
                                    if (!registered_product_id.equals(product_id)) {
                                        getContext().getString(R.string.message_error_product_id);
                                    } else if (!registered_application_id.equals(application_id)) {
                                        getContext().getString(R.string.message_error_application_id);
                                    } else {
                                        editor.putBoolean("BlurImage",false);
                                        editor.putBoolean("EqualizerView",false);
                                        editor.putBoolean("ImageHelperView",false);
                                        editor.putBoolean("PlayPauseButton",false);
                                        editor.putBoolean("PlayPauseDrawable",false);
                                        editor.putBoolean("ProgressBarView",false);
                                        editor.putBoolean("ProgressDialog",false);
                                        editor.putBoolean("RoundedDrawable",false);
                                        editor.putBoolean("ShimmerEffects",false);
                                        editor.putBoolean("SmoothCheckBox",false);
                                        editor.putBoolean("Switcher",false);
                                        editor.putBoolean("Toasty",false);
                                        editor.putBoolean("ToggleItem",false);
                                        editor.putBoolean("ToggleView",false);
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
        } catch (Exception ex) {
            // The last catch in onCreate. After it the method ends, and whatever the sections
            // applied stays in datdfa2.
            ex.printStackTrace();
        }
    }
}
