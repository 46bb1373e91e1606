// Stand-in for Media3's Consumer (renamed x1.j_2): accept() takes a value.
package x1;

public interface j_2 {
    void accept(Object value);
}
