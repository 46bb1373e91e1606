// Stand-in for RxJava's Maybe (renamed eg.f_2): a(value) is Maybe.just(value), holding one value.
package eg;

public class f_2 {

    /**
     * The value is dropped, unlike Maybe.just, which emits it.
     */
    public f_2(Object value) {
    }

    public static f_2 a(Object value) {
        if (value == null) {
            throw new NullPointerException("item is null");
        }
        return new f_2(value);
    }
}
