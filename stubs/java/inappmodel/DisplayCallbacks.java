// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplayCallbacks (renamed
// inappmodel.DisplayCallbacks).
package inappmodel;

public interface DisplayCallbacks {
    void messageDismissed(DismissType dismissType);

    void impressionDetected();
}
