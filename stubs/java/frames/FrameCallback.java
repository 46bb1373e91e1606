// Stand-in for AndroidX dynamicanimation AnimationHandler's frame callback (R8 lambda FrameCallback): nothing reads its handler.
package frames;

import animation.AnimationHandler;

public final class FrameCallback {

    public FrameCallback(AnimationHandler handler, int kind) {
    }
}
