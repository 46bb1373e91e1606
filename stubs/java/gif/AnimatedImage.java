// Stand-in for Glide's GifDrawable (named gif.AnimatedImage): state.frameLoader is its FrameLoader.
package gif;

public final class AnimatedImage {
    public final State state;

    public AnimatedImage(FrameLoader frameLoader) {
        this.state = new State(frameLoader);
    }

    public static final class State {
        public final Object frameLoader;

        State(Object frameLoader) {
            this.frameLoader = frameLoader;
        }
    }
}
