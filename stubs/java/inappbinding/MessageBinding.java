// Stand-in for Firebase In-App Messaging's BindingWrapper (renamed inappbinding.MessageBinding).
package inappbinding;

import android.view.View;

import inappview.LayoutConfig;

public abstract class MessageBinding {

    public abstract View getRootView();

    public abstract LayoutConfig getConfig();

    public abstract View getDialogView();
}
