// Stand-in for Media3's Choreographer.VsyncCallback user (renamed frame.VsyncCallback): its choreographer; the frames it is told of time nothing.
package frame;

import android.view.Choreographer;

public final class VsyncCallback implements Choreographer.VsyncCallback {
    public Choreographer choreographer;

    @Override
    public void onVsync(Choreographer.FrameData data) {
    }
}
