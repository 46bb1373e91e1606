// Stand-in for Material's BottomSheetBehavior: holds the sheet state (R8 field m).
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {

    public static final int STATE_COLLAPSED = 4;

    /** Current state (R8 name). */
    public int m = STATE_COLLAPSED;

    /** setState with animate flag (R8-merged); the state is set at once. */
    public void setState(int state, boolean animate) {
        m = state;
    }
}
