// Stand-in for Dagger-generated provider factories of Firebase In-App Messaging (renamed
// core.Factory): each variant makes one component type from its dependency.
package core;

import di.Provider;

public final class Factory implements Provider {

    public final Provider dependency;
    public final int variant;

    public Factory(Provider dependency, int variant) {
        this(null, dependency, variant);
    }

    public Factory(Object module, Provider dependency, int variant) {
        this.dependency = dependency;
        this.variant = variant;
    }

    @Override
    public Object get() {
        switch (variant) {
            case 1:
                return new EventQueue();
            case 2:
                return new EventTracker();
            case 4:
                return new SessionStore();
            case 5:
                return new HitsStorage();
            case 6:
                return new network.Client((String) dependency.get());
            default:
                return dependency.get();
        }
    }
}
