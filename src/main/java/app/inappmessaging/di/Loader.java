/*
 * Hands out one of two objects held by the c6.c_2 module. switchId 0 yields module.t as h0_2, and
 * every other value yields module.u as da.c_2; each is passed to a.a_2.d before it is returned.
 */
package app.inappmessaging.di;

import app.serial.h0_2;

public final class Loader implements ha.b_2 {

    public final int switchId;
    public final c6.c_2 module;

    public Loader(c6.c_2 module, int switchId) {
        this.switchId = switchId;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                h0_2 object = (h0_2) module.t;
                a.a_2.d(object);
                return object;
            default:
                da.c_2 object2 = (da.c_2) module.u;
                a.a_2.d(object2);
                return object2;
        }
    }
}
