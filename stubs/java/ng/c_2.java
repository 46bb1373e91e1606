// Stand-in for RxJava's MaybeEmpty (renamed ng.c_2): a is Maybe.empty(), a Maybe with no value.
package ng;

public final class c_2 extends eg.f_2 {
    public static final c_2 a = new c_2();

    private c_2() {
        super(null);
    }
}
