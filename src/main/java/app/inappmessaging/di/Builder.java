/*
 * Builds objects from the Application obtained through contextProvider, chosen by caseId. Case 0
 * sets up an og stream pipeline fed from an l_2 lifecycle-callback object, calls f on it, and
 * registers the callbacks with the application. Cases 1 and 2 each return an e0_2 bound to a fixed
 * file name, and any caseId above 2 falls to the rate-limit file.
 */
package app.inappmessaging.di;

import android.app.Application;

import og.l0;
import og.p0_2;

import app.serial.e0_2;
import app.serial.l_2;

public final class Builder implements ha.b_2 {
    public final int caseId;
    public final ch.a_2 contextProvider;

    public Builder(Object unused, ch.a_2 contextProvider, int caseId) {
        this.caseId = caseId;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        switch (caseId) {
            case 0: {
                Application application = ((Application) contextProvider.get());
                l_2 lifecycleCallbacks = new l_2();
                ah.b_2 stateQueue = lifecycleCallbacks.x;
                stateQueue.getClass();
                og.l_2 mapper = new og.l_2(stateQueue, 3);
                // The capacity read from eg.c_2.t goes through kg.b_2.b with the label "capacity"
                // before the l0 stage is built with it.
                int capacity = eg.c_2.t;
                kg.b_2.b(capacity, "capacity");
                p0_2 consumer = new l0(mapper, capacity).c();
                consumer.f();
                // Registration comes last, after the consumer is built and f is called on it, and
                // that same consumer is what this case returns.
                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                return consumer;
            }
            case 1: {
                Application application = ((Application) contextProvider.get());
                return new e0_2(application, "fiam_eligible_campaigns_cache_file");
            }
            case 2: {
                Application application = ((Application) contextProvider.get());
                return new e0_2(application, "fiam_impressions_store_file");
            }
            default: {
                Application application = ((Application) contextProvider.get());
                return new e0_2(application, "rate_limit_store_file");
            }
        }
    }
}
