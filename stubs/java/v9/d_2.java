// Stand-in for Firebase's ComponentFactory (renamed v9.d_2): e() creates a component from its container.
package v9;

public interface d_2 {
    Object e(bb.v_2 container);
}
