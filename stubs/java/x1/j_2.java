// Stand-in for Media3's Function (renamed x1.j_2).
package x1;

public interface j_2 {
    Object apply(Object input);
}
