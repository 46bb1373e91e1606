// Stand-in for Media3's MediaItem as seen in a list the app checks (renamed scheduling.DelayedMovieStartTask):
// handler holds its local configuration, null for an item without one.
package scheduling;

public final class DelayedMovieStartTask {
    public Object handler;
}
