// Stand-in for Material's SideSheetBehavior: only passed along; nothing reads its state.
package com.google.android.material.sidesheet;

import android.view.View;

public class SideSheetBehavior<V extends View> {
}
