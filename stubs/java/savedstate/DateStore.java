// Stand-in for AndroidX SavedStateRegistry.SavedStateProvider (renamed savedstate.DateStore): gives the state to save.
package savedstate;

import android.os.Bundle;

public interface DateStore {
    Bundle saveState();
}
