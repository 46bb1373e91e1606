// Stand-in for gRPC's SharedResourceHolder.Resource (renamed vf.l4_2): c() makes the resource,
// f() closes it.
package vf;

public interface l4_2 {
    Object c();

    void f(Object instance);
}
