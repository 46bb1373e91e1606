// Stand-in for AndroidX dynamicanimation's frame callback provider (R8-merged TimeSource): only held by the animation handler.
package timing;

public class TimeSource {

    public TimeSource(int kind) {
    }
}
