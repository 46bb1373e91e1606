// Stand-in for Firebase In-App Messaging's InAppMessagingDismissType (renamed inappmodel.DismissType).
package inappmodel;

public enum DismissType {
    AUTO
}
