/*
 * Processes one notification's JSON data with its id, restore flag and timestamp, coroutine-style
 * through a trailing Continuation.
 */
package app.notification;

import android.content.Context;

import coroutines.Continuation;

import org.json.JSONObject;

public interface NotificationDataProcessor {
    public Object processNotificationData(Context context, int notificationId, JSONObject data, boolean isRestoring, long timeStamp, Continuation continuation);
}
