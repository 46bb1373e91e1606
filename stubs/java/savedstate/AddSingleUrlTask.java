// Stand-in for AndroidX SavedStateRegistry (renamed savedstate.AddSingleUrlTask): registers state providers in its Restarter's key-to-provider map.
package savedstate;

import java.util.Map;

import app.lifecycle.Restarter;

public class AddSingleUrlTask {

    public final Restarter impl;

    public AddSingleUrlTask(Restarter impl) {
        this.impl = impl;
    }

    @SuppressWarnings("unchecked")
    private Map<String, DateStore> providers() {
        return (Map<String, DateStore>) impl.savedState;
    }

    public void registerProvider(String key, DateStore provider) {
        synchronized (impl.components) {
            if (providers().containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            providers().put(key, provider);
        }
    }
}
