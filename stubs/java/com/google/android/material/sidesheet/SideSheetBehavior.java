// Stand-in for Material's SideSheetBehavior: holds the sheet state.
package com.google.android.material.sidesheet;

import android.view.View;

public class SideSheetBehavior<V extends View> {

    private int state = 5;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
