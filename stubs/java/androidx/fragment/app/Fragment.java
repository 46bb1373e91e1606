// Stand-in for AndroidX Fragment: created, given a view in its container and moved through its lifecycle by the FragmentManager.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Callbacks run straight from moveTo as the manager steps it, each given a null Bundle, so no
 * saved state comes back; unlike AndroidX it does not check that overrides call super and has no
 * view lifecycle owner, and when a container id matches no view the fragment just stays without a
 * view, where AndroidX throws IllegalArgumentException.
 */
public class Fragment implements LifecycleOwner {

    FragmentActivity mHost;
    int mContainerId;
    String mTag;
    View mView;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private Lifecycle.State state = Lifecycle.State.INITIALIZED;

    public Fragment() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final String getString(int resId) {
        return requireContext().getString(resId);
    }

    public View getView() {
        return mView;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    /** Steps this fragment up or down to target, calling its callbacks in order. */
    void moveTo(Lifecycle.State target) {
        if (state.compareTo(target) < 0 && state == Lifecycle.State.INITIALIZED) {
            onAttach(mHost);
            onCreate(null);
            state = Lifecycle.State.CREATED;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        if (mView == null && state.isAtLeast(Lifecycle.State.CREATED) && target.isAtLeast(Lifecycle.State.CREATED)) {
            createView();
        }
        if (target.isAtLeast(Lifecycle.State.STARTED) && state == Lifecycle.State.CREATED) {
            onStart();
            state = Lifecycle.State.STARTED;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        if (target == Lifecycle.State.RESUMED && state == Lifecycle.State.STARTED) {
            onResume();
            state = Lifecycle.State.RESUMED;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        if (state == Lifecycle.State.RESUMED && target.compareTo(Lifecycle.State.RESUMED) < 0) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            onPause();
            state = Lifecycle.State.STARTED;
        }
        if (state == Lifecycle.State.STARTED && target.compareTo(Lifecycle.State.STARTED) < 0) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            onStop();
            state = Lifecycle.State.CREATED;
        }
        if (state == Lifecycle.State.CREATED && target == Lifecycle.State.DESTROYED) {
            if (mView != null) {
                onDestroyView();
                if (mView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mView.getParent()).removeView(mView);
                }
                mView = null;
            }
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            onDestroy();
            onDetach();
            state = Lifecycle.State.DESTROYED;
            mHost = null;
        }
    }

    private void createView() {
        ViewGroup container = mContainerId == 0 ? null : (ViewGroup) mHost.findViewById(mContainerId);
        if (mContainerId != 0 && container == null) {
            return;
        }
        View view = onCreateView(LayoutInflater.from(mHost), container, null);
        if (view != null) {
            mView = view;
            if (container != null && view.getParent() == null) {
                container.addView(view);
            }
            onViewCreated(view, null);
        }
    }
}
