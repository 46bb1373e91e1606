// Stand-in for OkHttp's Task (named tasks.Job): a named unit of work in a queue; runOnce() returns the
// delay in nanoseconds before it runs again, or -1 for no rerun.
package tasks;

public abstract class Job {
    public final String name;
    public JobQueue queue;

    protected Job(String name) {
        this.name = name;
    }

    public abstract long runOnce();
}
