// Stand-in for Media3's DataReader (renamed z1.h_2).
package z1;

public interface h_2 {
}
