// Stand-in for gRPC's Rescheduler (renamed rpc.RescheduleTask): reruns its task after the delay
// while its clock runs.
package rpc;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class RescheduleTask {

    public Future<?> future;
    public final Clock clock = new Clock();
    public final ScheduledExecutorService scheduler;
    public final Runnable task;
    public final long delayNanos;

    public RescheduleTask(ScheduledExecutorService scheduler, Runnable task, long delayNanos) {
        this.scheduler = scheduler;
        this.task = task;
        this.delayNanos = delayNanos;
    }

    /**
     * Schedules a new run on each call without cancelling the last, unlike gRPC's Rescheduler.
     */
    public void reschedule() {
        future = scheduler.schedule(task, delayNanos, TimeUnit.NANOSECONDS);
    }

    // Stopwatch
    public static final class Clock {
        public boolean running;

        public boolean isRunning() {
            return running;
        }
    }
}
