// Stand-in for a Firebase In-App Messaging module holder (renamed pi.s): made from the FirebaseApp;
// t is the value its provider hands out.
package pi;

public final class s {

    public Object t;

    public s(Object firebaseApp) {
    }
}
