// Stand-in for an unidentified library's task (DispatchRunnable kind 17 runs it).
package worker;

public abstract class WorkerTask {
    public abstract void execute();
}
