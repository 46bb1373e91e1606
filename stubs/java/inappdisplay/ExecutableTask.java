// Stand-in for Firebase In-App Messaging's RenewableTimer.Callback (renamed
// inappdisplay.ExecutableTask): called when the display timer runs out.
package inappdisplay;

public interface ExecutableTask {
    void onRelease();
}
