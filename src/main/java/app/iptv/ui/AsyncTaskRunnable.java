/*
 * Holds the two steps of an AsyncTaskExecutor run, chosen by kind. Kind 0 runs on the main thread
 * after execute posts it: it calls onPreExecute and submits a kind 1 copy to the task's pool. Any
 * other kind runs doInBackground on a pool thread and posts the result through the task's Handler.
 */
package app.iptv.ui;

import android.util.Log;

import j0.j_2;

import java.util.concurrent.ThreadPoolExecutor;

public final class AsyncTaskRunnable implements Runnable {
    public final int kind;
    public final AsyncTaskExecutor task;

    public AsyncTaskRunnable(AsyncTaskExecutor task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AsyncTaskExecutor task = this.task;
                task.onPreExecute();
                ((ThreadPoolExecutor) task.primary).execute(new AsyncTaskRunnable(task, 1));
                break;
            }
            default:
                AsyncTaskExecutor task = this.task;
                // Execute the background task
                try {
                    String result = task.doInBackground();
                    task.getHandler().post(new j_2(15, task, result));

                } catch (Exception e) {
                    Log.e("AsyncTaskExecutor", "Error executing task", e);
                }
                break;
        }
    }
}
