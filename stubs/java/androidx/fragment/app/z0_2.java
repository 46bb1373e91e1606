// Stand-in for AndroidX FragmentManager's menu provider (R8 name z0_2): hands menu events to its FragmentManager.
package androidx.fragment.app;

import menuhost.MenuItemProvider;

public final class z0_2 implements MenuItemProvider {

    public final FragmentManager a;

    public z0_2(FragmentManager manager) {
        this.a = manager;
    }
}
