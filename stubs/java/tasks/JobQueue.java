// Stand-in for OkHttp's TaskQueue (named tasks.JobQueue): a named queue of a runner.
package tasks;

public final class JobQueue {
    public final JobRunner runner;
    public final String name;

    public JobQueue(JobRunner runner, String name) {
        this.runner = runner;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
