/*
 * Hands out one of the container's three Executor fields, chosen by the switchId fixed at
 * construction: 0 reads t, 1 reads u, and any other value reads v.
 */
package app.inappmessaging.di;

import java.util.concurrent.Executor;

public final class Binding implements ha.b_2 {

    public final int switchId;
    public final kh.f_2 container;

    public Binding(kh.f_2 container, int switchId) {
        this.switchId = switchId;
        this.container = container;
    }

    @Override
    public final Object get() {
        // Each branch passes the executor to a.a_2.d and then returns that same reference, so
        // every caller shares the container's executor.
        switch (switchId) {
            case 0:
                Executor object = (Executor) container.t;
                a.a_2.d(object);
                return object;
            case 1:
                Executor object2 = (Executor) container.u;
                a.a_2.d(object2);
                return object2;
            default:
                Executor object3 = (Executor) container.v;
                a.a_2.d(object3);
                return object3;
        }
    }
}
