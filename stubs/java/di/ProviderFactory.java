// Stand-in for a Dagger module provider factory (renamed di.ProviderFactory): variant 2 hands out
// the application held by the ApplicationModule (notifications.Notifier); others the module itself.
package di;

import notifications.Notifier;

public final class ProviderFactory implements Provider {

    public final Object module;
    public final int variant;

    public ProviderFactory(Object module, int variant) {
        this.module = module;
        this.variant = variant;
    }

    @Override
    public Object get() {
        if (variant == 2) {
            return ((Notifier) module).application;
        }
        return module;
    }
}
