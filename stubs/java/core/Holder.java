// Stand-in for a Dagger-generated provider factory of Firebase In-App Messaging (renamed
// core.Holder): makes the Store.
package core;

import di.Provider;

public final class Holder implements Provider {

    public final Provider source;
    public final Provider switchId;

    public Holder(Provider source, Provider switchId) {
        this.source = source;
        this.switchId = switchId;
    }

    @Override
    public Object get() {
        return new Store();
    }
}
