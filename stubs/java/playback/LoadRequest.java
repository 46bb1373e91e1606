// Stand-in for an unidentified library's cancellable load (DelayedTask kind 10).
package playback;

public abstract class LoadRequest {
    public abstract void cancel();
}
