/*
 * Tracks the attachment of a saved-state component to a SavedStateRegistryOwner. The two-argument
 * constructor records the owner and an initializer callback. attach must then be called while the
 * owner's lifecycle is still INITIALIZED; it runs the initializer once and registers a
 * StateObserver on that lifecycle.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.o0_2;

import defaults.DefaultMarker;
import defaults.DefaultMarkers;
import defaults.EmptyComponents;
import defaults.EmptyState;

import errors.ErrorUtils;

import observers.StateObserver;

import registry.ComponentStore;

import savedstate.SavedStateRegistryOwner;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class Restarter {

    public Serializable savedState;
    public Cloneable extras;
    public Object owner;
    public Object initializer;

    public boolean restored;
    public boolean attached;
    public boolean enabled;

    public Object components;


    /**
     * Builds an already-restored instance with empty shared components and empty state, and with
     * no owner.
     */
    public Restarter() {

        this.components = EmptyComponents.INSTANCE;
        this.restored = true;
        DefaultMarker marker = DefaultMarkers.INSTANCE;
        this.savedState = EmptyState.INSTANCE;

    }

    public Restarter(SavedStateRegistryOwner owner, o0_2 initializerCallback) {

        super();

        this.owner = owner;
        this.initializer = initializerCallback;
        this.components = new ComponentStore(19);
        this.savedState = new LinkedHashMap();
        this.enabled = true;
    }

    public void attach() {

        LifecycleOwner lifecycleOwner = (SavedStateRegistryOwner) owner;

        // Attaching is only allowed while the owner is still in its initial lifecycle state
        if (((LifecycleRegistry) lifecycleOwner.getLifecycle()).c != Lifecycle.State.INITIALIZED) {
            ErrorUtils.fail("Restarter must be created only during owner's initialization stage");
            return;
        }

        // A second call fails instead of running the initializer again or adding another observer;
        // attached is set only after both steps have completed.
        if (!attached) {
            ((o0_2) initializer).invoke();
            lifecycleOwner.getLifecycle().addObserver(new StateObserver(this, 2));
            attached = true;
        } else {
            ErrorUtils.fail("SavedStateRegistry was already attached.");
        }
    }

    /**
     * Leaves every field at its Java default: null or false.
     */
    public Restarter(int unused) {}
}
