/*
 * Selects a value from the shared module by switchId: 0 returns module.t as o9.f_2, 1 returns
 * module.u after passing it to a.a_2.d, and any other value wraps module.t in a new pi.s on each
 * call.
 */
package app.inappmessaging.di;

import pi.s;

public final class CoreProvider implements ha.b_2 {

    public final int switchId;
    public final kh.f_2 module;

    public CoreProvider(kh.f_2 module, int switchId) {
        this.switchId = switchId;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                return (o9.f_2) module.t;
            case 1:
                wa.d_2 object = (wa.d_2) module.u;
                a.a_2.d(object);
                return object;
            default:
                return new s((o9.f_2) module.t);
        }
    }
}
