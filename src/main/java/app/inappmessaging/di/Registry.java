/*
 * Works from a pi.s source. Case 0 wraps the source in a u_2, builds an og.l_2 stage with mode 3,
 * calls f on the result and returns it. Any other case returns the d0_2 stored in source.t.
 */
package app.inappmessaging.di;

import og.l_2;
import og.p0_2;

import pi.s;

import app.serial.d0_2;
import app.serial.u_2;

public final class Registry implements ha.b_2 {

    public final int caseId;
    public final s source;

    public Registry(s source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (caseId) {
            case 0:
                u_2 object = new u_2(source);
                int capacity = eg.c_2.t;
                i6.d_2.n(3, "mode is null");
                p0_2 object2 = new l_2(object, 3).c();
                object2.f();
                return object2;
            default:
                return (d0_2) source.t;
        }
    }
}
