// Stand-in for Media3's SeekMap (renamed b3.c0_2).
package b3;

public interface c0_2 {
}
