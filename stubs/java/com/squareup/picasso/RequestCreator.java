// Stand-in for Picasso's RequestCreator (also the code's ImageRequest names and nf.g0_2): shows the
// placeholder, fetches the image (HTTP via stubs.LocalHosts.map, file, content/resource URI) on a
// background thread, decodes it with BitmapFactory, and sets it on the main looper; on failure it
// shows the error drawable. The callback hears hideProgress() on success, finishLoading() on failure.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.progress.ProgressCallback;

public class RequestCreator {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Picasso picasso;
    private final String path;
    public final Request.Builder data = new Request.Builder();
    public final Request.Builder b = data;
    public boolean noFade;
    public boolean c;
    private int placeholderResId;
    private int errorResId;

    RequestCreator(Picasso picasso, String path) {
        this.picasso = picasso;
        this.path = path;
    }

    /**
     * Negative or all-zero sizes are accepted, where Picasso throws; both zero means no resizing.
     */
    public RequestCreator resize(int targetWidth, int targetHeight) {
        data.resize(targetWidth, targetHeight);
        return this;
    }

    public RequestCreator setWidth(int targetWidth) {
        data.targetWidth = targetWidth;
        return this;
    }

    public RequestCreator setHeight(int targetHeight) {
        data.targetHeight = targetHeight;
        return this;
    }

    /**
     * Picasso throws unless a positive resize was given; here, with no size, it has no effect.
     */
    public RequestCreator centerCrop() {
        data.centerCrop = true;
        return this;
    }

    public RequestCreator a() {
        return centerCrop();
    }

    /** Decodes as RGB_565. */
    public RequestCreator b() {
        data.config = Bitmap.Config.RGB_565;
        return this;
    }

    public RequestCreator placeholder(int resId) {
        placeholderResId = resId;
        return this;
    }

    public RequestCreator h(int resId) {
        return placeholder(resId);
    }

    public RequestCreator error(int resId) {
        errorResId = resId;
        return this;
    }

    public RequestCreator d(int resId) {
        return error(resId);
    }

    public void f(ImageView target, ProgressCallback callback) {
        into(target, callback);
    }

    /**
     * Unlike Picasso, no memory cache is read or filled, so every call fetches and decodes again;
     * it does not insist on the main thread, and the bitmap is set without Picasso's default
     * fade-in.
     */
    public void into(ImageView target, ProgressCallback callback) {
        if (placeholderResId != 0) {
            target.setImageResource(placeholderResId);
        }
        if (path == null) {
            picasso.targets.remove(target);
            return;
        }
        Context context = target.getContext();
        picasso.targets.put(target, this);
        picasso.executor.execute(() -> {
            Bitmap bitmap = load(context);
            MAIN.post(() -> {
                if (picasso.targets.get(target) != this) {
                    return;
                }
                picasso.targets.remove(target);
                if (bitmap != null) {
                    target.setImageBitmap(bitmap);
                    if (callback != null) {
                        callback.hideProgress();
                    }
                } else {
                    if (errorResId != 0) {
                        target.setImageResource(errorResId);
                    }
                    if (callback != null) {
                        callback.finishLoading();
                    }
                }
            });
        });
    }

    public void intoTarget(nf.k0_2 target) {
        if (path == null) {
            target.a();
            return;
        }
        picasso.executor.execute(() -> {
            Bitmap bitmap = load(null);
            MAIN.post(() -> {
                if (bitmap != null) {
                    target.b(bitmap);
                } else {
                    target.a();
                }
            });
        });
    }

    private Bitmap load(Context context) {
        try (InputStream in = open(context)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (data.config != null) {
                options.inPreferredConfig = data.config;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            return bitmap == null ? null : transform(bitmap);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private InputStream open(Context context) throws IOException {
        Uri uri = Uri.parse(path);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            // Fetched with HttpURLConnection from the address stubs.LocalHosts.map gives, not
            // through Picasso's downloader; any status of 300 or more fails the load.
            HttpURLConnection conn = (HttpURLConnection) new URL(stubs.LocalHosts.map(path)).openConnection();
            conn.setConnectTimeout(15_000);
            conn.setReadTimeout(20_000);
            if (conn.getResponseCode() >= 300) {
                conn.disconnect();
                throw new IOException("HTTP " + conn.getResponseCode() + " for " + path);
            }
            return conn.getInputStream();
        }
        if (scheme == null || "file".equalsIgnoreCase(scheme)) {
            return new FileInputStream(scheme == null ? path : uri.getPath());
        }
        if (context == null) {
            throw new IOException("No context to open " + path);
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + path);
        }
        return in;
    }

    private Bitmap transform(Bitmap source) {
        int w = data.targetWidth;
        int h = data.targetHeight;
        if (w <= 0 && h <= 0) {
            return source;
        }
        if (w <= 0) {
            w = source.getWidth() * h / source.getHeight();
        }
        if (h <= 0) {
            h = source.getHeight() * w / source.getWidth();
        }
        if (!data.centerCrop) {
            return Bitmap.createScaledBitmap(source, w, h, true);
        }
        float scale = Math.max(w / (float) source.getWidth(), h / (float) source.getHeight());
        int cropW = Math.min(source.getWidth(), Math.round(w / scale));
        int cropH = Math.min(source.getHeight(), Math.round(h / scale));
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - cropW) / 2,
                (source.getHeight() - cropH) / 2, cropW, cropH);
        return Bitmap.createScaledBitmap(cropped, w, h, true);
    }
}
