// Stand-in for an unidentified library's deferred task (DelayedTask kind 7 executes it).
package tasks;

public abstract class PendingTask {
    public abstract void run();

    public static void execute(PendingTask task) {
        task.run();
    }
}
