// Stand-in for Dagger's InstanceFactory (renamed ha.c_2): hands out the instance b.
package ha;

public final class c_2 implements b_2 {

    public final Object b;

    /**
     * Null is accepted here, unlike Dagger's InstanceFactory.create, which rejects it.
     */
    public c_2(Object instance) {
        this.b = instance;
    }

    @Override
    public Object get() {
        return b;
    }
}
