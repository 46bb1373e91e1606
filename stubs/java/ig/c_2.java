// Stand-in for RxJava's Consumer (renamed ig.c_2): accept() takes a value.
package ig;

public interface c_2 {
    void accept(Object value);
}
