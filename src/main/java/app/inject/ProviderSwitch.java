/*
 * Maps an integer id to one of the dependencies held by a ServiceComponent, reading it from the
 * matching provider field on each get call. The id is fixed at construction, so one instance
 * always serves the same dependency. Each case casts the provider's result to its expected type,
 * passes it to a.a_2.d, and returns it unchanged.
 */
package app.inject;

import android.app.Application;


import di.Provider;

import java.util.concurrent.Executor;

import og.p0_2;

import core.Cache;
import core.EventQueue;
import core.EventTracker;
import core.EventsDispatcher;
import core.HitsStorage;
import core.PayloadStorage;
import core.SessionStore;
import core.Store;

import scheduling.HitsScheduler;

import network.Client;

import analytics.Session;

public final class ProviderSwitch implements Provider {
   /**
    * Chooses the switch case in get. Ids 0 to 14 select a named provider, and every other value,
    * including negatives, falls to the cache provider.
    */
   public final int providerId;
   /**
    * Shared component whose provider fields are read lazily in get, not at construction.
    */
   public final ServiceComponent component;

   public ProviderSwitch(ServiceComponent component, int providerId) {
      this.providerId = providerId;
      this.component = component;
   }

   @Override
   public final Object get() {
       // Each call goes back to the component's provider, so whether repeated calls return the
       // same object depends on that provider, not on this class.
       switch (this.providerId) {
           case 0:
               // A cast to a type the provider does not yield throws ClassCastException here, so
               // each field's product must match its case's type.
               Session session = (Session) component.sessionProvider.get();
               a.a_2.d(session);
               return session;

           case 1:
               SessionStore retrievedSession = (SessionStore) component.sessionStoreProvider.get();
               a.a_2.d(retrievedSession);
               return retrievedSession;

           case 2:
               p0_2 storage = (p0_2) component.primaryStorageProvider.get();
               a.a_2.d(storage);
               return storage;
           case 3:
               Application application = (Application) component.applicationProvider.get();
               a.a_2.d(application);
               return application;
           case 4:
               Executor executor = (Executor) component.lifecycleProvider.get();
               a.a_2.d(executor);
               return executor;
           case 5:
               PayloadStorage storage1 = (PayloadStorage) component.payloadProvider.get();
               a.a_2.d(storage1);
               return storage1;
           case 6:
               HitsStorage storage2 = (HitsStorage) component.hitsStorageProvider.get();
               a.a_2.d(storage2);
               return storage2;
           case 7:
               // Reads clientProvider and casts the value to HitsScheduler; a provider yielding
               // any other type would make this throw ClassCastException.
               HitsScheduler scheduler = (HitsScheduler) component.clientProvider.get();
               a.a_2.d(scheduler);
               return scheduler;
           case 8:
               Client httpClient = (Client) component.executorProvider.get();
               a.a_2.d(httpClient);
               return httpClient;
           case 9:
               EventQueue eventQueue = (EventQueue) component.eventQueueProvider.get();
               a.a_2.d(eventQueue);
               return eventQueue;
           case 10:
               Executor executor1 = (Executor) component.executorAltProvider.get();
               a.a_2.d(executor1);
               return executor1;
           case 11:
               p0_2 eventsStorage = (p0_2) component.secondaryStorageProvider.get();
               a.a_2.d(eventsStorage);
               return eventsStorage;
           case 12:
               EventsDispatcher eventsDispatcher = (EventsDispatcher) component.eventsDispatcherProvider.get();
               a.a_2.d(eventsDispatcher);
               return eventsDispatcher;
           case 13:
               EventTracker eventTracker = (EventTracker) component.eventTrackerProvider.get();
               a.a_2.d(eventTracker);
               return eventTracker;
           case 14:
               Store store = (Store) component.storeProvider.get();
               a.a_2.d(store);
               return store;
           default:
               Cache cache = (Cache) component.cacheProvider.get();
               a.a_2.d(cache);
               return cache;
      }
   }
}
