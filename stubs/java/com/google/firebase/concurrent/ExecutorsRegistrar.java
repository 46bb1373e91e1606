// Stand-in for Firebase's ExecutorsRegistrar: the lazily made background (a), lite (b) and
// blocking (c) scheduled executors.
package com.google.firebase.concurrent;

import registry.LazyValue;

import java.util.concurrent.Executors;

public final class ExecutorsRegistrar {

    public static final LazyValue a = new LazyValue(() -> Executors.newScheduledThreadPool(4));
    public static final LazyValue b = new LazyValue(() -> Executors.newScheduledThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final LazyValue c = new LazyValue(() -> Executors.newScheduledThreadPool(1));

    private ExecutorsRegistrar() {
    }
}
