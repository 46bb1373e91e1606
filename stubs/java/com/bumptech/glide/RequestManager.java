// Stand-in for Glide's RequestManager: lifecycle keeps its listeners.
package com.bumptech.glide;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class RequestManager {
    public final Lifecycle lifecycle = new Lifecycle();

    /** Glide's Lifecycle: the registered listeners. */
    public static final class Lifecycle {
        public final Set<Object> listeners = Collections.newSetFromMap(new WeakHashMap<>());

        /**
         * Only stores it; Glide's lifecycles also tell the listener the current state at once.
         */
        public void addListener(Object listener) {
            listeners.add(listener);
        }
    }
}
