// Stand-in for an unidentified library's session timer (DelayedTask kind 8 expires it).
package playback;

public abstract class SessionTimer {
    public abstract void expire();
}
