// Stand-in for RxJava's Schedulers (renamed zg.f_2): a is io(), b is computation(); nothing schedules on them here.
package zg;

import eg.k;

public final class f_2 {
    public static final k a = new k() {};
    public static final k b = new k() {};

    private f_2() {}
}
