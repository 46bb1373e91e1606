// Stand-in for an unidentified library's overlay holding a view (DelayedTask kind 16 detaches it).
package overlay;

import android.view.View;

public class OverlayView {
    public View view;
}
