// Stand-in for AndroidX dynamicanimation AnimationHandler's frame callback (R8 lambda FrameCallback): holds its handler.
package frames;

import animation.AnimationHandler;

public final class FrameCallback {

    public final AnimationHandler handler;
    public final int kind;

    public FrameCallback(AnimationHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }
}
