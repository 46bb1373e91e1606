// Stand-in for a Media3 video frame-release helper (renamed frame.FrameCounter): the count of frames pending.
package frame;

public final class FrameCounter {
    public int pendingFrames;
}
