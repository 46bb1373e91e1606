// Stand-in for AndroidX ListViewAutoScrollHelper: scrolls its drop-down list while a touch rests near an edge.
package autoscroll;

import widget.DropDownList;

public class AutoScroller {

    public final DropDownList targetView;
    public final DropDownList listView;
    public final ScrollRamp ramp = new ScrollRamp();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(DropDownList list) {
        this.targetView = list;
        this.listView = list;
    }

    /** True while the list can still move in the ramp's direction. */
    public boolean canScroll() {
        return listView.canScrollList(ramp.velocity >= 0 ? 1 : -1);
    }
}
