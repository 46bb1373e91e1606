// Stand-in for two one-method interfaces R8 gave the name providers.ValueProvider: Firebase's
// ComponentFactory (a value for a component container) and a plain supplier. Each implementer
// overrides the form it is; the other form hands on to it.
package providers;

import container.DialogHolder;

public interface ValueProvider {

    default Object get() {
        return get((DialogHolder) null);
    }

    default Object get(DialogHolder container) {
        return get();
    }
}
