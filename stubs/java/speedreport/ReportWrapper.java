// Stand-in for the speed-test library's report runnable holder (renamed speedreport.ReportWrapper).
package speedreport;

public final class ReportWrapper {

    public final TaskListener listener;

    public ReportWrapper(TaskListener listener) {
        this.listener = listener;
    }
}
