// Stand-in for AndroidX core's Protection (renamed u0.a_2): a is its side (1 left, 2 top, 4 right, 8 bottom),
// b its attributes; a() sets how visible the system bar is, b() how much of the inset is shown.
package u0;

public class a_2 {
    public final int a;
    public final b_2 b = new b_2();
    public float systemVisibility = 1.0f;
    public float systemInsetAmount = 1.0f;

    public a_2(int side) {
        this.a = side;
    }

    public void a(float visibility) {
        systemVisibility = visibility;
        b.apply(visibility * systemInsetAmount);
    }

    public void b(float insetAmount) {
        systemInsetAmount = insetAmount;
        b.apply(systemVisibility * insetAmount);
    }
}
