// Stand-in for a Media3 listener in the DRM package (renamed i2.k): a() is told of one event value.
package i2;

public interface k {
    void a(dg.c_2 value);
}
