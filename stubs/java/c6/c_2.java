// Stand-in for an R8-merged Firebase In-App Messaging Dagger module holder (renamed c6.c_2; the
// code's toolkit.Toolkit): its provided values t and u. Built with (transformer, key) it is also
// Guava's Maps value-to-value function: apply(v) is transformer.i(key, v).
package c6;

public class c_2 implements g9.m_2 {
    public Object t;
    public Object u;

    public c_2(Object transformer, Object key) {
        this.t = transformer;
        this.u = key;
    }

    @Override
    public Object apply(Object value) {
        return ((h9.k1_2) t).i(u, value);
    }
}
