// Stand-in for an unidentified library's watcher that cancels a call still running when its time is up (DelayedTask kind 20).
package stream;

import app.holder.CallHolder;

public class CallWatcher {
    public CallHolder call;
    public Object pendingTask;
}
