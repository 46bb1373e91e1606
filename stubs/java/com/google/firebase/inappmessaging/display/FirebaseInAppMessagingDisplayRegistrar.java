// Stand-in for Firebase's FirebaseInAppMessagingDisplayRegistrar: makes the display component
// (inappview.MessageDisplay) with the application from the component container; no messages
// arrive here, so it never shows one.
package com.google.firebase.inappmessaging.display;

import android.app.Application;

import container.DialogHolder;

import inappview.MessageDisplay;
import inappview.MessageWindowManager;

public final class FirebaseInAppMessagingDisplayRegistrar {

    public static Object a(FirebaseInAppMessagingDisplayRegistrar registrar, Object container) {
        Application application = container instanceof DialogHolder
                ? (Application) ((DialogHolder) container).get(Application.class) : null;
        return new MessageDisplay(application, new MessageWindowManager());
    }
}
