package j0;

import app.iptv.ui.AsyncTaskExecutor;

/**
 * Kind 15: delivers a background task's result to its onPostExecute on the task's handler thread.
 */
public final class j_2 implements Runnable {
    public final int kind;
    public final AsyncTaskExecutor task;
    public final String result;

    public j_2(int kind, AsyncTaskExecutor task, String result) {
        this.kind = kind;
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        // The result is passed on unchanged, null included.
        task.onPostExecute(result);
    }
}
