// Stand-in for an unidentified library's panel with a pending state update (DispatchRunnable kinds 15/16).
package controls;

import android.view.View;

public abstract class ControlPanel {
    public Object pendingUpdate;
    public boolean updatePending;
    public Object pendingState;
    public View contentView;

    public abstract void applyState(Object state);

    public abstract void updateLayout(boolean animate);
}
