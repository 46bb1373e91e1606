// Stand-in for Media3's Choreographer.VsyncCallback user (renamed frame.VsyncCallback): re-posts itself on its choreographer.
package frame;

import android.view.Choreographer;

public final class VsyncCallback implements Choreographer.VsyncCallback {
    public final Choreographer choreographer;
    public long lastFrameTimeNanos;

    public VsyncCallback(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public void onVsync(Choreographer.FrameData data) {
        lastFrameTimeNanos = data.getFrameTimeNanos();
    }
}
