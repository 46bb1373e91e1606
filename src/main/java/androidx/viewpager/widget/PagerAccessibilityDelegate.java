/*
 * Describes the pager to accessibility services as a ViewPager, marks it scrollable only when its
 * adapter holds more than one page, and lets services page forward or back. Events and node info
 * read the pager's adapter and current item directly. The scroll actions go through setCurrentItem
 * with the current item plus or minus one, so each action moves one page.
 */
package androidx.viewpager.widget;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import accessibility.AccessibilityDelegateBase;

import nodeinfo.NodeInfoWrapper;

public final class PagerAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ViewPager pager;

    public PagerAccessibilityDelegate(ViewPager viewPager) {
        this.pager = viewPager;
    }

    @Override // accessibility.AccessibilityDelegateBase
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // The class name is always reported as ViewPager, whatever view is passed in.
        accessibilityEvent.setClassName(ViewPager.class.getName());
        ViewPager viewPager = this.pager;
        boolean scrollable = false;
        if (viewPager.mAdapter != null && viewPager.mAdapter.getCount() > 1) {
            scrollable = true;
        }
        accessibilityEvent.setScrollable(scrollable);
        // 4096 is the platform's view-scrolled event type, and only those events carry the item
        // count; from and to are both the current item, e.g. item 2 of 5 gives from 2 and to 2.
        if (accessibilityEvent.getEventType() == 4096 && viewPager.mAdapter != null) {
            accessibilityEvent.setItemCount(viewPager.mAdapter.getCount());
            accessibilityEvent.setFromIndex(viewPager.mCurItem);
            accessibilityEvent.setToIndex(viewPager.mCurItem);
        }
    }

    @Override // accessibility.AccessibilityDelegateBase
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        // The wrapped platform delegate fills the raw node info first, then the class name and
        // scrollable flag it set are overwritten.
        originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.setClassName(ViewPager.class.getName());
        ViewPager viewPager = this.pager;
        boolean scrollable = false;
        if (viewPager.mAdapter != null && viewPager.mAdapter.getCount() > 1) {
            scrollable = true;
        }
        accessibilityNodeInfo.setScrollable(scrollable);
        // 4096 and 8192 are the platform's scroll-forward and scroll-backward actions, each
        // offered only when the pager can move that way, so the first page offers no backward
        // action.
        if (viewPager.canScrollHorizontally(1)) {
            accessibilityNodeInfo.addAction(4096);
        }
        if (viewPager.canScrollHorizontally(-1)) {
            accessibilityNodeInfo.addAction(8192);
        }
    }

    @Override // accessibility.AccessibilityDelegateBase
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        // If the base delegate already handled the action, that result wins and the pager is not
        // moved.
        if (super.performAccessibilityAction(view, action, bundle)) {
            return true;
        }
        ViewPager viewPager = this.pager;
        if (action == 4096) {
            if (!viewPager.canScrollHorizontally(1)) {
                return false;
            }
            viewPager.setCurrentItem(viewPager.mCurItem + 1);
            return true;
        } else if (action != 8192 || !viewPager.canScrollHorizontally(-1)) {
            return false;
        } else {
            viewPager.setCurrentItem(viewPager.mCurItem - 1);
            return true;
        }
    }
}
