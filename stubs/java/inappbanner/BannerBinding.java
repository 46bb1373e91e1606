// Stand-in for Firebase In-App Messaging's BannerBindingWrapper (renamed inappbanner.BannerBinding).
package inappbanner;

import inappbinding.MessageBinding;

public abstract class BannerBinding extends MessageBinding {
}
