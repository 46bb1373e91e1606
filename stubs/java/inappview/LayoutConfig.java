// Stand-in for Firebase In-App Messaging's InAppMessageLayoutConfig (renamed inappview.LayoutConfig).
package inappview;

public final class LayoutConfig {

    public Integer windowWidth;
    public Integer windowHeight;
    public Integer windowFlag;
    public Integer windowGravity;
    public boolean shouldAnimate;
}
