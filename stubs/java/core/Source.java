// Stand-in for Dagger-generated provider factories of Firebase In-App Messaging (renamed
// core.Source): the three-dependency form makes the Cache, the four-dependency form the
// PayloadStorage.
package core;

import di.Provider;

public final class Source implements Provider {

    public final int variant;

    public Source(Provider first, Provider second, Provider third) {
        this(first, second, third, 1);
    }

    public Source(Provider first, Provider second, Provider third, int variant) {
        this.variant = variant;
    }

    @Override
    public Object get() {
        return variant == 0 ? new PayloadStorage() : new Cache();
    }
}
