// Stand-in for Firebase In-App Messaging's DeveloperListenerManager (renamed qa.h_2): no messages are
// shown here, so no listener is kept or called.
package qa;

public final class h_2 {
}
