// Stand-in for Firebase In-App Messaging's InAppMessagingDismissType (renamed inappmodel.DismissType).
package inappmodel;

public enum DismissType {
    UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE
}
