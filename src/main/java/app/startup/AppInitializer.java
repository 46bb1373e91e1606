/*
 * Finds Initializer classes named in a metadata Bundle and creates each one once. Dependencies are
 * created depth-first before the component's own create call. Results are cached in initialized by
 * class and returned on later requests. The initializing set passed through the recursion detects
 * dependency cycles. getInstance lazily creates one shared instance bound to the application
 * context.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.fragment.app.d0_2;

import ixtavik.solrovex.R;

import com.bumptech.glide.c_2;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * The singleton which performs initialization of {@link Initializer}s.
 */
public final class AppInitializer {

    /**
     * Guards first creation of INSTANCE in getInstance.
     */
    public static final Object LOCK = new Object();

    /**
     * volatile lets the unsynchronized null check see a fully built instance once another thread
     * has set it.
     */
    public static volatile AppInitializer INSTANCE;

    public final HashMap initialized;
    public final HashSet discoveredInitializers;

    public final Context appContext;

    public AppInitializer(@NonNull Context context) {
        // Only the application context is kept, so the singleton holds on to no Activity.
        appContext = context.getApplicationContext();
        discoveredInitializers = new HashSet();
        initialized = new HashMap();
    }

    public static AppInitializer getInstance(@NonNull Context context) {
        // The outer check skips locking once set; the inner check stops two racing threads from
        // both creating an instance.
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new AppInitializer(context);
                }
            }
        }
        return INSTANCE;
    }

    public final void discoverInitializers(Bundle metadata) {
        String startup = appContext.getString(R.string.androidx_startup);
        // A null Bundle discovers nothing.
        if (metadata != null) {
            try {
                HashSet result = new HashSet();
                Iterator<String> elements = metadata.keySet().iterator();
                while (true) {
                    if (!elements.hasNext()) {
                        break;
                    }
                    String key = elements.next();
                    String value = metadata.getString(key, null);
                    // An entry counts only when its value equals the startup string; its key is
                    // then taken as a class name.
                    if (startup.equals(value)) {
                        Class cls = Class.forName(key);
                        // Classes that do not implement Initializer are skipped; an unknown class
                        // name throws and is wrapped in d0_2.
                        if (Initializer.class.isAssignableFrom(cls)) {
                            discoveredInitializers.add(cls);
                        }
                    }
                }

                // One set is shared by every top-level call; finished components are removed from
                // it, so it only holds the chain being built.
                for (Object clazz : discoveredInitializers) {
                    initializeComponent((Class) clazz, result);
                }
            } catch (ClassNotFoundException exception) {
                throw new d0_2(exception, 10);
            }
        }
    }

    public final Object initializeComponent(
            @NonNull Class component,
            @NonNull HashSet initializing
    ) {
        Object result;
        boolean traced = c_2.r();
        try {
            if (traced) {
                c_2.c(component.getSimpleName());
            }
            // Example: if A depends on B and B on A, A is in the set when B asks for it, so this
            // throws. The catch in each enclosing frame then wraps the error in d0_2.
            if (initializing.contains(component)) {
                String message = "Cannot initialize " + component.getName() + ". Cycle detected.";
                throw new IllegalStateException(message);
            }
            // Already-created components are returned from the cache and never built twice.
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    // Needs a constructor with no parameters; a missing one fails and is wrapped
                    // below.
                    Constructor ctor = component.getDeclaredConstructor((Class[]) null);
                    Initializer initializer = (Initializer) ctor.newInstance((Object[]) null);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();

                        while (iterator.hasNext()) {
                            Class dependency = (Class) iterator.next();
                            // Each dependency not yet created is built recursively first.
                            if (!initialized.containsKey(dependency)) {
                                initializeComponent(dependency, initializing);
                            }
                        }
                    }

                    // Runs only after every dependency is cached, with the application context.
                    result = initializer.create(appContext);
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable throwable) {
                    // Any failure here, including reflection errors and cycle errors from
                    // dependencies, is rethrown wrapped in d0_2.
                    throw new d0_2(throwable, 10);
                }
            } else {
                result = initialized.get(component);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }

}
