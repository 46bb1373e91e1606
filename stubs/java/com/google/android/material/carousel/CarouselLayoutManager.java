// Stand-in for Material's CarouselLayoutManager: items in one horizontal row.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public int getOrientation() {
        // Always horizontal here, while Material's can also be vertical.
        return RecyclerView.HORIZONTAL;
    }

    /** Re-lays the carousel after its keylines change (R8 name). */
    public void o0() {
        requestLayout();
    }
}
