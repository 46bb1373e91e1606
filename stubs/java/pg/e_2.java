// Stand-in for an RxJava empty source (renamed pg.e_2): t is the shared empty instance (no value).
package pg;

public final class e_2 extends eg.f_2 {
    public static final e_2 t = new e_2();

    private e_2() {
        super(null);
    }
}
