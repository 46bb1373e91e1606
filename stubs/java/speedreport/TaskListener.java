// Stand-in for the speed-test library's listener holder (renamed speedreport.TaskListener): the
// task it reports for.
package speedreport;

import speedtest.SpeedTestTask;

public final class TaskListener {

    public final SpeedTestTask task;

    public TaskListener(SpeedTestTask task) {
        this.task = task;
    }
}
