/*
 * Wires the application's dependency graph in its constructor. Module objects are wrapped in
 * provider objects, most of them wrapped again by ProviderUtil.memoize, and later providers
 * receive earlier ones as arguments so they can build on them. The resulting providers are exposed
 * as public final fields that ProviderSwitch reads by id. Several modules feed more than one
 * provider, told apart by an integer argument, and some intermediate providers are kept only as
 * locals that are passed on.
 */
package app.inject;

import di.Provider;
import di.ProviderFactory;
import di.ProviderUtil;

import pi.s;

import notifications.Notifier;

import core.Factory;
import core.Holder;
import core.Source;

import analytics.Event;

import app.inappmessaging.di.Binding;
import app.inappmessaging.di.Builder;
import app.inappmessaging.di.Loader;
import app.inappmessaging.di.Options;
import app.inappmessaging.di.Registry;
import app.inappmessaging.di.Resolver;
import modules.Settings;

import c6.c_2;

import kh.f_2;

import config.Defaults;

public final class ServiceComponent {
    public final Provider applicationProvider;
    public final Provider eventTrackerProvider;

    public final Provider executorProvider;

    public final Provider cacheProvider;
    public final Provider schedulerProvider;

    public final Provider eventsDispatcherProvider;
    public final Provider dispatcherProvider;

    public final Provider primaryStorageProvider;
    /**
     * The only field not wrapped by ProviderUtil.memoize; the same instance is handed to both
     * payloadProvider and storeProvider.
     */
    public final Resolver switchIdProvider;
    public final Provider payloadProvider;
    public final Provider storeProvider;
    public final Provider hitsStorageProvider;
    public final Provider eventQueueProvider;
    public final Provider secondaryStorageProvider;
    public final Provider executorAltProvider;

    public final Provider lifecycleProvider;
    public final Provider clientProvider;
    public final Provider sessionProvider;
    public final Provider sessionStoreProvider;

    public ServiceComponent(Event eventModule, Event eventModule2, Notifier notifierModule, Settings settingsModule, s appInitializerModule, Options options, Options options2, Options options3, Settings settingsModule2, c_2 toolkitModule, f_2 dialogHolderModule) {
        // Initialize the provider for the Application object from the NotifierModule.
        applicationProvider = ProviderUtil.memoize(new ProviderFactory(notifierModule, 2));
        // Built from applicationProvider, so it must come after that assignment; the constructor
        // order follows these dependencies throughout.
        eventTrackerProvider = ProviderUtil.memoize(new Factory(this.applicationProvider, 2));
        Provider eventSourceProvider = ProviderUtil.memoize(new Resolver(eventModule, 0));
        this.executorProvider = ProviderUtil.memoize(new Factory(eventModule, eventSourceProvider, 6));

        this.dispatcherProvider = ProviderUtil.memoize(new Resolver(eventModule2, 2));
        this.schedulerProvider = ProviderUtil.memoize(new Resolver(eventModule2, 1));
        // eventModule2 backs three providers, told apart by the integer arguments 2, 1 and 3, and
        // all three feed cacheProvider below.
        Provider applicationProvider2 = ProviderUtil.memoize(new Resolver(eventModule2, 3));

        this.cacheProvider = ProviderUtil.memoize(new Source(this.dispatcherProvider, this.schedulerProvider, applicationProvider2));
        // applicationProvider is shared by the storage Builders here and below, so they all draw
        // on the same wrapped provider instance.
        this.primaryStorageProvider = ProviderUtil.memoize(new Builder(settingsModule, this.applicationProvider, 0));
        this.secondaryStorageProvider = ProviderUtil.memoize(new Registry(appInitializerModule, 0));
        this.eventsDispatcherProvider = ProviderUtil.memoize(new Registry(appInitializerModule, 1));
        sessionProvider = ProviderUtil.memoize(new Loader(toolkitModule, 0));
        // sessionStoreProvider depends on sessionProvider, which must already be assigned.
        sessionStoreProvider = ProviderUtil.memoize(new Factory(options, this.sessionProvider, 4));
        // The result is not kept.
        ProviderUtil.memoize(new Factory(options, this.sessionStoreProvider, 3));
        clientProvider = ProviderUtil.memoize(new Loader(toolkitModule, 1));
        // options2 serves three Builders with arguments 1, 2 and 3, each feeding a different
        // consumer: payloadProvider, eventQueueProvider and storeProvider.
        Provider payloadStorageProvider = ProviderUtil.memoize(new Builder(options2, this.applicationProvider, 1));
        this.switchIdProvider = new Resolver(options3, 4);
        this.payloadProvider = ProviderUtil.memoize(new Source(payloadStorageProvider, this.applicationProvider, this.switchIdProvider, 0));
        Provider eventsStorageProvider = ProviderUtil.memoize(new Builder(options2, this.applicationProvider, 2));
        this.eventQueueProvider = ProviderUtil.memoize(new Factory(eventsStorageProvider, 1));
        Defaults defaults = Defaults.INSTANCE;
        // The result is not kept.
        ProviderUtil.memoize(defaults);
        Provider storeSourceProvider = ProviderUtil.memoize(new Builder(options2, this.applicationProvider, 3));
        this.storeProvider = ProviderUtil.memoize(new Holder(storeSourceProvider, this.switchIdProvider));
        // hitsStorageProvider combines notifierModule, which also backs applicationProvider, with
        // the first of three dialogHolderModule bindings.
        Provider hitsSourceProvider = ProviderUtil.memoize(new Binding(dialogHolderModule, 0));
        this.hitsStorageProvider = ProviderUtil.memoize(new Factory(notifierModule, hitsSourceProvider, 5));
        this.executorAltProvider = ProviderUtil.memoize(new Binding(dialogHolderModule, 2));
        // lifecycleProvider is assigned last; ProviderSwitch case 4 reads it as an Executor.
        this.lifecycleProvider = ProviderUtil.memoize(new Binding(dialogHolderModule, 1));
    }
}
