/*
 * Assembles a new c0_2 from seven collaborators on each get call. Four of them come from injected
 * providers. The app component is read straight from the CoreProvider's module, and a fresh ta.a_2
 * is created per call. The transport factory supplies a transport set up with a proto encoding and
 * a MultiMapper, and that transport is wrapped in a t0_2 API client.
 */
package app.inappmessaging.di;

import app.inappmessaging.subtitle.Measurement;

import w7.f_2;

import java.util.concurrent.Executor;

import q4.t0_2;

import app.serial.c0_2;
import app.serial.MultiMapper;

import z7.n_2;

public final class RemoteMessagesProvider implements ha.b_2 {

    public final CoreProvider appComponentProvider;
    public final ha.c_2 clientProvider;
    public final ra.a_2 cacheProvider;
    public final CoreProvider schedulerProvider;
    public final ra.a_2 reportProvider;
    public final ra.a_2 executorProvider;

    public RemoteMessagesProvider(
            CoreProvider appComponentProvider,
            ha.c_2 clientProvider,
            ra.a_2 cacheProvider,
            CoreProvider schedulerProvider,
            ra.b_2 concurrencyFactoryProvider, // 未使用
            ra.a_2 reportProvider,
            ra.a_2 executorProvider) {
        this.appComponentProvider = appComponentProvider;
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
        this.reportProvider = reportProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Reading module.t directly gives the value CoreProvider.get returns for switchId 0,
        // whatever switchId this instance was built with.
        o9.f_2 appComponent = (o9.f_2) appComponentProvider.module.t;
        final w7.g_2 transportFactory = (w7.g_2) clientProvider.b;
        Measurement measurement = (Measurement) cacheProvider.get();
        // Precondition: schedulerProvider must use switchId 1. Its other cases return an o9.f_2 or
        // a pi.s, and those would fail this cast with ClassCastException.
        wa.d_2 analytics = (wa.d_2) schedulerProvider.get();
        ta.a_2 stateHolder = new ta.a_2();
        qa.h_2 cache = (qa.h_2) reportProvider.get();
        Executor executor = (Executor) executorProvider.get();

        MultiMapper multiMapper = new MultiMapper(15);

        // clientProvider.b must hold a z7.n_2 for this cast to succeed.
        f_2 transport = ((n_2) transportFactory).a(
                "FIREBASE_INAPPMESSAGING",
                new w7.c_2("proto"),
                multiMapper
        );
        t0_2 apiClient = new t0_2(transport, 4);

        return new c0_2(
                apiClient,
                measurement,
                appComponent,
                analytics,
                stateHolder,
                cache,
                executor
        );
    }
}
