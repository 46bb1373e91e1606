// Stand-in for a Dagger-generated provider factory of Firebase In-App Messaging (renamed
// core.Holder): makes the Store.
package core;

import di.Provider;

public final class Holder implements Provider {

    public Holder(Provider source, Provider switchId) {
    }

    @Override
    public Object get() {
        return new Store();
    }
}
