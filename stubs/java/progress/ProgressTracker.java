// Stand-in for an unidentified library's progress holder built with a capacity (DispatchHandler type 20).
package progress;

public class ProgressTracker {
    public final int capacity;

    public ProgressTracker(int capacity) {
        this.capacity = capacity;
    }
}
