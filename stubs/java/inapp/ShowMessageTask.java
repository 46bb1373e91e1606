// Stand-in for Firebase In-App Messaging's show-message runnable holder (renamed inapp.ShowMessageTask).
package inapp;

import android.app.Activity;

import inappbinding.MessageBinding;

import inappview.MessageDisplay;

/**
 * Only holds values; Firebase's runnable also shows the message.
 */
public final class ShowMessageTask {

    public final MessageDisplay display;
    public final MessageBinding bindingWrapper;
    public final Activity activity;

    public ShowMessageTask(MessageDisplay display, MessageBinding bindingWrapper, Activity activity) {
        this.display = display;
        this.bindingWrapper = bindingWrapper;
        this.activity = activity;
    }
}
