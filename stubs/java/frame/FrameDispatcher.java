// Stand-in for a Media3 video frame-release helper (renamed frame.FrameDispatcher): the listener told of each frame.
package frame;

public final class FrameDispatcher {
    public final Listener listener;

    public FrameDispatcher(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onFrame();
    }
}
