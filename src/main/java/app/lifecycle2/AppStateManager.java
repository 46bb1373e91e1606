package app.lifecycle2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import coroutines.Continuation;

/**
 * Exposes the current activity, app context, entry state and foreground status, plus registration
 * of lifecycle handlers.
 */
public interface AppStateManager {
    public Activity getCurrent();
    public Context getAppContext();

    public void setEntryState(@NonNull app.lifecycle2.EntryState state);

    /**
     * @return the current {@link app.lifecycle2.EntryState}
     */
    public EntryState getEntryState();

    public boolean isInForeground();

    /**
     * Coroutine-style: returns the result or a suspension marker.
     */
    public Object waitUntilSystemConditionsAvailable(Continuation continuation);

    /**
     * Coroutine-style: returns the result or a suspension marker.
     */
    public Object waitUntilActivityReady(Continuation continuation);

    /**
     * Each add should be paired with the matching remove call using the same handler instance.
     */
    public void addActivityLifecycleHandler(ActivityLifecycleHandler handler);

    public void removeActivityLifecycleHandler(ActivityLifecycleHandler handler);

    public void addApplicationLifecycleHandler(ApplicationLifecycleHandler handler);

    public void removeApplicationLifecycleHandler(ApplicationLifecycleHandler handler);
}
