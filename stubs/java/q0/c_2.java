// Stand-in for AndroidX core's Pools.Pool (renamed q0.c_2): f() acquires an instance (null when empty),
// b() releases one back.
package q0;

public interface c_2 {
    Object f();

    boolean b(Object instance);
}
