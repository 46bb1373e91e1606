// Stand-in for AppCompat's DrawableContainerCompat (renamed StateDrawable): a state-list drawable that can be refreshed.
package drawable;

import android.graphics.drawable.StateListDrawable;

public class StateDrawable extends StateListDrawable {

    /** Re-selects the drawable for the current state. */
    public void refresh(boolean animate) {
        setState(getState());
    }
}
