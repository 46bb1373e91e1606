// Stand-in for AndroidX AccessibilityDelegateCompat: forwards the platform delegate's calls to overridable methods.
package accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import nodeinfo.NodeInfoWrapper;

public class AccessibilityDelegateBase {

    protected final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();

    /**
     * Only these three calls reach the overridable methods here; AndroidX's bridge also forwards
     * others, such as sendAccessibilityEvent and onPopulateAccessibilityEvent, which stay with the
     * platform default.
     */
    private final View.AccessibilityDelegate bridge = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            AccessibilityDelegateBase.this.onInitializeAccessibilityEvent(host, event);
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            AccessibilityDelegateBase.this.onInitializeAccessibilityNodeInfo(host, new NodeInfoWrapper(info));
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            return AccessibilityDelegateBase.this.performAccessibilityAction(host, action, args);
        }
    };

    public View.AccessibilityDelegate getBridge() {
        return bridge;
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        originalDelegate.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.info);
    }

    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return originalDelegate.performAccessibilityAction(host, action, args);
    }
}
