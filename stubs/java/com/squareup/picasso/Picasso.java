// Stand-in for Picasso (also the code's imageloader/images/imaging/image/app.image/app.imageloader
// ImageLoader and nf.a0_2, whose callers now use this name): load(path) gives a RequestCreator that fetches on a background thread.
package com.squareup.picasso;

import android.content.Context;

import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Picasso {
    private static volatile Picasso instance;

    /** Latest request per view (main thread only), so a late result cannot replace a newer one. */
    final Map<ImageView, Object> targets = new WeakHashMap<>();

    final ExecutorService executor = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "Picasso-loader");
        t.setDaemon(true);
        return t;
    });

    public static Picasso get() {
        if (instance == null) {
            synchronized (Picasso.class) {
                if (instance == null) {
                    instance = new Picasso();
                }
            }
        }
        return instance;
    }

    public static Picasso getInstance() {
        return get();
    }

    public static void setInstance(Picasso picasso) {
        synchronized (Picasso.class) {
            if (instance != null) {
                throw new IllegalStateException("Singleton instance already exists.");
            }
            instance = picasso;
        }
    }

    public RequestCreator load(String path) {
        if (path != null && path.trim().isEmpty()) {
            throw new IllegalArgumentException("Path must not be empty.");
        }
        return new RequestCreator(this, path);
    }

    /** Picasso.Builder: the context is not needed, images read resources through their view. */
    public static class Builder {
        public Builder(Context context) {
        }

        public Picasso build() {
            return new Picasso();
        }
    }
}
