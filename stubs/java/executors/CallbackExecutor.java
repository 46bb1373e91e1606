// Stand-in for AndroidX core's font request callback executor: runs tasks on the thread of its Handler.
package executors;

import android.os.Handler;

import java.util.concurrent.Executor;

public class CallbackExecutor implements Executor {

    private final Handler handler;

    public CallbackExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
        }
    }
}
