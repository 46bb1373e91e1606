/*
 * Returns a constant or a fresh object chosen by caseId. The cases are a host name string, two k
 * values from zg.f_2 passed to a.a_2.d, the fg.b_2.a scheduler, and a new ta.a_2. Every other case
 * returns a new Options.
 */
package app.inappmessaging.di;

import eg.k;


public final class Resolver implements ha.b_2 {
    public final int caseId;

    /**
     * The no-argument constructor uses case 5, which lands in the default branch and yields a new
     * Options on each call.
     */
    public Resolver() {
        caseId = 5;
    }

    @Override
    public final Object get() {
        switch (caseId) {
            case 0:
                return "firebaseinappmessaging.googleapis.com";
            case 1: {
                k q = zg.f_2.a;
                a.a_2.d(q);
                return q;
            }
            case 2: {
                k q = zg.f_2.b;
                a.a_2.d(q);
                return q;
            }
            case 3: {
                fg.e_2 scheduler = fg.b_2.a;
                if (scheduler == null) u5.m_2.g("scheduler == null");
                return scheduler;
            }
            case 4:
                return new ta.a_2();
            default:
                return new Options();
        }
    }

    public Resolver(Object owner, int caseId) {
        this.caseId = caseId;
    }
}
