// Stand-in for OkHttp's TaskRunner (named tasks.JobRunner; also the code's concurrent.TaskQueueRunner):
// jobs due at a time; nextJob() hands out the earliest due one (null when none is due); afterRun()
// schedules a rerun when the job asked for one.
package tasks;

import java.util.PriorityQueue;
import java.util.logging.Logger;

public final class JobRunner {
    public static final JobRunner INSTANCE = new JobRunner();

    public final Logger logger = Logger.getLogger(JobRunner.class.getName());
    public int runCount;
    private final PriorityQueue<Object[]> due = new PriorityQueue<>((a, b) -> Long.compare((Long) a[1], (Long) b[1]));

    public synchronized void schedule(Job job, long delayNanos) {
        due.add(new Object[] {job, System.nanoTime() + delayNanos});
    }

    /**
     * Gives null while the earliest job is not yet due; OkHttp's TaskRunner waits for it instead.
     */
    public synchronized Job nextJob() {
        Object[] head = due.peek();
        if (head == null || (Long) head[1] > System.nanoTime()) {
            return null;
        }
        due.poll();
        return (Job) head[0];
    }

    public static void afterRun(JobRunner runner, Job job, long delayNanos, boolean completedNormally) {
        if (delayNanos != -1L && completedNormally) {
            runner.schedule(job, delayNanos);
        }
    }
}
