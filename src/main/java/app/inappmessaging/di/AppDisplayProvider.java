/*
 * Builds a new qa.c_2 on every get call. The factory is injected, the Application and f0 fetcher
 * come from their providers, and the o9.f_2 and ta.a_2 values are read from the shared container's
 * t and v fields. Nothing is cached here, so each call returns a separate instance wired to the
 * same container values.
 */
package app.inappmessaging.di;

import android.app.Application;

import app.serial.f0;

public final class AppDisplayProvider implements ha.b_2 {

    public final kh.f_2 container;
    public final ha.d_2 factory;
    public final ra.a_2 applicationProvider;
    public final ra.a_2 fetcherProvider;

    public AppDisplayProvider(kh.f_2 container, ha.d_2 factory, ra.a_2 applicationProvider, ra.a_2 fetcherProvider) {
        this.container = container;
        this.factory = factory;
        this.applicationProvider = applicationProvider;
        this.fetcherProvider = fetcherProvider;
    }

    @Override
    public final Object get() {
        Application application = (Application) applicationProvider.get();
        f0 fetcher = (f0) fetcherProvider.get();
        o9.f_2 app = (o9.f_2) container.t;
        ta.a_2 state = (ta.a_2) container.v;
        return new qa.c_2(
                factory,
                app,
                application,
                state,
                fetcher
        );
    }
}
