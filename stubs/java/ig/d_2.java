// Stand-in for RxJava's Function (renamed ig.d_2): apply() maps a value.
package ig;

public interface d_2 {
    Object apply(Object value);
}
