/*
 * Single method taking a notification's tag, id, payload, timestamp and flags, returning a
 * boolean.
 */
package app.notification;

import android.content.Context;

import org.json.JSONObject;

public interface WorkEnqueuer {
    public boolean beginEnqueueingWork(Context context, String tag, int notificationId, JSONObject data, long timestamp, boolean isRestoring, boolean isHighPriority);
}
