// Stand-in for AndroidX FragmentTransaction: add/replace/remove run in order when committed.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/**
 * Commit runs the queued ops at once rather than scheduling them, and returns 0 where AndroidX
 * returns -1 without a back stack.
 */
public class FragmentTransaction {

    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        ops.add(() -> manager.add(fragment, containerViewId, tag));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        ops.add(() -> {
            for (Fragment f : new ArrayList<>(manager.added)) {
                if (f.mContainerId == containerViewId && f != fragment) {
                    manager.remove(f);
                }
            }
            manager.add(fragment, containerViewId, tag);
        });
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(() -> manager.remove(fragment));
        return this;
    }

    public void commitNowAllowingStateLoss() {
        commitNow();
    }

    public int commit() {
        commitNow();
        return 0;
    }

    public void commitNow() {
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
    }
}
