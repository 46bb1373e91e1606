package androidx.nemosofts;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * AsyncTask-like base: onPreExecute runs on the calling (main) thread, doInBackground on a
 * background executor, and onPostExecute is posted to the main Looper with its result.
 */
public abstract class TaskExecutor<P, Pr, R> {

    /**
     * One shared cached pool for all tasks, so tasks run in parallel and idle threads are reused.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public abstract R doInBackground(P params);

    public void onPreExecute() {
    }

    public void onPostExecute(R result) {
    }

    public final void execute() {
        execute(null);
    }

    public final void execute(P params) {
        // Runs before the task is queued, on the thread that called execute.
        onPreExecute();
        EXECUTOR.execute(() -> {
            R result = doInBackground(params);
            // If doInBackground throws, onPostExecute is never posted.
            handler.post(() -> onPostExecute(result));
        });
    }
}
