// Stand-in for an unidentified library's stream monitor (DelayedTask kind 21 runs its check).
package stream;

public abstract class StreamMonitor {
    public abstract void check();
}
