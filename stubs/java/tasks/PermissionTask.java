// Stand-in for Media3's Loader.Callback (renamed tasks.PermissionTask).
package tasks;

import java.io.IOException;

import loading.Loadable;
import loadpolicy.LoadErrorAction;

public interface PermissionTask {
    void onLoadStarted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount);

    void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    LoadErrorAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
