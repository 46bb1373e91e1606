// Stand-in for a Media3 video frame-release helper (renamed frame.FrameDispatcher): the listener told of each frame.
package frame;

public final class FrameDispatcher {
    public Listener listener;

    public interface Listener {
        void onFrame();
    }
}
