// Stand-in for OneSignal's AppEntryAction (renamed app.lifecycle2.EntryState).
package app.lifecycle2;

public enum EntryState {
    NOTIFICATION_CLICK,
    APP_OPEN,
    APP_CLOSE
}
