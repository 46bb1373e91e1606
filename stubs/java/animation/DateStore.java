// Stand-in for AndroidX DynamicAnimation.MassState (renamed animation.DateStore): a spring's position and velocity.
package animation;

public final class DateStore {

    public float position;
    public float velocity;

    public DateStore(int kind) {
    }
}
