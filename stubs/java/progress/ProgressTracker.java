// Stand-in for an unidentified library's progress holder built with a capacity (DispatchHandler type 20).
package progress;

public class ProgressTracker {

    public ProgressTracker(int capacity) {
    }
}
