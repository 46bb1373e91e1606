// Stand-in for AndroidX FragmentManager: keeps the added fragments, puts their views in their containers and moves them with the activity's lifecycle.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps added fragments only, with no back stack or saved state, stepping each to every host
 * event's state; re-adding an added fragment is ignored, where AndroidX throws
 * IllegalStateException.
 */
public class FragmentManager {

    final FragmentActivity host;
    final List<Fragment> added = new ArrayList<>();

    FragmentManager(FragmentActivity host) {
        this.host = host;
        host.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            for (Fragment f : new ArrayList<>(added)) {
                f.moveTo(event.getTargetState());
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                added.clear();
            }
        });
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(added.get(i).mTag)) {
                return added.get(i);
            }
        }
        return null;
    }

    /** dispatchOptionsMenuClosed (R8 name); these fragments keep no options menus. */
    public void s(android.view.Menu menu) {
    }

    void add(Fragment fragment, int containerId, String tag) {
        if (added.contains(fragment)) {
            return;
        }
        fragment.mHost = host;
        fragment.mContainerId = containerId;
        fragment.mTag = tag;
        added.add(fragment);
        fragment.moveTo(host.getLifecycle().getCurrentState());
    }

    void remove(Fragment fragment) {
        if (added.remove(fragment)) {
            fragment.moveTo(Lifecycle.State.DESTROYED);
        }
    }
}
