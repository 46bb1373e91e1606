// Stand-in for Material's BottomSheetBehavior: holds the sheet state (R8 field m).
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {

    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    /** Current state (R8 name). */
    public int m = STATE_COLLAPSED;

    public int getState() {
        return m;
    }

    public void setState(int state) {
        m = state;
    }

    /** setState with animate flag (R8-merged); the state is set at once. */
    public void setState(int state, boolean animate) {
        m = state;
    }
}
