/*
 * Static helpers used across the UI: form-body builders, request senders, file deletion with a
 * toast, player track descriptions, aspect ratio, greeting, content keyword check, and battery,
 * rating-star and network icons. The request path starts with buildAuthForm,
 * buildActionFormWithExtra or buildCredentialsForm, which feed buildFormBody. fetchWithFallback
 * then sends the body with httpClient. If the response is not successful or the call throws an
 * IOException, it passes the same URL and body to fetchMultipart, which re-sends the fields as
 * query parameters of a GET. The static block at the end builds httpClient once when the class
 * loads, so every fetchWithFallback call shares it.
 */
package app.iptv.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Rational;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.utils.FormatUtils;
import androidx.nemosofts.utils.NetworkUtils;

import ixtavik.solrovex.R;

import bb.o_2;
import bb.v_2;

import cj.g_2;

import d2.j0_2;

import app.listeners.x2_2;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import li.b0_2;
import li.c0_2;
import li.e0_2;
import li.r_2;
import li.t_2;
import li.w_2;
import li.x_2;
import li.y_2;
import li.z_2;

import mi.h_2;

import pi.n_2;

import u1.q_2;

public abstract class AppUtils {

    public static final Random random = new Random();

    /**
     * Assigned once in the static block at the end of the class. fetchWithFallback uses it, while
     * fetchWithBearer builds its own client on every call.
     */
    public static final z_2 httpClient;

    /** Ensures a file extension starts with a dot; defaults to {@code ".mp4"}. */
    public static String withDotExtension(String ext) {
        // Null or empty gives ".mp4", and "mkv" becomes ".mkv". Anything that already contains a
        // dot, such as ".ts" or "clip.mp4", is returned unchanged.
        if (ext == null || ext.isEmpty()) return ".mp4";
        return ext.contains(".") ? ext : "." + ext;
    }

    /** Builds a multipart form body from a map of key-value params. Skips null values. */
    public static x_2 buildFormBody(HashMap<String, String> params) {
        app.util.DialogHolder builder = new app.util.DialogHolder(4);
        builder.Q(x_2.g);
        // Entries go in HashMap iteration order, so the order of parts in the body is not the
        // order the callers put them in.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null value is dropped rather than sent; for example, buildActionFormWithExtra with
            // a null extraValue yields only username, password and action.
            if (entry.getValue() != null) {
                builder.j(entry.getKey(), entry.getValue());
            }
        }
        return builder.m();
    }

    /** Deletes the file at {@code filePath} and shows a toast when it was removed. */
    public static void deleteFile(Context context, String filePath) {
        // A null path does nothing. On API 26+ Files.delete throws an IOException when the file is
        // missing, which is swallowed with no toast. On older versions the toast shows only when
        // exists() and delete() both return true.
        if (filePath == null) return;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Files.delete(Paths.get(filePath));
                Toast.makeText(context, context.getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();
            } else {
                File file = new File(filePath);
                if (file.exists() && file.delete()) {
                    Toast.makeText(context, context.getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (IOException ignored) {}
    }

    /** Re-sends a form body as a GET request with the form fields moved into the query string. */
    public static String fetchMultipart(String url, c0_2 body, z_2 client) {
        t_2 addedUrl;
        try {
            e5.f_2 httpBuilder = new e5.f_2(1);
            httpBuilder.i(null, url);
            addedUrl = httpBuilder.a();
        } catch (IllegalArgumentException e) {
            addedUrl = null;
        }
        // The form fields are added to the query list of this builder, which starts from the
        // parsed url.
        e5.f_2 requestBuilder = addedUrl.g();
        
        // Only a multipart body is unpacked. Any other body type results in a GET to the URL with
        // no extra parameters.
        if (body instanceof x_2) {
            x_2 apiBody = (x_2) body;
            for (w_2 part : (List<w_2>) apiBody.c) {
                b0_2 partBody = part.b;
                // The field name comes from the part's Content-Disposition header. For example,
                // form-data; name="username" gives username. Parts with no header or no quoted
                // name are skipped.
                String contentDisposition = part.a.b("Content-Disposition");
                if (contentDisposition != null) {
                    Matcher matcher = Pattern.compile("name=\"([^\"]*)\"").matcher(contentDisposition);
                    if (matcher.find()) {
                        String partName = matcher.group(1);
                        try {
                            // The part's bytes are written into a buffer and read back as a string
                            // to get the field value.
                            g_2 buffer = new g_2();
                            byte[] content = partBody.d;
                            buffer.n(partBody.c, content);
                            String partContent = buffer.K();
                            // Appends name and value as percent-encoded query parameter
                            if ((ArrayList) requestBuilder.d == null) {
                                requestBuilder.d = new ArrayList<>();
                            }
                            List queryParts = (ArrayList) requestBuilder.d;
                            queryParts.add(aj.a_2.a(0, 0, 91, partName, " !\"#$&'(),/:;<=>?@[]\\^`{|}~"));
                            queryParts.add(aj.a_2.a(0, 0, 91, partContent, " !\"#$&'(),/:;<=>?@[]\\^`{|}~"));
                        } catch (IOException ignored) {}
                    }
                }
            }
        }

        // A new GET request is built from the rewritten URL, and the original body is not
        // attached.
        v_2 requestBuilder2 = new v_2();
        requestBuilder2.t = requestBuilder.a();
        requestBuilder2.p("GET", null);
        o_2 retryRequest = new o_2(requestBuilder2);

        try {
            // The response is closed in finally after its body is read. Any IOException yields "",
            // so an empty reply and a failure look the same to callers.
            e0_2 response = new n_2(client, retryRequest).d();
            try {
                return response.z.t();
            } finally {
                response.close();
            }
        } catch (IOException e2) {
            return "";
        }
    }

    /** GETs {@code url} with a JSON accept header and a bearer token; returns {@code ""} on any error. */
    public static String fetchWithBearer(String url, String accessToken) {
        // The client is built from a default y_2 on each call, not from the shared httpClient.
        z_2 client = new z_2(new y_2());

        v_2 builder = new v_2();
        builder.x(url);
        builder.p("GET", null);
        // Each header uses the same three calls, first for accept and then for Authorization. Two
        // calls take the name and the value, and the third adds the pair to the builder's header
        // list.
        r_2 headers = (r_2) builder.v;
        com.bumptech.glide.f_2.q("accept");
        com.bumptech.glide.f_2.r("application/json", "accept");
        com.bumptech.glide.f_2.f(headers, "accept", "application/json");
        // A null accessToken produces the text "Bearer null", following Java string concatenation.
        String headerValue = "Bearer " + accessToken;
        r_2 headersForPredicate = (r_2) builder.v;
        com.bumptech.glide.f_2.q("Authorization");
        com.bumptech.glide.f_2.r(headerValue, "Authorization");
        com.bumptech.glide.f_2.f(headersForPredicate, "Authorization", headerValue);
        o_2 retryRequest = new o_2(builder);

        try {
            e0_2 response = new n_2(client, retryRequest).d();
            return response.z.t();
        } catch (Exception e) {
            return "";
        }
    }

    /** Generic form: username + password + custom action. */
    public static x_2 buildAuthForm(String action, String username, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("action", action);
        return buildFormBody(params);
    }

    /** Form with username + password + action + one extra param. */
    public static x_2 buildActionFormWithExtra(String action, String extraKey, String extraValue, String username, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("action", action);
        // If extraKey is "username", "password" or "action", it replaces that entry, because the
        // map holds one value per key.
        params.put(extraKey, extraValue);
        return buildFormBody(params);
    }

    /** Form with only username + password. */
    public static x_2 buildCredentialsForm(String username, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        return buildFormBody(params);
    }

    /**
     * Charging is checked first, so it wins at any level. Otherwise the percentage is level /
     * scale * 100 in float. For example, level 45 with scale 100 gives 45, which falls in the
     * under-50 band and returns ic_battery_two; 50 and above returns full. A scale of 0 with a
     * positive level gives infinity and the full icon.
     */
    public static int getBatteryIcon(int status, int level, int scale) {
        float batteryLevel = level;
        float batteryScale = scale;
        float batteryPercentage = (batteryLevel / batteryScale) * 100;

        if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
            return R.drawable.ic_battery_charging;
        } else if (batteryPercentage < 10) {
            return R.drawable.ic_battery_disable;
        } else if (batteryPercentage < 20) {
            return R.drawable.ic_battery_empty;
        } else if (batteryPercentage < 30) {
            return R.drawable.ic_battery_one;
        } else if (batteryPercentage < 50) {
            return R.drawable.ic_battery_two;
        }
        return R.drawable.ic_battery_full;
    }

    /** Describes the player's current audio format as display text. */
    public static String describeAudioTrack(j0_2 player) {
        StringBuilder builder = new StringBuilder();
        
        String sampleRate = "N/A";
        String channels = "N/A";
        String audioType = "N/A";
        String audioMime = "N/A";

        // Each field stays "N/A" when the player or its V format is null. z1() is called before
        // every read of V, as describeVideoTrack also does.
        if (player != null) {
            player.z1();
            if (player.V != null) {
                player.z1();
                int rate = player.V.G;
                player.z1();
                int ch = player.V.F;
                player.z1();
                String mime = player.V.n;

                sampleRate = String.valueOf(rate);
                channels = String.valueOf(ch);
                // mime may be null here; StringBuilder then appends the text "null" for the MIME
                // line, while the type line stays "N/A".
                audioMime = mime;

                if (mime != null && !mime.isEmpty()) {
                    // Known MIME strings map to short names, and any other non-empty value is
                    // shown as the raw MIME string. For example, "audio/eac3" gives "E-AC-3" and
                    // "audio/x-foo" stays "audio/x-foo".
                    switch (mime) {
                        case "audio/mp4a-latm": audioType = "AAC"; break;
                        case "audio/mpeg": audioType = "MP3"; break;
                        case "audio/mpeg-L2": audioType = "MP2"; break;
                        case "audio/ac3": audioType = "AC-3"; break;
                        case "audio/eac3": audioType = "E-AC-3"; break;
                        case "audio/eac3-joc": audioType = "E-AC-3-JOC"; break;
                        case "audio/ac4": audioType = "AC-4"; break;
                        case "audio/true-hd": audioType = "TrueHD"; break;
                        case "audio/vnd.dts": audioType = "DTS"; break;
                        case "audio/vnd.dts.hd": audioType = "DTS-HD"; break;
                        case "audio/vnd.dts.hd;profile=lbr": audioType = "DTS Express"; break;
                        case "audio/vorbis": audioType = "Vorbis"; break;
                        case "audio/opus": audioType = "Opus"; break;
                        case "audio/flac": audioType = "FLAC"; break;
                        case "audio/alac": audioType = "ALAC"; break;
                        case "audio/mhm1":
                        case "audio/mha1": audioType = "MPEG-H"; break;
                        case "audio/iamf": audioType = "IAMF"; break;
                        case "audio/amr": audioType = "AMR"; break;
                        case "audio/3gpp": audioType = "AMR-NB"; break;
                        case "audio/amr-wb": audioType = "AMR-WB"; break;
                        case "audio/wav": audioType = "WAV"; break;
                        case "application/x-subrip": audioType = "SRT"; break;
                        case "text/vtt": audioType = "VTT"; break;
                        case "text/x-ssa": audioType = "SSA"; break;
                        case "application/ttml+xml": audioType = "TTML"; break;
                        case "application/x-quicktime-tx3g": audioType = "TX3G"; break;
                        case "application/pgs": audioType = "PGS"; break;
                        case "application/dvbsubs": audioType = "DVB"; break;
                        default: audioType = mime; break;
                    }
                }
            }
        }

        builder.append("Audio Sample Rate: ").append(sampleRate).append("\n\n")
               .append("Audio Channels: ").append(channels).append("\n\n")
               .append("Audio Type: ").append(audioType).append("\n\n")
               .append("Audio MIME Type: ").append(audioMime).append("\n");
               
        return builder.toString();
    }

    /**
     * With no player or no U format, a fixed "Unknown resolution" text is returned. The quality
     * label comes only from the height through FormatUtils. showHeightOnly true lists quality,
     * width and height, and false adds bitrate and frame rate.
     */
    public static String describeVideoTrack(j0_2 player, boolean showHeightOnly) {
        StringBuilder builder = new StringBuilder();

        if (player != null) {
            player.z1();
        }
        if (player == null || player.U == null) {
            return "Video Quality : Unknown resolution\n\nVideo Width: N/A\n\nVideo Height: N/A\n";
        }

        player.z1();
        int videoWidth = player.U.u;
        player.z1();
        int videoHeight = player.U.v;
        player.z1();
        int videoBitrate = player.U.j;
        player.z1();
        String frameRate = FormatUtils.formatFrameRate(player.U.y);

        if (showHeightOnly) {
            builder.append("Video Quality: ").append(FormatUtils.formatVideoResolution(videoHeight)).append("\n\n");
            builder.append("Video Width: ").append(videoWidth).append("\n\n");
            builder.append("Video Height: ").append(videoHeight).append("\n");
        } else {
            builder.append("Video Quality: ").append(FormatUtils.formatVideoResolution(videoHeight)).append("\n\n");
            builder.append("Video Width: ").append(videoWidth).append("\n\n");
            builder.append("Video Height: ").append(videoHeight).append("\n\n");
            builder.append("Video Bitrate: ").append(videoBitrate).append("\n\n");
            builder.append("Video Frame Rate: ").append(frameRate).append("\n");
        }
        return builder.toString();
    }

    /** Returns the video's aspect ratio, swapped for 90/270 degree rotation; 16:9 when unknown. */
    public static Rational getAspectRatio(q_2 format) {
        int width = 16;
        int height = 9;

        // Both dimensions must be positive, or 16:9 is kept. For example, u = 1920 and v = 1080
        // give 1920:1080, and with rotation 90 the result is 1080:1920.
        if (format != null && format.v > 0 && format.u > 0) {
            if (format.z_3 == 90 || format.z_3 == 270) {
                width = format.v;
                height = format.u;
            } else {
                width = format.u;
                height = format.v;
            }
        }

        return new Rational(width, height);
    }

    /** Returns a greeting string based on the current time of day. */
    public static String getGreeting(BaseActivity activity) {
        // Uses the device's default time zone. Hours 0–5 and 20–23 both give good night, 6–11
        // morning, 12–15 afternoon and 16–19 evening.
        int hal = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hal < 6) {
            return activity.getString(R.string.title_good_night);
        } else if (hal < 12) {
            return activity.getString(R.string.title_good_morning);
        } else if (hal < 16) {
            return activity.getString(R.string.title_good_afternoon);
        } else if (hal < 20) {
            return activity.getString(R.string.title_good_evening);
        } else {
            return activity.getString(R.string.title_good_night);
        }
    }

    /** Returns true if the title contains any adult/18+ keyword. */
    public static Boolean isAdultContent(String title) {
        // A null title throws NullPointerException. Matching is a plain substring test on the
        // lowercased title, so any title that contains a keyword inside a longer word also returns
        // true.
        title = title.toLowerCase();
        String[] keywords = {
                "18+", "+18", "[18+]", "adults", "adult", "xxx", "pron", "sex"
        };
        for (String keyword : keywords) {
            if (title.contains(keyword)) return true;
        }
        return false;
    }

    /**
     * Safely converts a StringBuilder to a string.
     *
     * <p>Handles API differences:
     * API 35+ → {@link StringBuilder#isEmpty()} exists.
     * API &lt;35 → checks whether {@link StringBuilder#toString()} is empty.
     *
     * <p>Any unexpected {@link Exception} returns {@code defaultValue}.
     *
     * @param text         the StringBuilder to convert
     * @param defaultValue fallback value
     * @return string content or {@code defaultValue}
     */
    public static String toStringOrDefault(StringBuilder text, String defaultValue) {
        // A null text throws inside the try, so defaultValue is returned in that case too.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                return !text.isEmpty() ? text.toString() : defaultValue;
            } else {
                return !text.toString().isEmpty() ? text.toString() : defaultValue;
            }
        } catch (Exception ignored) {
            return defaultValue;
        }
    }

    /**
     * Sends {@code body} to {@code url} with the shared client.
     * On an unsuccessful response or an I/O error the request is retried through
     * {@link #fetchMultipart(String, c0_2, z_2)}.
     *
     * @param url  the full URL to send to
     * @param body the request body containing form parameters
     * @return the response body as a string
     */
    public static String fetchWithFallback(String url, c0_2 body) {
        z_2 client = httpClient;

        v_2 requestBuilder = new v_2();
        requestBuilder.x(url);
        requestBuilder.r(body);
        o_2 retryRequest = new o_2(requestBuilder);

        try {
            e0_2 response = new n_2(client, retryRequest).d();
            try {
                // When J is false, the first response's body is not read. fetchMultipart sends the
                // fallback request before this response is closed in finally.
                String result = response.J ? response.z.t() : fetchMultipart(url, body, client);
                return result;
            } finally {
                response.close();
            }
        } catch (IOException e) {
            // An I/O failure falls back the same way, so the caller gets fetchMultipart's result,
            // which is "" if that request also fails.
            return fetchMultipart(url, body, client);
        }
    }

    public static CharSequence highlightText(String text) {
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // Characters 12 through 27 turn red, since the end index 28 is exclusive. Text shorter
            // than 28 characters makes setSpan throw, and the plain string is returned instead.
            builder.setSpan(new ForegroundColorSpan(Color.RED), 12, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        } catch (Exception e) {
            return text;
        }
    }

    public static void setRatingStars(String ratingValue, ImageView img1, ImageView img2, ImageView img3, ImageView img4, ImageView img5) {
        try {
            // A null value leaves all five views as they were.
            if (ratingValue == null) {
                return;
            }

            int numericRating;
            // Empty or non-numeric text clears every star.
            if (ratingValue.isEmpty()) {
                numericRating = 0;
            } else {
                try {
                    // The value is floored and clamped to 0..5. For example, "3.7" gives 3, so the
                    // first three views get ic_star and the last two get ic_star_border. "7" gives
                    // 5 and "-2" gives 0.
                    float ratingFloat = Float.parseFloat(ratingValue);
                    int flooredRating = (int) Math.floor(ratingFloat);
                    int clampedRating = Math.max(0, Math.min(5, flooredRating));
                    numericRating = Integer.parseInt(String.valueOf(clampedRating));
                } catch (NumberFormatException e) {
                    numericRating = 0;
                }
            }

            ImageView[] stars = {img1, img2, img3, img4, img5};
            for (int i = 0; i < stars.length; i++) {
                // Null views are skipped, so callers can pass fewer than five stars.
                if (stars[i] == null) continue;
                stars[i].setImageResource(i < numericRating ? R.drawable.ic_star : R.drawable.ic_star_border);
            }
        } catch (Exception e) {
        }
    }

    public static void setNetworkIcon(ImageView networkType, Context context) {
        if (networkType == null || context == null) return;

        // The checks run in this order: not connected, mobile, Wi-Fi, Ethernet; the first match
        // sets the icon. Mobile gets selector_none. If the device is connected but none of these
        // match, the image is left unchanged.
        if (!NetworkUtils.isConnected(context)) {
            networkType.setImageResource(R.drawable.ic_wifi_off);
            return;
        }
        if (NetworkUtils.isConnectedMobile(context)) {
            networkType.setImageResource(R.drawable.selector_none);
            return;
        }
        if (NetworkUtils.isConnectedWifi(context)) {
            networkType.setImageResource(R.drawable.ic_wifi);
            return;
        }
        if (NetworkUtils.isConnectedEthernet(context)) {
            networkType.setImageResource(R.drawable.ic_ethernet);
        }
    }

    static {
        // Runs once when the class is first used. Every builder field is assigned before the final
        // z_2 constructor call, because httpClient is built from the builder only at that point.
        x2_2 dispatcher = new x2_2(8, 16);

        e5.c_2 pool = new e5.c_2();
        synchronized (pool) {
        }
        e5.c_2.p(pool, null, null, null, 7);
        pool.r();

        y_2 builder = new y_2();
        TimeUnit seconds = TimeUnit.SECONDS;

        builder.c(15L);
        builder.e(20L, seconds);
        builder.v = h_2.b(60L, seconds);

        builder.a = pool;
        builder.f = true;
        builder.b = dispatcher;

        builder.l = null;

        httpClient = new z_2(builder);
    }
}
